/*
 * Shows the forgot-password screen and sends the typed e-mail to ForgotPasswordViewModel. As on
 * the change-password screen, the module's provider asks a ViewModelProvider scoped to this
 * fragment, so the view model built by the anonymous factory from the router and two container
 * instances is created once and reused. Errors and the success text are shown as toasts.
 */
package forgotpassword

import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import app.base.BaseFragment
import app.ui.hideKeyboard
import app.ui.observeAsToast
import app.viewmodel.BaseViewModelFactory
import com.misato.R
import com.misato.feature.main.databinding.EditUserPasswordScreenBinding
import com.misato.feature.main.ui.userProfile.editProfile.forgotPassword.ForgotPasswordViewModel
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.provider

/** Forgot password (edit_user_password_screen): the e-mail a new password is sent to. */
class ForgotPasswordFragment : BaseFragment<EditUserPasswordScreenBinding>() {

    override val layoutId = R.layout.edit_user_password_screen

    /**
     * The factory only runs when no ForgotPasswordViewModel is stored for this fragment yet.
     */
    override val module = Kodein.Module("ForgotPassword.VmModule") {
        bind<ForgotPasswordViewModel>() with provider {
            val factory = object : BaseViewModelFactory<ForgotPasswordViewModel>() {
                override fun createViewModel() =
                    ForgotPasswordViewModel(instance<ForgotPasswordRouter>(), instance(), instance())
            }
            ViewModelProvider(this@ForgotPasswordFragment, factory).get(ForgotPasswordViewModel::class.java)
        }
    }

    override val viewModel: ForgotPasswordViewModel by instance()

    override fun onViewCreated(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
        // The keyboard is hidden before the e-mail text is sent as typed, even when empty.
        binding.changePasswordBtn.setOnClickListener {
            hideKeyboard()
            viewModel.changeUserPassword(binding.changePasswordEmailEt.text.toString())
        }
        viewModel.getErrorMessage().observeAsToast(this)
        // The posted text fills the placeholder of forgot_password_sent, shown as a long toast.
        viewModel.getSuccessMessage().observe(viewLifecycleOwner) {
            Toast.makeText(requireContext(), getString(R.string.forgot_password_sent, it), Toast.LENGTH_LONG).show()
        }
    }
}
