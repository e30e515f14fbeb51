/*
 * Drives one Android camera2 device and its capture sessions for live preview and video recording
 * through a shared Recorder. connect2 opens the selected camera asynchronously, and the device
 * callbacks move cameraState and its LiveData between Idle, Opened, Closed and Error. attach2,
 * detach2 and the private session builders only create a session while the state is Opened, so a
 * successful connect2 must come first. The kind of session follows the recorder: preview alone
 * while it is idle, preview plus the recorder surface while it records, and the recorder surface
 * alone after detaching mid-recording. Zoom, focus and calibration are applied through
 * CameraParamsHelper each time a session finishes configuring.
 */
package app.camera2

import android.annotation.SuppressLint
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.params.OutputConfiguration
import android.hardware.camera2.params.SessionConfiguration
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.SizeF
import android.view.Surface

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.camera.CameraParamsHelper.INSTANCE as CameraParamsHelper
import app.camera.recorder.Recorder

import app.camera.model.CameraInfo
import app.camera.model.CameraState
import app.camera.model.LensFacing
import app.camera.model.OutputSize

import app.camera.recorder.model.RecorderState

import java.lang.ref.WeakReference
import java.util.concurrent.Executor

import kotlin.math.atan

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * State fields are read and written both by callers and by camera callbacks, which are all
 * delivered through handlers or executors posting to the main looper.
 */
internal class CameraUsageManager(
    private val systemCameraManager: CameraManager,
    private val recorder: Recorder,
) {

    /**
     * Stays null until selectCamera is called, which makes hasCamera false and makes
     * currentCameraId fall back to "0".
     */
    private var selectedCamera: CameraInfo? = null

    /**
     * Used for opening the device and for zoom, focus and calibration lookups, so changing
     * selectedCamera changes all of them together.
     */
    private val currentCameraId: String
        get() {
            Log.i(LOG_TAG, "getCurrentCameraId ${selectedCamera?.id}")
            return selectedCamera?.id ?: "0"
        }

    /**
     * Read synchronously by createSession, detach2, clear2 and selectCamera; setState keeps it and
     * stateLiveData in step.
     */
    private var cameraState: CameraState = CameraState.Idle
    /**
     * Written with postValue, so observers get the value later on the main thread, and several
     * quick posts may reach them as only the last one.
     */
    private val stateLiveData = MutableLiveData<CameraState>()

    /**
     * Only read when a session finishes configuring, so a new value reaches the camera with the
     * next session that is built.
     */
    private var zoom: Float = 1.0f

    // camera rotation
    private var lastRotation = -1

    /**
     * The surface of the most recent session request; the configured callback adds it to the
     * request builder before starting the repeating request.
     */
    private var surface: Surface? = null

    /**
     * A weak reference to the active session; it is replaced when a different session configures,
     * and cleared on configure failure, on close, and in detach2 and clear2.
     */
    private var captureSessionRef = createEmptySessionRef()

    /**
     * Null before any session has configured, after the reference is cleared, or once the session
     * object has been collected.
     */
    private val currentSession: CameraCaptureSession? get() = captureSessionRef.get()

    /**
     * Records which kind of session was last requested; attach2 reads it so that a record session
     * is not rebuilt while one is already in use.
     */
    private var sessionMode: SessionMode = SessionMode.PREVIEW

    fun resetRecorder() = recorder.markCurrentInterrupted()

    enum class SessionMode {
        PREVIEW,
        RECORD,
        BACKGROUND;
    }

    /**
     * Returns the recorder's errorEvents unchanged.
     */
    fun getCameraIdsFlow() = recorder.errorEvents

    /**
     * Opens currentCameraId unless the state is already Opened. The connecting flag drops repeated
     * calls while an open is pending; each device callback and a thrown exception reset it, so a
     * later call can try again.
     */
    @SuppressLint("MissingPermission")
    fun connect2() {
        Log.i(LOG_TAG, "connect()")

        if (connecting) {
            return
        }
        connecting = true

        val state = cameraState
        // Any state other than Opened (Idle, Closed or Error) leads to a new openCamera call.
        if (state !is CameraState.Opened) {
            try {
                // callbacks hold the manager weakly
                val ref = WeakReference(this)
                systemCameraManager.openCamera(
                    currentCameraId,
                    CameraDeviceCallbacks.createStateCallback(
                        { device ->
                            Log.i(LOG_TAG, "systemCameraManager onOpen()")
                            // The result goes through setState, so observers see Opened(device)
                            // and createSession can take the device from cameraState.
                            ref.get()?.let { manager ->
                                manager.connecting = false
                                manager.setState(CameraState.Opened(device))
                            }
                        },
                        {
                            Log.i(LOG_TAG, "systemCameraManager onDisconnect()")
                            // Recording is stopped before the state leaves Opened, because the
                            // device behind the recorder's surface is gone.
                            ref.get()?.let { manager ->
                                manager.checkRecordStateNow()
                                manager.connecting = false
                                manager.setState(CameraState.Closed)
                            }
                        },
                        {
                            Log.i(LOG_TAG, "systemCameraManager onError()")
                            ref.get()?.let { manager ->
                                manager.checkRecordStateNow()
                                manager.connecting = false
                                manager.setState(CameraState.Error)
                            }
                        }
                    ),
                    Handler(Looper.getMainLooper())
                )
            } catch (ex: Exception) {
                Log.i(LOG_TAG, "connect Exception $ex")
                ex.printStackTrace()
                // cameraState is left as it was, so a failed open shows up to callers only as no
                // change in state.
                connecting = false
            }
        } else {
            // not need, camera already open.
            connecting = false
        }
    }

    private fun createEmptySessionRef(): WeakReference<CameraCaptureSession?> {
        return WeakReference(null)
    }

    /**
     * The only writer of cameraState, which keeps the field and the LiveData in agreement.
     */
    private fun setState(state: CameraState) {
        cameraState = state
        stateLiveData.postValue(state)
    }

    /**
     * Creates a new capture session for the given surface.
     */
    fun attach2(surface: Surface) {
        // With an idle recorder a new preview session is built on every call. While recording, a
        // call in RECORD mode returns at once; from PREVIEW or BACKGROUND it builds a session that
        // feeds both the view and the recorder.
        Log.i(LOG_TAG, "attach()")

        if (recorder.recorderState is RecorderState.Idle) { // нет записи
            createPreviewSessionNow(surface)
            sessionMode = SessionMode.PREVIEW
        } else { // есть запись
            if (sessionMode == SessionMode.RECORD) {
                return
            }
            createRecordSessionNow(surface)
            sessionMode = SessionMode.RECORD
        }
    }

    /**
     * TEMPLATE_PREVIEW request whose only target is the given surface.
     */
    private fun createPreviewSessionNow(surface: Surface) {
        Log.i(LOG_TAG, "createPreviewSession()")
        this.surface = surface
        createSession(
            arrayOf(
                surface,
            )
        ) {
            it.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW).apply {
                addSurfaceTargets(this, surface)
            }
        }
    }

    /**
     * TEMPLATE_RECORD request aimed at both the view surface and the recorder surface, so frames
     * keep reaching the recorder while the preview shows.
     */
    private fun createRecordSessionNow(surface: Surface) {
        Log.i(LOG_TAG, "createRecordSession()")
        this.surface = surface
        createSession(
            arrayOf(
                surface,
                recorder.surface,
            )
        ) {
            it.createCaptureRequest(CameraDevice.TEMPLATE_RECORD).apply {
                addSurfaceTargets(this, surface, recorder.surface)
            }
        }
    }

    /**
     * Adds each surface as an output target of the builder and returns that same builder, for use
     * inside apply blocks.
     */
    private fun addSurfaceTargets(
        builder: CaptureRequest.Builder,
        vararg targets: Surface,
    ): CaptureRequest.Builder = builder.apply {
        targets.forEach { addTarget(it) }
    }

    /**
     * Every surface passed in becomes an output of the session; the request later sent to it must
     * target only these surfaces.
     */
    private fun startSession(
        device: CameraDevice,
        vararg surfaces: Surface,
        cameraStateCallback: CameraCaptureSession.StateCallback,
    ) {
        val targets = surfaces.toList()

        Log.d("SKA", "------------------------")
        Log.i(LOG_TAG, "startSession()")

        // On API 28+ session callbacks are posted to the main looper through an executor. Older
        // devices deliver them on the main looper as well.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Each surface gets its own OutputConfiguration.
            val outputConfigurations = targets.map { OutputConfiguration(it) }
            val sessionConfiguration = SessionConfiguration(
                SessionConfiguration.SESSION_REGULAR,
                outputConfigurations,
                Executor { Handler(Looper.getMainLooper()).post(it) },
                cameraStateCallback
            )
            // If session creation throws on this path, recording is stopped and cameraState is
            // left unchanged.
            try {
                device.createCaptureSession(sessionConfiguration)
            } catch (e : Exception) {
                e.printStackTrace()
                stopRecording()
            }
        } else {
            // для API ниже 28 используем старый API
            @Suppress("DEPRECATION")
            device.createCaptureSession(targets, cameraStateCallback, Handler(Looper.getMainLooper()))
        }
    }

    /**
     * Does nothing unless the state is Opened. The request builder is made from the device before
     * the session exists, then handed to the session callback, which starts the repeating request
     * once configuration succeeds.
     */
    private fun createSession(
        surfaces: Array<Surface>,
        builderProducer: (cameraDevice: CameraDevice) -> CaptureRequest.Builder,
    ) {

        Log.i(LOG_TAG, "createCameraSession() state=$cameraState")

        (cameraState as? CameraState.Opened)?.let {
            startSession(
                it.device,
                *surfaces,
                cameraStateCallback = createSessionCallback(
                    builderProducer.invoke(
                        it.device
                    )
                )
            )
        }

    }

    /**
     * Stops the recorder only when it reports a recording state.
     */
    private fun checkRecordStateNow() = recorder.run {
        Log.i(LOG_TAG, "checkRecordState")
        if (isRecordingState) {
            stopRecord()
        }
    }

    /**
     * Captures the builder for this one session. The success branch configures it and starts
     * streaming; the failure and closed branches drop the stored session reference.
     */
    private fun createSessionCallback(
        builder: CaptureRequest.Builder,
    ): CaptureSessionCallback {
        Log.i(LOG_TAG, "createSessionCallback()")
        // callbacks hold the manager weakly
        val ref = WeakReference(this)
        return CaptureSessionCallback(
            {
                Log.i(LOG_TAG, "createSessionCallback() onConfigureFailed")
                ref.get()?.captureSessionRef?.clear()
            },
            { cameraSession ->
                Log.i(LOG_TAG, "createSessionCallback() onConfiguredSuccess")

                ref.get()?.let { manager ->
                    if (manager.currentSession != cameraSession) {
                        manager.currentSession?.close()
                        manager.captureSessionRef = WeakReference(cameraSession)
                    }
                    // Zoom and focus are written into the builder before build(), so the repeating
                    // request carries them; any exception here sets the Error state.
                    try {
                        // получение и применение зума
                        CameraParamsHelper.applyZoom(
                            builder,
                            manager.systemCameraManager,
                            manager.currentCameraId,
                            manager.zoom
                        )

                        // Обработка фокуса для предпросмотра и записи
                        CameraParamsHelper.applyManualFocus(
                            builder,
                            manager.systemCameraManager,
                            manager.currentCameraId,
                            manager.lastRotation
                        )

                        CameraParamsHelper.cacheCameraCalibration(manager.systemCameraManager, manager.currentCameraId)

                        manager.surface?.let { builder.addTarget(it) }

                        // Starts streaming on the main looper handler, with no per-frame capture
                        // callback.
                        cameraSession.setRepeatingRequest(builder.build(), null, Handler(Looper.getMainLooper()))
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        manager.setState(CameraState.Error)
                    }
                }
            },
            {
                Log.i(LOG_TAG, "createSessionCallback() onClosed")
                ref.get()?.captureSessionRef?.clear()
            }
        )
    }

    /**
     * Keeps only the recorder surface, so recording can go on without a view; surface is set to
     * the recorder surface so the configured callback targets it.
     */
    private fun createBackgroundSessionNow() {
        Log.i(LOG_TAG, "createBackgroundSession()")
        surface = recorder.surface
        createSession(
            arrayOf(
                recorder.surface,
            ),
            builderProducer = {
                it.createCaptureRequest(CameraDevice.TEMPLATE_RECORD).apply {
                    addSurfaceTargets(this, recorder.surface)
                }
            }
        )
        sessionMode = SessionMode.BACKGROUND
    }

    /**
     * Detach from camera.
     */
    fun detach2() {
        // While recording it switches to a recorder-only session and keeps the device open;
        // otherwise it stops and closes the session, closes the device and reports Closed.
        Log.i(LOG_TAG, "detach()")

        if (recorder.isRecordingState) {
            createBackgroundSessionNow()
        } else {
            currentSession?.stopRepeating()
            currentSession?.close()
            captureSessionRef.clear()
            (cameraState as? CameraState.Opened)?.device?.close()

            setState(CameraState.Closed)
        }
    }

    /**
     * Stops recording, closes the session and the camera.
     */
    fun clear2() {
        // Unlike detach2, it ends any recording before closing the session and the device.
        Log.i(LOG_TAG, "clear()")
        if (recorder.isRecordingState) {
            recorder.stopRecord()
        }


        // Each call has its own try block, so close() still runs when stopRepeating() throws.
        try {
            currentSession?.stopRepeating()
        } catch (ignored: Exception) {
            ignored.printStackTrace()
        }

        try {
            currentSession?.close()
        } catch (ignored: Exception) {
            ignored.printStackTrace()
        }
        captureSessionRef.clear()

        (cameraState as? CameraState.Opened)?.device?.close()

        setState(CameraState.Closed)
    }

    /**
     * Guards connect2 against overlapping opens; the device callbacks and the exception path set
     * it back to false.
     */
    private var connecting: Boolean = false

    val hasCamera get() = selectedCamera != null

    val isRecording get() = recorder.isRecordingState

    val isPrepared get() = cameraState is CameraState.Opened

    val cameraId: CameraInfo?
        get() {
            Log.i(LOG_TAG, "currentCameraInfo=$selectedCamera")
            return selectedCamera
        }

    fun getStateLiveData() = stateLiveData

    /**
     * Closes an open device and resets the state to Idle without reopening; connect2 has to be
     * called to open the new camera.
     */
    fun selectCamera(camera: CameraInfo) {
        Log.i(LOG_TAG, "selectCamera $camera")
        selectedCamera = camera
        (cameraState as? CameraState.Opened)?.device?.close()
        setState(CameraState.Idle)
    }

    fun startRecording() = recorder.startRecord()

    fun stopRecording() = recorder.stopRecord()

    fun getRecorderStatus(): LiveData<RecorderState> = recorder.state

    /**
     * Stores the value only; a running session keeps its current zoom until the next session
     * configures.
     */
    fun setZoom(zoom: Float) {
        Log.i(LOG_TAG, "selectCameraZoom $zoom")
        if (zoom == this.zoom) {
            return
        }
        this.zoom = zoom
    }

    /**
     * Runs on the IO dispatcher and reads characteristics for every id. A camera with no
     * LENS_FACING value defaults to BACK and so passes the filter; missing size maps give an empty
     * list, and a missing orientation gives 0.
     */
    suspend fun getBackCameraList2(): List<CameraInfo> {
        Log.i(LOG_TAG, "getBackCameraList()")
        return withContext(Dispatchers.IO) {
            systemCameraManager.cameraIdList.map { id ->
                val cameraCharacteristics = systemCameraManager.getCameraCharacteristics(id)

                CameraInfo(
                    id = id,
                    lensFacing = cameraCharacteristics[CameraCharacteristics.LENS_FACING]?.let { lensFacing ->
                        LensFacing.fromInt(lensFacing)
                    } ?: LensFacing.BACK,
                    supportedSizes = cameraCharacteristics[CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP]
                        ?.getOutputSizes(SurfaceTexture::class.java)
                        ?.map { outputSize ->
                            OutputSize(
                                width = outputSize.width,
                                height = outputSize.height
                            )
                        } ?: emptyList(),
                    rotation = cameraCharacteristics[CameraCharacteristics.SENSOR_ORIENTATION] ?: 0
                )
            }.filter {
                it.lensFacing == LensFacing.BACK
            }
        }
    }

    /**
     * @return Sensor physical size in mm. Uses for FOV calculation
     */
    private fun getSensorPhysicalSize(
        cameraId: String,
    ): SizeF? {
        // A CameraAccessException is logged and gives null; other exceptions pass to the caller.
        return try {
            val characteristics = systemCameraManager.getCameraCharacteristics(cameraId)
            characteristics.get(CameraCharacteristics.SENSOR_INFO_PHYSICAL_SIZE)
        } catch (ex: CameraAccessException) {
            Log.e(LOG_TAG, ex.message, ex)
            null
        }
    }

    /**
     * @return Field Of View in degrees. Uses sensor size and focal length.
     */
    fun getFieldOfView(cameraId: String): Float? {
        // Uses the sensor width and only the first focal length, and converts radians to degrees
        // with 3.14 as pi. Example: width 6.4 mm and focal 4.0 mm give atan(0.8) = 0.6747, doubled
        // to 1.3495, which comes to about 77.4 degrees.
        val sensorSize = getSensorPhysicalSize(cameraId)

        // This lookup sits outside any try block, so a CameraAccessException here reaches the
        // caller.
        val characteristics = systemCameraManager.getCameraCharacteristics(cameraId)
        val focalLengths =
            characteristics.get(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS)
        return if (sensorSize != null && focalLengths != null) {
            atan(sensorSize.width / (focalLengths[0] * 2f)) * 2f * 180 / 3.14f
        } else null
    }

    /**
     * Holds the log tag shared by every log call in the class.
     */
    companion object {
        private const val LOG_TAG: String = "CameraUsageManager"
    }
}
