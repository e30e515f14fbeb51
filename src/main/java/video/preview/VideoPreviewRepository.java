package video.preview;

import com.misato.source.remote.data.response.videos.VideoPreviewDataResponse;

import fe.d0_2;

import ie.d_2;

import java.util.List;

import video.domain.MediaSession;
import video.domain.UploadResult;

/**
 * Each method's result is the type argument of its trailing $completion; the declared return type
 * is Object.
 */
public interface VideoPreviewRepository {
    Object fetchPreview(long videoId, d_2<? super VideoPreviewDataResponse> $completion);

    Object savePreview(VideoPreviewDataResponse data, long videoId, d_2<? super d0_2> $completion);

    Object getVideo(long id, d_2<? super MediaSession> $completion);

    Object getCurrentVideo(d_2<? super MediaSession> $completion);

    Object getNextVideo(d_2<? super MediaSession> $completion);

    Object getVideos(d_2<? super List<MediaSession>> $completion);

    Object updateProgress(long id, long progress, d_2<? super d0_2> $completion);

    Object observeVideo(long videoId, boolean inst, d_2<? super ih.d_2<? extends UploadResult>> $completion);

    Object saveVideo(MediaSession video, d_2<? super d0_2> $completion);
}
