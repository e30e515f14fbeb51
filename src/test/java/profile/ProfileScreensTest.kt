package profile

import analytics.FirebaseLogger
import android.app.Application
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.di.domain.DomainModule
import app.integrations.AnalyticsEventLogger
import app.main.AppRouter
import app.network.NetworkModule
import app.network.idleUntil
import app.network.signUp
import app.permission2.PermissionChecker
import app.userdata.DefaultUserDataMapper
import app.userdata.UserDataMapper
import auth.request.UserLoginRequest
import com.misato.R
import com.misato.feature.main.databinding.ChangeUserPasswordScreenBinding
import com.misato.feature.main.databinding.EditUserProfileScreenBinding
import com.misato.feature.main.databinding.GiveFeedbackScreenBinding
import com.misato.feature.main.databinding.UserProfileLayoutBinding
import com.misato.feature.main.ui.userProfile.editProfile.activity.EditProfileActivity
import com.misato.source.remote.data.common.result.SuccessResult
import editprofile.EditProfileRouterModule
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.provider
import org.kodein.di.generic.singleton
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import remote.auth.AuthRepository
import stubs.server.AppServer
import user.profile.UserProfileRouter

/** The app's profile modules over the test server, with what the app module would add. */
class ProfileTestApp : Application(), KodeinAware {
    override val kodein by Kodein.lazy {
        bind<android.content.Context>() with provider { this@ProfileTestApp }
        bind<Resources>() with provider { resources }
        bind<FirebaseLogger>() with singleton { AnalyticsEventLogger(this@ProfileTestApp) }
        bind<PermissionChecker>() with singleton { PermissionChecker(this@ProfileTestApp) }
        bind<UserDataMapper>() with provider { DefaultUserDataMapper(resources) }
        bind<AppRouter>() with singleton { object : AppRouter {} }
        bind<UserProfileRouter>() with provider { ProfileScreensTest.profileRouter }
        import(EditProfileRouterModule.INSTANCE.routerModule())
        import(DomainModule.INSTANCE.toDestination())
    }
}

/** Hosts the profile fragment as the main menu does. */
class ProfileHostActivity : AppCompatActivity(), KodeinAware {
    override val kodein by lazy { (application as KodeinAware).kodein }

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = ProfileTestApp::class)
class ProfileScreensTest {

    companion object {
        lateinit var server: AppServer
        var opened = ""
        val profileRouter = object : UserProfileRouter {
            override fun navigateUp() { opened = "give_feedback" }
            override fun dismiss() {}
            override fun openEditor() { opened = "edit_profile" }
            override fun openSubscription() { opened = "edit_password" }
        }

        @BeforeClass @JvmStatic fun start() {
            server = AppServer.start(0)
            System.setProperty(NetworkModule.BASE_URL_PROPERTY, server.baseUrl())
        }

        @AfterClass @JvmStatic fun stop() = server.stop()
    }

    private val kodein = (org.robolectric.RuntimeEnvironment.getApplication() as KodeinAware).kodein

    private fun <B : ViewDataBinding> show(fragment: Fragment): B {
        shadowOf(Looper.getMainLooper()).idle()
        return DataBindingUtil.getBinding<B>(fragment.requireView())!!
    }

    private fun <B : ViewDataBinding> openEditScreen(flag: String): B {
        val intent = Intent(org.robolectric.RuntimeEnvironment.getApplication(), EditProfileActivity::class.java)
            .putExtra("edit_start_flag", flag)
        val activity = Robolectric.buildActivity(EditProfileActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return show(activity.supportFragmentManager.fragments.single())
    }

    @Test
    fun profileShowsTheUserResendsTheMailAndOpensTheOtherScreens() {
        runBlocking { kodein.signUp("ray@example.org") }
        val activity = Robolectric.buildActivity(ProfileHostActivity::class.java).setup().get()
        val fragment = UserProfileFragment().apply { arguments = Bundle() }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val binding = show<UserProfileLayoutBinding>(fragment)
        idleUntil { binding.userProfileUserName.text.isNotEmpty() }
        assertEquals("Ann Lee", binding.userProfileUserName.text.toString())
        assertEquals("ray@example.org", binding.userProfileUserMail.text.toString())
        assertEquals(View.VISIBLE, binding.confirmContainer.visibility)

        binding.confirmContainer.getChildAt(1).performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "Ann Lee" }
        assertEquals("ray@example.org", server.mails.last().to)
        binding.firstButtonId.performClick()
        assertEquals("edit_password", opened)
    }

    @Test
    fun editProfileSavesTheNamesAndShowsAFieldError() {
        runBlocking { kodein.signUp("sam@example.org"); kodein.signUp("taken@example.org"); kodein.signUp("sue@example.org") }
        val binding = openEditScreen<EditUserProfileScreenBinding>("edit_profile")
        idleUntil { binding.editProfileFirstNameEt.text.isNotEmpty() }
        binding.editProfileEmailEt.setText("taken@example.org")
        binding.twoButtonsEditProfile.firstButtonId.performClick()
        idleUntil { errorOfEmail(binding) != null }
        assertEquals("This email is already registered", errorOfEmail(binding))

        binding.editProfileEmailEt.setText("sue@example.org")
        binding.editProfileFirstNameEt.setText("Sue")
        binding.editProfileLastNameEt.setText("Park")
        binding.twoButtonsEditProfile.firstButtonId.performClick()
        idleUntil { binding.root.context.let { (it as EditProfileActivity).isFinishing } }
        val user = runBlocking { kodein.direct.instance<app.userprofile.UserProfileUseCase>().getUser() }
        assertEquals("Sue Park", user.firstName + " " + user.lastName)
    }

    private fun errorOfEmail(binding: EditUserProfileScreenBinding): CharSequence? =
        (binding.editProfileEmailEt.parent.parent as com.google.android.material.textfield.TextInputLayout).error

    @Test
    fun changePasswordSignsInWithTheNewPassword() {
        runBlocking { kodein.signUp("tom@example.org") }
        val binding = openEditScreen<ChangeUserPasswordScreenBinding>("edit_password")
        binding.changePasswordCurrentPasswordEt.setText("secret123")
        binding.changePasswordNewPasswordEt.setText("newpass789")
        binding.changePasswordNewPasswordConfirmEt.setText("newpass789")
        binding.twoButtonsChangePassword.firstButtonId.performClick()
        idleUntil { (binding.root.context as EditProfileActivity).isFinishing }
        val login = runBlocking { kodein.direct.instance<AuthRepository>().loginUser(UserLoginRequest("tom@example.org", "newpass789")) }
        assertTrue(login is SuccessResult)
    }

    @Test
    fun feedbackIsSentFromItsScreen() {
        val id = runBlocking { kodein.signUp("uma@example.org") }
        val binding = openEditScreen<GiveFeedbackScreenBinding>("give_feedback")
        binding.giveFeedbackEt.setText("Nice screens")
        binding.giveFeedbackBtn.performClick()
        idleUntil { binding.successIcon.visibility == View.VISIBLE }
        assertEquals("$id: Nice screens", server.feedback.last())
    }
}
