package com.misato.feature.main.ui.videoDetails

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.calverel.CalverelSettings
import app.ids.ViewIds
import app.network.networkKodein
import app.network.signUp
import app.network.startAppServer
import app.settings.turnOffAutoUpload
import app.ui.tap
import app.ui.withText
import app.session.data.Store
import com.misato.R
import com.misato.feature.main.databinding.ActivityVideoDetailsBinding
import com.misato.feature.main.databinding.DeleteIncidentFlagDialogBinding
import com.misato.feature.main.databinding.DeleteVideoDialogBinding
import com.misato.feature.main.ui.mainMenu.MainMenuActivity
import com.misato.source.remote.data.common.result.SuccessResult
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import stubs.server.AppServer
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import user.repository.VideoFixture
import user.repository.awaitMain
import user.repository.record
import user.repository.upload
import video.cleanup.AutoDeletePolicy
import video.preview.VideoPreviewRepository
import video.upload.VideosRepository
import java.io.File

@RunWith(RobolectricTestRunner::class)
class VideoDetailsActivityTest {

    companion object {
        lateinit var server: AppServer

        @BeforeClass @JvmStatic fun start() { server = startAppServer() }

        @AfterClass @JvmStatic fun stop() = server.stop()
    }

    private val app = RuntimeEnvironment.getApplication()
    private val kodein: Kodein = (app as KodeinAware).kodein


    /** Signs up through the app's container and records a video as the recorder leaves it; [upload]ed too if asked. */
    private fun recorded(email: String, start: Long, upload: Boolean = false) = runBlocking {
        kodein.signUp(email)
        val previews = kodein.direct.instance<VideoPreviewRepository>()
        previews.record(app.filesDir, start)
        if (upload) previews.upload(start) else start
    }

    /** Opens the main menu's video list, taps its only row and opens the details screen it asks for. */
    private fun openTheOnlyVideo(): ActivityVideoDetailsBinding {
        val menu = Robolectric.buildActivity(MainMenuActivity::class.java).setup().get()
        menu.findViewById<View>(ViewIds.RECORD)!!.performClick()
        val list = awaitMain { menu.findViewById<RecyclerView>(R.id.allVideosRecyclerView)?.takeIf { it.adapter?.itemCount == 1 } }
        awaitMain { list.findViewHolderForAdapterPosition(0) }.itemView.performClick()
        val details = Robolectric.buildActivity(VideoDetailsActivity::class.java, shadowOf(menu).nextStartedActivity).setup().get()
        val screen = DataBindingUtil.getBinding<ActivityVideoDetailsBinding>(details.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!
        awaitMain { screen.viewModel!!.videoDetails.value }
        return screen
    }

    /** Taps [row], ticks the delete dialog's box that [box] picks and presses the dialog's "Delete". */
    private fun deleteThroughTheDialog(row: View, box: (DeleteVideoDialogBinding) -> CheckBox) {
        row.tap()
        val dialog = DataBindingUtil.getBinding<DeleteVideoDialogBinding>(ShadowDialog.getLatestDialog().findViewById<View>(R.id.deleteVideoCheckBoxFirst)!!.parent as View)!!
        box(dialog).isChecked = true
        dialog.root.withText("Delete")!!.tap()
    }

    @Test
    fun playAndShareAnUploadedVideo() {
        // The user keeps uploaded videos on the device (by default the list's start removes them).
        kodein.direct.instance<CalverelSettings>().autoDelete = AutoDeletePolicy.NEVER.key
        val id = recorded("pia@example.org", 1_700_004_000_000, upload = true)
        val screen = openTheOnlyVideo()
        val details = screen.root.context as VideoDetailsActivity
        val shown = screen.viewModel!!.videoDetails.value!!
        assertEquals(listOf(id, "1m 30s", "1.6 miles", "25 mph"), listOf(shown.id, shown.duration, shown.distance, shown.averageSpeed))

        // The preview at the top plays the file on the device through the app's FileProvider.
        ((screen.root.findViewById<ViewGroup>(R.id.scroll_view)!!.getChildAt(0) as ViewGroup).getChildAt(0)).performClick()
        val play = shadowOf(details).nextStartedActivity
        assertEquals(listOf(Intent.ACTION_VIEW, "video/*", "content", "com.misato.provider"), listOf(play.action, play.type, play.data!!.scheme, play.data!!.authority))
        screen.detailIconShare.performClick()
        val share = shadowOf(details).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals(shown.cloudSource, share.getStringExtra(Intent.EXTRA_TEXT))
        assertTrue(shown.cloudSource.startsWith(server.baseUrl()))
    }

    @Test
    fun uploadByHandFromTheCloudButton() {
        // The device is on mobile data (Robolectric's network), which the user allows in Settings.
        kodein.direct.instance<CalverelSettings>().setUploadOverMobileData(true)
        recorded("uri@example.org", 1_700_007_000_000)
        val screen = openTheOnlyVideo()

        screen.detailIconCloud.performClick()
        val shown = awaitMain { screen.viewModel!!.videoDetails.value!!.takeIf { it.cloud } }
        assertTrue(shown.cloudSource.startsWith(server.baseUrl()))
        assertEquals(shown.id, runBlocking { (kodein.direct.instance<VideosRepository>().getAllVideos() as SuccessResult).data.single().id })
    }

    @Test
    fun uploadByHandSendsOnlyTheVideoOnTheScreen() {
        kodein.direct.instance<CalverelSettings>().setUploadOverMobileData(true)
        val id = runBlocking {
            kodein.signUp("una@example.org")
            VideoFixture(networkKodein(server.baseUrl())).run { record(1_700_008_000_000); upload(1_700_008_000_000) }
        }
        turnOffAutoUpload()
        val screen = openTheOnlyVideo()
        // A recording waits on this device (its session on the server, its video not yet); the user
        // deletes the cloud video on the screen, then asks to upload it.
        runBlocking {
            val previews = kodein.direct.instance<VideoPreviewRepository>()
            previews.record(app.filesDir, 1_700_009_000_000)
            previews.savePreview(previews.fetchPreview(1_700_009_000_000), 1_700_009_000_000)
        }
        deleteThroughTheDialog(screen.root.withText("Delete")!!) { it.cloudCheck }
        awaitMain { screen.viewModel!!.videoDetails.value!!.takeIf { it.deletedVideo } }

        screen.root.withText("Upload to the cloud")!!.tap()
        // Its file is gone everywhere: the upload fails, and the waiting recording does not go up instead.
        awaitMain { screen.viewModel!!.title.value ?: screen.viewModel!!.videoDetails.value!!.takeIf { it.id != id } }
        assertEquals(id, screen.viewModel!!.videoDetails.value!!.id)
        assertTrue(runBlocking { (kodein.direct.instance<VideosRepository>().getAllVideos() as SuccessResult).data.none { it.link.isNotEmpty() } })
    }

    @Test
    fun deleteFromTheDeviceThroughTheDialog() {
        recorded("rex@example.org", 1_700_005_000_000)
        val screen = openTheOnlyVideo()
        assertTrue(screen.root.withText("Flag as incident")!!.isShown)
        // It is already on the device: that row is dimmed and takes no tap, while Delete is bright.
        screen.root.withText("Saved on this device")!!.run { assertEquals(listOf(false, 0.3f), listOf(isClickable, alpha)) }
        assertEquals(1f, screen.deleteVideoText.alpha)

        deleteThroughTheDialog(screen.root.withText("Delete")!!) { it.deviceCheck }
        // A video only on the device goes with its row, and the screen closes.
        awaitMain { (screen.root.context as VideoDetailsActivity).isFinishing.takeIf { it } }
        assertFalse(File(app.filesDir, "1700005000000.mp4").exists())
        assertEquals(null, runBlocking { kodein.direct.instance<Store>().fetchChapter(1_700_005_000_000) })
    }

    @Test
    fun deleteFromTheDeviceKeepsTheCloudCopy() {
        kodein.direct.instance<CalverelSettings>().autoDelete = AutoDeletePolicy.NEVER.key
        recorded("tom@example.org", 1_700_003_000_000, upload = true)
        val screen = openTheOnlyVideo()

        deleteThroughTheDialog(screen.detailIconDelete) { it.deviceCheck }
        val shown = awaitMain { screen.viewModel!!.videoDetails.value!!.takeIf { !it.local } }
        assertTrue(shown.cloud)
        assertFalse(File(app.filesDir, "1700003000000.mp4").exists())
        assertTrue(runBlocking { (kodein.direct.instance<VideosRepository>().getAllVideos() as SuccessResult).data.single().link.isNotEmpty() })
    }

    @Test
    fun incidentFlagGoesOnAndOffThroughTheDialog() {
        recorded("ivy@example.org", 1_700_006_000_000, upload = true)
        val screen = openTheOnlyVideo()
        val onServer = { runBlocking { (kodein.direct.instance<VideosRepository>().getAllVideos() as SuccessResult).data.single().hasCrush } }

        // A cloud video (the list's start took it off the device): both rows show.
        assertTrue(screen.deleteVideoText.run { isShown && isClickable })
        screen.root.withText("Flag as incident")!!.tap()
        awaitMain { screen.viewModel!!.videoDetails.value!!.crush.takeIf { it } }
        assertTrue(onServer())
        // A flagged cloud video can't be deleted.
        awaitMain { screen.deleteVideoText.takeIf { !it.isClickable && !screen.detailIconDelete.isClickable && it.alpha == 0.3f } }
        // Taking the flag off asks first.
        screen.root.withText("Remove the incident flag")!!.tap()
        val message = awaitMain { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.forgotPasswordMsg) }
        val dialog = DataBindingUtil.getBinding<DeleteIncidentFlagDialogBinding>(message.parent as View)!!
        dialog.root.withText("Delete")!!.performClick()
        awaitMain { screen.viewModel!!.videoDetails.value!!.crush.takeIf { !it } }
        assertFalse(onServer())
    }

    @Test
    fun downloadACloudVideoToTheDevice() {
        val id = runBlocking {
            kodein.signUp("lea@example.org")
            // Another device of the same user recorded and uploaded it: here it is only in the cloud.
            VideoFixture(networkKodein(server.baseUrl())).run { record(1_700_001_000_000); upload(1_700_001_000_000) }
        }
        val screen = openTheOnlyVideo()

        assertTrue(screen.detailIconDelete.isClickable)
        // The screen polls the network twice a second; with one, the download row takes taps.
        awaitMain { screen.detailIconLocal.takeIf { it.isClickable } }.tap()
        awaitMain { screen.viewModel!!.videoDetails.value!!.local.takeIf { it } }
        val file = File(screen.viewModel!!.videoDetails.value!!.link)
        assertEquals(File(app.filesDir, "$id.mp4"), file)
        assertEquals(3000L, file.length())
        assertEquals(file.path, runBlocking { kodein.direct.instance<Store>().fetchChapter(id)!!.localSource })
    }
}
