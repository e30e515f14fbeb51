/*
 * Records a video from a persistent input surface with MediaRecorder, and meanwhile writes
 * accelerometer, gyroscope and magnetometer readings as JSON arrays into text files for the same
 * session. startRecord checks the disk budget and creates a fresh SessionInfo. It then registers
 * the sensor listeners, configures the recorder, opens the side files and starts two coroutines
 * that run once a second: one counts duration, the other watches disk use and battery. stopRecord
 * tears all of this down, closes each file with its closing bracket, stops and resets the
 * recorder, and hands the finished session to the preview repository, the upload manager and the
 * media scanner. The read-copy-write updates of currentVideo in markCurrentInterrupted and in the
 * duration tick lock the Recorder instance.
 */
package app.camera.recorder

import android.annotation.SuppressLint
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.location.Location
import android.media.MediaCodec
import android.media.MediaRecorder
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.Surface
import androidx.lifecycle.MutableLiveData
import app.camera.CameraParamsHelper.INSTANCE as CameraParamsHelper
import app.camera3.CameraState.INSTANCE as CameraState
import app.camera.model.DiskLimitException
import app.camera.recorder.model.RecorderState
import app.livedata.SingleLiveEvent
import app.permission2.MediaScanner
import app.route.LatLon
import app.route.MapJourney
import app.upload.UploadManager
import battery.BatteryMonitor
import com.google.gson.Gson
import com.misato.camera.service.VideoResolution
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import recorder.notification.ForegroundNotifier
import video.domain.MediaSession
import video.domain.Reading
import video.domain.VideoSource
import video.preview.VideoPreviewRepository
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStreamWriter
import java.io.Writer
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * One instance drives one recording at a time. The MediaRecorder, the input surface and the three
 * sensor listeners are created once and reused, so stopRecord has to leave the recorder reset
 * before the next startRecord configures it again.
 */
class Recorder(
    private val mediaSessionUseCase: VideoPreviewRepository,
    private val notification: ForegroundNotifier,
    private val uploadManager: UploadManager,
    private val sensorManager: SensorManager,
    private val locationObserver: LocationObserver,
    private val context: Context
) {

    /**
     * Duration ticker. stopRecord cancels it, and it also cancels itself once recorderState is no
     * longer Recording.
     */
    private var recordJob: Job? = null
    var lastLocation: Location? = null
    /**
     * Wall-clock millis of the last sample written for each sensor. They start at 0, so the first
     * event always passes the 100 ms throttle, and stopRecord does not reset them.
     */
    private var lastAccelTime = 0L
    private var lastGyroTime = 0L
    private var lastMagnetTime = 0L
    /**
     * Makes the 10% battery warning appear at most once per recording; it is cleared at the end of
     * startRecord.
     */
    private var lowBatteryWarned = false
    /**
     * Each listener checks its flag to decide whether a comma goes before the next object, so a
     * file reads "[", "{…}", ",{…}", …, "]". stopRecord clears the flags so that the next
     * recording starts without a comma.
     */
    private var accelHasData = false
    private var gyroHasData = false
    private var magnetHasData = false

    private var routeWriter : Writer? = null
    /**
     * Readable from outside the class; this class itself writes only the opening "[" and the
     * closing "]".
     */
    var geoWriter: Writer? = null
        private set
    private var accelWriter: Writer? = null
    private var gyroWriter: Writer? = null
    private var magnetWriter: Writer? = null

    /**
     * Disk and battery watcher; stopRecord cancels it.
     */
    private var memoryCheckJob: Job? = null

    var isRecordingActive = false
    var currentVideo: SessionInfo? = null
    /**
     * Carries the disk-limit and low-battery messages that the watcher coroutine posts.
     */
    val errorEvents = SingleLiveEvent<String>()

    val state = MutableLiveData<RecorderState>()
    /**
     * Cleared at the start of each recording; at stop it is serialized with Gson as a MapJourney
     * into the route file.
     */
    val routePoints = ArrayList<LatLon>()

    /**
     * Created once and reused across recordings; stopRecord calls reset so that prepareRecorder
     * can configure it from the initial state again.
     */
    private val recorder: MediaRecorder by lazy { MediaRecorder() }

    /**
     * A persistent input surface outlives recorder resets, so callers can keep the same Surface
     * across recordings; prepareRecorder attaches it each time.
     */
    val surface: Surface by lazy { MediaCodec.createPersistentInputSurface() }

    /**
     * The setter uses postValue, so the Default-dispatcher ticker may assign it. LiveData keeps
     * only the latest pending post, so rapid changes can reach observers as one update.
     */
    var recorderState: RecorderState = RecorderState.Idle
        set(value) {
            field = value
            state.postValue(value)
        }

    val isRecordingState: Boolean get() = recorderState is RecorderState.Recording

    init {
        // setValue must run on the main thread, so the Recorder has to be constructed there; every
        // later change goes through the setter's postValue.
        state.value = RecorderState.Idle
        locationObserver.setRecorder(this)
    }

    @SuppressLint("MissingPermission")
    private fun requestLocation() {
        // The location observer is started only in debug mode, yet stopRecord stops it every time.
        CoroutineScope(Dispatchers.Default).launch {
            if (CameraState.isDebugMode) {
                locationObserver.start()
            }
        }
    }

    private fun prepareRecorder(recorder: MediaRecorder, surface: Surface) {
        // The epoch-millis start time becomes the session id; a start time of N ms gives N.mp4
        // here and N_geo.txt, N_route.json and the other side files in startRecord.
        val currentSessionId = Calendar.getInstance().timeInMillis
        val videoFile =
            File(CameraState.outputFile, "${currentSessionId}.mp4")

        // The copy keeps null as null, which is why startRecord assigns a new SessionInfo before
        // calling this.
        currentVideo = currentVideo?.copy(
            sessionId = currentSessionId,
            filePath = videoFile.absolutePath
        )

        // MediaRecorder requires sources before setOutputFormat and the encoders and size after
        // it; this order must be kept.
        recorder.setVideoSource(MediaRecorder.VideoSource.SURFACE)

        // Audio is recorded only in low-light mode; the matching encoder settings below use the
        // same condition.
        if (CameraState.isLowLight) recorder.setAudioSource(MediaRecorder.AudioSource.MIC)

        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
        recorder.setOutputFile(videoFile.absolutePath)

        // The when has no else branch, so a new VideoResolution value fails to compile until it
        // gets a bitrate; HD and FULL_HD share 4,000,000 bps and P480 gets 2,000,000.
        val bitRate: Int = when (CameraState.quality) {
            VideoResolution.HD, VideoResolution.FULL_HD -> 4000000
            VideoResolution.P480 -> 2000000
        }

        recorder.setVideoEncodingBitRate(bitRate)
        recorder.setVideoFrameRate(30)

        recorder.setVideoSize(
            CameraState.previewSize.width,
            CameraState.previewSize.height
        )

        // HEVC is used only on API 28 and 29; every other API level gets H.264.
        recorder.setVideoEncoder(if (Build.VERSION.SDK_INT in 28..29) MediaRecorder.VideoEncoder.HEVC else MediaRecorder.VideoEncoder.H264)
        if (CameraState.isLowLight) {
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            recorder.setAudioSamplingRate(44100)
            recorder.setAudioChannels(1)
            recorder.setAudioEncodingBitRate(12800)
        }

        // MediaRecorder accepts only 0, 90, 180 or 270 as an orientation hint and throws
        // otherwise; that exception is caught by startRecord's first try block.
        recorder.setOrientationHint(CameraState.frameCount)

        // Must come before prepare(); startRecord calls prepare only after this whole method has
        // run.
        recorder.setInputSurface(surface)
    }

    /**
     * Formatting with Locale.US always gives a dot as the decimal separator, so toFloat can parse
     * it, e.g. 3.14159 → "3.14" → 3.14f; any exception yields 0f.
     */
    fun roundToTwoDecimals(value: Float): Float {
        return try {
            val formatted = String.format(Locale.US, "%.2f", value) // Форматируем с двумя знаками
            formatted.toFloat()
        } catch (e: Exception) {
            0f
        }
    }

    /**
     * Throttles gyroscope output to at most one sample per 100 ms of wall clock, e.g. events at 0,
     * 60 and 120 ms after the last write produce writes at 0 and 120 only.
     */
    private val gyroListener = object : SensorEventListener {
        override fun onSensorChanged(event: SensorEvent?) {
            if (event == null) return
            val now = Calendar.getInstance().timeInMillis
            if (now - lastGyroTime > 100) { // 0,1с
                lastGyroTime = now

                val gyro = Reading.Reading3D(
                    now,
                    event.values[0],
                    event.values[1],
                    event.values[2]
                )
                // The timestamp comes from Calendar wall time, not from event.timestamp, so
                // samples line up with the other files' clock.
                val timestamp = timestampFormat.format(Date(gyro.timestamp))
                val data = JSONObject()
                data.put("time", timestamp)
                data.put("x", gyro.x)
                data.put("y", gyro.y)
                data.put("z", gyro.z)

                // When gyroWriter is null the safe calls skip both writes, but the flag is still
                // set.
                if (gyroHasData) gyroWriter?.write(",")
                gyroHasData = true
                gyroWriter?.write(data.toString())

                Log.d("accelInfo", "gyro ${data.toString()}")
            }
        }

        override fun onAccuracyChanged(p0: Sensor?, p1: Int) {
            // no-op
        }
    }

    /**
     * Same throttle, JSON shape and comma logic as the gyroscope listener, writing to accelWriter.
     */
    private val accelListener = object : SensorEventListener {
        override fun onSensorChanged(event: SensorEvent?) {
            if (event == null) return
            val now = Calendar.getInstance().timeInMillis
            if (now - lastAccelTime > 100) { // 0,1с
                lastAccelTime = now

                val accel = Reading.Reading3D(
                    now,
                    event.values[0],
                    event.values[1],
                    event.values[2]
                )

                val timestamp = timestampFormat.format(Date(accel.timestamp))
                val data = JSONObject()
                data.put("time", timestamp)
                data.put("x", accel.x)
                data.put("y", accel.y)
                data.put("z", accel.z)

                if (accelHasData) accelWriter?.write(",")
                accelHasData = true
                accelWriter?.write(data.toString())


                Log.d("accelInfo", "accel ${data.toString()}")
            }
        }

        override fun onAccuracyChanged(p0: Sensor?, p1: Int) {
            // no-op
        }
    }

    /**
     * Same throttle, JSON shape and comma logic, writing to magnetWriter.
     */
    private val magnetListener = object : SensorEventListener {
        override fun onSensorChanged(event: SensorEvent?) {
            if (event == null) return
            val now = Calendar.getInstance().timeInMillis
            if (now - lastMagnetTime > 100) { // 0,1с
                lastMagnetTime = now

                val magnet = Reading.Reading3D(
                    now,
                    event.values[0],
                    event.values[1],
                    event.values[2]
                )
                val timestamp = timestampFormat.format(Date(magnet.timestamp))
                val data = JSONObject()
                data.put("time", timestamp)
                data.put("x", magnet.x)
                data.put("y", magnet.y)
                data.put("z", magnet.z)

                if (magnetHasData) magnetWriter?.write(",")
                magnetHasData = true
                magnetWriter?.write(data.toString())

                Log.d("accelInfo", "magnet ${data.toString()}")
            }
        }

        override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
    }

    /**
     * Locks the recorder while replacing the current instance with a copy.
     */
    fun markCurrentInterrupted() {
        // The duration tick in startRecord copies currentVideo under this same monitor, so neither
        // update can overwrite the other's change.
        synchronized(this) {
            currentVideo?.let { video ->
                currentVideo = video.copy(incident = true)
            }
        }
    }

    private fun createMemoryCheckJob(): Job {
        // Polls once a second, starting after a 1 s delay, and runs until it is cancelled.
        return CoroutineScope(Dispatchers.Default).launch {
            delay(1000)
            while (true) {
                // A startTime of -1 turns the disk check off; otherwise it acts as a byte
                // threshold for all files in outputFile.
                if (CameraState.startTime != -1L) {
                    val directorySize =
                        CameraState.outputFile?.listFiles()?.map { it.length() }?.sum()

                    // E.g. a threshold of 500,000,000 with files summing to 500,000,000 bytes or
                    // more trips the check.
                    if (directorySize != null && CameraState.startTime <= directorySize) {
                        if (recorderState is RecorderState.Recording) {
                            // stopRecord runs on Main and then cancels this job from inside; when
                            // not recording, the job just cancels itself.
                            withContext(Dispatchers.Main) {
                                stopRecord()
                                errorEvents.postValue(
                                    "You have reached disk limit!\nChange allocated memory in settings")
                            }
                        } else {
                            this@launch.cancel()
                        }
                    }
                }

                if (!lowBatteryWarned && BatteryMonitor.batteryLevel() <= 10) {
                    lowBatteryWarned = true
                    errorEvents.postValue(
                        "Attention, low battery. The video may be lost in the case of shutting down.")
                }

                // At 1% or below, recording is stopped outright, but only while the state is
                // Recording.
                if (BatteryMonitor.batteryLevel() <= 1 && isRecordingState) {
                    withContext(Dispatchers.Main) { stopRecord() }
                }

                delay(1000)
            }
        }
    }

    @Throws(DiskLimitException::class, IOException::class)
    fun startRecord() {
        // The same disk check runs before anything is allocated, so an over-limit start throws
        // DiskLimitException without touching the recorder or the sensors.
        if (CameraState.startTime != -1L) {
            val directorySize =
                CameraState.outputFile?.listFiles()?.map { it.length() }?.sum()

            if (directorySize != null && CameraState.startTime <= directorySize) {
                throw DiskLimitException()
            }
        }

        // Assigned before prepareRecorder, whose copy would otherwise keep null; the
        // currentVideo!! calls below depend on this.
        currentVideo = SessionInfo(0L, 0, 0f, 0f, 0, "", false, false)
        // Each recording saves only its own route.
        routePoints.clear()

        requestLocation()

        // The foreground notification is shown only when isFlashEnabled is set; stopRecord cancels
        // it under the same condition.
        if (CameraState.isFlashEnabled) {
            notification.startForeground()
        }

        // The listeners are registered before the writers are opened, so the first callbacks may
        // find null writers.
        sensorManager.registerListener(
            accelListener,
            sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
            SensorManager.SENSOR_DELAY_GAME
        )
        sensorManager.registerListener(
            gyroListener,
            sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE),
            SensorManager.SENSOR_DELAY_GAME
        )
        sensorManager.registerListener(
            magnetListener,
            sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD),
            SensorManager.SENSOR_DELAY_GAME
        )

        // Any failure while configuring the recorder or creating the files makes stopRecord
        // release whatever was set up, and the exception is then rethrown to the caller.
        try {
            this@Recorder.prepareRecorder(recorder, surface)

            // When outputFile is null, no side files are created and every writer stays null.
            CameraState.outputFile?.let {
                val geoFile = File(it, "${currentVideo!!.sessionId}_geo.txt")
                geoFile.deleteOnExit()
                geoFile.createNewFile()
                geoWriter = OutputStreamWriter(FileOutputStream(geoFile))
                geoWriter?.write("[")

                val routeFile = File(it, "${currentVideo!!.sessionId}_route.json")
                routeFile.deleteOnExit()
                routeFile.createNewFile()
                // The route file gets no "[" because stopRecord writes the whole JSON document
                // into it at once.
                routeWriter = OutputStreamWriter(FileOutputStream(routeFile))

                val gyroFile = File(it, "${currentVideo!!.sessionId}_gyro.txt")
                gyroFile.deleteOnExit()
                gyroFile.createNewFile()
                gyroWriter = OutputStreamWriter(FileOutputStream(gyroFile))
                gyroWriter?.write("[")

                val accelFile = File(it, "${currentVideo!!.sessionId}_accel.txt")
                accelFile.deleteOnExit()
                accelFile.createNewFile()
                accelWriter = OutputStreamWriter(FileOutputStream(accelFile))
                accelWriter?.write("[")

                val magnetFile = File(it, "${currentVideo!!.sessionId}_magnet.txt")
                magnetFile.deleteOnExit()
                magnetFile.createNewFile()
                magnetWriter = OutputStreamWriter(FileOutputStream(magnetFile))
                magnetWriter?.write("[")
            }
        } catch (e: Exception) {
            stopRecord()
            throw e
        }

        // A failure in prepare or start is logged and swallowed: the state returns to Idle and the
        // caller gets no exception.
        try {
            recorder.prepare()
            recorder.start()
        } catch (e: Exception) {
            e.printStackTrace()
            stopRecord()
            recorderState = RecorderState.Idle
            return
        }

        recorderState = RecorderState.Recording(0L, 0f)

        // Every second while Recording, durationInSec gains 1 and duration gains 1000, e.g. after
        // three ticks they are 3 and 3000.
        recordJob = CoroutineScope(Dispatchers.Default).launch {
            delay(1000)
            while (true) {
                // Snapshot so the branch and the copy both use the same state object even if
                // another thread assigns recorderState.
                val currentState = recorderState
                when (currentState) {
                    is RecorderState.Recording -> {
                        synchronized(this@Recorder) {
                            currentVideo?.let { video ->
                                currentVideo = video.copy(durationInSec = video.durationInSec + 1)
                            }
                        }
                        synchronized(currentState) {
                            recorderState = currentState.copy(duration = currentState.duration + 1000)
                        }
                    }

                    else -> this@launch.cancel()
                }
                delay(1000)
            }
        }

        // launch already starts the job; the watcher's first check comes one second later.
        memoryCheckJob = createMemoryCheckJob()
        memoryCheckJob?.start()

        // Cleared after the watcher is launched, which is safe because the watcher's first read
        // comes after its 1 s delay.
        lowBatteryWarned = false
    }

    fun stopRecord() {
        // The listeners are removed before the writers close, so no callback writes to a closed
        // stream.
        sensorManager.unregisterListener(accelListener)
        sensorManager.unregisterListener(gyroListener)
        sensorManager.unregisterListener(magnetListener)

        memoryCheckJob?.cancel()
        memoryCheckJob = null

        locationObserver.stop()

        recordJob?.cancel()
        recordJob = null

        // Appending "]" completes the JSON array; flush and close happen before the reference is
        // dropped.
        geoWriter?.apply {
            write("]")
            flush()
            close()
        }
        geoWriter = null

        val route = MapJourney(routePoints)
        val json = Gson().toJson(route)

        routeWriter?.apply {
            write(json)
            flush()
            close()
        }
        routeWriter = null

        gyroWriter?.apply {
            write("]")
            flush()
            close()
        }
        gyroWriter = null

        accelWriter?.apply {
            write("]")
            flush()
            close()
        }
        accelWriter = null

        magnetWriter?.apply {
            write("]")
            flush()
            close()
        }
        magnetWriter = null

        // Resetting the flags makes the next recording's first sample come without a leading
        // comma.
        isRecordingActive = false
        gyroHasData = false
        accelHasData = false
        magnetHasData = false
        lastLocation = null

        if (CameraState.isFlashEnabled) {
            try {
                notification.cancelNotification()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        try {
            // stop throws if the recorder never started, for example when called from
            // startRecord's failure paths; catching it lets reset and the session hand-off still
            // run.
            recorder.stop()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            recorder.reset()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The path is read before currentVideo is cleared at the end of this method.
        val absolutePath = currentVideo?.filePath
        currentVideo?.let { video ->
            val currentVideoState = video.copy(
                video.sessionId, video.durationInSec, video.distanceInKm,
                run {
                    // Average speed is the sum of the speeds divided by speedCount, for example
                    // 120 km/h / 4 = 30. It is guarded only by speedInKmH being 0, not by speedCount.
                    if (video.speedInKmH == 0f) {
                        0f
                    } else {
                        video.speedInKmH / video.speedCount
                    }
                },
                video.speedCount, video.filePath, video.isIncident, video.isDeletedVideo
            )

            // The speed is passed only in debug mode and is -1 otherwise; calibration values 0 to
            // 4 and the field of view are read at stop time.
            val session = MediaSession(
                currentVideoState.sessionId,
                VideoSource.UriSource(Uri.fromFile(File(currentVideoState.filePath))),
                currentVideoState.durationInSec,
                currentVideoState.distanceInKm,
                if (CameraState.isDebugMode) currentVideoState.speedInKmH else -1f,
                currentVideoState.isIncident,
                currentVideoState.isDeletedVideo,
                CameraParamsHelper.readCalibrationValue(0),
                CameraParamsHelper.readCalibrationValue(1),
                CameraParamsHelper.readCalibrationValue(2),
                CameraParamsHelper.readCalibrationValue(3),
                CameraParamsHelper.readCalibrationValue(4),
                CameraParamsHelper.fieldOfView
            )
            // A recording stopped before the first one-second tick has durationInSec 0, so it is
            // neither saved nor scanned.
            if(session.durationInSec>0){
                // Captured synchronously, before currentVideo is set to null below.
                val videoId = currentVideo?.sessionId
                CoroutineScope(Dispatchers.Default).launch {
                    // The row moves to the server's id once the session is created there.
                    var uploadId = videoId
                    // The session is saved locally first; fetching the preview can then move the
                    // row to the server id.
                    mediaSessionUseCase.saveVideo(session)
                    if (videoId != null) {
                        try {
                            val preview = mediaSessionUseCase.fetchPreview(videoId)
                            // Id -1: the server made no session, and the row keeps its local id.
                            check(preview.id != -1L) { "No server session for $videoId" }
                            mediaSessionUseCase.savePreview(preview, videoId)
                            mediaSessionUseCase.updateProgress(videoId, preview.id)
                            uploadId = preview.id
                        }catch (e: Exception){ e.printStackTrace() }
                    }
                    // Uploads only when isMuted is set, using the server id when the preview step
                    // succeeded and the local session id otherwise.
                    if(CameraState.isMuted&& uploadId != null) {
                        uploadManager.startUpload(uploadId)
                    }
                }

                CoroutineScope(Dispatchers.Default).launch {
                    // The media scan runs in its own coroutine, independent of the save and upload
                    // coroutine.
                    absolutePath?.let {
                        val videoFile = File(it)
                        MediaScanner.scanFile(context.applicationContext, videoFile)
                    }
                }
            }

        }
        // Clearing currentVideo makes a later markCurrentInterrupted do nothing until the next
        // startRecord.
        currentVideo = null
        recorderState = RecorderState.Idle
    }

    companion object {
        /**
         * One formatter shared by all three listeners; it is fixed to UTC, and the 'Z' is written
         * as a literal character.
         */
        private val timestampFormat =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault()).apply {
                timeZone = TimeZone.getTimeZone("UTC")
            }
    }
}
