/*
 * Registers a Kodein binding that resolves EditUserProfileViewModel to an EditProfileDataViewModel
 * held in the fragment's view-model store.
 */
package app.profile.edit

import androidx.lifecycle.ViewModelProvider
import app.viewmodel.BaseViewModelFactory
import com.misato.feature.main.ui.userProfile.editProfile.activity.EditProfileRouter
import com.misato.feature.main.ui.userProfile.editProfile.editData.EditProfileDataViewModel
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.provider

/** The edit-profile screen's view model, kept in the fragment's view-model store. */
object ViewBinders {

    fun create(fragment: EditProfileDataFragment) = Kodein.Module("EditProfileData.VmModule") {
        // A provider runs on each lookup, but ViewModelProvider returns the instance already
        // stored for the fragment, so only the first lookup builds one.
        bind<EditUserProfileViewModel>() with provider {
            val factory = object : BaseViewModelFactory<EditProfileDataViewModel>() {
                // Called only when the store has no view model yet; the router and the other three
                // arguments come from the Kodein container.
                override fun createViewModel() =
                    EditProfileDataViewModel(instance<EditProfileRouter>(), instance(), instance(), instance())
            }
            ViewModelProvider(fragment, factory).get(EditProfileDataViewModel::class.java)
        }
    }
}
