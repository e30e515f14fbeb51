package videos.repository;

import com.misato.source.remote.data.response.videos.VideoPreviewDataResponse;

import hi.r_2;

import ie.d_2;

import java.util.List;

/**
 * Callers depend on this rather than on the api directly.
 */
public interface VideoPreviewsSource {
    Object fetchVideoPreviews(d_2<? super r_2<List<VideoPreviewDataResponse>>> continuation);
}
