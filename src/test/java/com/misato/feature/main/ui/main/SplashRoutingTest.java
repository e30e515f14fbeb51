/*
 * Launches the launcher activity under two account states and reads where it ends up: which
 * fragment is in the container, and which activity, if any, was started. The helper runs three
 * simulated seconds on the main looper. It then alternates real sleeps with looper idles, so that
 * work finished on another thread can post back to the main thread. For the signed-in case,
 * AccountStore is seeded through the platform AccountManager before launch.
 */
package com.misato.feature.main.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.AccountManager;
import android.content.Intent;
import android.os.Looper;

import app.account.AccountStore;
import app.account2.Account2;
import app.ids.ViewIds;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The launcher's splash sends a signed-in user to the main menu and anyone else to the start screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashRoutingTest {

    private MainActivity launchAndWaitOutSplash() throws InterruptedException {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // The account token is read on a background thread.
        for (int i = 0; i < 50; i++) {
            // Fifty 20 ms sleeps give about one second of real time, and each is followed by an
            // idle so posted results run.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    private static String shownFragment(MainActivity activity) {
        // Throws NullPointerException if the container holds no fragment.
        return activity.getSupportFragmentManager().findFragmentById(ViewIds.container).getClass().getSimpleName();
    }

    @Test
    public void withoutAccountTheSplashLeadsToTheStartScreen() throws Exception {
        MainActivity activity = launchAndWaitOutSplash();

        assertEquals("StartScreenFragment", shownFragment(activity));
        // Null here means no activity was started, so the app did not leave for the main menu.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void signedInUserGoesFromTheSplashToTheMainMenu() throws Exception {
        // An account and its token are stored before launch, so the splash finds a signed-in user.
        AccountStore store = new AccountStore(AccountManager.get(RuntimeEnvironment.getApplication()));
        store.addAccount(new Account2(7L, "email"));
        store.saveToken("token-7");

        MainActivity activity = launchAndWaitOutSplash();

        // The splash stays in the container because the menu opens as a separate activity rather
        // than by a fragment swap.
        assertEquals("SplashFragment", shownFragment(activity));
        assertEquals("com.misato.feature.main.ui.mainMenu.MainMenuActivity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
