/*
 * Type key VmFactory uses to resolve the VideoPreviewRepository.
 */
package app.main;

import org.kodein.di.TypeReference;

import video.preview.VideoPreviewRepository;

public final class MediaSessionDependency extends TypeReference<VideoPreviewRepository> {
}
