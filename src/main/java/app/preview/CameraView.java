/*
 * Sets out what the camera screen needs from its view model: commands for binding the camera
 * service, opening the camera, preview, photo capture, recording, zoom, flash and facing. Results
 * come back as LiveData state and as one-shot SingleLiveEvent streams. ViewModelBindings binds
 * this type to the CameraViewModel taken from the activity's ViewModel store, so every lookup for
 * one activity sees the same instance.
 */
package app.preview;

import android.content.ServiceConnection;
import android.view.Surface;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.livedata.SingleLiveEvent;
import app.presentation.BaseViewModel;

public interface CameraView extends BaseViewModel {

    SingleLiveEvent<Void> takePhotoAsync();

    void setPreviewSurface(Surface surface);

    void startPreview();

    void release();

    /**
     * The binder arrives wrapped weakly in a CameraBinderHolder, so the receiver must handle a
     * cleared reference.
     */
    SingleLiveEvent<CameraBinderHolder> getBinderAsync();

    SingleLiveEvent<Void> connectCameraAsync();

    LiveData<Boolean> getRecordingState();

    ServiceConnection getServiceConnection();

    MutableLiveData<Float> getZoomLevel();

    void unbindService();

    void setFlashMode(int mode);

    SingleLiveEvent<DialogData> getDialogData();

    void startRecording();

    SingleLiveEvent<Void> stopRecordingAsync();

    boolean isSurfaceReady(Surface surface);

    void setCameraFacing(int facing);

    boolean isCameraReady();

    void bindService();

    void openCamera();

    SingleLiveEvent<String> getCurrentMessage();

    SingleLiveEvent<Void> switchCameraAsync();

    void hideDialog();

    void showPermissionRationale();

    void showPreview();

    SingleLiveEvent<Void> resumeCameraAsync();

    MutableLiveData<Boolean> getFlashState();
}
