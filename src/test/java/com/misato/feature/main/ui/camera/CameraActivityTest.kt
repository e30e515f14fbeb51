/*
 * Runs CameraActivity against a real CameraUsageService object, a shadowed back camera and a local
 * app server. setUp describes a 4000×3000 back camera with one 1280×720 output size, grants
 * camera, location and storage permissions, and registers a created service's binder for the
 * activity's bind. openScreen builds the activity, gives its TextureView a surface, and waits
 * until RecordingSessionShadow has seen a capture request and the start button is enabled. record
 * clicks start, places a video file where the recorder points, waits for a second of recording and
 * clicks stop. await moves the looper clock by 100 ms a round, so delayed work in the app also
 * runs.
 */
package com.misato.feature.main.ui.camera

import android.Manifest
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.BatteryManager
import android.os.Looper
import android.util.Size
import android.view.Surface
import android.view.TextureView
import android.view.View
import app.network.startAppServer
import org.robolectric.shadows.ShadowDisplay
import org.robolectric.shadows.ShadowNetworkInfo
import app.calverel.CalverelSettings
import app.camera3.CameraState.INSTANCE as CameraConfig
import app.network.signUp
import app.settings.turnOffAutoUpload
import com.misato.source.remote.data.common.result.SuccessResult
import java.io.File
import video.upload.VideosRepository
import app.camera.recorder.model.RecorderState
import app.session.data.Store
import com.misato.R
import com.misato.camera.service.CameraUsageService
import com.misato.camera.service.PersistentSurfaceShadow
import com.misato.feature.main.ui.mainMenu.MainMenuActivity
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.BeforeClass
import com.misato.App
import stubs.server.AppServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.StreamConfigurationMapBuilder

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PersistentSurfaceShadow::class, RecordingSessionShadow::class])
class CameraActivityTest {

    companion object {
        /**
         * One server for the whole class, started before the first test and stopped after the last
         * by the static companion methods.
         */
        lateinit var server: AppServer

        @BeforeClass @JvmStatic fun start() { server = startAppServer() }

        @AfterClass @JvmStatic fun stop() = server.stop()
    }

    private lateinit var app: App
    private lateinit var screen: ActivityController<CameraActivity>
    private lateinit var service: CameraUsageService

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication() as App
        // lastRequest is static on the shadow, so it is cleared for each test; openScreen waits
        // for it to be set again.
        RecordingSessionShadow.lastRequest = null
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(characteristics).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
        // The zoom crop in the last test is computed from this 4000×3000 active array.
        shadowOf(characteristics).set(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, Rect(0, 0, 4000, 3000))
        shadowOf(characteristics).set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP,
            StreamConfigurationMapBuilder.newBuilder().addOutputSize(Size(1280, 720)).build())
        shadowOf(app.getSystemService(Context.CAMERA_SERVICE) as CameraManager).addCamera("0", characteristics)
        shadowOf(app.getSystemService(Context.BATTERY_SERVICE) as BatteryManager)
            .setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 80)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        // Robolectric binds no real service: hand the activity the binder of a created one.
        val intent = Intent(app, CameraUsageService::class.java)
        // Only created, not started: the first test expects the activity itself to start the
        // service.
        service = Robolectric.buildService(CameraUsageService::class.java, intent).create().get()
        // A bindService for this component now connects the activity to this service's binder.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, CameraUsageService::class.java), service.onBind(intent))
    }

    private fun await(what: String, condition: () -> Boolean) {
        // 30-second limit; each round advances the looper clock by 100 ms and runs what falls due,
        // then sleeps 20 ms for real threads.
        val end = System.currentTimeMillis() + 30_000
        while (!condition()) {
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /** Opens the camera screen and waits for the preview of the opened back camera. */
    private fun openScreen(): CameraActivity {
        screen = Robolectric.buildActivity(CameraActivity::class.java).setup()
        val activity = screen.get()
        // The view gets no texture by itself here, so one is set by hand before waiting for the
        // preview.
        activity.findViewById<TextureView>(R.id.textureView)!!.setSurfaceTexture(SurfaceTexture(0))
        await("preview") { RecordingSessionShadow.lastRequest != null && activity.findViewById<View>(R.id.btnStart)!!.isEnabled }
        return activity
    }

    /** Records for a little over a second, marking an incident if asked; returns the recording's local id. */
    private fun record(activity: CameraActivity, incident: Boolean): Long {
        // The binder is taken straight from the service to watch the recorder state.
        val binder = service.onBind(null) as CameraUsageService.CameraBinder
        activity.findViewById<View>(R.id.btnStart)!!.performClick()
        await("recording") { binder.getRecorderStatus().value is RecorderState.Recording }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.incident)!!.visibility)
        if (incident) activity.findViewById<View>(R.id.incident)!!.performClick()
        // The host's MediaRecorder writes no file: put the video where the recorder points it.
        val id = CameraConfig.outputFile.list()!!.filter { it.endsWith("_geo.txt") }.maxOf { it.substringBefore('_').toLong() }
        File(CameraConfig.outputFile, "$id.mp4").writeBytes(ByteArray(2000))
        // The cast holds only while the recorder is still Recording; 1000 ms gives the session at
        // least one second.
        await("a tick") { (binder.getRecorderStatus().value as RecorderState.Recording).duration >= 1000 }
        activity.findViewById<View>(R.id.btnStart)!!.performClick()
        await("stopped") { binder.getRecorderStatus().value is RecorderState.Idle }
        return id
    }

    @Test
    fun startsAndBindsTheServiceRecordsAndSavesTheIncidentMark() = runBlocking {
        shadowOf(ShadowDisplay.getDefaultDisplay()).setRotation(Surface.ROTATION_90)
        CalverelSettings(app).setRecordSound(true)
        val activity = openScreen()
        assertTrue(CameraConfig.isLowLight) // the recorder takes the microphone
        // nextStartedService shows that the activity started the service itself.
        assertEquals(CameraUsageService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        assertEquals(0, CameraConfig.frameCount) // landscape: no turn of the recorded picture

        val id = record(activity, incident = true)

        val store = app.kodein.direct.instance<Store>()
        // The chapter is saved asynchronously, so fetchChapter is polled until it returns
        // something.
        await("saved session") { runBlocking { store.fetchChapter(id) } != null }
        assertTrue(store.fetchChapter(id)!!.isIncident)
    }

    @Test
    fun autoUploadSettingSendsTheRecordingRightAfterStop() = runBlocking {
        // Signs up an account first, so the server accepts the sessions and uploads that follow.
        app.kodein.signUp("cam@example.org")
        val videos = app.kodein.direct.instance<VideosRepository>()
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)) // mobile data is off by default
        // With auto upload off, the first session reaches the server with an empty link.
        turnOffAutoUpload()
        record(openScreen(), incident = false)
        await("session on the server") { runBlocking { (videos.getAllVideos() as SuccessResult).data.isNotEmpty() } }
        assertEquals("", (videos.getAllVideos() as SuccessResult).data.single().link)
        // The first screen is torn down, so the second openScreen builds a fresh activity.
        screen.pause().stop().destroy()

        CalverelSettings(app).setAutoUpload(true)
        record(openScreen(), incident = false)
        // Both sessions are on the server by now, so the check passes once any of them has a
        // non-empty link.
        await("uploaded video") { runBlocking { (videos.getAllVideos() as SuccessResult).data.any { it.link.isNotEmpty() } } }
    }

    @Test
    fun backButtonLeavesAndLogsItsEvent() {
        val activity = openScreen()

        activity.findViewById<View>(R.id.back)!!.performClick()

        assertTrue(activity.isFinishing)
        // The click must also leave a log entry under the analytics tag whose message starts with
        // the event name take_video_back.
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").any { it.msg.startsWith("take_video_back ") })
    }

    @Test
    fun settingsButtonOpensTheMainMenuOnItsSettings() {
        val activity = openScreen()

        activity.findViewById<View>(R.id.toSettings)!!.performClick()

        val next = shadowOf(activity).nextStartedActivity
        assertEquals(MainMenuActivity::class.java.name, next.component!!.className)
        // The menu learns which screen to open from the launch_flag_for_screen extra.
        assertEquals("settings", next.getStringExtra("launch_flag_for_screen"))
    }

    @Test
    fun zoomButtonCropsTheNextPreviewSession() {
        val activity = openScreen()
        RecordingSessionShadow.lastRequest = null // the first preview's

        activity.findViewById<View>(R.id.zoom2x)!!.performClick()

        await("zoomed preview") { RecordingSessionShadow.lastRequest != null }
        // A 2× crop of 4000×3000 is 2000×1500, centred: left (4000 − 2000) / 2 = 1000, top (3000 −
        // 1500) / 2 = 750, right 3000, bottom 2250.
        assertEquals(Rect(1000, 750, 3000, 2250), RecordingSessionShadow.lastRequest!!.get(CaptureRequest.SCALER_CROP_REGION))
    }
}
