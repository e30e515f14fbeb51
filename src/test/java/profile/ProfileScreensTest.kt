package profile

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.account.AccountStore
import app.ids.ViewIds
import app.network.startAppServer
import app.user.UserDataStore
import com.misato.R
import com.misato.feature.main.ui.main.MainActivity
import startscreen.StartScreenFragment
import app.network.idleUntil
import app.network.signUp
import app.ui.withText
import auth.request.UserLoginRequest
import com.misato.feature.main.databinding.ChangeUserPasswordScreenBinding
import com.misato.feature.main.databinding.EditUserProfileScreenBinding
import com.misato.feature.main.databinding.GiveFeedbackScreenBinding
import com.misato.feature.main.databinding.UserProfileLayoutBinding
import com.misato.feature.main.ui.mainMenu.MainMenuActivity
import com.misato.feature.main.ui.userProfile.editProfile.activity.EditProfileActivity
import com.misato.source.remote.data.common.result.SuccessResult
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import remote.auth.AuthRepository
import stubs.server.AppServer
import java.io.File

/** The profile screens as the user reaches them: main menu, profile tab, then the profile's buttons. */
@RunWith(RobolectricTestRunner::class)
class ProfileScreensTest {

    companion object {
        lateinit var server: AppServer

        @BeforeClass @JvmStatic fun start() { server = startAppServer() }

        @AfterClass @JvmStatic fun stop() = server.stop()
    }

    private val kodein = (RuntimeEnvironment.getApplication() as KodeinAware).kodein

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Signs [email] up, opens the main menu and taps the profile's tab; returns the profile once loaded. */
    private fun openProfile(email: String): UserProfileLayoutBinding {
        runBlocking { kodein.signUp(email) }
        val menu = Robolectric.buildActivity(MainMenuActivity::class.java).setup().get()
        idle()
        menu.findViewById<View>(ViewIds.SETTINGS)!!.performClick()
        idle()
        val fragment = menu.supportFragmentManager.findFragmentById(ViewIds.mainContainer) as UserProfileFragment
        val binding = DataBindingUtil.getBinding<UserProfileLayoutBinding>(fragment.requireView())!!
        idleUntil { binding.userProfileUserName.text.isNotEmpty() }
        return binding
    }

    /** Taps [button] on the profile and shows the screen it starts. */
    private fun <B : ViewDataBinding> open(profile: UserProfileLayoutBinding, button: View): Pair<EditProfileActivity, B> {
        button.performClick()
        val started = shadowOf(profile.root.context as Activity).nextStartedActivity
        val activity = Robolectric.buildActivity(EditProfileActivity::class.java, started).setup().get()
        idle()
        return activity to activity.supportFragmentManager.fragments.mapNotNull { it.view?.let { v -> DataBindingUtil.getBinding<B>(v) } }.single()
    }

    @Test
    fun profileShowsTheUserAndResendsTheActivationMail() {
        val binding = openProfile("ray@example.org")
        assertEquals("Ann Lee", binding.userProfileUserName.text.toString())
        assertEquals("ray@example.org", binding.userProfileUserMail.text.toString())
        assertEquals(View.VISIBLE, binding.confirmContainer.visibility)

        binding.confirmContainer.getChildAt(1).performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "Ann Lee" }
        assertEquals("ray@example.org", server.mails.last().to)
    }

    @Test
    fun editProfileShowsAFieldErrorThenSavesTheNamesAndAPhoto() {
        runBlocking { kodein.signUp("taken@example.org") }
        val profile = openProfile("sam@example.org")
        val errorIcon = (profile.profileToolbar.parent as ViewGroup).getChildAt(1)
        val (activity, binding) = open<EditUserProfileScreenBinding>(profile, errorIcon)
        idleUntil { binding.editProfileFirstNameEt.text.isNotEmpty() }
        assertEquals("07.04.1990", binding.run { listOf(dayOfBirthEditProfileTv, monthOfBirthEditProfileTv, yearOfBirthTvEditProfile) }.joinToString(".") { it.text.toString() })
        binding.editProfileEmailEt.setText("taken@example.org")
        binding.editProfileLastNameEt.setText("L".repeat(51))
        binding.root.withText("Save")!!.performClick()
        idleUntil { errorOf(binding.editProfileEmailEt) != null }
        assertEquals("This email is already registered", errorOf(binding.editProfileEmailEt))
        assertEquals("At most 50 characters", errorOf(binding.editProfileLastNameEt))

        // The avatar: the camera is allowed, takes the photo, and the photo goes up with the names.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        binding.profileAvatarIvEditProfile.performClick()
        idleUntil { ShadowAlertDialog.getLatestAlertDialog() != null }
        shadowOf(ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).clickOnItem(0)
        val camera = shadowOf(activity).nextStartedActivityForResult.intent
        val photo = File(camera.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!.path!!).apply { writeBytes(byteArrayOf(4, 2)) }
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null)
        binding.editProfileEmailEt.setText("sam@example.org")
        binding.editProfileFirstNameEt.setText("Sue")
        binding.editProfileLastNameEt.setText("Park")
        binding.root.withText("Save")!!.performClick()
        idleUntil { activity.isFinishing }
        val user = runBlocking { kodein.direct.instance<app.userprofile.UserProfileUseCase>().getUser() }
        assertEquals("Sue Park", user.firstName + " " + user.lastName)
        val image = OkHttpClient().newCall(Request.Builder().url(user.avatarUrl!!).build()).execute()
        assertTrue(user.avatarUrl!!.endsWith(photo.name) && image.body!!.bytes().contentEquals(byteArrayOf(4, 2)))
    }

    private fun errorOf(field: View): CharSequence? =
        (field.parent.parent as com.google.android.material.textfield.TextInputLayout).error

    @Test
    fun changePasswordSignsInWithTheNewPassword() {
        val profile = openProfile("tom@example.org")
        val (activity, binding) = open<ChangeUserPasswordScreenBinding>(profile, profile.firstButtonId)
        binding.changePasswordCurrentPasswordEt.setText("secret123")
        binding.changePasswordNewPasswordEt.setText("newpass789")
        binding.changePasswordNewPasswordConfirmEt.setText("newpass789")
        binding.twoButtonsChangePassword.firstButtonId.performClick()
        idleUntil { activity.isFinishing }
        val login = runBlocking { kodein.direct.instance<AuthRepository>().loginUser(UserLoginRequest("tom@example.org", "newpass789")) }
        assertTrue(login is SuccessResult)
    }

    @Test
    fun feedbackIsSentFromItsScreen() {
        val profile = openProfile("uma@example.org")
        val (_, binding) = open<GiveFeedbackScreenBinding>(profile, profile.linearLayout2.getChildAt(1))
        binding.giveFeedbackEt.setText("Nice screens")
        binding.giveFeedbackBtn.performClick()
        idleUntil { binding.successIcon.visibility == View.VISIBLE }
        val id = runBlocking { kodein.direct.instance<app.userprofile.UserProfileUseCase>().getUser() }.id
        assertEquals("$id: Nice screens", server.feedback.last())
    }

    @Test
    fun logOutFromTheToolbarClearsTheAccountAndShowsTheStartScreen() {
        val binding = openProfile("lou@example.org")
        val menu = binding.profileToolbar.menu
        menu.performIdentifierAction(menu.getItem(0).itemId, 0)
        idle()
        ShadowDialog.getLatestDialog().window!!.decorView.withText("Log out")!!.performClick()
        val started = shadowOf(binding.root.context as Activity).nextStartedActivity
        idleUntil { runBlocking { kodein.direct.instance<UserDataStore>().getUser() } == null }
        assertNull(kodein.direct.instance<AccountStore>().getCurrentAccount())
        val start = Robolectric.buildActivity(MainActivity::class.java, started).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3))
        idleUntil { start.supportFragmentManager.findFragmentById(ViewIds.container) is StartScreenFragment }
    }
}
