/*
 * Keeps a per-account local list of recorded video sessions in step with a remote service, and
 * deletes their files on the device. A filter sent through setMediaFilter goes into a one-slot
 * channel, and the allVideos flow turns each filter into a live query on the Store, mapped to
 * previews by the VideoPreviewSource. Uploads run as a flow: createUploadRequest gathers the video
 * and sidecar paths, the repository's upload states pass through processState, and the Success
 * state rewrites the local row with server data. The deletion paths (single video, cloud copy and
 * age-based auto-delete) all remove the file, tell MediaScanner, and store a copy of the row with
 * an empty localSource.
 */
package app.video

import android.accounts.NetworkErrorException
import android.net.Uri
import app.account.AccountStore
import app.local.SessionLocal
import app.local.UnreportedIncidentLocal
import app.media.MediaFilter
import app.permission2.MediaScanner
import app.session.data.Store
import app.videopreview.VideoPreviewSource
import video.cleanup.AutoDeletePolicy
import app.errors.ConfigurationException
import com.misato.source.remote.exceptions.ErrorResultType
import com.misato.source.remote.exceptions.WrongValidationException
import com.misato.source.remote.data.common.result.ErrorResult
import com.misato.source.remote.data.common.result.SuccessResult
import com.misato.source.remote.data.response.videos.VideoPreviewDataResponse
import java.io.File
import java.io.FileNotFoundException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import video.domain.MediaSession
import video.domain.UploadResult
import video.domain.VideoDetailsDomainData
import video.domain.VideoPreviewDomainData
import video.domain.VideoSource
import video.upload.VideosRepository
import request.UploadInput
import app.upload.UploadState

/**
 * Implements VideoRepository over a remote VideosRepository and a local Store, scoping reads to
 * the account returned by AccountStore, or -1 when there is none.
 */
internal class VideosGateway(
    private val videosRemoteRepository: VideosRepository,
    private val mapper: VideoPreviewSource,
    private val runtimeSource: Any,
    sharedPreferencesHelper: Any,
    private val sessionLocal: Store,
    private val accountManager: AccountStore
) : VideoRepository {

    /**
     * The channel buffers one filter. A second send suspends until the collector of allVideos has
     * taken the first one.
     */
    private val sessionUpdates = Channel<MediaFilter>(1)

    // Every filter sent to the channel reloads the local video list
    private val allVideos: Flow<List<VideoPreviewDomainData>> = sessionUpdates
        .receiveAsFlow()
        .flatMapLatest { filter ->
            val userId = accountManager.getCurrentAccount()?.userId ?: -1L
            // flatMapLatest cancels the query for the previous filter, so only the newest filter
            // feeds the list. The user id is read once, when the filter arrives, and is not read
            // again if the account changes later.
            when (filter) {
                MediaFilter.ALL_VIDEOS -> sessionLocal.observeBooks(userId).map {
                    mapper.mapSessions(it)
                }

                MediaFilter.ON_DEVICE_MEMORY -> sessionLocal.observeFavorites(userId).map {
                    mapper.mapSessions(it)
                }

                MediaFilter.UPLOADED_TO_CLOUD -> sessionLocal.observeRecent(userId).map {
                    mapper.mapSessions(it)
                }

                MediaFilter.WITH_INCIDENTS -> sessionLocal.observeChapters(userId).map {
                    mapper.mapSessions(it)
                }
            }
        }

    /**
     * Nothing is emitted until setMediaFilter has sent at least one filter. Because receiveAsFlow
     * hands each filter to a single collector, concurrent collectors split the filters between
     * them.
     */
    override suspend fun observeVideoPreviews(): Flow<List<VideoPreviewDomainData>> {
        return allVideos
    }

    override suspend fun updateDuration(id: Long, time: Long) {
        sessionLocal.saveProgress(id, time)
    }

    override suspend fun getUnreportedIncidents(): List<UnreportedIncidentLocal> {
        return sessionLocal.fetchSummaries(currentUserId())
    }

    override suspend fun getVideoLink(id: Long): String {
        // Despite its name, this removes the cloud copy and always returns an empty string. The
        // remote result is not checked, so only an exception thrown by deleteVideoCloud stops the
        // local row from being rewritten.
        val videoPreview = sessionLocal.fetchChapter(id) ?: return ""

        val updatedSession = videoPreview.copy(
            remoteSource = "",
            deletedVideo = true
        )

        videosRemoteRepository.deleteVideoCloud(id)

        sessionLocal.insertChapter(updatedSession)

        return ""
    }

    override suspend fun getMediaLink(id: Long, removeFromStore: Boolean): String {
        // This local val shadows the Store property, which is why the Store is reached through
        // this.sessionLocal further down.
        val sessionLocal = sessionLocal.fetchChapter(id) ?: return ""

        // The sidecar files are deleted only when the video file still exists. They live next to
        // it and are named after the recording's start time (its first id), so 42 gives "42_geo.txt".
        val folder = File(sessionLocal.localSource).takeIf { it.exists() }

        // folder is the video file itself, and its parent directory holds the sidecars.
        folder?.parentFile?.let { dir ->
            listOf(
                "_geo.txt",
                "_route.json",
                "_gyro.txt",
                "_accel.txt",
                "_magnet.txt",
                "_geo.csv",
                "_gyro.csv",
                "_accel.csv",
                "_magnet.csv",
            ).forEach { suffix ->
                deleteFile(File(dir, "${sessionLocal.startTime}$suffix"))
            }
        }

        // This is rebuilt without the existence check, so a missing file just leaves delete
        // returning false. The scanner is given only the file name.
        val videoFile = File(sessionLocal.localSource)
        deleteFile(videoFile)
        MediaScanner.notifyFileRemoved(videoFile.name)

        val removedVideo = sessionLocal.copy(
            localSource = "",
            removed = true
        )

        // With removeFromStore the row is dropped. Otherwise it is kept with an empty localSource
        // and removed = true, and the remote side is told the device copy is gone.
        if (removeFromStore) {
            this.sessionLocal.deleteBook(removedVideo.id)
        } else {
            this.sessionLocal.insertChapter(removedVideo)
            videosRemoteRepository.deleteVideoLocal(id)
        }

        return ""
    }

    override suspend fun setAutoDeletePolicy(policy: AutoDeletePolicy) {
        // Invalid sessions are cleared first, on every call, even for policy values that match no
        // branch.
        sessionLocal.removeInvalidSessions(currentUserId())

        when (policy) {
            AutoDeletePolicy.UPLOAD1 ->
                removeByUploadTime(TimeUnit.DAYS.toMillis(1))

            AutoDeletePolicy.UPLOAD3 ->
                removeByUploadTime(TimeUnit.DAYS.toMillis(3))

            AutoDeletePolicy.UPLOAD7 ->
                removeByUploadTime(TimeUnit.DAYS.toMillis(7))

            AutoDeletePolicy.UPLOAD14 ->
                removeByUploadTime(TimeUnit.DAYS.toMillis(14))

            // An age of 0 selects every uploaded video whose upload time is not in the future.
            AutoDeletePolicy.IMMEDIATELY ->
                removeByUploadTime(0)

            AutoDeletePolicy.RECORD1 ->
                removeByRecordTime(TimeUnit.DAYS.toMillis(1))

            AutoDeletePolicy.RECORD3 ->
                removeByRecordTime(TimeUnit.DAYS.toMillis(3))

            AutoDeletePolicy.RECORD7 ->
                removeByRecordTime(TimeUnit.DAYS.toMillis(7))

            AutoDeletePolicy.RECORD14 ->
                removeByRecordTime(TimeUnit.DAYS.toMillis(14))

            else -> Unit
        }
    }

    /**
     * The age is measured from uploadTime. Entries marked as incidents, already removed, or never
     * uploaded (uploadTime -1) are skipped.
     */
    private suspend fun removeByUploadTime(maxAge: Long) {
        val videos = sessionLocal.fetchRecent(currentUserId())

        for (video in videos) {
            if (video.incident || video.removed) continue

            if (video.uploadTime == -1L) continue

            val now = Calendar.getInstance()

            // Example for UPLOAD1: maxAge is 86,400,000 ms. A video uploaded 90,000,000 ms ago
            // qualifies, while one uploaded 80,000,000 ms ago is kept.
            if (now.timeInMillis - video.uploadTime >= maxAge) {
                val file = File(video.localSource)

                deleteFile(file)
                MediaScanner.notifyFileRemoved(file.name)

                val updated = video.copy(
                    localSource = "",
                    removed = true
                )

                sessionLocal.insertChapter(updated)
            }
        }
    }

    /**
     * The age is measured from startTime. Only incidents are skipped, so entries already removed
     * are deleted and written again with the same values.
     */
    private suspend fun removeByRecordTime(maxAge: Long) {
        val videos = sessionLocal.fetchRecent(currentUserId())

        for (video in videos) {
            if (video.incident) continue

            val now = Calendar.getInstance()

            if (now.timeInMillis - video.startTime >= maxAge) {
                val file = File(video.localSource)

                deleteFile(file)

                MediaScanner.notifyFileRemoved(file.name)

                val updated = video.copy(
                    localSource = "",
                    removed = true
                )

                sessionLocal.insertChapter(updated)
            }
        }
    }

    override suspend fun saveVideoPreview(
        videoPreview: VideoPreviewDataResponse,
        localId: Long
    ) {
        // The row found under the local id is written back under that key, now carrying the server
        // id and the map image.
        val videoLocal = sessionLocal.fetchChapter(localId) ?: return

        val updated = videoLocal.copy(
            id = videoPreview.id,
            mapJourneyImage = videoPreview.mapJourneyImage,
            sessionCreatedOnServer = true
        )

        sessionLocal.updateChapter(updated, localId)
    }

    override suspend fun refreshVideos() {
        // Replaces the account's stored list with the server's list. A failed call throws or
        // returns without touching the local data.
        val result = videosRemoteRepository.getAllVideos()

        when (result) {
            is SuccessResult -> {
                val accountId = currentUserId()

                val videoData = result.data.map { response ->
                    mapper.mapPreview(response)
                }

                val videoLocal = videoData.map { video ->
                    val startDate =
                        synchronized(utcDateFormat) { utcDateFormat.parse(video.startDate) }?.time ?: 0L

                    // This formats the UTC instant in the default zone and parses it back in the
                    // same zone. The result is normally the same millisecond value as startDate.
                    val finalDate =
                        localDateFormat.parse(
                            localDateFormat.format(startDate)
                        )?.time ?: 0L

                    // localSource starts empty because a video fetched from the server has no copy
                    // on the device.
                    SessionLocal(
                        id = video.id,
                        userId = accountId,
                        remoteSource = video.link,
                        uploadTime = video.uploadDate,
                        mapJourneyImage = video.mapJourneyImage,
                        localSource = "",
                        incident = video.crush,
                        deletedVideo = video.deletedVideo,
                        removed = video.removed,
                        distance = video.distance,
                        startTime = finalDate,
                        duration = video.duration,
                        speed = video.speed,
                        focusX = video.focusX,
                        focusY = video.focusY,
                        cameraX = video.centerX,
                        cameraY = video.centerY,
                        scale = video.scale,
                        fieldOfView = video.fieldOfView
                    )
                }

                sessionLocal.saveChapters(accountId, videoLocal)
            }

            is ErrorResult -> {
                // Error types other than these two match no branch, and the method returns without
                // a change.
                when (val error = result.error) {
                    is ErrorResultType -> {
                        throw ConfigurationException(
                            error.message!!
                        )
                    }

                    is WrongValidationException -> {
                        throw ConfigurationException(
                            error.message!!
                        )
                    }
                }
            }

            else -> {
                throw IllegalStateException("Invalid result")
            }
        }
    }

    override suspend fun deleteVideo(id: Long) {
        sessionLocal.clearChapters(id)
    }

    /**
     * An Incident action sets the incident flag and a Local action records a file path. Any other
     * action returns false.
     */
    override suspend fun canDeleteVideo(action: VideoAction): Boolean {
        return when (action) {
            is VideoAction.Incident ->
                markIncident(action.id, action.isIncident)

            is VideoAction.Local ->
                markLocal(action.id, action.path)

            else -> false
        }
    }

    override suspend fun fetchVideoPreview(sessionId: Long): VideoPreviewDataResponse {
        // A response with id -1 and empty or zero fields signals a missing session. The same value
        // is returned when the upload fails.
        val videoPreview = sessionLocal.fetchChapter(sessionId)
            ?: return VideoPreviewDataResponse(
                -1L, "", null, 0, 0.0f, 0.0f, false, "", false,
                0.0f, 0.0f, 0.0f, 0.0f, 0.0f
            )

        // This throws FileNotFoundException when the video file is gone, and it is not caught
        // here.
        val request = createUploadRequest(videoPreview, sessionId).first

        val result = videosRemoteRepository.uploadSession(
            sessionId,
            request
        )

        return when (result) {
            is SuccessResult -> result.data
            else -> VideoPreviewDataResponse(
                -1L, "", null, 0, 0.0f, 0.0f, false, "", false,
                0.0f, 0.0f, 0.0f, 0.0f, 0.0f
            )
        }
    }

    override suspend fun setMediaFilter(filter: MediaFilter) {
        sessionUpdates.send(
            filter
        )
    }

    override suspend fun saveMediaSession(session: MediaSession) {
        // The save is delayed by 100 ms before the row is written.
        delay(100)
        saveToLocal(session)
    }

    // Emits a failure when the session, its upload request or the session after upload is missing.
    override suspend fun uploadVideo(sessionId: Long, shouldProcess: Boolean): Flow<UploadResult> = flow {
        // Progress(0) is emitted before any lookup, so collectors see it even when the upload then
        // fails.
        emit(UploadResult.Progress(0))


        sessionLocal.fetchChapter(sessionId)?.let { session ->
            runCatching { createUploadRequest(session, sessionId) }.getOrNull()?.let { pair ->
                videosRemoteRepository.upload(pair.first).collect {
                    // Processing (deleting the device copy) is requested by the caller. The video
                    // file is named after the recording's start time, which was its first id.
                    emit(
                        processState(
                            sessionId, session.startTime, pair.second, shouldProcess, it
                        )
                    )
                }
                // This re-reads the row after the upload, marks it as created on the server, and
                // return@flow skips the trailing Failure. If this lookup by sessionId returns
                // null, the Failure is emitted after the upload states.
                val requestSession = sessionLocal.fetchChapter(sessionId)
                requestSession?.copy(sessionCreatedOnServer = true)?.let {
                    sessionLocal.insertChapter(it)
                    return@flow
                }
            }
        }
        emit(UploadResult.Failure(Exception("")))
    }

    override suspend fun getMediaSessions(): List<MediaSession> {
        val chapterIds = sessionLocal.fetchBooks(currentUserId())
        // Rows with id -1 are dropped before mapping.
        val result = chapterIds.filter {
            it.id != -1L
        }.map(::toMediaSession)
        return result
    }

    /**
     * A row owned by another account gives null, the same result as a missing row.
     */
    override suspend fun getMediaSession(id: Long): MediaSession? =
        sessionLocal.fetchChapter(id)?.takeIf { it.userId == currentUserId() }?.let(::toMediaSession)

    /**
     * removed comes from deletedVideo, the cloud-deletion flag, not from the row's removed flag.
     * The source is a Uri parsed from localSource, which is empty after a local deletion.
     */
    private fun toMediaSession(videoPreview: SessionLocal) =
        MediaSession(
            id = videoPreview.id,
            duration = videoPreview.duration,
            speed = videoPreview.speed,
            distance = videoPreview.distance,
            incident = videoPreview.incident,
            removed = videoPreview.deletedVideo,
            source = VideoSource.UriSource(
                Uri.parse(videoPreview.localSource)
            ),
            focusX = videoPreview.focusX,
            focusY = videoPreview.focusY,
            centerX = videoPreview.cameraX,
            centerY = videoPreview.cameraY,
            scale = videoPreview.scale,
            fieldOfView = videoPreview.fieldOfView
        )

    override suspend fun getDeletedMediaSessions(): List<MediaSession> {

        // The same mapping as getMediaSessions, but read through fetchChapters.
        val chapterIds = sessionLocal.fetchChapters(currentUserId())
        val result = chapterIds.filter {
            it.id != -1L
        }.map(::toMediaSession)
        return result
    }

    override suspend fun getVideoDetails(id: Long): VideoDetailsDomainData {
        val sessionLocal = sessionLocal.fetchChapter(
            id
        )
            ?: throw IllegalArgumentException("Required value was null.")

        return mapper.saveSession(
            sessionLocal
        )
    }

    /**
     * Returns true only when the flag is stored. An exception from the remote call is recorded as
     * an unreported incident, which getUnreportedIncidents then returns.
     */
    private suspend fun markIncident(
        sessionId: Long,
        isIncident: Boolean
    ): Boolean {

        val sessionLocal = sessionLocal.fetchChapter(sessionId) ?: return false

        // Session not on the server yet: only the local copy is updated
        if (sessionLocal.remoteSource.isEmpty() && sessionLocal.id.toString().length >= 13) {
            this.sessionLocal.insertChapter(
                sessionLocal.copy(
                    incident = isIncident
                )
            )

            return true
        }

        return try {
            val result = videosRemoteRepository.markIncident(
                sessionId,
                isIncident
            )

            // A non-success result returns false without recording anything.
            if (result !is SuccessResult) {
                return false
            }

            // The row is fetched again so that changes made during the remote call are not
            // overwritten.
            val updated = this.sessionLocal.fetchChapter(sessionId) ?: return false

            this.sessionLocal.insertChapter(
                updated.copy(
                    incident = isIncident
                )
            )

            true
        } catch (_: Exception) {
            val summary = UnreportedIncidentLocal(
                id = sessionLocal.id,
                userId = sessionLocal.userId
            )

            this.sessionLocal.saveSummary(
                summary
            )

            false
        }
    }

    private suspend fun markLocal(
        sessionId: Long,
        path: String
    ): Boolean {

        // Returns false when the session does not exist. Otherwise it stores the path as the
        // session's local file.
        val session = sessionLocal.fetchChapter(sessionId) ?: return false

        val updated = session.copy(
            localSource = path
        )

        sessionLocal.insertChapter(
            updated
        )

        return true
    }

    /**
     * Only the video file must exist. The five sidecar paths are built from startTime in its
     * directory and are not checked. The returned directory is passed on to processState.
     */
    private fun createUploadRequest(
        videoPreview: SessionLocal,
        id: Long
    ): Pair<UploadInput, File> {

        val source = videoPreview.localSource.takeIf {
            File(it).exists()
        } ?: throw FileNotFoundException()

        val parent = File(source).parentFile ?: throw FileNotFoundException()

        val geos = File(parent, "${videoPreview.startTime}_geo.txt").absolutePath
        val route = File(parent, "${videoPreview.startTime}_route.json").absolutePath
        val gyro = File(parent, "${videoPreview.startTime}_gyro.txt").absolutePath
        val accel = File(parent, "${videoPreview.startTime}_accel.txt").absolutePath
        val magnet = File(parent, "${videoPreview.startTime}_magnet.txt").absolutePath

        // The start time is sent as a UTC string in the shared pattern.
        val formattedTime = synchronized(utcDateFormat) {
            utcDateFormat.format(
                Date(videoPreview.startTime)
            )
        }

        val request = UploadRequest(
            id = videoPreview.id,
            link = videoPreview.localSource,
            duration = videoPreview.duration,
            avgSpeed = videoPreview.speed,
            distance = videoPreview.distance,
            crush = videoPreview.incident,
            geo = geos,
            route = route,
            gyro = gyro,
            accel = accel,
            magnet = magnet,
            startDate = formattedTime,
            isPrivate = false,
            focusX = videoPreview.focusX,
            focusY = videoPreview.focusY,
            centerX = videoPreview.cameraX,
            centerY = videoPreview.cameraY,
            scale = videoPreview.scale,
            fieldOfView = videoPreview.fieldOfView
        )

        return Pair(
            request,
            parent
        )
    }

    /**
     * uploadVideo passes the session id as videoId, which keys the row, and startTime as
     * sessionId, which names the file. Its shouldProcess flag arrives here as isIncident.
     */
    private suspend fun processState(
        videoId: Long,
        sessionId: Long,
        directory: File?,
        isIncident: Boolean,
        state: UploadState<VideoPreviewDataResponse>
    ): UploadResult {

        return when (state) {
            is UploadState.Progress -> {
                UploadResult.Progress(
                    state.percent
                )
            }

            is UploadState.Error -> {
                // These four network exception types share one message. Any other error is wrapped
                // unchanged.
                val error = when (val t = state.error) {
                    is ConnectException,
                    is SocketTimeoutException,
                    is NetworkErrorException,
                    is UnknownHostException -> {
                        Exception("There is no internet connection")
                    }

                    else -> {
                        Exception(t)
                    }
                }

                UploadResult.Failure(
                    error
                )
            }

            is UploadState.Success -> {

                // The file is prepared before the row is updated, because the row stores the link
                // this call returns.
                val link = prepareVideoFile(
                    directory = directory,
                    sessionId = sessionId,
                    data = state.data,
                    isIncident = isIncident
                )

                updateLocalSessionFromResponse(
                    state,
                    videoId,
                    link
                )

                // Example: a sessionId of 42 with a directory and isIncident false reports the
                // path ".../42.mp4". When isIncident is true the reported path is empty.
                UploadResult.Success(
                    state.data.id,
                    state.data.link,
                    if (!isIncident && directory != null) {
                        // This matches prepareVideoFile's path, which is named after sessionId.
                        File(directory, "$sessionId.mp4").absolutePath
                    } else {
                        ""
                    },
                    isIncident
                )
            }
        }
    }

    /**
     * Applies the server's id, link and map image to the row stored under localId and stamps the
     * upload time as now. An empty link marks the row as removed.
     */
    private suspend fun updateLocalSessionFromResponse(
        state: UploadState.Success<VideoPreviewDataResponse>,
        localId: Long,
        link: String
    ) {

        val videoPreview = state.data

        val localSession = sessionLocal.fetchChapter(localId) ?: return

        val updated = localSession.copy(
            id = videoPreview.id,
            mapJourneyImage = videoPreview.mapJourneyImage,
            sessionCreatedOnServer = true,
            localSource = link,
            removed = link.isEmpty(),
            uploadTime = Calendar.getInstance().timeInMillis,
            remoteSource = videoPreview.link
        )

        sessionLocal.updateChapter(
            updated,
            localId
        )
    }

    /**
     * Returns the absolute path of "<sessionId>.mp4" in the directory. It returns an empty string
     * when there is no directory, or when isIncident is true, in which case the file is deleted
     * first.
     */
    private fun prepareVideoFile(
        directory: File?,
        sessionId: Long,
        data: VideoPreviewDataResponse,
        isIncident: Boolean
    ): String {

        return if (directory != null) {

            val source = File(
                directory,
                "$sessionId.mp4"
            )

            val finalSource = File(
                directory,
                "$sessionId.mp4"
            )

            val finalLink = finalSource.absolutePath

            source.renameTo(finalSource)

            if (isIncident) {
                deleteFile(File(finalLink))
                ""
            } else {
                finalLink
            }
        } else {
            ""
        }
    }

    private suspend fun saveToLocal(session: MediaSession) {
        // The mapper builds the stored row from the session for the current account.
        val preview = mapper.loadPreview(
            currentUserId(),
            session
        )

        sessionLocal.insertChapter(
            preview
        )
    }

    /**
     * File.delete reports failure by returning false, which is ignored here. The catch only logs
     * exceptions such as a SecurityException.
     */
    private fun deleteFile(file: File) {
        try {
            file.delete()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * -1 stands for "no account", the same fallback allVideos uses.
     */
    private fun currentUserId(): Long {
        return accountManager.getCurrentAccount()?.userId ?: -1L
    }

    /**
     * Both formatters share one pattern and differ only in time zone. 'Z' is a literal in the
     * pattern, so the zone comes from the formatter and not from the text.
     */
    companion object {

        private val localDateFormat =
            SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                Locale.ENGLISH
            ).apply {
                timeZone = TimeZone.getDefault()
            }

        private val utcDateFormat =
            SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                Locale.ENGLISH
            ).apply {
                timeZone = TimeZone.getTimeZone("UTC")
            }
    }
}
