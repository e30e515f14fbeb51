/*
 * End-to-end test of the home video list against a stub server. It signs up, records one video on
 * the device and uploads another from a separate client, then checks that the list shows both,
 * that the device-memory filter leaves one, and that tapping it opens the details screen with its
 * id.
 */
package app.home

import android.view.View
import android.widget.ListView
import androidx.recyclerview.widget.RecyclerView
import app.ids.ViewIds
import app.media.MediaFilter
import app.network.networkKodein
import app.network.signUp
import app.network.startAppServer
import com.misato.R
import com.misato.feature.main.ui.mainMenu.MainMenuActivity
import com.misato.feature.main.ui.videoDetails.VideoDetailsActivity
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import stubs.server.AppServer
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import user.repository.VideoFixture
import user.repository.awaitMain
import user.repository.record
import video.preview.VideoPreviewRepository

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {

    companion object {
        /**
         * One stub server serves every test of the class, started before the first and stopped
         * after the last.
         */
        lateinit var server: AppServer

        @BeforeClass @JvmStatic fun start() { server = startAppServer() }

        @AfterClass @JvmStatic fun stop() = server.stop()
    }

    @Test
    fun listShowsDeviceAndCloudVideosFiltersAndOpensOne() {
        val app = RuntimeEnvironment.getApplication()
        runBlocking {
            // The app's own Kodein container is used, so the screens later read the account and
            // recordings created here.
            val kodein = (app as KodeinAware).kodein
            kodein.signUp("ola@example.org")
            // The local recording gets the id 1_700_003_000_000, which the opened screen must
            // carry at the end.
            kodein.direct.instance<VideoPreviewRepository>().record(app.filesDir, 1_700_003_000_000)
            // Another device of the same user recorded and uploaded this one: here it is only in the cloud.
            VideoFixture(networkKodein(server.baseUrl())).run { record(1_700_003_100_000); upload(1_700_003_100_000) }
        }
        val menu = Robolectric.buildActivity(MainMenuActivity::class.java).setup().get()
        menu.findViewById<View>(ViewIds.RECORD)!!.performClick()
        // awaitMain is given blocks that yield null until their condition holds; here the list is
        // taken once its adapter holds both videos.
        val list = awaitMain { menu.findViewById<RecyclerView>(R.id.allVideosRecyclerView)?.takeIf { it.adapter?.itemCount == 2 } }

        menu.findViewById<View>(R.id.filterSpinner)!!.performClick()
        // The filter list is indexed by MediaFilter ordinal, so that position selects
        // ON_DEVICE_MEMORY.
        menu.findViewById<ListView>(R.id.filterList)!!.performItemClick(null, MediaFilter.ON_DEVICE_MEMORY.ordinal, 0)
        awaitMain { list.adapter!!.itemCount.takeIf { it == 1 } }
        // The row is waited for too, because the list rebinds after the filter changes.
        awaitMain { list.findViewHolderForAdapterPosition(0) }.itemView.performClick()
        val opened = shadowOf(menu).nextStartedActivity
        assertEquals(VideoDetailsActivity::class.java.name, opened.component?.className)
        // A default of 0 makes the check fail if the "video_id" extra is missing.
        assertEquals(1_700_003_000_000, opened.getLongExtra("video_id", 0))
    }
}
