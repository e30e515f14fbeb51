package videos.repository;

import com.misato.source.remote.data.response.videos.VideoPreviewDataResponse;

import api.AuthApi;

import retrofit2.Response;

import kotlin.coroutines.Continuation;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Fetches video previews by delegating straight to the API client.
 */
public final class VideoPreviewsRepository implements VideoPreviewsSource {
    private final AuthApi api;

    public VideoPreviewsRepository(AuthApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Object fetchVideoPreviews(Continuation<? super Response<List<VideoPreviewDataResponse>>> continuation) {
        // Suspending call; the returned Object is either the response or the coroutine suspension
        // marker.
        return this.api.getVideoPreviews(continuation);
    }
}
