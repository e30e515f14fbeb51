/*
 * Implements UserRepository by forwarding every call, with its arguments unchanged, to exactly one
 * VideoRepository method. Results, suspension and failures are therefore those of the wrapped
 * repository, and the class keeps no state beyond that reference.
 */
package user.repository

import app.media.MediaFilter
import app.video.VideoAction
import app.video.VideoRepository
import video.cleanup.AutoDeletePolicy

/**
 * UserRepository over the videos gateway.
 */
class GatewayUserRepository(private val repository: VideoRepository) : UserRepository {
    override suspend fun refresh() = repository.refreshVideos()
    override suspend fun save(policy: AutoDeletePolicy) = repository.setAutoDeletePolicy(policy)
    override suspend fun observeList() = repository.observeVideoPreviews()
    override suspend fun update(filter: MediaFilter) = repository.setMediaFilter(filter)
    override suspend fun fetchItem(id: Long) = repository.getVideoDetails(id)
    override suspend fun fetchAll() = repository.getUnreportedIncidents()
    override suspend fun check(action: VideoAction) = repository.canDeleteVideo(action)
    override suspend fun delete(id: Long) = repository.deleteVideo(id)
    override suspend fun fetchKey(id: Long) = repository.getVideoLink(id)
    /**
     * deleteOnly is passed as the second argument of getMediaLink, and the String it returns is
     * handed back as is.
     */
    override suspend fun createKey(id: Long, deleteOnly: Boolean) = repository.getMediaLink(id, deleteOnly)
}
