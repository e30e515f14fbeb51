package app.video

import app.videopreview.VideoPreviewSource
import video.domain.UploadResult
import video.domain.VideoPreviewDomainData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

internal class VideosGateway(
    private val accountManager: AccountManager,
    private val videoUploadRemoteRepository: VideoUploadRemoteRepository,
    private val sessionDao: SessionDao,
    private val videoPreviewSource: VideoPreviewSource,
) {

    /**
     * A new filter cancels the previous query; with no account, userId is -1.
     */
    fun videos(type: Flow<VideoFilterDomainData>): Flow<List<VideoPreviewDomainData>> =
        type.flatMapLatest { filter ->
            val userId = accountManager.currentAccount()?.userId ?: -1L
            when (filter) {
                VideoFilterDomainData.ALL_VIDEOS -> sessionDao.observeSessions(userId).map {
                    videoPreviewSource.invoke(it)
                }

                VideoFilterDomainData.ON_DEVICE_MEMORY -> sessionDao.observeFavouriteSessions(userId).map {
                    videoPreviewSource.invoke(it)
                }

                VideoFilterDomainData.UPLOADED_TO_CLOUD -> sessionDao.observeRecentSessions(userId).map {
                    videoPreviewSource.invoke(it)
                }

                VideoFilterDomainData.WITH_INCIDENTS -> sessionDao.observeSessionsWithChapters(userId).map {
                    videoPreviewSource.invoke(it)
                }
            }
        }

    // Emits a failure when the session, its upload request or the session after upload is missing.
    fun upload(sessionId: Long, shouldProcess: Boolean): Flow<UploadResult> = flow {
        // Sent before any lookup, so even a failure follows a progress value.
        emit(UploadResult.Progress(0))


        sessionDao.fetchSession(sessionId)?.let { session ->
            fetchUploadRequest(session, sessionId)?.let { pair ->
                videoUploadRemoteRepository(pair.first).collect {
                    // Processing is requested only when the caller asks and the request is not
                    // already processed.
                    emit(
                        processState(
                            sessionId, session.id, pair.second, shouldProcess && !pair.first.isProcessed, it
                        )
                    )
                }
                // Reads the session again after the upload flow completes rather than reusing the
                // copy read before it.
                val requestSession = sessionDao.fetchSession(sessionId)
                requestSession?.copy(sessionCreatedOnServer = false)?.let {
                    sessionDao.insertSession(it)
                    // Returning here is the only way to skip the failure below; any missing step
                    // falls through to it.
                    return@flow
                }
            }
        }
        emit(UploadResult.Failure(Exception("")))
    }
}
