package com.misato.camera.service

import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.SensorManager
import android.hardware.camera2.CameraManager
import android.os.Binder
import android.os.IBinder
import android.view.Surface
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import app.camera.model.CameraInfo
import app.camera.recorder.LocationObserver
import app.camera.recorder.Recorder
import app.camera2.CameraUsageManager
import app.location.CoLocation
import app.service.LifecycleService
import app.upload.UploadManager
import battery.BatteryMonitor
import choice.Choice
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.instance
import recorder.notification.ForegroundNotifier
import video.preview.VideoPreviewRepository

/**
 * Owns the camera and the recorder, so a recording can go on while no screen is bound. Started
 * and bound by the camera screen; the STOP broadcast (CameraServiceController) closes the camera
 * and stops the service.
 */
class CameraUsageService : Service() {

    private val lifecycleLog = LifecycleService(Choice.Primary.INSTANCE)
    private lateinit var recorder: Recorder
    private lateinit var cameraUsageManager: CameraUsageManager
    private val binder = CameraBinder()

    private val stopReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            cameraUsageManager.clear2()
            stopSelf()
        }
    }

    override fun onCreate() {
        super.onCreate()
        lifecycleLog.logOnCreate()
        BatteryMonitor.init(this)
        val kodein = (applicationContext as KodeinAware).kodein.direct
        recorder = Recorder(
            kodein.instance<VideoPreviewRepository>(),
            ForegroundNotifier(this),
            kodein.instance<UploadManager>(),
            getSystemService(Context.SENSOR_SERVICE) as SensorManager,
            LocationObserver(CoLocation(this)),
            this
        )
        cameraUsageManager = CameraUsageManager(getSystemService(Context.CAMERA_SERVICE) as CameraManager, recorder)
        ContextCompat.registerReceiver(this, stopReceiver, IntentFilter(ACTION_STOP), ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        lifecycleLog.logOnStartCommand()
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent?): IBinder = binder

    override fun onUnbind(intent: Intent?): Boolean {
        lifecycleLog.logOnUnbind()
        return super.onUnbind(intent)
    }

    override fun onDestroy() {
        lifecycleLog.logOnDestroy()
        unregisterReceiver(stopReceiver)
        cameraUsageManager.clear2()
        super.onDestroy()
    }

    /** What the camera screen calls; each member hands on to CameraUsageManager. */
    inner class CameraBinder : Binder() {

        /** Opens the selected camera. */
        fun prepare() = cameraUsageManager.connect2()

        val isPrepared: Boolean get() = cameraUsageManager.isPrepared

        /** A recording is running, so the screen keeps the camera as it is. */
        val isActive: Boolean get() = cameraUsageManager.isRecording

        suspend fun listCameras(): List<CameraInfo> = cameraUsageManager.getBackCameraList2()

        fun selectCamera(camera: CameraInfo) = cameraUsageManager.selectCamera(camera)

        val currentCamera: CameraInfo? get() = cameraUsageManager.cameraId

        fun setZoom(zoom: Float) = cameraUsageManager.setZoom(zoom)

        /** The field of view of a camera in degrees; the screen picks the widest back camera. */
        fun getMaxZoomFor(cameraId: String): Float? = cameraUsageManager.getFieldOfView(cameraId)

        fun setPreviewSurface(surface: Surface) = cameraUsageManager.attach2(surface)

        fun startCapture() = cameraUsageManager.startRecording()

        fun stopRecording() = cameraUsageManager.stopRecording()

        fun stopSession() = cameraUsageManager.detach2()

        /** Marks the running recording as an incident. */
        fun reset() = cameraUsageManager.resetRecorder()

        /** Messages for the user: disk limit reached, low battery. */
        val statusFlow: LiveData<String> get() = cameraUsageManager.getCameraIdsFlow()

        fun getRecorderStatus() = cameraUsageManager.getRecorderStatus()

        fun getStateLiveData() = cameraUsageManager.getStateLiveData()
    }

    companion object {
        const val ACTION_STOP = "com.misato.camera.service.CameraUsageService.STOP"
    }
}
