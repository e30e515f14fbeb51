package video.preview

import com.misato.source.remote.data.response.videos.VideoPreviewDataResponse
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import video.domain.MediaSession
import video.domain.UploadResult

// VideoPreviewRepository is a Java interface whose methods take the Continuation themselves, so
// Kotlin does not see them as suspend functions. These hand each call its continuation.

suspend fun VideoPreviewRepository.fetchPreview(videoId: Long): VideoPreviewDataResponse =
    suspendCoroutineUninterceptedOrReturn { fetchPreview(videoId, it) }

suspend fun VideoPreviewRepository.savePreview(data: VideoPreviewDataResponse, videoId: Long): Unit =
    suspendCoroutineUninterceptedOrReturn { savePreview(data, videoId, it) }

suspend fun VideoPreviewRepository.getVideo(id: Long): MediaSession? =
    suspendCoroutineUninterceptedOrReturn { getVideo(id, it) }

suspend fun VideoPreviewRepository.getCurrentVideo(): MediaSession? =
    suspendCoroutineUninterceptedOrReturn { getCurrentVideo(it) }

suspend fun VideoPreviewRepository.getNextVideo(): MediaSession? =
    suspendCoroutineUninterceptedOrReturn { getNextVideo(it) }

suspend fun VideoPreviewRepository.getVideos(): List<MediaSession> =
    suspendCoroutineUninterceptedOrReturn { getVideos(it) }

suspend fun VideoPreviewRepository.updateProgress(id: Long, progress: Long): Unit =
    suspendCoroutineUninterceptedOrReturn { updateProgress(id, progress, it) }

suspend fun VideoPreviewRepository.observeVideo(id: Long, wifiOnly: Boolean): Flow<UploadResult> =
    suspendCoroutineUninterceptedOrReturn { observeVideo(id, wifiOnly, it) }

suspend fun VideoPreviewRepository.saveVideo(video: MediaSession): Unit =
    suspendCoroutineUninterceptedOrReturn { saveVideo(video, it) }
