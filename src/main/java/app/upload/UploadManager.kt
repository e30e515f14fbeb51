/*
 * Runs background preview-session creation and video uploads, keyed by a Long id, and passes each
 * upload result to the callbacks registered under that id. Two loops poll the repository every ten
 * seconds and hand the current or next video's id to startCreateSession or startUpload. The id
 * sets make each of those calls return at once while a run for the same id is still going.
 * startUpload collects the repository's result flow and forwards every state to the id's
 * observers. Once a non-Progress state or an error arrives, it drops both the observers and the
 * in-flight mark, so callbacks must be added before that point to hear the outcome.
 */
package app.upload

import android.annotation.SuppressLint
import android.accounts.NetworkErrorException
import android.net.ConnectivityManager
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import video.domain.UploadResult
import video.preview.VideoPreviewRepository

class UploadManager(
    private val sessionUseCase: VideoPreviewRepository,
    private val connectionManager: ConnectivityManager
) {
    /**
     * Each entry is replaced by a new list rather than changed in place, so a forEach over a list
     * read earlier keeps seeing the same snapshot.
     */
    private val observers: MutableMap<Long, List<suspend (UploadResult) -> Unit>> = ConcurrentHashMap()

    private var autoUploadJob: Job? = null
    private var autoSessionJob: Job? = null
    /**
     * add returns false when the id is already present, which is how a second startUpload or
     * startCreateSession call for a busy id is turned away.
     */
    private val uploadingIds = ConcurrentHashMap.newKeySet<Long>()
    private val creatingSessionIds = ConcurrentHashMap.newKeySet<Long>()

    fun addObserver(id: Long, observer: suspend (UploadResult) -> Unit) {
        val list = observers[id]
        if (list != null) {
            // Only the identical function value is treated as a duplicate, so registering the same
            // lambda twice still calls it just once per result.
            if (!list.contains(observer)) {
                observers[id] = list + observer
            }
        } else {
            observers[id] = listOf(observer)
        }
    }

    fun removeObserver(id: Long, observer: suspend (UploadResult) -> Unit) {
        val list = observers[id]
        if (list != null && list.contains(observer)) {
            observers[id] = list - observer
        }
    }

    fun startAutoCreateSessions() {
        // A second call is ignored while a loop job is stored; only stopAutoUpload clears a job,
        // and only the upload one.
        if (autoSessionJob != null) {
            return
        }
        autoSessionJob = CoroutineScope(Dispatchers.IO).launch {
            while (true) {
                if (isActive) {
                    try {
                        val video = sessionUseCase.getCurrentVideo()
                        if (video != null) {
                            startCreateSession(video.id)
                        }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
                // Waits ten seconds between polls, and this suspension is also where cancelling
                // the job ends the endless loop.
                delay(10000)
            }
        }
    }

    fun startAutoUpload() {
        if (autoUploadJob != null) {
            return
        }
        autoUploadJob = CoroutineScope(Dispatchers.IO).launch {
            while (true) {
                if (isActive) {
                    try {
                        val video = sessionUseCase.getNextVideo()
                        if (video != null) {
                            startUpload(
                                id = video.id
                            )
                        }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
                delay(10000)
            }
        }
    }

    @SuppressLint("MissingPermission")
    fun startCreateSession(id: Long) {
        if (!creatingSessionIds.add(id)) {
            return
        }
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // The fallback only checks that some video exists; fetchPreview below still uses
                // the requested id.
                val video = sessionUseCase.getVideo(id)
                    ?: sessionUseCase.getCurrentVideo()

                if (video == null) {
                    creatingSessionIds.remove(id)
                    return@launch
                }

                try {
                    val response = sessionUseCase.fetchPreview(id)
                    creatingSessionIds.remove(id)
                    // A response id of -1 means no preview, so nothing is saved. Otherwise,
                    // progress for the old id is linked to the returned id.
                    if (response.id != -1L) {
                        sessionUseCase.savePreview(response, id)
                        sessionUseCase.updateProgress(id, response.id)
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    creatingSessionIds.remove(id)
                }
            } catch (ex: Exception) {
                // Failures from the video lookup are swallowed here, and clearing the mark lets
                // the next poll retry the same id.
                creatingSessionIds.remove(id)
            }
        }
    }

    @SuppressLint("MissingPermission")
    fun startUpload(id: Long) {
        if (!uploadingIds.add(id)) {
            return
        }
        CoroutineScope(Dispatchers.IO).launch {
            // When uploads are restricted and the active network reports TYPE_MOBILE, the upload
            // is refused before any repository call.
            if (NetworkPolicy.isRestricted()) {
                val activeNetwork = connectionManager.activeNetwork
                if (activeNetwork != null) {
                    val info = connectionManager.getNetworkInfo(activeNetwork)
                    // Restricted uploads are refused on mobile data
                    if (info != null && info.type == ConnectivityManager.TYPE_MOBILE) {
                        // Taken off the id at once, so an observer added after the refusal hears the next upload.
                        val refused = observers.remove(id).orEmpty()
                        // The callbacks run on their own coroutine, so the in-flight mark below is
                        // cleared without waiting for them.
                        CoroutineScope(Dispatchers.IO).launch {
                            refused.forEach { observer ->
                                observer.invoke(
                                    UploadResult.Failure(Exception("Invalid network type"))
                                )
                            }
                        }
                        uploadingIds.remove(id)
                        return@launch
                    }
                }
            }
            try {
                val video = sessionUseCase.getVideo(id)
                    ?: sessionUseCase.getNextVideo()

                if (video == null) {
                    uploadingIds.remove(id)
                    return@launch
                }

                try {
                    var newId: Long? = null
                    // Only ids with 13 or more decimal digits get a preview fetch first. For
                    // example, 1234567890123 does and 42 does not; a non -1 response id then
                    // replaces video.id for observation.
                    if (id.toString().length >= 13) {
                        val response = sessionUseCase.fetchPreview(id)
                        if (response.id != -1L) {
                            newId = response.id
                            sessionUseCase.updateProgress(id, response.id)
                        }
                    }
                    // collect suspends until the flow completes, so the in-flight mark stays set
                    // for the whole upload unless a terminal state clears it.
                    sessionUseCase
                        .observeVideo(
                            newId ?: video.id,
                            NetworkPolicy.isWifiOnly()
                        )
                        .collect { state ->
                            if (state !is UploadResult.Progress) {
                                // The mark is cleared before observers are called, so a callback
                                // that calls startUpload again for this id is not turned away.
                                uploadingIds.remove(id)
                            }
                            observers[id].orEmpty().forEach { observer ->
                                observer.invoke(state)
                            }
                            if (state !is UploadResult.Progress) {
                                // After a terminal state the id's observers are discarded, so
                                // later emissions for this id reach only callbacks added
                                // afterwards.
                                observers.remove(id)
                            }
                        }
                } catch (ex: Exception) {
                    // Errors from the preview fetch or the flow are delivered inline as Failure
                    // with the original exception.
                    ex.printStackTrace()
                    uploadingIds.remove(id)
                    observers.remove(id).orEmpty().forEach { observer ->
                        observer.invoke(UploadResult.Failure(ex))
                    }
                }
            } catch (ex: Exception) {
                // Reached by lookup errors and by exceptions thrown from callbacks in the inner
                // catch. Connection-type errors are reported with one generic message.
                val failed = observers.remove(id).orEmpty()
                CoroutineScope(Dispatchers.IO).launch {
                    val handledEx = when (ex) {
                        is ConnectException,
                        is SocketTimeoutException,
                        is NetworkErrorException,
                        is UnknownHostException -> {
                            Exception("There is not Internet connection")
                        }

                        else -> ex
                    }
                    failed.forEach { observer ->
                        observer.invoke(UploadResult.Failure(handledEx))
                    }
                }
                uploadingIds.remove(id)
            }
        }
    }

    /**
     * Setting the job back to null lets startAutoUpload launch a new loop; the session loop keeps
     * running.
     */
    fun stopAutoUpload() {
        autoUploadJob?.cancel()
        autoUploadJob = null
    }
}
