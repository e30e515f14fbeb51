package com.misato.feature.main.ui.splash

import android.os.Looper
import app.account.AccountStore
import app.account2.Account2
import com.misato.R
import com.misato.feature.main.ui.main.MainActivity
import com.misato.feature.main.ui.mainMenu.MainMenuActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashRoutingTest {

    private fun launchAndWaitOutTheSplash(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        repeat(50) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) }
        return activity
    }

    @Test
    fun aNewUserGoesToTheStartScreen() {
        val activity = launchAndWaitOutTheSplash()
        assertNotNull(activity.findViewById(R.id.startLoginBtn))
    }

    @Test
    fun aSignedInUserGoesToTheMainMenu() {
        val accounts = (RuntimeEnvironment.getApplication() as KodeinAware).kodein.direct.instance<AccountStore>()
        accounts.addAccount(Account2(7, "email"))
        accounts.saveToken("token-7")
        val activity = launchAndWaitOutTheSplash()
        assertEquals(MainMenuActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
