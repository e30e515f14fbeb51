/*
 * Implements the videos repository: preview fetching, deletes and incident marking are single API
 * calls wrapped in BaseRepository's execute, while the two upload methods build OkHttp multipart
 * requests. uploadSession reads four sensor files, turns each JSON array into a CSV file through
 * convertJsonToCsv where it can, and sends them with the route file and scalar form fields. upload
 * runs sendUpload inside a channelFlow. The video body streams the file and pushes percentage
 * states into that flow's channel before the final Success or Error state is sent.
 */
package video.upload

import android.util.Log
import app.csv.CsvWriter
import app.repository.BaseRepository
import com.misato.source.remote.data.common.result.ErrorResult
import com.misato.source.remote.data.common.result.Result
import com.misato.source.remote.data.common.result.SuccessResult
import com.misato.source.remote.data.response.videos.VideoPreviewDataResponse
import api.AuthApi
import app.upload.UploadState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch
import request.IncidentInfo
import request.UploadInput
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okio.Buffer
import okio.BufferedSink
import okio.source
import org.json.JSONArray
import java.io.File
import java.io.FileWriter
import java.io.Writer
import videos.repository.VideoPreviewsSource

/**
 * getAllVideosStrategy supplies only the preview list; every other call goes through api.
 */
class VideosDataRemoteRepository(
    private val getAllVideosStrategy: VideoPreviewsSource,
    private val api: AuthApi
) : BaseRepository(), VideosRepository {

    override suspend fun getAllVideos() = execute {
        getAllVideosStrategy.fetchVideoPreviews()
    }

    override suspend fun deleteVideoLocal(id: Long): Result<Any> = execute {
        api.deleteVideoLocal(id)
    }

    override suspend fun deleteVideoCloud(id: Long): Result<Any> = execute {
        api.deleteVideoCloud(id)
    }

    override suspend fun markIncident(id: Long, value: Boolean): Result<Any> = execute {
        api.markIncident(id, IncidentInfo(value))
    }

    /**
     * Of the five file parts, gps, gyro, accel and magnet are read and converted, and route is
     * attached unchanged. For example, a gps.txt holding a JSON array is rewritten as gps.csv in
     * the same folder, and gps.csv is the file sent.
     */
    override suspend fun uploadSession(id: Long, input: UploadInput) = execute {
        var file = File(input.gpsPath)
        val gps = file.readText()
        // A null result means conversion failed, so the original file is sent in its place.
        file = convertJsonToCsv(gps, file) ?: file
        val gpsFileBody = file.asRequestBody("text/*".toMediaTypeOrNull())
        val gpsPart = MultipartBody.Part.createFormData("gps", file.name, gpsFileBody)

        val routeFile = File(input.routePath)
        val routeFileBody = routeFile.asRequestBody("text/*".toMediaTypeOrNull())
        val routePart = MultipartBody.Part.createFormData("route", routeFile.name, routeFileBody)

        var gyroFile = File(input.gyroPath)
        val gyroInfo = gyroFile.readText()
        gyroFile = convertJsonToCsv(gyroInfo, gyroFile) ?: gyroFile
        val gyroFileBody = gyroFile.asRequestBody("text/*".toMediaTypeOrNull())
        val gyroPart = MultipartBody.Part.createFormData("gyro", gyroFile.name, gyroFileBody)

        var accelFile = File(input.accelPath)
        val accelInfo = accelFile.readText()
        Log.d("accelInfo", "VideosDataRemoteRepository | absolutePath | ${accelFile.absolutePath}")
        Log.d("accelInfo", "VideosDataRemoteRepository | accelInfo | $accelInfo")
        accelFile = convertJsonToCsv(accelInfo, accelFile) ?: accelFile
        val accelFileBody = accelFile.asRequestBody("text/*".toMediaTypeOrNull())
        val accelPart = MultipartBody.Part.createFormData("accel", accelFile.name, accelFileBody)

        var magnetFile = File(input.magnetPath)
        val magnetInfo = magnetFile.readText()
        magnetFile = convertJsonToCsv(magnetInfo, magnetFile) ?: magnetFile
        val magnetFileBody = magnetFile.asRequestBody("text/*".toMediaTypeOrNull())
        val magnetPart = MultipartBody.Part.createFormData("magnet", magnetFile.name, magnetFileBody)

        // Each scalar is sent as a text body under its form name. A HashMap gives these entries no
        // fixed iteration order.
        val data = hashMapOf(
            "duration" to input.duration.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull()),
            "speed" to input.speed.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull()),
            "distance" to input.distance.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull()),
            "has_crush" to input.hasCrush.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull()),
            "start_date" to input.startDate.toRequestBody("multipart/form-data".toMediaTypeOrNull()),
            "deleted_video" to input.deletedVideo.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull()),
            "f_x" to input.fX.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull()),
            "f_y" to input.fY.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull()),
            "c_x" to input.cX.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull()),
            "c_y" to input.cY.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull()),
            "s" to input.s.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull()),
            "video_field_of_view" to input.videoFieldOfView.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
        )

        api.uploadSession(data, gpsPart, routePart, gyroPart, accelPart, magnetPart)
    }

    /**
     * Exceptions from sendUpload become an ErrorResult, so collectors receive an Error state
     * instead of an exception.
     */
    override suspend fun upload(input: UploadInput): Flow<UploadState<VideoPreviewDataResponse>> = channelFlow {
        val response: Result<VideoPreviewDataResponse> = try {
            sendUpload(this@VideosDataRemoteRepository, input, this)
        } catch (e: Exception) {
            ErrorResult(e)
        }
        when (response) {
            is SuccessResult -> {
                send(UploadState.Success(response.data))
            }
            is ErrorResult -> {
                send(UploadState.Error(response.error))
            }

            else -> {
                // Covers any other Result subtype, which is reported as an Error with an empty
                // exception.
                send(UploadState.Error(Exception()))
            }
        }
    }

    /**
     * progress is the channelFlow's own channel, so progress states and the final state reach the
     * same collector.
     */
    private suspend fun sendUpload(
        repo: VideosDataRemoteRepository,
        input: UploadInput,
        progress: SendChannel<UploadState<VideoPreviewDataResponse>>
    ): Result<VideoPreviewDataResponse> {
        return repo.execute {
            val file = File(input.videoPath)
            // Each progress value starts a new coroutine on a Main-dispatcher scope that is not a
            // child of the flow. This code therefore does not order these sends against the final
            // state.
            val videoBody = file.createVideoRequestBody {
                CoroutineScope(Dispatchers.Main).launch {
                    try {
                        progress.send(UploadState.Progress(it))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            val body = MultipartBody.Part.createFormData("video", file.name, videoBody)

            api.uploadVideo(input.videoId, body)
        }
    }

    private fun File.createVideoRequestBody(onProgressUpdate: (Int) -> Unit): RequestBody {
        return ProgressFileBody(this, onProgressUpdate)
    }

    private class ProgressFileBody(
        private val file: File,
        private val onProgressUpdate: (Int) -> Unit
    ) : RequestBody() {

        /**
         * The type is always video/mp4, whatever the file's extension.
         */
        override fun contentType(): MediaType? {
            return "video/mp4".toMediaTypeOrNull()
        }

        /**
         * This is read again on every loop pass; java.io.File.length returns 0 for a missing file.
         */
        override fun contentLength(): Long {
            return file.length()
        }

        // Streams the file in 2048-byte chunks and reports the sent percentage after each chunk.
        override fun writeTo(sink: BufferedSink) {
            try {
                file.source().use { fileSource ->
                val buffer = Buffer()
                // remaining starts at the full length and falls by each chunk's byte count.
                var remaining = contentLength()
                var readCount: Long

                // read returns -1 at end of file, so an empty file sends nothing and never reaches
                // the division below.
                while (fileSource.read(buffer, 2048).also { readCount = it } != -1L) {
                    // Writing readCount bytes drains the buffer, so it starts empty for the next
                    // read.
                    sink.write(buffer, readCount)
                    remaining -= readCount

                    // For a 10,000-byte file, the first 2048-byte chunk leaves 7952. That gives
                    // 79.52, truncated to 79, so the progress is 21. The last chunk leaves 0 and
                    // gives 100.
                    val progress = 100 - (remaining * 100f / contentLength()).toInt()

                    onProgressUpdate.invoke(progress)
                }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // The exception is rethrown so the request fails after the trace is printed.
                throw e
            }
        }
    }

    // Writes a JSON array of objects as a .csv file next to txtFile, with the first object's keys
    // as the header row; returns null if anything fails.
    private fun convertJsonToCsv(json: String, txtFile: File): File? {
        try {
            // Text that is not a JSON array throws here and goes straight to the catch block.
            val rows = JSONArray(json)

            val path = txtFile.parentFile
            // Every ".txt" in the name is replaced. A name without ".txt" makes outputFile the
            // same file as txtFile, so the CSV overwrites the input.
            val outputFileName = txtFile.name.replace(".txt", ".csv")
            val outputFile = File(path, outputFileName)

            if (!outputFile.exists()) {
                outputFile.createNewFile()
            }

            FileWriter(outputFile).use { writer ->

            val csv = CsvWriter(writer, ',', '\u0000', '"', "\n")

            val list = ArrayList<Array<String>>()
            val headings = ArrayList<String>()
            for (i in 0 until rows.length()) {
                val obj = rows.getJSONObject(i)
                // Headings come only from the first object. A later object missing one of those
                // keys makes getString throw, which fails the whole conversion.
                if (i == 0) {
                    val keys = obj.names()
                    // If the first object has no keys, headings stays empty and every row is
                    // written as an empty array.
                    if (keys != null) {
                        for (j in 0 until keys.length()) {
                            headings.add(keys.getString(j))
                        }

                        val headingsArray = Array(headings.size) { headings[it] }
                        list.add(headingsArray)
                    }
                }

                val values = ArrayList<String>()

                for (j in headings.indices) {
                    values.add(obj.getString(headings[j]))
                }
                val valuesArray = Array(values.size) { values[it] }
                list.add(valuesArray)
            }

            csv.writeAllList(list)
            csv.close()
            return outputFile
            }
        } catch (e: Exception) {
            // When the output file was txtFile itself, the FileWriter may already have emptied it.
            // The JSON text read earlier is written back. For example, gyro.json is restored with
            // its original content.
            if (txtFile.name.replace(".txt", ".csv") == txtFile.name) {
                txtFile.writeText(json)
            }
            // Callers treat null as a signal to keep using the original file.
            return null
        }
    }

    companion object
}
