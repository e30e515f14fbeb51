package app.upload

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import app.network.idleUntil
import app.network.startAppServer
import com.misato.App
import app.network.signUp
import app.session.data.Store
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import stubs.server.AppServer
import video.domain.UploadResult
import video.upload.VideosRepository
import com.misato.source.remote.data.common.result.SuccessResult

@RunWith(RobolectricTestRunner::class)
class UploadManagerTest {

    companion object {
        lateinit var server: AppServer

        /**
         * startAppServer also sets NetworkModule's base-URL property, so network clients built
         * afterwards reach this server.
         */
        @BeforeClass @JvmStatic fun start() { server = startAppServer() }

        @AfterClass @JvmStatic fun stop() = server.stop()
    }

    /**
     * Uses the application's own graph, so the manager, the Store and the repositories here are
     * the ones the app itself runs with.
     */
    private val kodein = (RuntimeEnvironment.getApplication() as App).kodein
    private val dir = RuntimeEnvironment.getApplication().filesDir
    private val manager = kodein.direct.instance<UploadManager>()

    private fun upload(id: Long): List<UploadResult> {
        // Results arrive on other threads while idleUntil reads on the test thread, hence the
        // copy-on-write list. The observer is added before the start so no early result is missed.
        val results = CopyOnWriteArrayList<UploadResult>()
        manager.addObserver(id) { results.add(it) }
        manager.startUpload(id)
        idleUntil { results.lastOrNull().let { it != null && it !is UploadResult.Progress } }
        return results
    }

    private fun onMobileData() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED)
        )
    }

    @Test
    fun recordingGoesUpWithCsvSensorFilesAndMovesToTheServerId() = runBlocking {
        kodein.signUp("uma@example.org")
        // A time-based id keeps each test's files and session rows apart, since all tests share
        // the app's files directory and Store.
        val localId = System.currentTimeMillis()
        kodein.recording(dir, localId)
        // The NetworkPolicy flags are set in each test because they are global and would otherwise
        // carry over from the previous test.
        NetworkPolicy.restricted = false
        NetworkPolicy.wifiOnly = false

        val results = upload(localId)

        val done = results.last() as UploadResult.Success
        assertTrue(results.any { it is UploadResult.Progress && it.percent == 100 })
        val store = kodein.direct.instance<Store>()
        assertNull(store.fetchChapter(localId))
        assertEquals(done.remoteSource, store.fetchChapter(done.id)!!.remoteSource)
        val http = OkHttpClient()
        // File names on the server join the server id, the local id and the sensor kind. The JSON
        // reading comes back as CSV with a header row.
        val gyro = http.newCall(Request.Builder().url("${server.baseUrl()}files/sessions/${done.id}_${localId}_gyro.csv").build()).execute()
        assertEquals("time,x,y,z\n2024-01-02T03:04:05.000Z,1.5,2,3\n", gyro.body!!.string())
        val video = http.newCall(Request.Builder().url(done.remoteSource).head().build()).execute()
        assertEquals("3000", video.header("Content-Length"))
    }

    @Test
    fun wifiOnlyRefusesMobileData() = runBlocking {
        kodein.signUp("vic@example.org")
        val localId = System.currentTimeMillis()
        kodein.recording(dir, localId)
        onMobileData()
        NetworkPolicy.restricted = true

        val refused = upload(localId).last() as UploadResult.Failure
        assertEquals("Invalid network type", refused.error.message)

        // Lifting the restriction lets the same recording upload, so the refusal left it unsent
        // and able to be retried.
        NetworkPolicy.restricted = false
        assertTrue(upload(localId).last() is UploadResult.Success)
    }

    @Test
    fun aRecordingWhoseVideoIsGoneEndsInAFailure() = runBlocking {
        kodein.signUp("xia@example.org")
        val localId = System.currentTimeMillis()
        kodein.recording(dir, localId)
        File(dir, "$localId.mp4").delete()
        NetworkPolicy.restricted = false

        assertTrue(upload(localId).last() is UploadResult.Failure)
    }

    @Test
    fun theAppsStartSendsARecordingLeftUnsent() = runBlocking {
        // Auto upload is on (the default): the loops that the app's start began pick the recording up.
        kodein.signUp("wes@example.org")
        val localId = System.currentTimeMillis()
        kodein.recording(dir, localId)
        NetworkPolicy.restricted = false
        val store = kodein.direct.instance<Store>()

        // fetchChapter suspends, so each poll runs it inside runBlocking within idleUntil's loop.
        idleUntil { runBlocking { store.fetchChapter(localId) == null } } // moved to the server id
        val videos = kodein.direct.instance<VideosRepository>()
        // single() throws unless the list holds exactly one video, so a second video fails the
        // test instead of being waited out.
        idleUntil { runBlocking { (videos.getAllVideos() as SuccessResult).data.single().link.isNotEmpty() } }
    }
}
