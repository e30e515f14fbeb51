/*
 * Drives a camera screen by binding to a camera service, choosing a back camera, and exposing
 * state to the view through LiveData and one-shot events. startPreview must run first: it creates
 * the ServiceConnection, and its connected callback stores the binder weakly in serviceRef,
 * subscribes errorHandler to the service status, and, when the service is not yet active, lists
 * cameras, picks one and posts a CameraBinderHolder. Until then service reads null and every
 * service call here is skipped. Other methods start and stop recording, swap preview surfaces,
 * track rotation and zoom, turn failures into "Warning!" dialogs, and stop the camera service when
 * the model is cleared.
 */
package com.misato.feature.main.ui.camera

import android.content.ServiceConnection
import android.hardware.camera2.CameraAccessException
import android.util.Log
import android.view.Surface
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import app.camera.model.CameraInfo
import app.camera.model.DiskLimitException
import app.camera.model.LensFacing
import app.camera.settings.DefaultCameraSettings
import app.camera3.CameraConfigurator
import app.camera3.CameraServiceController
import app.camera3.CameraState.INSTANCE as CameraState
import app.calverel.CalverelSettings
import app.livedata.SingleLiveEvent
import app.permission2.PermissionChecker
import app.preview.CameraBinderHolder
import app.preview.CameraView
import app.preview.DialogData
import app.preview.ServiceConnectionAdapter
import com.misato.camera.service.CameraUsageService.CameraBinder
import com.garvedex.core.presentation.viewModel.BaseViewModelImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.lang.ref.WeakReference
import java.util.Calendar

class CameraViewModel(
    private val broadcastManager: CameraServiceController,
    private val permissionChecker: PermissionChecker,
    private val sharedPreferencesHelper: CalverelSettings,
    private val router: CameraRouter
) : BaseViewModelImpl(), CameraView {

    /**
     * Lateinit and assigned only in startPreview, so getServiceConnection throws
     * UninitializedPropertyAccessException if called earlier.
     */
    private lateinit var serviceConnection: ServiceConnection
    override fun getServiceConnection() = serviceConnection

    /**
     * Starts empty, so every service?. call does nothing until the connected callback stores the
     * binder; the disconnected callback clears it again.
     */
    private var serviceRef: WeakReference<CameraBinder> = WeakReference(null)
    /**
     * Filled from listCameras in the connected callback and read only there when picking a camera.
     */
    private var cameras: List<CameraInfo> = emptyList()
    /**
     * Assigned in startPreview; the connection callbacks reach the model through it instead of
     * capturing this.
     */
    lateinit var selfReference: WeakReference<CameraViewModel>

    private val serviceBindingEvent = SingleLiveEvent<CameraBinderHolder>()
    private val stopRecordEvent = SingleLiveEvent<Void>()
    private val previewEvent = SingleLiveEvent<Void>()
    private val permissionEvent = SingleLiveEvent<Void>()
    private val cameraIdEvent = SingleLiveEvent<String>()
    private val orientationEvent = SingleLiveEvent<Void>()
    private val settingsEvent = SingleLiveEvent<Void>()
    private val dialogEvent = SingleLiveEvent<DialogData>()
    private val loading = MutableLiveData(false)
    private val previewReady = MutableLiveData(false)
    /**
     * Lazy so a single lambda instance exists: the one passed to observeForever in startPreview is
     * the same one hideDialog removes. Each message becomes a DialogData titled "Warning!" posted
     * through dialogData, skipped once the model is collected.
     */
    private val errorHandler by lazy {
        val weekViewModel = WeakReference(this)
        val dialogDataWrapper: (String) -> Unit = {
            val dialogData = DialogData("Warning!", it)
            weekViewModel.get()?.dialogData?.postValue(dialogData)
        }
        dialogDataWrapper
    }
    /**
     * Set true by startRecording and false by isSurfaceReady; isCameraReady returns it.
     */
    private var recordingStopped = false

    /**
     * Milliseconds of the last accepted bindService call; 0 lets the first call through.
     */
    private var lastSettingsTime = 0L
    val cameraCount = MutableLiveData<Int>()
    val currentCameraId = MutableLiveData("")
    /**
     * Written only by setFlashMode; setCameraFacing compares incoming rotations against it.
     */
    var orientation = 0
        private set
    private val zoomLevel = MutableLiveData(1f)
    override fun getZoomLevel() = zoomLevel

    /**
     * Runs once per model, marking the shared camera configuration paused with default settings
     * before any service binds.
     */
    init {
        CameraConfigurator.configure {
            it.settings = DefaultCameraSettings()
            it.isPaused = true
        }
    }

    override fun getBinderAsync(): SingleLiveEvent<CameraBinderHolder> =
        serviceBindingEvent

    /**
     * Returns previewReady, which unbindService posts true right before preparing the service.
     */
    override fun getRecordingState(): MutableLiveData<Boolean> =
        previewReady

    override fun takePhotoAsync(): SingleLiveEvent<Void> {
        return stopRecordEvent
    }

    override fun connectCameraAsync(): SingleLiveEvent<Void> {
        return permissionEvent
    }

    override fun getCurrentMessage(): SingleLiveEvent<String> =
        cameraIdEvent

    override fun resumeCameraAsync(): SingleLiveEvent<Void> {
        return previewEvent
    }

    override fun getDialogData(): SingleLiveEvent<DialogData> =
        dialogEvent

    /**
     * Returns loading, which release holds true while re-posting the binder.
     */
    override fun getFlashState(): MutableLiveData<Boolean> =
        loading

    override fun isCameraReady(): Boolean =
        recordingStopped

    private val service: CameraBinder?
        get() = serviceRef.get()

    /**
     * Runs when the model is registered as a lifecycle observer; stops recording unconditionally
     * and only logs failures.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun forceStopRecord() {
        Log.i(TAG, "forceStopRecord()")
        try {
            service?.stopRecording()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Unlike forceStopRecord, recording continues past ON_STOP while CameraState.isFlashEnabled is
     * true.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private fun stopRecord() {
        Log.i(TAG, "stopRecord()")
        if (!CameraState.isFlashEnabled) {
            try {
                service?.stopRecording()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Recording is stopped before the surface is swapped; stopRecordEvent is then cleared through
     * takePhotoAsync.
     */
    override fun setPreviewSurface(surface: Surface) {
        Log.i(TAG, "onStopRecordClick()")
        try {
            service?.stopRecording()
            service?.setPreviewSurface(surface)
            takePhotoAsync().clear()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The camera service is stopped before the base class clears, so it does not outlive the
     * model.
     */
    override fun onCleared() {
        Log.i(TAG, "onCleared()")
        broadcastManager.stopCameraService()
        super.onCleared()
    }

    /**
     * Stores the rotation and maps it to CameraState.frameCount: Surface.ROTATION_90 (1) gives
     * orientation 1 and frameCount 0, ROTATION_0 gives 90, ROTATION_270 gives 180, and
     * ROTATION_180 or any other value falls to 270.
     */
    override fun setFlashMode(mode: Int) {
        orientation = mode
        CameraState.frameCount = when (mode) {
            Surface.ROTATION_0 -> 90
            Surface.ROTATION_90 -> 0
            Surface.ROTATION_270 -> 180
            else -> 270
        }
    }

    override fun startRecording() {
        recordingStopped = true
        service?.reset()
    }

    /**
     * Acts only on a prepared service: with background recording enabled in settings the session
     * is stopped, otherwise recording is stopped.
     */
    override fun openCamera() {
        Log.i(TAG, "onTextureDestroyed()")
        try {
            if (service?.isPrepared == true) {
                if (sharedPreferencesHelper.isBackgroundRecording) {
                    service?.stopSession()
                } else {
                    service?.stopRecording()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun stopRecordingAsync(): SingleLiveEvent<Void> {
        return orientationEvent
    }

    /**
     * Detaches errorHandler from the service status; with no service bound nothing happens.
     */
    override fun hideDialog() {
        Log.i(TAG, "disconnect()")
        service?.statusFlow?.removeObserver(errorHandler)
    }

    override fun showPermissionRationale() {
        activeScope.launch {
            CameraState.isDebugMode = permissionChecker.hasLocationPermission()
        }
    }

    /**
     * Removes the status observer before stopping the service so no warning is delivered during
     * shutdown.
     */
    override fun showPreview() {
        Log.i(TAG, "reconnect()")
        hideDialog()
        broadcastManager.stopCameraService()
    }

    /**
     * Drops calls closer than 2000 ms to the last accepted one: after a call at time T, a call at
     * T+1500 returns at once and one at T+2500 proceeds.
     */
    override fun bindService() {
        val calendar = Calendar.getInstance()
        if (calendar.timeInMillis - lastSettingsTime < 2000) {
            return
        }
        lastSettingsTime = Calendar.getInstance().timeInMillis
        try {
            router.openSettings()
        } catch (e: Exception) {
            switchCameraAsync().clear()
            activeScope.launch {
                delay(200)
                withContext(Dispatchers.Main) {
                    try {
                        router.openSettings()
                    } catch (e1: Exception) {
                        e1.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Returns true only if both startCapture and setPreviewSurface complete; a DiskLimitException
     * posts a disk-limit warning, and any other exception is swallowed, returning false.
     */
    override fun isSurfaceReady(surface: Surface): Boolean {
        Log.i(TAG, "onStartRecordClick()")
        var valid = false
        recordingStopped = false
        try {
            service?.startCapture()
            service?.setPreviewSurface(surface)
            valid = true
        } catch (e: DiskLimitException) {
            val dialogData = DialogData("Warning!", "You have reached disk limit!\nChange allocated memory in settings")
            this.dialogData.postValue(dialogData)
        } catch (ignored: Exception) {
        }

        return valid
    }

    override fun setCameraFacing(sensorRotation: Int) {
        try {
            // A null service also passes isPrepared != true, so a changed rotation is applied
            // whenever the service is absent or unprepared.
            if (sensorRotation != orientation && service?.isPrepared != true) {
                setFlashMode(sensorRotation)
                takePhotoAsync().clear()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Throws(CameraAccessException::class)
    fun getZoomRange(cameraId: String): Float? {
        return service?.getMaxZoomFor(cameraId)
    }

    companion object {
        private const val TAG = "CameraViewModel"
    }

    /**
     * Must run before getServiceConnection is used; it builds the connection whose callbacks fill
     * and clear serviceRef.
     */
    override fun startPreview() {
        Log.i(TAG, "setConnection()")
        selfReference = WeakReference(this)
        serviceConnection = ServiceConnectionAdapter({
            Log.i(TAG, "setConnection serviceConnected")
            val self = selfReference.get()
            if (self != null && it is CameraBinder) {
                self.serviceRef = WeakReference(it)
                self.service?.statusFlow?.observeForever(self.errorHandler)
                // An already active service skips camera selection; its binder is posted directly
                // in the else branch.
                if (!it.isActive) {
                    self.activeScope.launch {
                        withContext(Dispatchers.Main) {
                            try {
                                // Leaves without posting anything if the service is gone or
                                // listCameras yields null.
                                self.cameras = self.service?.listCameras() ?: return@withContext
                                self.cameras.let { cameras ->
                                    self.cameraCount.postValue(cameras.size)

                                    // First choice is a back camera other than the current one;
                                    // with current "0" and back cameras "0" and "2", camera "2" is
                                    // picked.
                                    var selectedCamera = cameras.firstOrNull { cam ->
                                        cam.lensFacing == LensFacing.BACK && cam.id != self.currentCameraId.value
                                    }

                                    if (selectedCamera == null) {
                                        // first throws when no back camera exists; the catch below
                                        // logs it and nothing is posted.
                                        selectedCamera = cameras.first {
                                            it.lensFacing == LensFacing.BACK
                                        }
                                    }

                                    // check zoom if there's more than 1 camera to select
                                    if (self.cameras.size > 1) {
                                        var zoom = 0f
                                        var bestCamera: CameraInfo? = null
                                        // Among back cameras other than the current one, the
                                        // largest reported maximum zoom above 0 wins; back "0" at
                                        // 4 and "2" at 8 with current "" picks "2". Cameras with
                                        // no zoom value are passed over.
                                        for (cameraInfo in self.cameras) {
                                            val maxZoom = self.getZoomRange(cameraInfo.id)
                                            if (maxZoom != null && maxZoom > zoom && cameraInfo.lensFacing == LensFacing.BACK && cameraInfo.id != self.currentCameraId.value) {
                                                zoom = maxZoom
                                                bestCamera = cameraInfo
                                            }
                                        }
                                        // When no camera qualifies, the earlier choice stands.
                                        if (bestCamera != null) {
                                            selectedCamera = bestCamera
                                        }
                                    }

                                    Log.i(TAG, "setConnection camera=$selectedCamera")

                                    // The stored zoom, or 1 when unset, is applied before the
                                    // camera is selected.
                                    self.service?.setZoom(self.zoomLevel.value ?: 1f)
                                    self.service?.selectCamera(selectedCamera)
                                    // Storing the id makes the next connection prefer a different
                                    // back camera.
                                    self.currentCameraId.postValue(selectedCamera.id)
                                    self.service?.let { s ->
                                        self.binderAsync.postValue(CameraBinderHolder(WeakReference(s)))
                                    }
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                } else {
                    self.binderAsync.postValue(CameraBinderHolder(WeakReference(it)))
                }

            }
        }, {
            Log.i(TAG, "setConnection serviceDisconnected")
            // Clearing the binder turns service calls into no-ops until the next connection.
            selfReference.get()?.serviceRef?.clear()
        })
    }

    /**
     * Sets loading true at once, reapplies zoom, then posts the binder and resets loading to
     * false; with no service bound, loading stays true.
     */
    override fun release() {
        flashState.value = true
        Log.i(TAG, "selectNewZoom")
        service?.setZoom(zoomLevel.value ?: 1f)
        activeScope.launch {
            service?.let { s ->
                binderAsync.postValue(CameraBinderHolder(WeakReference(s)))
                flashState.postValue(false)
            }
        }
    }

    override fun switchCameraAsync(): SingleLiveEvent<Void> {
        return settingsEvent
    }

    /**
     * Without camera permission, this only clears the resume event (when isCameraPermissionDenied
     * holds) and never prepares the service.
     */
    override fun unbindService() {
        Log.i(TAG, "onPreviewPrepared()")
        // The service is prepared on the main dispatcher only after the camera permission check
        // passes.
        activeScope.launch {
            if (permissionChecker.checkCameraPermission()) {
                // A refused location permission clears permissionEvent, yet storage permission is
                // still requested and preparation continues.
                if (!permissionChecker.requestLocationPermission()) {
                    connectCameraAsync().clear()
                }
                permissionChecker.requestStoragePermission()
            } else {
                if (permissionChecker.isCameraPermissionDenied()) {
                    withContext(Dispatchers.Main) {
                        resumeCameraAsync().clear()
                    }
                }
                return@launch
            }
            // Debug mode mirrors location permission, as in showPermissionRationale.
            CameraState.isDebugMode = permissionChecker.hasLocationPermission()
            withContext(Dispatchers.Main) {
                // recordingState is previewReady from getRecordingState, posted true just before
                // prepare.
                recordingState.postValue(true)
                service?.prepare()
            }
        }
    }
}
