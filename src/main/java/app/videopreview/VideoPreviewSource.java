/*
 * Source of session and video preview data. The three methods that take a Continuation follow
 * Kotlin's suspend convention, returning either their result or a suspension marker. mapPreview
 * converts a remote response and returns it directly.
 */
package app.videopreview;

import app.local.SessionLocal;

import com.misato.source.remote.data.response.videos.VideoPreviewDataResponse;

import kotlin.coroutines.Continuation;

import java.util.List;

import video.domain.MediaSession;
import video.domain.VideoDetailsDomainData;
import video.domain.VideoPreviewDomainData;

public interface VideoPreviewSource {

    /**
     * The Continuation's type argument fixes the result type, here a SessionLocal.
     */
    Object loadPreview(
            long sessionId,
            MediaSession session,
            Continuation<? super SessionLocal> continuation);

    Object mapSessions(
            List<SessionLocal> sessions,
            Continuation<? super List<VideoPreviewDomainData>> continuation);

    Object saveSession(
            SessionLocal session,
            Continuation<? super VideoDetailsDomainData> continuation);

    VideoPreviewDomainData mapPreview(VideoPreviewDataResponse videoPreviewDataResponse);
}
