/*
 * Collects high-accuracy location fixes about once a second on an IO coroutine and feeds them into
 * the attached recorder. For each fix it may add a route point. It also derives a speed from the
 * distance and time since the previous fix. That speed updates the recording state and the current
 * video's running totals. Each fix is also appended as a JSON reading to the recorder's geoWriter.
 * start() resets the per-recording counters before launching collection, and stop() cancels it.
 */
package app.camera.recorder

import android.annotation.SuppressLint
import app.location.CoLocation
import app.camera.recorder.WeakRefDelegateKt.weakRef
import app.route.LatLon
import com.google.android.gms.location.LocationRequest
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONObject
import app.camera.recorder.model.RecorderState
import video.domain.Reading.Reading2D

class LocationObserver(private val coLocation: CoLocation) {
    /**
     * Held through the weakRef delegate; every use goes through ?., so without a recorder those
     * steps are skipped.
     */
    private var recorder by weakRef<Recorder?>(null)
    private var locationJob: Job? = null

    private var lastSampleTime = 0L
    /**
     * -1 means no fix has been seen yet; after each fix it holds that fix's sample time.
     */
    private var startTime = -1L

    /**
     * Counts fixes applied to a current video; while it is 0 the computed speed is forced to 0.
     */
    private var speedCount = 0

    /**
     * Because startTime is the previous fix's time, this is the gap between consecutive fixes.
     */
    private fun elapsedSince(time: Long) = time - startTime
    private fun Long.toSeconds() = toFloat() / 1000f
    private fun elapsedSeconds(time: Long) = elapsedSince(time).toSeconds()

    /**
     * this computes km /h
     */
    private fun speedKmh(distance: Float, time: Long): Float = (distance / elapsedSeconds(time)) * 3.6f

    @SuppressLint("MissingPermission")
    private fun createLocationJob() = CoroutineScope(Dispatchers.IO).launch {
        try {
            val locationRequest = LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setInterval(1000)
                .setFastestInterval(1000)

            coLocation.locationFlow(locationRequest).collect { location ->
                val sampleTime = run {
                    // Wall-clock time, not the fix's own timestamp, drives sampling and speed.
                    val now = Calendar.getInstance()
                    now.timeInMillis
                }

                // a route point at most every 10 seconds
                if (sampleTime - lastSampleTime > 10000) {
                    // lastSampleTime is reset in start(), so each recording keeps its first fix.
                    lastSampleTime = sampleTime
                    // Coordinates are narrowed from Double to Float.
                    recorder?.routePoints?.add(LatLon(location.latitude.toFloat(), location.longitude.toFloat()))
                }

                // lastLocation lives on the recorder and start() does not clear it.
                recorder?.lastLocation?.let { lastLocation ->
                    val distance = location.distanceTo(lastLocation)

                    // Example: 10 m over 2 s is 5 m/s × 3.6 = 18 km/h.
                    var speedKmh = if (startTime != -1L && speedCount != 0) speedKmh(distance, sampleTime) else 0f
                    // Speeds under 5 km/h are zeroed, and a zero speed also keeps the fix's
                    // distance out of distanceInKm.
                    if (speedKmh < 5f) {
                        speedKmh = 0f
                    }

                    recorder?.run {
                        (recorderState as? RecorderState.Recording)?.let {
                            // The lock is on the state snapshot being replaced, not on the
                            // recorder.
                            synchronized(it) {
                                recorderState = it.copy(speedKmh = roundToTwoDecimals(speedKmh))
                            }
                        }

                        currentVideo?.let { current ->
                            synchronized(current) {
                                // speedInKmH accumulates a sum of speeds alongside speedCount, not
                                // an average.
                                this@LocationObserver.speedCount++
                                currentVideo = current.copy(
                                    current.sessionId, current.durationInSec,
                                    if (speedKmh == 0.0f) current.distanceInKm
                                    else roundToTwoDecimals(current.distanceInKm + distance / 1000.0f),
                                    current.speedInKmH + roundToTwoDecimals(speedKmh),
                                    current.speedCount + 1,
                                    current.filePath, current.isIncident, current.isDeletedVideo
                                )
                            }
                        }

                        Reading2D(
                            sampleTime,
                            location.latitude.toFloat(),
                            location.longitude.toFloat()
                        ).let { reading ->
                            val time = timestampFormat.format(Date(reading.timestamp))
                            JSONObject()
                                .put("time", time)
                                .put("lat", reading.x)
                                .put("lon", reading.y)
                                .put("speed", speedKmh)
                                .put("speedCount", this@LocationObserver.speedCount)
                                .put("locationSpeed", location.speed * 3.6f)
                                .put("distance", distance)
                                .toString()
                                .let {
                                    // A comma precedes every entry once isRecordingActive is set,
                                    // so entries form a comma-separated sequence.
                                    if (isRecordingActive) {
                                        geoWriter?.write(",")
                                    }
                                    isRecordingActive = true
                                    geoWriter?.write(it)
                                }
                        }
                    }
                }

                // Must follow the calculations above, since both values serve as "previous" for
                // the next fix.
                recorder?.lastLocation = location
                startTime = sampleTime
            }

        } catch (e: Exception) {
            // Any failure ends collection; nothing restarts the job.
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * One shared formatter writes UTC times with a literal Z suffix.
         */
        private val timestampFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }
    }

    /**
     * Java callers see this setter as attachRecorder.
     */
    @JvmName("attachRecorder")
    fun setRecorder(recorder: Recorder) {
        this.recorder = recorder
    }

    fun start() {
        startTime = -1L
        speedCount = 0
        lastSampleTime = 0L
        locationJob = createLocationJob()
    }

    fun stop() {
        // Counters stay as they are until the next start().
        locationJob?.cancel()
        locationJob = null
    }
}
