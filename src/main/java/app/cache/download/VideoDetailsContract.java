/*
 * View-model contract for the video details screen: the getters return LiveData that the UI
 * observes, and the void methods carry user actions and state changes. The default methods supply
 * the binding-facing names, and each one returns exactly one abstract getter's result.
 * Implementors therefore provide only the abstract set, and each pair of names shares one stream.
 */
package app.cache.download;

import androidx.lifecycle.LiveData;

import app.main.model.VideoDetailsUiData;

import app.presentation.BaseViewModel;

public interface VideoDetailsContract extends BaseViewModel {

    LiveData<Boolean> isLiked();

    void refreshDetails();

    LiveData<Integer> getLikeCount();

    LiveData<Boolean> isFavorite();

    LiveData<Boolean> isDownloading();

    void setPlaybackPosition(long positionMs);

    void onRetryClicked();

    LiveData<Integer> getViewCount();

    LiveData<Object> getVideoData();

    void onShareClicked();

    LiveData<String> getTitle();

    void updateButtons(boolean isUploadEnabled, boolean isDownloading);

    void onDeleteClicked();

    void setLoading(boolean isLoading);

    void onBackPressed();

    LiveData<VideoDetailsUiData> getErrorEvents();

    LiveData<Boolean> isUploadEnabled();

    void requestPermissions();

    // The names the details layout's binding reads.
    default LiveData<VideoDetailsUiData> getVideoDetails() {
        return getErrorEvents();
    }

    /**
     * Delegates to getLikeCount, so anything that getter emits shows here too.
     */
    default LiveData<Integer> getCloudLoadingProcess() {
        return getLikeCount();
    }

    default LiveData<Boolean> isCloudLoading() {
        return isLiked();
    }

    default LiveData<Integer> getDeviceLoadingProcess() {
        return getViewCount();
    }

    default LiveData<Boolean> isDeviceLoading() {
        return isFavorite();
    }

    default LiveData<Boolean> getLocalEnabled() {
        return isUploadEnabled();
    }

    /**
     * getAllowToDelete reads the same stream as isDownloading.
     */
    default LiveData<Boolean> getAllowToDelete() {
        return isDownloading();
    }
}
