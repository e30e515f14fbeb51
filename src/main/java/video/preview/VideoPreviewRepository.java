/*
 * Repository of video previews and media sessions, written as Kotlin suspend functions. Each
 * method takes a Continuation and returns Object, which is either the result itself or the
 * coroutine suspension marker; after a suspension, the result arrives through the continuation.
 */
package video.preview;

import com.misato.source.remote.data.response.videos.VideoPreviewDataResponse;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.List;

import video.domain.MediaSession;
import video.domain.UploadResult;

public interface VideoPreviewRepository {
    Object fetchPreview(long videoId, Continuation<? super VideoPreviewDataResponse> $completion);

    Object savePreview(VideoPreviewDataResponse data, long videoId, Continuation<? super Unit> $completion);

    Object getVideo(long id, Continuation<? super MediaSession> $completion);

    Object getCurrentVideo(Continuation<? super MediaSession> $completion);

    Object getNextVideo(Continuation<? super MediaSession> $completion);

    Object getVideos(Continuation<? super List<MediaSession>> $completion);

    Object updateProgress(long id, long progress, Continuation<? super Unit> $completion);

    /**
     * Suspends until it can return a Flow of UploadResult values for the video.
     */
    Object observeVideo(long videoId, boolean inst, Continuation<? super kotlinx.coroutines.flow.Flow<? extends UploadResult>> $completion);

    Object saveVideo(MediaSession video, Continuation<? super Unit> $completion);
}
