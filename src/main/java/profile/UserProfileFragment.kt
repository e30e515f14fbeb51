/*
 * Shows the signed-in user's profile and a log-out menu entry. The module binds
 * UserProfileContract to a UserProfileViewModel taken from a ViewModelProvider scoped to this
 * fragment, so the instance the factory builds from five container instances is reused on each
 * lookup. Title and subtitle texts appear as toasts, and log-out runs only after the user confirms
 * in a dialog.
 */
package profile

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import app.base.BaseFragment
import com.misato.R
import app.ui.observeAsToast
import app.viewmodel.BaseViewModelFactory
import com.misato.feature.main.databinding.LogoutProfileDialogBinding
import com.misato.feature.main.databinding.UserProfileLayoutBinding
import com.misato.feature.main.ui.userProfile.UserProfileViewModel
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.provider
import user.profile.UserProfileContract

/** The signed-in user's profile (user_profile_layout), opened from the main menu. */
class UserProfileFragment : BaseFragment<UserProfileLayoutBinding>() {

    override val layoutId = R.layout.user_profile_layout

    override val module = Kodein.Module("UserProfile.VmModule") {
        // Screen code sees only the contract, while the provider stores and returns the concrete
        // UserProfileViewModel.
        bind<UserProfileContract>() with provider {
            val factory = object : BaseViewModelFactory<UserProfileViewModel>() {
                override fun createViewModel() =
                    UserProfileViewModel(instance(), instance(), instance(), instance(), instance())
            }
            ViewModelProvider(this@UserProfileFragment, factory).get(UserProfileViewModel::class.java)
        }
    }

    override val viewModel: UserProfileContract by instance()

    override fun onViewCreated(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
        viewModel.getTitle().observeAsToast(this)
        viewModel.getSubtitle().observeAsToast(this)
        // The entry is added each time the view is created; returning true marks the click as
        // handled.
        binding.profileToolbar.menu.add(R.string.profile_log_out).setOnMenuItemClickListener { askLogOut(); true }
    }

    /** The log-out dialog (logout_profile_dialog): the first button logs out, the second keeps the user. */
    private fun askLogOut() {
        // The dialog's own layout is inflated with this fragment's inflater and used as the
        // AlertDialog's whole view.
        val dialogBinding = LogoutProfileDialogBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(requireContext()).setView(dialogBinding.root).create()
        // The dialog is closed before logging out, so it is gone whatever the log-out then does.
        dialogBinding.setFirstClick { dialog.dismiss(); viewModel.logOutUser() }
        dialogBinding.setSecondClick { dialog.dismiss() }
        dialog.show()
    }
}
