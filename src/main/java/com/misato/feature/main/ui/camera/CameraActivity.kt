package com.misato.feature.main.ui.camera

import analytics.FirebaseLogger
import com.misato.R
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import app.preview.CameraModules
import app.preview.CameraBinderHolder
import app.preview.CameraRouterModules
import app.preview.CameraView
import camera.applyPreviewSize
import com.misato.camera.service.CameraUsageService
import com.misato.camera.service.VideoResolution
import com.garvedex.core.presentation.router.ActivityRouter
import app.camera3.CameraState.INSTANCE as CameraConfig
import app.camera.model.CameraState
import app.camera.model.OutputSize
import extensions.observeAsLongToast
import extensions.subscribe
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.preferences.UnitsSystem
import app.preferences.UploadMode
import app.preferences.SaveVideoPolicy
import app.preferences.RecordingQuality
import video.cleanup.AutoDeletePolicy
import org.kodein.di.Kodein
import org.kodein.di.generic.instance
import app.camera.CameraParamsHelper.INSTANCE as CameraParamsHelper
import qc.BaseActivity
import app.camera.recorder.model.RecorderState
import app.calverel.CalverelSettings
import texture.surfaceTextureListener
import app.upload.NetworkPolicy
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.math.roundToInt

class CameraActivity : BaseActivity(){

    override val viewModelModule: Kodein.Module = CameraModules.INSTANCE.viewModelModule(this)

    val viewModel: CameraView by instance()
    private val sharedPreferencesHelper: CalverelSettings by instance()
    private val firebaseLogger: FirebaseLogger by instance()
    override val router: ActivityRouter by instance()

    override val routerModule: Kodein.Module = CameraRouterModules.INSTANCE.activityRouterModule()

    private var isBackPressed = false
    private var orientationJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_camera)


        viewModel.startPreview()
        viewModel.setFlashMode(windowManager.defaultDisplay.rotation)
        lifecycle.addObserver(viewModel)
        observeViewModel()
        applySettings()
        // Returning false keeps the TextureView from releasing the SurfaceTexture itself when it
        // is destroyed.
        findViewById<TextureView>(R.id.textureView).surfaceTextureListener =
            surfaceTextureListener {
                onSurfaceTextureDestroyed {
                    viewModel.openCamera()
                    false
                }
                build()
            }
        // Started before the first bind so the service is not only bound, and can outlive the
        // binding.
        startService(createServiceIntent())
        setupZoomButtons()
    }

    override fun onResume() {
        super.onResume()
        router.attach(this)
        hideSystemUi()
        (router as CameraRouter).noOp()
    }

    override fun onStart() {
        super.onStart()
        // Binding here is paired with the unbind in onStop, so the orientation poll runs only
        // while the activity is started.
        bindRecordingService()
    }


    override fun onBackPressed() {
        // Back is handled only once per activity; later presses and the settings button are
        // ignored after the first.
        if (isBackPressed) return
        (router as CameraRouter).noOp()
        isBackPressed = true
        super.onBackPressed()
    }

    override fun onStop() {
        unbindRecordingService()
        super.onStop()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) hideSystemUi()
    }

    private fun observeRecorderState(
        data: LiveData<RecorderState>,
    ) {
        data.removeObservers(this)
        data.subscribe(this) {
            if (it is RecorderState.Recording) {
                Log.d("RecorderState", "new state: $it")
                setupRecordingUi(it)
            } else {
                setupIdleUi()
            }
        }
    }

    private fun setupZoomButtons() {
        findViewById<AppCompatImageView>(R.id.zoom05x).setOnClickListener {
            updateZoomUi(ZoomMode.ZOOM_MODE_05)
        }
        findViewById<AppCompatImageView>(R.id.zoom1x).setOnClickListener {
            updateZoomUi(ZoomMode.ZOOM_MODE_1)
        }
        findViewById<AppCompatImageView>(R.id.zoom2x).setOnClickListener {
            updateZoomUi(ZoomMode.ZOOM_MODE_2)
        }
    }

    private fun applySettings() {
        val flash = sharedPreferencesHelper.getSaveVideoLocation() == SaveVideoPolicy.SD.key
        val outputFile = if (flash) {
            CameraConfig.setReady(true)
            // getExternalFilesDirs lists primary storage first, so the last entry is the secondary
            // volume when one is mounted.
            ContextCompat.getExternalFilesDirs(this, Environment.DIRECTORY_DCIM).lastOrNull { it != null } ?: filesDir
        } else {
            CameraConfig.setReady(false)
            filesDir
        }
        CameraConfig.setOutputFile(outputFile)
        // Decimal gigabytes as Long: 10 * 1,000,000,000 is past Int.MAX_VALUE, so the Long literal
        // keeps it from overflowing.
        val gigabytes = { count: Int -> count * 1000000000L }
        CameraConfig.setLowLight(sharedPreferencesHelper.isRecordSound())
        NetworkPolicy.wifiOnly = sharedPreferencesHelper.getAutoDelete() == AutoDeletePolicy.IMMEDIATELY.key
        CameraConfig.setFlashEnabled(sharedPreferencesHelper.isBackgroundRecording())
        NetworkPolicy.restricted = !sharedPreferencesHelper.isUploadOverMobileData()
        CameraConfig.setMuted(sharedPreferencesHelper.getUploadMode() == UploadMode.IMMEDIATELY.key)
        CameraConfig.setStartTime(
            when (sharedPreferencesHelper.getAllocatedMemory()) {
                "1GB" -> gigabytes(1)
                "2GB" -> gigabytes(2)
                "5GB" -> gigabytes(5)
                "10GB" -> gigabytes(10)
                else -> -1L
            }
        )
        CameraConfig.setQuality(
            when (sharedPreferencesHelper.getRecordingQuality()) {
                RecordingQuality.LOW.key -> VideoResolution.P480
                RecordingQuality.MEDIUM.key -> VideoResolution.HD
                RecordingQuality.HIGH.key -> VideoResolution.FULL_HD
                else -> VideoResolution.HD
            }
        )
    }

    private fun setupIdleUi() {
        // Idle frees orientation again; recording locks it to the current landscape or portrait
        // side.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        findViewById<AppCompatImageView>(R.id.btnStart).apply {
            setImageResource(R.drawable.start_btn)
            setOnClickListener {
                this@CameraActivity.findViewById<TextureView>(R.id.textureView).surfaceTexture?.let {
                    val surface = Surface(it)
                    firebaseLogger.logTakeVideoStartRecord()
                    if (viewModel.isSurfaceReady(surface)) {
                        this@CameraActivity.findViewById<AppCompatImageView>(R.id.incident).visibility =
                            View.VISIBLE
                    }
                }
            }
        }
        findViewById<TextView>(R.id.time).visibility = View.GONE
        findViewById<TextView>(R.id.speed).visibility = View.GONE
        findViewById<AppCompatImageView>(R.id.incident).visibility = View.GONE
        findViewById<AppCompatImageView>(R.id.back).post {
            findViewById<AppCompatImageView>(R.id.back).visibility = View.VISIBLE
        }
        findViewById<AppCompatImageView>(R.id.back).setOnClickListener {
            onBackPressed()
            firebaseLogger.logTakeVideoBack()
        }
        findViewById<AppCompatImageView>(R.id.toSettings).post {
            findViewById<AppCompatImageView>(R.id.toSettings).visibility = View.VISIBLE
        }
        findViewById<AppCompatImageView>(R.id.toSettings).setOnClickListener {
            if (isBackPressed) return@setOnClickListener
            viewModel.bindService()
            firebaseLogger.logTakeVideoSettings()
        }
    }

    private fun observeCameraState(
        data: LiveData<CameraState>,
        holder: CameraBinderHolder,
    ) {
        data.removeObservers(this)
        data.subscribe(this) {
            Log.d("CameraState", "new state: $it")
            // On Ready the order is resolution, then calibration, then the 0.5x check.
            when (it) {
                is CameraState.Opened -> {
                    startPreview(holder)
                }

                is CameraState.Closed -> {
                    // Closed by stopSession itself: nothing to stop again
                }
                is CameraState.Error ->{
                    val errorMessage = getString(R.string.camera_error)
                    showMessageIfAllowed(errorMessage)
                    Log.d(localClassName, "camera_error")
                    // Unbinding throws when nothing is bound, so it is caught and the rebind below
                    // still runs.
                    try {
                        unbindService(viewModel.getServiceConnection())
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    viewModel.showPreview()
                    // Starting before binding again mirrors onCreate and onStart, restarting the
                    // service after a camera error.
                    startService(createServiceIntent())
                    bindService(createServiceIntent(), viewModel.getServiceConnection(), Context.BIND_AUTO_CREATE)
                }
                is CameraState.Idle -> {
                    applyResolution(holder)
                    applyCamera(holder)
                    hideZoom05IfUnsupported(holder)
                }
            }
        }
    }

    private fun applyCamera(holder: CameraBinderHolder) {
        holder.binder.get()?.currentCamera?.let { currentCamera ->
            val camera = getSystemService(Context.CAMERA_SERVICE) as? CameraManager
            camera?.let {
                CameraParamsHelper.cacheCameraCalibration(it, currentCamera.id)
            }
        }
    }

    private fun applyResolution(holder: CameraBinderHolder) {
        // Shorter and longer screen sides, so OutputSize is always long-by-short: a 1080x2400
        // display gives OutputSize(2400, 1080).
        val fallbackSize = minOf(windowManager.defaultDisplay.height, windowManager.defaultDisplay.width)
        val largestSize = maxOf(windowManager.defaultDisplay.height, windowManager.defaultDisplay.width)
        val size = when (CameraConfig.getQuality()) {
            VideoResolution.HD -> 720
            VideoResolution.FULL_HD -> 1080
            VideoResolution.P480 -> 480
        }
        val sizeSelected = findPreviewSize(holder, size)
        // With no usable size the preview config is left unchanged and only a toast is shown.
        if (sizeSelected != null) {
            CameraConfig.setPreviewSize(sizeSelected)
            CameraConfig.setResolution(OutputSize(largestSize, fallbackSize))
            viewModel.unbindService()
        } else {
            Toast.makeText(this, getString(R.string.label_format_not_supported), Toast.LENGTH_SHORT).show()
        }
    }

    private fun setupRecordingUi(state: RecorderState.Recording) {
        requestedOrientation =
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)
                ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            else
                ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        findViewById<AppCompatImageView>(R.id.btnStart).apply {
            setImageResource(R.drawable.stop_btn)
            setOnClickListener {
                this@CameraActivity.findViewById<TextureView>(R.id.textureView).surfaceTexture?.let {
                    val surface = Surface(it)
                    firebaseLogger.logTakeVideoStopRecord()
                    viewModel.setPreviewSurface(surface)
                }
            }
        }
        findViewById<AppCompatImageView>(R.id.back).visibility = View.GONE
        findViewById<AppCompatImageView>(R.id.toSettings).visibility = View.GONE
        findViewById<AppCompatImageView>(R.id.focusSettingsArrow).visibility = View.GONE
        findViewById<AppCompatImageView>(R.id.incident).visibility =
            if (!viewModel.isCameraReady()) View.VISIBLE else View.GONE
        findViewById<AppCompatImageView>(R.id.incident).setOnClickListener {
            viewModel.startRecording()
            firebaseLogger.logTakeVideoReportIncident()
            findViewById<AppCompatImageView>(R.id.incident).visibility = View.GONE
        }
        if (sharedPreferencesHelper.isDisplaySpeed()) {
            val text = if (CameraConfig.isDebugMode()) {
                // Miles use km / 1.609 with no decimals: 100 becomes "62". String.format follows
                // the default locale.
                if (sharedPreferencesHelper.getUnits() == UnitsSystem.MILES.key) {
                    "${String.format("%.0f", state.speedKmh / 1.609f)} ${getString(R.string.label_mph_unit)}"
                } else {
                    "${state.speedKmh.roundToInt()} ${getString(R.string.label_rpm_unit)}"
                }
            } else {
                getString(R.string.label_gps_unavailable)
            }
            findViewById<TextView>(R.id.speed).text = text
            findViewById<TextView>(R.id.speed).visibility = View.VISIBLE
        }
        if (sharedPreferencesHelper.isDisplayTimer()) {
            findViewById<TextView>(R.id.time).visibility = View.VISIBLE
            val timeFormatter = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
            // Midnight today plus the elapsed ms, formatted as a clock: 3,725,000 ms shows
            // "01:02:05". Durations of 24 hours or more wrap back to 00.
            val calendar = Calendar.getInstance()
            calendar[Calendar.HOUR_OF_DAY] = 0
            calendar[Calendar.MINUTE] = 0
            calendar[Calendar.SECOND] = 0
            calendar[Calendar.MILLISECOND] = 0
            calendar.timeInMillis += state.duration
            findViewById<TextView>(R.id.time).text =
                timeFormatter.format(calendar.timeInMillis)
        }
    }

    private fun bindRecordingService() {
        bindService(createServiceIntent(), viewModel.getServiceConnection(), Context.BIND_AUTO_CREATE)
        orientationJob = startOrientationJob()
    }

    private fun unbindRecordingService() {
        // Zoom is reset to 1x, so pressing 1x after returning does not restart recording.
        viewModel.zoomLevel.value = 1.0f
        orientationJob?.cancel()
        orientationJob = null
        // Each failure here is only printed; unbindService throws when the connection is not
        // bound.
        try {
            viewModel.hideDialog()
            unbindService(viewModel.getServiceConnection())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun hideSystemUi() {
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
    }

    private fun startPreview(holder: CameraBinderHolder) {
        // The preview is applied 200 ms later; with no SurfaceTexture by then nothing happens.
        findViewById<TextureView>(R.id.textureView).postDelayed({
            applyPreviewSize(
                findViewById<TextureView>(R.id.textureView),
                CameraConfig.getPreviewSize(), windowManager.defaultDisplay.rotation
            )
            findViewById<TextureView>(R.id.textureView).surfaceTexture?.let {
                val surface = Surface(it)
                try {
                    holder.binder.get()?.setPreviewSurface(surface)
                    // Leaves the posted block on success so the cleanup below runs only when
                    // setting the surface throws.
                    return@postDelayed
                } catch (e: Exception) {
                    // Unbind and stop are caught separately so one failing does not skip the
                    // other.
                    try {
                        unbindService(viewModel.getServiceConnection())
                    } catch (e1: Exception) {
                        e1.printStackTrace()
                    }
                    try {
                        stopService(createServiceIntent())
                    } catch (e1: Exception) {
                        e1.printStackTrace()
                    }
                    val errorMessage = getString(R.string.camera_error_please_restart_application)
                    showMessageIfAllowed(errorMessage)
                }
            }
        }, 200)

    }

    private fun updateZoomUi(mode: ZoomMode) {
        // All three icons are reset first, then only the chosen one is highlighted.
        findViewById<AppCompatImageView>(R.id.zoom05x).setImageResource(R.drawable.zoom_05_btn)
        findViewById<AppCompatImageView>(R.id.zoom1x).setImageResource(R.drawable.zoom_1_btn)
        findViewById<AppCompatImageView>(R.id.zoom2x).setImageResource(R.drawable.zoom_2_btn)
        val zoomValue = when (mode) {
            ZoomMode.ZOOM_MODE_05 -> {
                findViewById<AppCompatImageView>(R.id.zoom05x).setImageResource(R.drawable.zoom_05_btn_clicked)
                0.5f
            }
            ZoomMode.ZOOM_MODE_1 -> {
                findViewById<AppCompatImageView>(R.id.zoom1x).setImageResource(R.drawable.zoom_1_btn_clicked)
                1.0f
            }
            ZoomMode.ZOOM_MODE_2 -> {
                findViewById<AppCompatImageView>(R.id.zoom2x).setImageResource(R.drawable.zoom_2_btn_clicked)
                2.0f
            }
        }
        // Pressing the current zoom again only redraws the icons; the view model is touched only
        // on a change.
        if (viewModel.zoomLevel.value != zoomValue) {
            viewModel.zoomLevel.value = zoomValue
            viewModel.release()
        }
    }

    // The 0.5x button is only kept when the camera can zoom out below 1x
    private fun hideZoom05IfUnsupported(holder: CameraBinderHolder) {
        // Any missing binder, camera or CameraManager leaves the button as it is.
        val binder = holder.binder.get() ?: return
        val cameraId = binder.currentCamera?.id ?: return
        val cameraManager = getSystemService(Context.CAMERA_SERVICE) as? CameraManager ?: return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val zoomRatioRange = cameraManager.getCameraCharacteristics(cameraId)
                .get(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE)
            if (zoomRatioRange == null || zoomRatioRange.lower != 1f) {
                return
            }
        }
        findViewById<AppCompatImageView>(R.id.zoom05x).visibility = View.GONE
    }


    /**
     * Returns null when no supported size is at most targetHeight tall, for example when every
     * size is taller.
     */
    private fun findPreviewSize(holder: CameraBinderHolder, targetHeight: Int): OutputSize? {
        val camera = holder.binder.get()?.currentCamera ?: return null
        // Full HD prefers an exact 1920x1080 size when the camera offers one
        if (targetHeight == 1080) {
            camera.supportedSizes.firstOrNull { it.height == 1080 && it.width == 1920 }?.let { return it }
        }
        // Otherwise the tallest size not above the target: heights 480, 720 and 1440 with target
        // 1080 give 720. On equal heights the first listed wins.
        return camera.supportedSizes.filter { it.height <= targetHeight }.maxByOrNull { it.height }
    }

    private fun createServiceIntent(): Intent =
        Intent(applicationContext, CameraUsageService::class.java)

    /**
     * Polls display rotation about ten times a second on IO and hands it to the view model on
     * Main. The scope is not tied to the lifecycle, so it stops only when the returned Job is
     * cancelled.
     */
    private fun startOrientationJob(): Job {
        return CoroutineScope(Dispatchers.IO).launch {
            while (true) {
                delay(100)
                val rotation = windowManager.defaultDisplay.rotation
                withContext(Dispatchers.Main) {
                    viewModel.setCameraFacing(rotation)
                }
            }
        }
    }

    private fun showMessageIfAllowed(message: String) {
        // Only an explicit false shows the toast; a null value suppresses it.
        if (viewModel.flashState.value == false) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        }
    }

    private fun observeViewModel() {
        viewModel.getCurrentMessage().observeAsLongToast(this)
        // Observers are attached only when the holder, its reference and the referenced binder are
        // all non-null.
        viewModel.getBinderAsync().subscribe(this) { binderHolder ->
            if (binderHolder != null) {
                val reference = binderHolder.binder
                if (reference != null) {
                    val binder = reference.get()
                    if (binder != null) {
                        observeCameraState(binder.getStateLiveData(), binderHolder)
                        observeRecorderState(binder.getRecorderStatus())
                    }
                }
            }
        }
        viewModel.takePhotoAsync().subscribe(this) {
            applyPreviewSize(
                findViewById<TextureView>(R.id.textureView),
                CameraConfig.getPreviewSize(),
                windowManager.defaultDisplay.rotation
            )
        }
        viewModel.resumeCameraAsync().subscribe(this) {
            // Non-cancelable, so the dialog closes only through one of its buttons.
            AlertDialog.Builder(this)
                .setTitle(getString(R.string.label_orientation_settings))
                .setMessage(getString(R.string.label_orientation_settings_sub))
                .setPositiveButton(getString(R.string.btn_proceed)) { dialog, which ->
                    dialog.dismiss()
                    viewModel.unbindService()
                }
                .setNegativeButton(getString(R.string.btn_cancel_disabled)) { dialog, which ->
                    dialog.dismiss()
                    onBackPressed()
                }
                .setCancelable(false)
                .create()
                .show()
        }
        viewModel.connectCameraAsync().subscribe(this) {
            AlertDialog.Builder(this)
                .setTitle(getString(R.string.label_flash_settings))
                .setMessage(getString(R.string.label_flash_settings_sub))
                .setPositiveButton(getString(R.string.btn_proceed)) { dialog, which ->
                    dialog.dismiss()
                    viewModel.showPermissionRationale()
                }
                .setCancelable(false)
                .create()
                .show()
        }
        viewModel.getRecordingState().subscribe(this) {
            // A null value leaves the start button disabled.
            findViewById<ImageView>(R.id.btnStart).isEnabled = it == true
        }

        viewModel.switchCameraAsync().subscribe(this) {
            router.attach(this)
        }

        viewModel.getDialogData().subscribe(this) {
            if (it != null) {
                AlertDialog.Builder(this)
                    .setTitle(it.title)
                    .setMessage(it.message)
                    .setPositiveButton(R.string.btn_proceed) { dialog, _ ->
                        dialog.dismiss()
                    }
                    .create()
                    .show()
            }
        }
    }

    enum class ZoomMode {
        ZOOM_MODE_05,
        ZOOM_MODE_1,
        ZOOM_MODE_2
    }

    companion object

}
