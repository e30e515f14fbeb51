/*
 * Declares the suspend server calls for the user's videos; all but upload answer once with a
 * Result, typed Any where only success or failure matters.
 */
package video.upload

import app.upload.UploadState
import com.misato.source.remote.data.common.result.Result
import com.misato.source.remote.data.response.videos.VideoPreviewDataResponse
import kotlinx.coroutines.flow.Flow
import request.UploadInput

/**
 * The user's videos on the server.
 */
interface VideosRepository {
    suspend fun getAllVideos(): Result<List<VideoPreviewDataResponse>>
    suspend fun deleteVideoLocal(id: Long): Result<Any>
    suspend fun deleteVideoCloud(id: Long): Result<Any>
    suspend fun markIncident(id: Long, value: Boolean): Result<Any>
    suspend fun uploadSession(id: Long, input: UploadInput): Result<VideoPreviewDataResponse>
    /**
     * upload instead gives a Flow, which a caller collects for UploadState values during one
     * transfer.
     */
    suspend fun upload(input: UploadInput): Flow<UploadState<VideoPreviewDataResponse>>
}
