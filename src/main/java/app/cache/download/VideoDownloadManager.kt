package app.cache.download

import android.app.Application
import app.camera3.CameraState
import file.FileCheck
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
    private val configLazy = lazy {
        dc.e_2.a_2(application).b(3).a()
    }
    private val downloaderLazy = lazy {
        dc.d_2.a.a(downloadConfig())
    }

    private val activeListeners = HashMap<Long, dc.k_2>()
    private val downloadIds = HashMap<Long, Int>()
    private val progressMap = HashMap<Long, Int>()

    private fun buildFilePath(downloadId: Long): String? =
        CameraState.outputFile?.absolutePath?.let { dir -> "$dir/${downloadId}.mp4" }

    private fun downloadConfig(): dc.e_2 = configLazy.value

    private fun downloader(): dc.d_2 = downloaderLazy.value

    fun startDownload(
        downloadId: Long,
        onProgress: (Int) -> Unit,
        onError: () -> Unit,
        onCompleted: (String) -> Unit
    ) {
        // Replays the last stored progress so a caller attaching again sees it before the next
        // event.
        progressMap[downloadId]?.let(onProgress)

        // Each listener gets its own guard, but all of them read the shared maps keyed by
        // downloadId.
        val guard = ProgressGuard(downloadId)
        val listener = DownloadListener(guard, downloadId, onCompleted, onError, onProgress)

        // Only the latest listener per id is kept here, and cancel() uses that one.
        activeListeners[downloadId] = listener
        downloader().p(listener)
    }

    fun cancelAll() {
        downloader().n(dc.s_2.FAILED)
        downloader().n(dc.s_2.CANCELLED)
    }

    fun cancel(downloadId: Long) {
        activeListeners[downloadId]?.let(downloader()::b)
        activeListeners.remove(downloadId)
    }

    fun enqueue(source: String, downloadId: Long) {
        // Throws when CameraState.outputFile is null. Otherwise id 42 under "/dir" gives
        // "/dir/42.mp4".
        val filePath = buildFilePath(downloadId) ?: throw Exception("Something went wrong")
        val downloadRequest = dc.q_2(source, filePath).apply {
            s(dc.o_2.HIGH)
            o(dc.n_2.ALL)
        }

        // Re-enqueuing the same id overwrites this, so events from the earlier request no longer
        // pass ProgressGuard.
        downloadIds[downloadId] = downloadRequest.g()

        downloader().a(downloadRequest)
    }

    // Runs the block only for events of the download enqueued under this id.
    private inner class ProgressGuard(
        private val downloadId: Long
    ) {

        fun checkAndRun(
            download: dc.a_2,
            block: () -> Unit
        ) {
            // Events are dropped when nothing is stored for this id: never enqueued, or already
            // cleared by a finishing event. Otherwise only events whose g() equals the value
            // stored at enqueue pass.
            val id = downloadIds[downloadId] ?: return
            if (download.g() != id) return
            block()
        }
    }

    private inner class DownloadListener(
        private val guard: ProgressGuard,
        private val downloadId: Long,
        private val completedCallback: (String) -> Unit,
        private val errorCallback: () -> Unit,
        private val progressCallback: (Int) -> Unit
    ) : dc.k_2 {

        override fun o(
            download: dc.a_2
        ) {
        }

        override fun b(
            download: dc.a_2,
            etaInMilliSeconds: Long,
            downloadedBytesPerSecond: Long
        ) {
            guard.checkAndRun(download) {
                progressCallback(download.L())
                progressMap[downloadId] = download.L()
            }
        }

        override fun j(download: dc.a_2) {
            guard.checkAndRun(download) {
                downloadIds.remove(downloadId)
                progressMap.remove(downloadId)
                // The path is rebuilt from CameraState.outputFile now, not read from the request,
                // and !! throws if it is null.
                val path = buildFilePath(downloadId)!!
                // The check and the scan run on IO, and completedCallback does not wait for them.
                CoroutineScope(Dispatchers.IO).launch {
                    useCase.check(FileCheck.Item(true, downloadId, path))
                    MediaScanner.scan(application.applicationContext, File(path))
                }
                completedCallback(path)
            }
        }

        override fun a(
            download: dc.a_2,
            error: dc.c_2,
            throwable: Throwable?
        ) {
            guard.checkAndRun(download) {
                downloadIds.remove(downloadId)
                progressMap.remove(downloadId)

                errorCallback()
            }
        }

        override fun d(
            download: dc.a_2,
            downloadBlock: nc.c_2,
            totalBlocks: Int
        ) {
        }

        override fun c(
            download: dc.a_2,
            downloadBlocks: List<nc.c_2>,
            totalBlocks: Int
        ) {
        }

        override fun g(
            download: dc.a_2,
            hasChanged: Boolean
        ) {
        }

        override fun q(
            download: dc.a_2
        ) {
        }

        override fun r(
            download: dc.a_2
        ) {
        }

        override fun l(
            download: dc.a_2
        ) {
            // Clears the stored state the same way the error path does, but calls no callback.
            guard.checkAndRun(download) {
                downloadIds.remove(downloadId)
                progressMap.remove(downloadId)
            }
        }

        override fun p(
            download: dc.a_2
        ) {
            guard.checkAndRun(download) {
                downloadIds.remove(downloadId)
                progressMap.remove(downloadId)
            }
        }

        override fun t(
            download: dc.a_2
        ) {
        }
    }
}
