/*
 * Declares the video data operations as Kotlin suspend functions. Each takes a Continuation and
 * returns either its result or a suspension marker, with the result type given by the
 * Continuation's type parameter. The operations cover previews and details by long id, media
 * sessions, links, uploads, deletion, the cleanup policy and the media filter.
 */
package app.video;

import app.local.UnreportedIncidentLocal;
import app.media.MediaFilter;

import com.misato.source.remote.data.response.videos.VideoPreviewDataResponse;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import java.text.ParseException;
import java.util.List;

import video.cleanup.AutoDeletePolicy;
import video.domain.MediaSession;
import video.domain.UploadResult;
import video.domain.VideoDetailsDomainData;
import video.domain.VideoPreviewDomainData;

public abstract interface VideoRepository
{
  public abstract Object canDeleteVideo(VideoAction request, Continuation<? super Boolean> continuation);

  public abstract Object deleteVideo(long id, Continuation<? super Unit> continuation);

  public abstract Object fetchVideoPreview(long id, Continuation<? super VideoPreviewDataResponse> continuation);

  public abstract Object getDeletedMediaSessions(Continuation<? super List<MediaSession>> continuation);

  public abstract Object getMediaLink(long id, boolean flag, Continuation<? super String> continuation);

  public abstract Object getMediaSessions(Continuation<? super List<MediaSession>> continuation);

  /**
   * The signed-in user's session with this id, wherever it is stored; null when there is none.
   */
  public abstract Object getMediaSession(long id, Continuation<? super MediaSession> continuation);

  public abstract Object getUnreportedIncidents(Continuation<? super List<UnreportedIncidentLocal>> continuation);

  public abstract Object getVideoDetails(long id, Continuation<? super VideoDetailsDomainData> continuation);

  public abstract Object getVideoLink(long id, Continuation<? super String> continuation);

  /**
   * Suspends to produce a Flow instead of returning one directly, so obtaining the stream is
   * itself asynchronous; each emission is a whole list of previews.
   */
  public abstract Object observeVideoPreviews(Continuation<? super Flow<? extends List<VideoPreviewDomainData>>> continuation);

  /**
   * Besides failures reported through the Continuation, this is declared to throw ParseException,
   * so Java callers must catch or declare it.
   */
  public abstract Object refreshVideos(Continuation<? super Unit> continuation)
    throws ParseException;

  public abstract Object saveMediaSession(MediaSession session, Continuation<? super Unit> continuation);

  public abstract Object saveVideoPreview(VideoPreviewDataResponse preview, long id, Continuation<? super Unit> continuation);

  public abstract Object setAutoDeletePolicy(AutoDeletePolicy policy, Continuation<? super Unit> continuation);

  public abstract Object setMediaFilter(MediaFilter filter, Continuation<? super Unit> continuation);

  public abstract Object updateDuration(long id, long duration, Continuation<? super Unit> continuation);

  /**
   * Also suspends to produce a Flow, which emits UploadResult values for the video with this id.
   */
  public abstract Object uploadVideo(long id, boolean flag, Continuation<? super Flow<? extends UploadResult>> continuation);
}
