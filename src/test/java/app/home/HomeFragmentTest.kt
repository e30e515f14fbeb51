package app.home

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import analytics.FirebaseLogger
import app.calverel.CalverelSettings
import app.integrations.AnalyticsEventLogger
import app.network.networkKodein
import app.network.signUp
import format.DefaultPreviewFormatter
import format.PreviewFormatter
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.provider
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.server.AppServer
import user.repository.UserRepository
import user.repository.VideoFixture
import user.repository.awaitMain

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {

    companion object {
        lateinit var server: AppServer
        lateinit var device: VideoFixture
        val opened = mutableListOf<Long>()

        @BeforeClass @JvmStatic fun start() { server = AppServer.start(0) }

        @AfterClass @JvmStatic fun stop() = server.stop()
    }

    /** Hosts the home screen with what the main menu's container would give it. */
    class Host : AppCompatActivity(), KodeinAware {
        override val kodein = Kodein {
            bind<HomeRouter>() with instance(HomeRouter { opened.add(it) })
            bind<UserRepository>() with instance(device.videos)
            bind<PreviewFormatter>() with instance(DefaultPreviewFormatter())
            bind<android.content.res.Resources>() with provider { resources }
            bind<CalverelSettings>() with provider { CalverelSettings(this@Host) }
            bind<FirebaseLogger>() with provider { AnalyticsEventLogger(this@Host) }
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(com.misato.R.style.AppTheme)
            super.onCreate(savedInstanceState)
            setContentView(android.widget.FrameLayout(this).apply { id = android.R.id.content })
        }
    }

    @Test
    fun tapOnAVideoOpensItsDetails() {
        val kodein = networkKodein(server.baseUrl())
        device = runBlocking { kodein.signUp("ola@example.org"); VideoFixture(kodein).apply { record(1_700_003_000_000) } }
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, HomeFragment()).commitNow()
        val list = host.findViewById<RecyclerView>(com.misato.R.id.allVideosRecyclerView)!!
        val row = awaitMain { list.measure(0, 0); list.layout(0, 0, 1000, 2000); list.findViewHolderForAdapterPosition(0) }
        row.itemView.performClick()
        assertEquals(listOf(1_700_003_000_000), opened)
    }
}
