/*
 * Drives a sign-up screen. It binds a shared form-data object and the injected view model to the
 * layout, then wires click, text-change and link listeners. It also reacts to view-model streams
 * for toast messages, results, date-of-birth errors and error dialogs. Facebook sign-in goes
 * through LoginHelper, which gets activity results forwarded from onActivityResult and reports
 * back to the view model through callbacks. Date input goes through a lazily built DateDialog that
 * writes day, month and year back into three text fields.
 */
package app.signup

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.Observer
import app.base.BaseFragment
import analytics.FirebaseLogger as IFirebaseLogger
import app.date.DateDialog
import app.fblogin.LoginHelper.INSTANCE as LoginHelper
import model.SignUpFormData
import app.permission2.ErrorDialog
import app.ui.addBeforeTextChangedListener
import app.ui.hideKeyboard
import app.ui.observeAsToast
import app.ui.onClick
import app.ui.onRightDrawableClicked
import app.ui.setLinkSpans
import app.validation.UserField
import org.kodein.di.TypeReference as e0_2
import app.signup.SignUpViewModelContract as SignUpContractViewModel
import org.kodein.di.generic.instance
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.misato.feature.main.R
import com.misato.feature.main.databinding.SignUpScreenBinding

internal class SignUpFragment : BaseFragment<SignUpScreenBinding>() {
    // Type tokens used to look up the injected dependencies
    private class SignUpViewModelType : e0_2<SignUpContractViewModel>()
    private class FirebaseLoggerType : e0_2<IFirebaseLogger>()

    /**
     * Resolved through the dependency container on first access, so it must be bound in the module
     * this fragment supplies.
     */
    override val viewModel: SignUpContractViewModel by instance()

    /**
     * Built once, at construction, with this fragment, and handed to the base class through the
     * module property below.
     */
    private val screenSource = SignUpModule.INSTANCE.createModule(this)

    /**
     * One instance serves as both the layout's data and the argument of submitSignUp, so whatever
     * the layout holds in it is what the view model receives.
     */
    private val signUpData: SignUpFormData by lazy { SignUpFormData() }

    private val firebaseLogger: IFirebaseLogger by instance()

    /**
     * Created on the first date click. activity!! throws if the fragment is detached then. Writing
     * dayOfBirthTv also fires its DATE listener from setupFieldListeners.
     */
    private val dateDialogDelegate: DateDialog by lazy {
        DateDialog(activity!!) { day, month, year ->
            binding.dayOfBirthTv.setText(day)
            binding.monthOfBirthTv.setText(month)
            binding.yearOfBirthTv.setText(year)
        }
    }

    /**
     * Data and view model are bound to the layout before the listeners and observers that read
     * them are set up.
     */
    override fun onViewCreated(bundle: Bundle?) {
        bindData()
        setupTermsText()
        setupClickListeners()
        setupFieldListeners()
        setupToolbar()
        observeViewModel()
        setupFacebookLogin()
    }

    private fun setupFacebookLogin() {
        // Registers signUpWithFacebookAccount as the receiver of the account produced by the
        // Facebook flow.
        LoginHelper.logIn(requireContext(), viewModel::signUpWithFacebookAccount)

        with(binding.facebookButton) {
            // Ties the Facebook button to this fragment, so the flow's activity result comes back
            // through onActivityResult below.
            LoginHelper.bindLoginButton(this@SignUpFragment, this)
        }
        LoginHelper.setOnLogout(viewModel::onAuthCancel)
        LoginHelper.setOnError(viewModel::onAuthError)
    }

    private fun bindData() {
        binding.data = signUpData
        binding.viewModel = viewModel
    }

    private fun setupClickListeners() {
        binding.signUpPasswordEt.onRightDrawableClicked { showInfoDialog() }
        // Submits the shared form object first, then hides the keyboard.
        binding.firstClick = View.OnClickListener {
            submitSignUp()
            hideKeyboard()
        }
        binding.secondClick = View.OnClickListener {
            activity?.onBackPressed()
        }
        // All three date fields open the same dialog with the current values.
        binding.dayOfBirthTv.setOnClickListener { submitDateOfBirth() }
        binding.monthOfBirthTv.setOnClickListener { submitDateOfBirth() }
        binding.yearOfBirthTv.setOnClickListener { submitDateOfBirth() }
    }

    private fun setupFieldListeners() {
        // Each field tells the view model which field is about to change. For the date only the
        // day field is watched, since the dialog always sets all three together.
        binding.signUpFirstNameEt.addBeforeTextChangedListener { viewModel.bindUser(UserField.FIRST_NAME) }
        binding.signUpLastNameEt.addBeforeTextChangedListener { viewModel.bindUser(UserField.LAST_NAME) }
        binding.signUpEmailEt.addBeforeTextChangedListener { viewModel.bindUser(UserField.EMAIL) }
        binding.signUpConfirmEmailEt.addBeforeTextChangedListener { viewModel.bindUser(UserField.CONFIRM_EMAIL) }
        binding.signUpPasswordEt.addBeforeTextChangedListener { viewModel.bindUser(UserField.PASSWORD) }
        binding.signUpConfirmPasswordEt.addBeforeTextChangedListener { viewModel.bindUser(UserField.CONFIRM_PASSWORD) }
        binding.dayOfBirthTv.addBeforeTextChangedListener { viewModel.bindUser(UserField.DATE) }
    }

    private fun setupTermsText() {
        // Turns the given phrases in the text into link-colored spans whose clicks call the
        // matching view-model navigation.
        binding.clickToLoginTv.setLinkSpans(resources.getColor(R.color.linkColor),
            getString(R.string.clickToLogIn) to onClick(viewModel::goToSignInScreen)
        )
        binding.agreedWithTermOfUseTextView.setLinkSpans(resources.getColor(R.color.linkColor),
            getString(R.string.termOfUse) to onClick(viewModel::goToTermAndCondition),
            getString(R.string.termOfPrivacy) to onClick(viewModel::goToPrivacyPolicy)
        )
    }

    private fun observeViewModel() {
        viewModel.observeMessage().observeAsToast(this)
        // Each emitted result, whatever its value, clicks the Facebook button in code and starts
        // that login flow.
        viewModel.observeResult().observe(viewLifecycleOwner, Observer {
            binding.facebookButton.performClick()
        })
        with(viewModel.getNavigation().dateOfBirthError()) {
            observe(viewLifecycleOwner, Observer {
                val color = when {
                    // A non-empty error string tints all three date fields red. Null or "" returns
                    // them to grey.
                    it?.isNotEmpty() == true -> {
                        ColorStateList.valueOf(resources.getColor(R.color.appRed))
                    }
                    else -> {
                        ColorStateList.valueOf(resources.getColor(R.color.brightGrey))
                    }
                }
                with(binding) {
                    dayOfBirthTv.backgroundTintList = color
                    monthOfBirthTv.backgroundTintList = color
                    yearOfBirthTv.backgroundTintList = color
                }
            })
        }
        viewModel.observeError().observe(viewLifecycleOwner, Observer { error ->
            ErrorDialog.show(requireActivity(), error) {
                viewModel.onDestroy()
            }
        })
    }


    private fun setupToolbar() {
        (activity as AppCompatActivity).supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back)
        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar)
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity).supportActionBar?.setDisplayShowHomeEnabled(true)
        (activity as AppCompatActivity).supportActionBar?.setDisplayShowTitleEnabled(false)
        // Back navigation runs before the click is logged.
        binding.toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
            firebaseLogger.logBackClick()
        }
        // SRC_IN keeps the icon's shape and paints it solid black.
        binding.toolbar.navigationIcon?.setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN)
    }

    private fun submitDateOfBirth() {
        hideKeyboard()
        dateDialogDelegate.submit(
            binding.dayOfBirthTv.text?.takeIf { it.isNotEmpty() }?.let {
                Triple(it.toString(), binding.monthOfBirthTv.text.toString(), binding.yearOfBirthTv.text.toString())
            }
        )
    }

    private fun showInfoDialog() {
        hideKeyboard()
        // Inflated with no parent; the dialog supplies the container.
        val dialogView = LayoutInflater.from(context).inflate(R.layout.password_info_dialog, null)
        with(MaterialAlertDialogBuilder(context!!, R.style.Dialog_Rounded).setView(dialogView)) {
            with(this.create()) {
                // !! throws if the dialog layout has no closeButton. The listener closes this
                // dialog instance.
                dialogView.findViewById<AppCompatButton>(R.id.closeButton)!!.setOnClickListener { dismiss() }
                show()
            }
        }
    }

    private fun submitSignUp() = viewModel.bindConfig(signUpData)

    override val layoutId get() = R.layout.sign_up_screen
    override val module get() = screenSource

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // LoginHelper sees the result before the base class does.
        LoginHelper.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }
}
