package videos.repository;

import com.misato.source.remote.data.response.videos.VideoPreviewDataResponse;

import gb.AuthApi;

import hi.r_2;

import ie.d_2;

import java.util.List;

import qe.m_2;

/**
 * Passes straight through to the api, with no caching or mapping here.
 */
public final class VideoPreviewsRepository implements VideoPreviewsSource {
    private final AuthApi api;

    public VideoPreviewsRepository(AuthApi api) {
        m_2.f(api, "api");
        this.api = api;
    }

    @Override
    public Object fetchVideoPreviews(d_2<? super r_2<List<VideoPreviewDataResponse>>> continuation) {
        // The continuation is forwarded unchanged, so the api's result is returned as is.
        return this.api.getVideoPreviews(continuation);
    }
}
