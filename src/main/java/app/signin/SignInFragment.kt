/*
 * Runs the sign-in screen: it binds a fresh SignInData and the view model to the layout, sets up
 * the toolbar and the register link, and tints the field icons as the user types. onViewCreated
 * wires these steps in a fixed order, and each text edit reports its field to the view model.
 * Facebook login goes through the shared LoginHelper: setupFacebookLogin registers callbacks that
 * feed the view model, and onActivityResult passes activity results back to the helper. View-model
 * events drive the UI, such as clicking the bound Facebook button or revoking permissions for
 * Google.
 */
package app.signin

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.base.BaseFragment as BaseBindingFragment
import analytics.FirebaseLogger
import app.ui.ClickListenerFactory
import app.extensions.applyColorSpan
import app.extensions.handleSignInWithApple
import app.extensions.observeAsToast
import app.fblogin.LoginHelper.INSTANCE as LoginHelper
import app.ids.ColorIds
import app.ids.ColorRes
import app.ids.LayoutIds
import app.ids.StringIds
import model.SignInData
import app.validation.UserField
import org.kodein.di.Kodein
import com.misato.feature.main.databinding.SignInScreenBinding
import org.kodein.di.generic.instance

class SignInFragment : BaseBindingFragment<SignInScreenBinding>() {

    override val layoutId: Int get() = LayoutIds.SIGN_IN_SCREEN

    override val viewModel: SignInContract by instance()
    /**
     * Kodein module built with this fragment; the `by instance()` properties are resolved from it.
     */
    override val module: Kodein.Module = SignInModule.INSTANCE.module(this)

    private val firebaseLogger: FirebaseLogger by instance()


    /**
     * bindViewModel runs first, so the layout's data and viewModel variables are set before any
     * listener or observer uses the binding.
     */
    override fun onViewCreated(savedInstanceState: Bundle?) {
        bindViewModel()
        setupToolbar()
        setupRegisterLink()
        observeViewModel()
        setupTextWatchers()
        setupFacebookLogin()
    }

    private fun bindViewModel() {
        binding.data = SignInData()
        binding.viewModel = viewModel
    }

    /**
     * LoginHelper is a shared object, so the callbacks registered here capture this fragment's
     * view model. facebookButtonLogin is the button that observeViewModel clicks in code.
     */
    private fun setupFacebookLogin() {
        val context = requireContext()
        LoginHelper.logIn(context) { viewModel.loginWithFacebook(it) }
        LoginHelper.bindLoginButton(this, binding.facebookButtonLogin)

        LoginHelper.setOnLogout {
            viewModel.onAuthCancel()
        }

        LoginHelper.setOnError {
            viewModel.onAuthError(it)
        }
    }

    private fun setupRegisterLink() {
        binding.clickToRegisterTv.applyColorSpan(
            resources.getColor(ColorRes.COLOR_RES_3),
            getString(StringIds.CLICK_TO_REGISTER) to ClickListenerFactory.createClickListener {
                viewModel.goToSignUpScreen()
            }
        )

    }

    /**
     * The Apple, Facebook and Google observers ignore the emitted value and react to each
     * emission. isCorrect shows the check icon only for exactly true, so false or null hides it
     * with GONE.
     */
    private fun observeViewModel() = viewModel.apply {
        errorMessage.observeAsToast(this@SignInFragment)
        signInWithApple().observe(this@SignInFragment.viewLifecycleOwner) {
            this@SignInFragment.handleSignInWithApple()
        }
        signInState.isCorrect.observe(this@SignInFragment.viewLifecycleOwner) {
            binding.correctIcon.visibility =
                if (it == true) View.VISIBLE else View.GONE
        }
        signInWithFacebook().observe(this@SignInFragment.viewLifecycleOwner) {
            binding.facebookButtonLogin.performClick()
        }
        signInWithGoogle().observe(this@SignInFragment.viewLifecycleOwner) {
            LoginHelper.revokePermissions()
        }
    }

    private fun setupTextWatchers() {
        // beforeTextChanged fires before every edit, so the field is reported on each keystroke.
        // For example, typing "a" into an empty field reports EMAIL, and then onTextChanged sees
        // "a" and tints the icon black.
        binding.signInEmailEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                viewModel.onFieldChanged(UserField.EMAIL)
            }

            // Grey icon while the field is empty, black once it has text.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A null s becomes the string "null" through toString, which counts as non-empty.
                val color = if (s.toString().isEmpty())
                    resources.getColor(ColorRes.COLOR_RES_2) else Color.BLACK
                binding.signUpEmailIl.startIconTintList = ColorStateList.valueOf(color)
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        binding.signInPasswordEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                viewModel.onFieldChanged(UserField.PASSWORD)
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                val color = if (s.toString().isEmpty())
                    resources.getColor(ColorRes.COLOR_RES_2) else Color.BLACK
                binding.signUpPasswordIl.startIconTintList = ColorStateList.valueOf(color)
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        // The watchers only fire on edits, so both icons are given the grey starting tint here.
        binding.signUpEmailIl.startIconTintList =
            ColorStateList.valueOf(resources.getColor(ColorRes.COLOR_RES_2))

        binding.signUpPasswordIl.startIconTintList =
            ColorStateList.valueOf(resources.getColor(ColorRes.COLOR_RES_2))
    }

    private fun setupToolbar() {
        (activity as AppCompatActivity).apply {
            supportActionBar?.setTitle(ColorIds.SIGN_IN_TITLE)
            // After this call, supportActionBar refers to signInToolbar, so the calls that follow
            // configure it.
            setSupportActionBar(binding.signInToolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayShowHomeEnabled(true)
            supportActionBar?.setDisplayShowTitleEnabled(false)
            // Back navigation goes to the activity, and each tap is also logged through
            // firebaseLogger.
            binding.signInToolbar.setNavigationOnClickListener {
                activity?.onBackPressed()
                firebaseLogger.logBackPressed()
            }
            // SRC_IN keeps the icon's shape and paints it black; a null icon is skipped.
            binding.signInToolbar.navigationIcon?.setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN)
        }

    }

    /**
     * Results go to LoginHelper first, so the Facebook callback registered in setupFacebookLogin
     * receives them before the base handling.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        LoginHelper.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }
}
