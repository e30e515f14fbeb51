/*
 * Backs a video details screen: it loads one video's UI data by id, exposes it with progress and
 * state flags as LiveData through the contract getters, and handles upload, download, delete,
 * incident reporting, sharing and playback. Inside the class the getters resolve to other fields:
 * errorEvents is uiData, title is errorMessage, isLiked is uploadingState and videoData is
 * navigationEvent. setPlaybackPosition must run first; it loads the details, starts download
 * tracking and registers uploadObserver for that id. Each later action reads the current uiData
 * value and posts an edited copy of it. onCleared unregisters the observer and cancels all
 * downloads.
 */
package com.misato.feature.main.ui.videoDetails

import analytics.FirebaseLogger
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.os.Environment
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import app.cache.download.VideoDetailsContract
import app.cache.download.VideoDownloadManager
import app.camera3.CameraState
import app.calverel.CalverelSettings
import app.errors.ApiException
import app.errors.ConfigurationException
import app.ids.StringIds
import app.livedata.SingleLiveEvent
import app.main.model.VideoDetailsUiData
import app.permission2.MediaScanner
import app.permission2.PermissionChecker
import app.upload.NetworkPolicy
import app.upload.UploadManager
import com.garvedex.core.presentation.viewModel.BaseViewModelImpl
import format.PreviewFormatter
import java.io.File
import java.net.ConnectException
import java.net.UnknownHostException
import app.local.UnreportedIncidentLocal as UserKey
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import video.VideoFileSource as VideoSource
import video.cleanup.AutoDeletePolicy
import app.video.VideoAction
import app.preferences.UnitsSystem as Units
import user.repository.UserRepository
import video.domain.UploadResult
import video.domain.VideoDetailsDomainData

class VideoDetailsViewModel(
        private val router: VideoDetailsRouter,
        private val useCase: UserRepository,
        private val resources: Resources,
        private val videoLocalMapper: PreviewFormatter,
        private val sharedPreferencesHelper: CalverelSettings,
        private val uploadManager: UploadManager,
        application: Context,
        private val firebaseLogger: FirebaseLogger,
        private val downloadManager: VideoDownloadManager,
        private val permissionChecker: PermissionChecker,
) : BaseViewModelImpl(), VideoDetailsContract {
    private var initialized = false
    /**
     * Set by setPlaybackPosition and replaced with the server id after an upload succeeds, so
     * onCleared removes the observer and download for the id in use at that point.
     */
    private var videoId: Long? = null
    /**
     * Kept only for the media-store and external-directory lookups in checkLocalFileConflict and
     * onRetryClicked.
     */
    private val applicationContext: Context = application

    /**
     * Holds the single current video; it stays null until fetchVideoDetails succeeds, and once it
     * is set later fetches return early.
     */
    private val uiData = MutableLiveData<VideoDetailsUiData>()
    private val errorMessage = SingleLiveEvent<String>()
    private val navigationEvent = SingleLiveEvent<Any>()

    /**
     * Set with value, not postValue, so fetchVideoDetails has to resume on the main thread.
     */
    val loadingState = MutableLiveData<Boolean>(false)
    private val downloadProgress = MutableLiveData<Int>(0)
    private val uploadProgress = MutableLiveData<Int>(0)
    private val downloadingState = MutableLiveData<Boolean>(false)
    private val uploadingState = MutableLiveData<Boolean>(false)
    /**
     * Starts false, so remote playback is refused until setLoading reports a connection; only
     * setLoading writes it.
     */
    private val networkAvailable: MutableLiveData<Boolean> = MutableLiveData(false)
    private val uiVisibility = MediatorLiveData<Boolean>()
    private val actionEnabled = MediatorLiveData<Boolean>()

    /**
     * Each getter returns a field whose name differs from its own; the mediators and observers
     * below use these getters.
     */
    override fun isUploadEnabled() = uiVisibility
    override fun isDownloading() = actionEnabled
    override fun getLikeCount() = uploadProgress
    override fun isLiked() = uploadingState
    override fun isFavorite() = downloadingState
    override fun getViewCount() = downloadProgress
    override fun getTitle() = errorMessage
    override fun getVideoData() = navigationEvent
    override fun getErrorEvents() = uiData

    init {
        // Visible only for a video that is not stored locally while the network is available
        this.isUploadEnabled.addSource(networkAvailable, object : Observer<Boolean> {
            override fun onChanged(t: Boolean) {
                // Worked case: data loaded with local=false and t=true gives true; with no data
                // loaded yet the result is false.
                val localData = errorEvents.value
                isUploadEnabled.postValue(localData != null && !localData.local && t)
            }
        })
        this.isUploadEnabled.addSource(errorEvents, object : Observer<VideoDetailsUiData> {
            override fun onChanged(t: VideoDetailsUiData) {
                // Recomputes from the same rule when the video changes: a local video is always
                // hidden, and a remote one follows the last network value, where null counts as
                // false.
                val isNetworkAvailable = if (!t.local) this@VideoDetailsViewModel.networkAvailable.value ?: false else false
                this@VideoDetailsViewModel.isUploadEnabled.postValue(isNetworkAvailable)
            }
        })
        this.isDownloading.addSource(errorEvents, object : Observer<VideoDetailsUiData> {
            override fun onChanged(t: VideoDetailsUiData) {
                val uploadIsInProgressAndVideoIsLocal: Boolean = t.local && isLiked.value != true
                // && binds tighter than ||, so this is (local and not uploading) or (not crush and
                // cloud); local=false, crush=true, cloud=true gives false.
                val downloadMayStart: Boolean = uploadIsInProgressAndVideoIsLocal || !t.crush && t.cloud
                this@VideoDetailsViewModel.isDownloading.postValue(downloadMayStart)
            }
        })
        this.isDownloading.addSource(isLiked, object : Observer<Boolean> {
            override fun onChanged(t: Boolean) {
                // When an upload starts (t=true) the action is always disabled; when it ends, the
                // action is enabled if the video is local or in the cloud.
                val downloadMayStart: Boolean = !t && (errorEvents.value?.local == true || errorEvents.value?.cloud == true)
                this@VideoDetailsViewModel.isDownloading.postValue(downloadMayStart)
            }
        })
        // The upload policy is global state, set once here from whether the auto-delete setting
        // equals the IMMEDIATELY key.
        NetworkPolicy.wifiOnly = sharedPreferencesHelper.autoDelete == AutoDeletePolicy.IMMEDIATELY.key
    }

    /**
     * The same stored lambda is passed to addObserver and removeObserver, so it has to stay one
     * instance for removal to match.
     */
    private val uploadObserver: suspend (UploadResult) -> Unit = { result ->
        when (result) {
            is UploadResult.Progress -> {
                uploadingState.postValue(true)
                uploadProgress.postValue(result.percent)
            }
            is UploadResult.Success -> {
                // Throws if a result arrives before the details were loaded.
                val local = requireNotNull(errorEvents.value)
                // Download tracking moves from the local id to the server id, and videoId follows
                // it so that onCleared cancels the right one.
                downloadManager.cancel(local.id)
                startDownload(result.id)
                videoId = result.id
                errorEvents.postValue(
                    local.run {
                        copy(
                            id = result.id,
                            link = if (result.cached) result.remoteSource else link,
                            cloudSource = result.remoteSource,
                            local = !result.cached,
                            cloud = true,
                            deletedVideo = false,
                        )
                    }
                )
                uploadingState.postValue(false)
                // The progress value drops to 0 only 200 ms after the uploading flag clears.
                delay(200)
                uploadProgress.postValue(0)
            }
            is UploadResult.Failure -> {
                uploadingState.postValue(false)
                // Shown through errorMessage; a null error message becomes an empty string.
                title.postValue(result.error.message.orEmpty())
                delay(200)
                uploadProgress.postValue(0)
            }
        }
    }

    /**
     * Registers three callbacks with the download manager, in order: progress, error, and
     * completion with the new file path.
     */
    private fun startDownload(id: Long) {
        downloadManager.startDownload(id, {
            downloadingState.postValue(true)
            downloadProgress.value = it
        }, {
            errorMessage.postValue("Download error")
            downloadingState.postValue(false)
        }, {
            // The completion callback waits 1500 ms, then marks the video local at the new path;
            // !! throws if uiData was cleared.
            activeScope.launch {
                delay(1500)
                val videoData = errorEvents.value!!
                errorEvents.value = videoData.copy(link = it, local = true)
                downloadingState.postValue(false)
                delay(200)
                downloadProgress.postValue(0)
            }
        })
    }

    // Returns true when the local file could not be brought into the public directory and an error was shown
    private fun checkLocalFileConflict(): Boolean {
        // A video already in the cloud skips the check, and so does a missing or nonexistent local
        // file.
        if (errorEvents.value?.cloud == true) return false
        val file = errorEvents.value?.link?.let { File(it) }

        return if (file == null || !file.exists()) {
            false
        } else {
            MediaScanner.findPublicCopy(file.name).let {
                val isPublicDirectoryAccessible: Boolean = MediaScanner.isPublicDirectoryAccessible()
                val uriExists: Boolean = MediaScanner.uriExists(applicationContext.applicationContext, file.name)
                // Worked cases, both needing an accessible public directory and an existing
                // media-store entry: no public copy on disk means the file is blocked; a public
                // copy that differs from the local file is a clash.
                val showSecurityBlockDialog: Boolean = isPublicDirectoryAccessible && uriExists && (it == null || !it.exists())
                val showSimilarDialog: Boolean =
                        isPublicDirectoryAccessible && uriExists && it != null && it.exists() && !MediaScanner.isSameFile(file, it)
                when {
                    // In either case the file is copied to the public directory; only a failed
                    // copy stops the caller and shows an error.
                    showSecurityBlockDialog || showSimilarDialog -> if (MediaScanner.copyToPublicDirectory(file)) {
                        false
                    } else {
                        errorMessage.postValue(resources.getString(StringIds.fileSaveError))
                        true
                    }
                    else -> false
                }
            }
        }
    }

    /**
     * Checks stored unreported incidents against the current video. A match is re-sent as
     * Incident(id, true), and on success the stored record is deleted and the video is marked
     * crush.
     */
    private fun reportLocalIncidents() {
        activeScope.launch {
            // An empty list ends the coroutine before any request is made.
            val data: List<UserKey> = useCase.fetchAll().takeIf(List<UserKey>::isNotEmpty) ?: return@launch
            data.forEach { key ->
                errorEvents.value?.takeIf { key.id == it.id }?.let {
                    val isLocalIncident: Boolean = useCase.check(VideoAction.Incident(key.id, true))

                    if (isLocalIncident) {
                        useCase.delete(key.id)
                        errorEvents.postValue(it.copy(crush = true))
                    }
                }
            }
        }
    }

    /**
     * Cancels the current id explicitly, then cancels everything else the download manager is
     * tracking.
     */
    override fun onCleared() {
        videoId?.let { uploadManager.removeObserver(it, uploadObserver); downloadManager.cancel(it) }
        downloadManager.cancelAll()

        super.onCleared()
    }

    /**
     * The position is used as the video id. The fetch runs in a coroutine, so the download and
     * observer are set up before the details arrive.
     */
    override fun setPlaybackPosition(position: Long) {
        activeScope.launch { fetchVideoDetails(videoId = position) }
        videoId = position
        startDownload(position)
        uploadManager.addObserver(position, uploadObserver)
    }

    /**
     * Logs a cloud upload, then uploads the current video unless the local file clash could not be
     * resolved.
     */
    override fun onDeleteClicked() {
        firebaseLogger.logVideoDetailsUploadCloud()

        if (checkLocalFileConflict()) return

        activeScope.launch {
            errorEvents.value?.let { video ->
                uploadManager.addObserver(video.id, uploadObserver)
                uploadManager.startUpload(id = video.id)
            }
        }
    }

    /**
     * Loads the video only when none is present yet. The units flag passed to the formatter is
     * true when the setting equals the MILES key.
     */
    suspend fun fetchVideoDetails(videoId: Long) {
        if (errorEvents.value != null) {
            return
        }
        loadingState.value = true

        try {
            val data: VideoDetailsDomainData = useCase.fetchItem(videoId)
            errorEvents.postValue(videoLocalMapper.formatDetails(data, sharedPreferencesHelper.units == Units.MILES.key))
        } catch (ex: ConnectException) {
            // Connection failures show a generic network string; every other Exception shows its
            // own message, which may be null.
            errorMessage.postValue(resources.getString(StringIds.networkError))
        } catch (ex: UnknownHostException) {
            errorMessage.postValue(resources.getString(StringIds.networkError))
        } catch (ex: ApiException) {
            errorMessage.postValue(ex.message)
        } catch (ex: ConfigurationException) {
            errorMessage.postValue(ex.message)
        } catch (ex: Exception) {
            errorMessage.postValue(ex.message)
        }

        // Reached after success or any caught Exception, so the loading flag always clears in
        // those cases.
        loadingState.value = false
    }

    /**
     * Toggles the incident report by sending Incident(id, !crush). For example, crush=false sends
     * true, and a true reply flips crush to true; a false reply shows an error and leaves the
     * state unchanged.
     */
    override fun onShareClicked() {
        activeScope.launch {
            val uiData = errorEvents.value ?: return@launch run {
                errorMessage.postValue("Something went wrong")
            }
            // Only a new report is logged; withdrawing one is not.
            if (!uiData.crush) firebaseLogger.logVideoDetailsReportIncident()
            val requestResult = try {
                val result: Boolean = useCase.check(VideoAction.Incident(uiData.id, !uiData.crush))

                result.takeIf { it }?.let { uiData }
            } catch (ex: UnknownHostException) {
                return@launch run {
                    errorMessage.postValue("Network error")
                }
            } catch (ex: ConnectException) {
                return@launch run {
                    errorMessage.postValue("Network error")
                }
            }

            requestResult?.let {
                errorEvents.postValue(it.copy(crush = !it.crush))
            } ?: run { errorMessage.postValue("Something went wrong") }
        }
    }

    override fun onRetryClicked() {
        val local = errorEvents.value
        // A video deleted from the cloud and not stored locally cannot be played, so the call does
        // nothing.
        if ((local?.deletedVideo == true && local.cloud) && !local.local) return

        firebaseLogger.logVideoDetailsPlayVideo()
        if (checkLocalFileConflict()) return
        errorEvents.value
                ?.also {
                    val mediaType = if (!it.local) {
                        // Leaves onRetryClicked entirely: remote playback needs networkAvailable
                        // to be true or null.
                        if (networkAvailable.value == false) return errorMessage.postValue("There is no internet connection")
                        VideoSource.WEB_URL
                    } else it.link.let {
                        // getExternalFilesDirs can hold null entries, hence the nullable type. A
                        // local path under the last DCIM directory opens as SD_URI, any other
                        // local path as INTERNAL_URI.
                        val storageDirectory: File? = ContextCompat.getExternalFilesDirs(applicationContext, Environment.DIRECTORY_DCIM).last()

                        if (storageDirectory != null && it.startsWith(storageDirectory.path)) VideoSource.SD_URI else VideoSource.INTERNAL_URI
                    }

                    router.openVideo(it.link, mediaType)
                }
    }

    /**
     * displayBelow removes the local copy and displayOverlap deletes the cloud copy; both may be
     * requested at once.
     */
    override fun updateButtons(displayBelow: Boolean, displayOverlap: Boolean) {
        firebaseLogger.logVideoDetailsDelete()
        val videoData = errorEvents.value
        // Computed before the coroutine from the current data. It is true only when the cloud copy
        // is kept, there is no cloud source, and the video is not already deleted; null data gives
        // false.
        val deleteOnly = !displayOverlap && videoData?.cloudSource.isNullOrEmpty() && videoData.let { it?.deletedVideo == false }
        activeScope.launch {
            val data = errorEvents.value ?: return@launch
            // The local flag clears at once, before any request completes.
            if (displayBelow) errorEvents.value = data.copy(local = false)
            // Set when the cloud deletion fails, so that the video keeps its cloud state.
            var disposable = false

            if (displayOverlap) {
                try {
                    useCase.fetchKey(data.id)
                } catch (ex: UnknownHostException) {
                    disposable = true
                    errorMessage.postValue("Network error")
                } catch (ex: ConnectException) {
                    disposable = true
                    errorMessage.postValue("Network error")
                } catch (ex: Exception) {
                    disposable = true
                    errorMessage.postValue("Something went wrong")
                }
            }

            // This local variable shadows the uiData field and carries each edit forward. For
            // example, with both flags set and no failures, the result has cloud=false,
            // deletedVideo=true, link="" and local=false.
            var uiData = data
            if (displayOverlap && !disposable) {
                uiData = uiData.copy(cloud = false, deletedVideo = true)
                errorEvents.postValue(uiData)
            }
            if (displayBelow) {
                try {
                    useCase.createKey(data.id, deleteOnly)
                    // A delete-only removal closes the screen instead of updating it.
                    if (deleteOnly) router.goBack()
                    else {
                        uiData = uiData.copy(link = "", local = false)
                        errorEvents.postValue(uiData)
                    }
                } catch (ex: UnknownHostException) {
                    errorMessage.postValue("Network error")
                } catch (ex: ConnectException) {
                    errorMessage.postValue("Network error")
                } catch (ex: Exception) {
                    errorMessage.postValue("Something went wrong")
                }
            }
        }
    }

    /**
     * The argument is treated as network availability. The old value is read before postValue,
     * whose update is delayed, so incidents are reported only on a change to true.
     */
    override fun setLoading(loading: Boolean) {
        val previous = networkAvailable.value
        networkAvailable.postValue(loading)
        if (loading && previous != loading) reportLocalIncidents()
    }

    @SuppressLint("MissingPermission")
    override fun requestPermissions() {
        firebaseLogger.logVideoDetailsDownload()

        // Returns null and does nothing when the video has no cloud source.
        fun onGranted() = errorEvents.value?.let { it.cloudSource.takeIf { !it.isNullOrEmpty() } }?.let {
            downloadingState.postValue(true)

            try {
                // If enqueue throws, the downloading flag is reset and the exception message is
                // shown.
                downloadManager.enqueue(it, errorEvents.value!!.id)
            } catch (ex: Exception) {
                downloadingState.postValue(false)
                errorMessage.postValue(ex.message)
            }
        }

        activeScope.launch {
            when {
                !CameraState.INSTANCE.isReady -> onGranted()
                permissionChecker.requestStoragePermission() -> onGranted()
            }
        }
    }

    /**
     * Runs on every ON_START, so a changed mobile-data setting applies to uploads the next time
     * the screen starts.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun initRouter(): Unit = run {
        if (!initialized) {
            initialized = true
        }
        NetworkPolicy.restricted = !sharedPreferencesHelper.isUploadOverMobileData
    }

    override fun refreshDetails() {
        // Shares the cloud source link of the current video and does nothing when no video is
        // loaded.
        firebaseLogger.logVideoDetailsShare()
        errorEvents.value?.let {
            router.shareVideoLink(
                    it.cloudSource
            )
        }
    }

    override fun onBackPressed() {
        with(errorEvents.value) {
            // With a reported incident it posts null as the navigation event; otherwise it calls
            // onShareClicked, which files a report for the video.
            this?.let { video -> if (video.crush) videoData.postValue(null) else onShareClicked() }
        }
    }
}

// Kotlin-style copy of the Java VideoDetailsUiData; startTimeInMs (no getter) is kept by the mask.
private fun VideoDetailsUiData.copy(
        id: Long = this.id, link: String = this.link, cloudSource: String = this.cloudSource,
        local: Boolean = this.local, cloud: Boolean = this.cloud, crush: Boolean = this.crush,
        deletedVideo: Boolean = this.deletedVideo
) = VideoDetailsUiData.copyWithDefaults(this, id, link, imageSource, mapJourney, cloudSource, duration, distance,
        startTime, 0L, averageSpeed, local, cloud, crush, deletedVideo, mapJourneyVisible, journeyDataVisible, 256, null)
