/*
 * Downloads remote videos through a Fetch instance into "<id>.mp4" files under the camera output
 * location, and reports progress, errors and completion for each caller-chosen download id.
 * enqueue records the Fetch request id under the download id. Each listener's guard drops every
 * event whose Fetch id does not match that record, so events reach a caller only after enqueue.
 * startDownload attaches one listener per id and replays cached progress. Three plain HashMaps
 * keyed by download id hold the listener, the Fetch request id and the last progress value, and
 * both callers and listener callbacks change them.
 */
package app.cache.download

import android.app.Application
import app.camera3.CameraState
import app.video.VideoAction
import com.tonyodev.fetch2.Download
import com.tonyodev.fetch2.Error
import com.tonyodev.fetch2.Fetch
import com.tonyodev.fetch2.FetchConfiguration
import com.tonyodev.fetch2.FetchListener
import com.tonyodev.fetch2.NetworkType
import com.tonyodev.fetch2.Priority
import com.tonyodev.fetch2.Request
import com.tonyodev.fetch2.Status
import com.tonyodev.fetch2core.DownloadBlock
import app.permission2.MediaScanner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import user.repository.UserRepository

class VideoDownloadManager(
    private val application: Application,
    private val useCase: UserRepository
) {
    /**
     * Lazy, so the configuration and the Fetch instance are built only on first use; with a
     * concurrency limit of 3, Fetch runs at most three transfers at once.
     */
    private val configLazy = lazy {
        FetchConfiguration.Builder(application).setDownloadConcurrentLimit(3).build()
    }
    private val downloaderLazy = lazy {
        Fetch.Impl.getInstance(downloadConfig())
    }

    private val activeListeners = HashMap<Long, FetchListener>()
    private val downloadIds = HashMap<Long, Int>()
    private val progressMap = HashMap<Long, Int>()

    /**
     * Returns null when CameraState has no output file; for a path "/x" and id 7 the result is
     * "/x/7.mp4".
     */
    private fun buildFilePath(downloadId: Long): String? =
        CameraState.INSTANCE.outputFile?.absolutePath?.let { dir -> "$dir/${downloadId}.mp4" }

    private fun downloadConfig(): FetchConfiguration = configLazy.value

    private fun downloader(): Fetch = downloaderLazy.value

    fun startDownload(
        downloadId: Long,
        onProgress: (Int) -> Unit,
        onError: () -> Unit,
        onCompleted: (String) -> Unit
    ) {
        // Replays the last stored percentage, so a caller that attaches mid-download sees it at
        // once instead of waiting for the next event.
        progressMap[downloadId]?.let(onProgress)

        val guard = ProgressGuard(downloadId)
        val listener = DownloadListener(guard, downloadId, onCompleted, onError, onProgress)

        // Unregisters any earlier listener for this id first, so only one listener per id delivers
        // callbacks.
        activeListeners[downloadId]?.let(downloader()::removeListener)
        activeListeners[downloadId] = listener
        downloader().addListener(listener)
    }

    /**
     * Only removes failed and cancelled downloads from Fetch; listeners and the id maps are left
     * as they are.
     */
    fun cancelAll() {
        downloader().removeAllWithStatus(Status.FAILED)
        downloader().removeAllWithStatus(Status.CANCELLED)
    }

    /**
     * Detaches the listener only. No Fetch call is made, so the transfer goes on, and its Fetch id
     * and progress entries stay in the maps.
     */
    fun cancel(downloadId: Long) {
        activeListeners[downloadId]?.let(downloader()::removeListener)
        activeListeners.remove(downloadId)
    }

    fun enqueue(source: String, downloadId: Long) {
        val filePath = buildFilePath(downloadId) ?: throw Exception("Something went wrong")
        val downloadRequest = Request(source, filePath).apply {
            setPriority(Priority.HIGH)
            setNetworkType(NetworkType.ALL)
        }

        // Stored before enqueueing so the guard already matches the first events; enqueuing the
        // same id again overwrites it, and events from the older request are then ignored.
        downloadIds[downloadId] = downloadRequest.id

        downloader().enqueue(downloadRequest)
    }

    // Runs the block only for events of the download enqueued under this id.
    private inner class ProgressGuard(
        private val downloadId: Long
    ) {

        fun checkAndRun(
            download: Download,
            block: () -> Unit
        ) {
            // Every listener receives events for all downloads, so an id with no recorded request,
            // whether not yet enqueued or already finished, ignores them all.
            val id = downloadIds[downloadId] ?: return
            if (download.id != id) return
            block()
        }
    }

    private inner class DownloadListener(
        private val guard: ProgressGuard,
        private val downloadId: Long,
        private val completedCallback: (String) -> Unit,
        private val errorCallback: () -> Unit,
        private val progressCallback: (Int) -> Unit
    ) : FetchListener {

        /**
         * The identity check keeps a newer listener installed by startDownload when an older one
         * detaches.
         */
        private fun detach() {
            downloader().removeListener(this)
            if (activeListeners[downloadId] === this) activeListeners.remove(downloadId)
        }

        override fun onAdded(
            download: Download
        ) {
        }

        override fun onProgress(
            download: Download,
            etaInMilliSeconds: Long,
            downloadedBytesPerSecond: Long
        ) {
            guard.checkAndRun(download) {
                progressCallback(download.progress)
                progressMap[downloadId] = download.progress
            }
        }

        override fun onCompleted(download: Download) {
            guard.checkAndRun(download) {
                // Clearing the request id first makes the guard ignore any later events for this
                // download.
                downloadIds.remove(downloadId)
                progressMap.remove(downloadId)
                detach()
                val path = buildFilePath(downloadId)!!
                // The repository check and the media scan run on an IO coroutine, and
                // completedCallback fires without waiting for them.
                CoroutineScope(Dispatchers.IO).launch {
                    useCase.check(VideoAction.Local(downloadId, path))
                    MediaScanner.scanFile(application.applicationContext, File(path))
                }
                completedCallback(path)
            }
        }

        override fun onError(
            download: Download,
            error: Error,
            throwable: Throwable?
        ) {
            guard.checkAndRun(download) {
                downloadIds.remove(downloadId)
                progressMap.remove(downloadId)
                detach()

                errorCallback()
            }
        }

        override fun onDownloadBlockUpdated(
            download: Download,
            downloadBlock: DownloadBlock,
            totalBlocks: Int
        ) {
        }

        override fun onStarted(
            download: Download,
            downloadBlocks: List<DownloadBlock>,
            totalBlocks: Int
        ) {
        }

        override fun onQueued(
            download: Download,
            hasChanged: Boolean
        ) {
        }

        override fun onWaitingNetwork(
            download: Download
        ) {
        }

        override fun onPaused(
            download: Download
        ) {
        }

        /**
         * Unlike completion and error, this clears state but keeps the listener registered and
         * calls no callback.
         */
        override fun onCancelled(
            download: Download
        ) {
            guard.checkAndRun(download) {
                downloadIds.remove(downloadId)
                progressMap.remove(downloadId)
            }
        }

        override fun onRemoved(
            download: Download
        ) {
            guard.checkAndRun(download) {
                downloadIds.remove(downloadId)
                progressMap.remove(downloadId)
            }
        }

        override fun onResumed(
            download: Download
        ) {
        }
    }
}
