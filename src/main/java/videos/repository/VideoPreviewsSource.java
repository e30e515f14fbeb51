/*
 * Source of video previews as a suspending call that returns a Retrofit response.
 */
package videos.repository;

import com.misato.source.remote.data.response.videos.VideoPreviewDataResponse;

import retrofit2.Response;

import kotlin.coroutines.Continuation;

import java.util.List;

public interface VideoPreviewsSource {
    Object fetchVideoPreviews(Continuation<? super Response<List<VideoPreviewDataResponse>>> continuation);
}
