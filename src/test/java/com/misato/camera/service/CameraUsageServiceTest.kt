/*
 * Drives CameraUsageService through its binder under Robolectric, with the camera, battery,
 * sensors and GPS shadowed and the saved sessions caught in memory by TestCameraApp. Before each
 * test, setUp resets the CameraState singleton and adds one back camera. bindPreparedService then
 * starts and binds the service and prepares a preview the way a screen would. Each recording test
 * starts a capture, polls with await until the recorder state changes, feeds fixes and sensor
 * events, and stops. It then reads the session from app.sessions.saved and the JSON sidecar files
 * written next to the video in the temporary folder.
 */
package com.misato.camera.service

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.SurfaceTexture
import android.hardware.Sensor
import android.hardware.SensorManager
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.location.Location
import android.location.LocationManager
import android.os.BatteryManager
import android.os.Looper
import android.view.Surface
import app.camera.model.DiskLimitException
import app.camera.model.OutputSize
import app.camera.recorder.model.RecorderState
import app.camera3.CameraServiceController
import app.camera3.CameraState
import app.camera.model.CameraState as DeviceState
import java.io.File
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowSensor

/**
 * Adding PersistentSurfaceShadow makes MediaCodec.createPersistentInputSurface return a surface
 * here instead of making its native call.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestCameraApp::class, shadows = [PersistentSurfaceShadow::class])
class CameraUsageServiceTest {

    /**
     * A fresh folder for each test, removed afterwards, so files written by one test are never
     * seen by another.
     */
    @get:Rule
    val folder = TemporaryFolder()

    private lateinit var app: TestCameraApp
    private lateinit var outputDir: File

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication() as TestCameraApp
        outputDir = folder.newFolder("videos")
        // CameraState.INSTANCE lives for the whole process and keeps its values between tests, so
        // every field the tests rely on is reset here; single tests then change what they need,
        // such as isFlashEnabled or startTime.
        CameraState.INSTANCE.apply {
            outputFile = outputDir
            startTime = -1L
            isDebugMode = true
            isLowLight = false
            isFlashEnabled = false
            isMuted = false
            frameCount = 90
            previewSize = OutputSize(1280, 720)
        }
        // One camera "0" facing back, so listCameras in bindPreparedService returns exactly one
        // entry and single() succeeds.
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(characteristics).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
        shadowOf(app.getSystemService(Context.CAMERA_SERVICE) as CameraManager).addCamera("0", characteristics)
        shadowOf(app.getSystemService(Context.BATTERY_SERVICE) as BatteryManager)
            .setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 80)
        // Fine location is granted before the service starts; the recording tests then wait for a
        // GPS listener to appear.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    /**
     * Set by bindPreparedService; the tests read its shadow for the foreground and stop state.
     */
    private lateinit var service: CameraUsageService

    /** Starts and binds the service, then opens the back camera with a preview, as the camera screen does. */
    private fun bindPreparedService(): CameraUsageService.CameraBinder {
        val intent = Intent(app, CameraUsageService::class.java)
        // create() and startCommand(0, 1) run onCreate and onStartCommand with flags 0 and start
        // id 1, as a real start would; onBind is then called directly because Robolectric does not
        // bind.
        service = Robolectric.buildService(CameraUsageService::class.java, intent).create().startCommand(0, 1).get()
        val binder = service.onBind(intent) as CameraUsageService.CameraBinder
        // listCameras is a suspend function, so it is called inside runBlocking; single() fails
        // unless exactly one camera is listed.
        val camera = runBlocking { binder.listCameras() }.single()
        binder.setZoom(1f)
        binder.selectCamera(camera)
        binder.prepare()
        // Tasks posted by prepare run here, before isPrepared is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(binder.isPrepared)
        binder.setPreviewSurface(Surface(SurfaceTexture(0)))
        return binder
    }

    private fun await(what: String, condition: () -> Boolean) {
        // Five-second limit; each round drains the main looper and sleeps 20 ms, so there are at
        // most about 250 rounds.
        val end = System.currentTimeMillis() + 5000
        while (!condition()) {
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** Fixes two seconds apart on the location clock, as the provider rate limit wants. */
    private fun fix(second: Int, lat: Double, lon: Double) = Location(LocationManager.GPS_PROVIDER).apply {
        latitude = lat
        longitude = lon
        // Every fix gets the current wall-clock time, and only elapsedRealtimeNanos differs:
        // second 4 gives 4,000,000,000 ns, so fixes 2, 4 and 6 are two seconds apart on that
        // clock.
        time = System.currentTimeMillis()
        elapsedRealtimeNanos = second * 1_000_000_000L
    }

    @Test
    fun recordsVideoWithLocationAndSensorSidecars() {
        val sensorManager = app.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // One shadow sensor of each of the three types is registered and kept by type, so events
        // can be sent to it later.
        val sensors = listOf(Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_GYROSCOPE, Sensor.TYPE_MAGNETIC_FIELD)
            .associateWith { ShadowSensor.newInstance(it).also { sensor -> shadowOf(sensorManager).addSensor(sensor) } }
        val locationManager = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        val binder = bindPreparedService()
        CameraState.INSTANCE.isFlashEnabled = true // background recording: the service goes to the foreground

        binder.startCapture()
        binder.setPreviewSurface(Surface(SurfaceTexture(1)))
        await("recording") { binder.getRecorderStatus().value is RecorderState.Recording }
        // lastForegroundNotification is only set once the service has called startForeground.
        assertTrue(shadowOf(service).lastForegroundNotification != null)
        // A fix simulated before any GPS listener exists would reach no one, so the fixes wait for
        // one.
        await("location updates") { locationManager.getLocationUpdateListeners(LocationManager.GPS_PROVIDER).isNotEmpty() }

        sensors.forEach { (type, sensor) ->
            val values = floatArrayOf(type.toFloat(), 2f, 3f)
            shadowOf(sensorManager).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(sensor).setValues(values).setTimestamp(1L).build(), sensor
            )
        }
        // Three fixes: the first starts the route, the second has no speed yet, the third is
        // 0.001° (about 111 m) further north.
        listOf(fix(2, 48.0, 11.0), fix(4, 48.0, 11.0), fix(6, 48.001, 11.0)).forEach {
            // Each fix is delivered and the looper drained, with a 300 ms pause, before the next
            // fix is sent.
            locationManager.simulateLocation(it)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(300)
        }
        Thread.sleep(1000) // at least one one-second tick, or the session is not kept

        binder.stopRecording()
        // The session is saved asynchronously after stopRecording, so the test polls the in-memory
        // list.
        await("saved session") { app.sessions.saved.isNotEmpty() }
        assertTrue(shadowOf(service).isForegroundStopped)

        // single() also checks that exactly one session was saved.
        val session = app.sessions.saved.single()
        val id = session.id
        assertTrue(session.durationInSec >= 1)
        // 0.001° of latitude is about 111 m, or 0.111 km, so 0.11 with a tolerance of 0.005
        // accepts 0.105 to 0.115.
        assertEquals(0.11f, session.distanceInKm, 0.005f)
        assertTrue(session.speedInKmH > 0f)
        // The cast fails unless the video source is a UriSource; its path must be <id>.mp4 in the
        // output folder.
        assertEquals(File(outputDir, "$id.mp4").absolutePath,
            (session.videoSource as video.domain.VideoSource.UriSource).uri.path)

        val geo = JSONArray(File(outputDir, "${id}_geo.txt").readText())
        // Three fixes leave two geo entries; the one at index 1 is the northern fix, about 111 m
        // (±2) from the one before.
        assertEquals(2, geo.length())
        assertEquals(48.001, geo.getJSONObject(1).getDouble("lat"), 1e-4)
        assertEquals(111.0, geo.getJSONObject(1).getDouble("distance"), 2.0)
        listOf("accel" to Sensor.TYPE_ACCELEROMETER, "gyro" to Sensor.TYPE_GYROSCOPE, "magnet" to Sensor.TYPE_MAGNETIC_FIELD)
            .forEach { (name, type) ->
                val readings = JSONArray(File(outputDir, "${id}_$name.txt").readText())
                // One event was sent per sensor, so each sidecar holds exactly one reading, whose
                // x is the sensor's type.
                assertEquals(name, 1, readings.length())
                assertEquals(name, type.toDouble(), readings.getJSONObject(0).getDouble("x"), 0.0)
            }
        // Fixes at 2, 4 and 6 s all fall inside one 10 s window, so the route keeps only the first
        // one, at 48.0, 11.0.
        val route = JSONObject(File(outputDir, "${id}_route.json").readText()).getJSONArray("route")
        assertEquals(1, route.length())
        assertEquals(48.0, route.getJSONObject(0).getDouble("lat"), 1e-4)
        assertEquals(11.0, route.getJSONObject(0).getDouble("lon"), 1e-4)
    }

    @Test
    fun eachRecordingSavesOnlyItsOwnRoute() {
        val locationManager = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        val binder = bindPreparedService()
        // The first trip has one fix, and the second has two fixes two seconds apart at the same
        // latitude; each route must end up with only its own first latitude.
        val trips = listOf(listOf(fix(2, 38.7223, -9.1393)), listOf(fix(4, 41.1579, -8.6291), fix(6, 41.1579, -8.627305)))
        trips.forEachIndexed { trip, fixes ->
            binder.startCapture()
            // trip + 1 gives each trip's preview a texture name other than the 0 used in
            // bindPreparedService.
            binder.setPreviewSurface(Surface(SurfaceTexture(trip + 1)))
            await("recording") { binder.getRecorderStatus().value is RecorderState.Recording }
            await("location updates") { locationManager.getLocationUpdateListeners(LocationManager.GPS_PROVIDER).isNotEmpty() }
            fixes.forEach {
                locationManager.simulateLocation(it)
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(300)
            }
            Thread.sleep(1000)
            binder.stopRecording()
            // Waits for 1 saved session after the first trip and 2 after the second, so a new
            // recording never starts before the previous one is saved.
            await("saved session") { app.sessions.saved.size == trip + 1 }
        }

        // Each route holds its own first fix only (a point at most every 10 s).
        val routes = app.sessions.saved.map { JSONObject(File(outputDir, "${it.id}_route.json").readText()).getJSONArray("route") }
        // Latitudes are rounded to four places: 41.15790000001 becomes round(411579.0000001) / 1e4
        // = 41.1579, so tiny float noise in the JSON does not break the list equality.
        assertEquals(listOf(listOf(38.7223), listOf(41.1579)), routes.map { r -> (0 until r.length()).map { r.getJSONObject(it).getDouble("lat").let { lat -> Math.round(lat * 1e4) / 1e4 } } })
    }

    @Test
    fun diskLimitRefusesStartAndStopsRunningRecording() {
        val binder = bindPreparedService()
        CameraState.INSTANCE.startTime = 1000L
        // The recording must start with these 400 bytes present, and then stop by itself once 700
        // more appear, 1100 in all.
        File(outputDir, "old.mp4").writeBytes(ByteArray(400))

        binder.startCapture()
        await("recording") { binder.getRecorderStatus().value is RecorderState.Recording }
        File(outputDir, "other.mp4").writeBytes(ByteArray(700))

        // No stopRecording here: the service returns to Idle by itself and puts the message on
        // statusFlow.
        await("stop at the limit") { binder.getRecorderStatus().value is RecorderState.Idle }
        assertEquals("You have reached disk limit!\nChange allocated memory in settings", binder.statusFlow.value)
        try {
            // With the 1100 bytes still in the folder, a new start must throw DiskLimitException
            // instead of recording.
            binder.startCapture()
            fail("a full folder must refuse a new recording")
        } catch (expected: DiskLimitException) {
        }
    }

    @Test
    fun stopBroadcastClosesCameraAndStopsService() {
        val binder = bindPreparedService()

        // The stop request goes through CameraServiceController; draining the looper lets the
        // service handle it before the checks.
        CameraServiceController(app).stopCameraService()
        shadowOf(Looper.getMainLooper()).idle()

        // isStoppedBySelf is only set when the service calls stopSelf.
        assertTrue(shadowOf(service).isStoppedBySelf)
        assertEquals(DeviceState.Closed, binder.getStateLiveData().value)
    }
}
