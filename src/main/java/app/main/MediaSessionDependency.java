package app.main;

import bi.e0_2;

import video.preview.VideoPreviewRepository;

/**
 * Key for VideoPreviewRepository, the provider's second argument.
 */
public final class MediaSessionDependency extends e0_2<VideoPreviewRepository> {
}
