/*
 * Shows the change-password screen and sends its three fields to ChangePasswordViewModel. The
 * fragment's Kodein module binds the view model through a provider that asks a ViewModelProvider
 * scoped to this fragment, so each lookup returns the instance already stored for the fragment,
 * created once by the anonymous factory. The buttons, error toasts and the changed-password event
 * are wired in onViewCreated.
 */
package editpassword

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.base.BaseFragment
import com.misato.R
import app.ui.hideKeyboard
import app.ui.observeAsToast
import app.viewmodel.BaseViewModelFactory
import com.misato.feature.main.databinding.ChangeUserPasswordScreenBinding
import com.misato.feature.main.ui.userProfile.editProfile.activity.EditProfileRouter
import com.misato.feature.main.ui.userProfile.editProfile.changePassword.ChangePasswordViewModel
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.provider

/** Change password (change_user_password_screen): current, new and confirmed new password. */
class EditPasswordFragment : BaseFragment<ChangeUserPasswordScreenBinding>() {

    override val layoutId = R.layout.change_user_password_screen

    /**
     * The factory only runs when the fragment's ViewModelStore has no ChangePasswordViewModel yet;
     * later lookups reuse the stored one.
     */
    override val module = Kodein.Module("EditPassword.VmModule") {
        bind<ChangePasswordViewModel>() with provider {
            val factory = object : BaseViewModelFactory<ChangePasswordViewModel>() {
                override fun createViewModel() =
                    ChangePasswordViewModel(instance<EditProfileRouter>(), instance(), instance())
            }
            ViewModelProvider(this@EditPasswordFragment, factory).get(ChangePasswordViewModel::class.java)
        }
    }

    override val viewModel: ChangePasswordViewModel by instance()

    override fun onViewCreated(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
        // The keyboard is hidden first, then the three texts go as typed; checking them is left to
        // the view model.
        binding.setFirstClick {
            hideKeyboard()
            viewModel.changeUserPassword(
                binding.changePasswordCurrentPasswordEt.text.toString(),
                binding.changePasswordNewPasswordEt.text.toString(),
                binding.changePasswordNewPasswordConfirmEt.text.toString()
            )
        }
        binding.setSecondClick { activity?.onBackPressed() }
        // Each error text is shown as a toast.
        viewModel.getErrorMessage().observeAsToast(this)
        // The posted value is ignored, so any value, true or false, closes the screen; observing
        // viewLifecycleOwner stops delivery once the view is destroyed.
        viewModel.getPasswordChangedEvent().observe(viewLifecycleOwner) { activity?.onBackPressed() }
    }
}
