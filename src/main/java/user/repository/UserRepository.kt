package user.repository

import app.local.UnreportedIncidentLocal
import app.media.MediaFilter
import app.video.VideoAction
import kotlinx.coroutines.flow.Flow
import video.cleanup.AutoDeletePolicy
import video.domain.VideoDetailsDomainData
import video.domain.VideoPreviewDomainData

/**
 * What the video screens and the download manager ask of the user's videos.
 */
interface UserRepository {
    /** Fetches the user's videos from the server into the local store. */
    suspend fun refresh()

    /** Applies the auto-delete policy to the stored videos. */
    suspend fun save(policy: AutoDeletePolicy)

    /** The list for the current filter, updated as the store changes. */
    suspend fun observeList(): Flow<List<VideoPreviewDomainData>>

    /** Chooses the filter of the list. */
    suspend fun update(filter: MediaFilter)

    suspend fun fetchItem(id: Long): VideoDetailsDomainData

    /** The incidents that could not be reported to the server yet. */
    suspend fun fetchAll(): List<UnreportedIncidentLocal>

    /** Sets a video's incident flag or its device path; false when that failed. */
    suspend fun check(action: VideoAction): Boolean

    /** Forgets the unreported incident of this video. */
    suspend fun delete(id: Long)

    /** Deletes the cloud copy. */
    suspend fun fetchKey(id: Long): String

    /** Deletes the device copy; with deleteOnly the video's row goes too. */
    suspend fun createKey(id: Long, deleteOnly: Boolean): String
}
