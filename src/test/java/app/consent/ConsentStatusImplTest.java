/*
 * Checks how ConsentStatusImpl combines per-SDK and global consent stored in the "app.consent"
 * preferences. The test resolves the checker from a Firebase component runtime and writes stored
 * times step by step between state reads.
 */
package app.consent;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRuntime;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConsentStatusImplTest {

    @Test
    public void stateCombinesSdkAndGlobalConsent() {
        Application app = RuntimeEnvironment.getApplication();
        // Runnable::run runs component work on the calling thread; the Context component is what
        // ConsentStatusImpl's component is built from.
        ConsentChecker checker = ComponentRuntime.builder(Runnable::run)
                .addComponent(Component.of(app, Context.class))
                .addComponent(ConsentStatusImpl.getComponent())
                .build()
                .get(ConsentChecker.class);
        SharedPreferences prefs = app.getSharedPreferences("app.consent", Context.MODE_PRIVATE);
        // The stored times lie one minute ahead, so the consents count as given when read.
        long later = System.currentTimeMillis() + 60_000;

        assertEquals(ConsentChecker.ConsentState.NONE, checker.getConsentState("maps"));
        // commit writes synchronously, so the next read already sees the "sdk.maps" key.
        prefs.edit().putLong("sdk.maps", later).commit();
        assertEquals(ConsentChecker.ConsentState.SDK, checker.getConsentState("maps"));
        prefs.edit().putLong("global", later).commit();
        assertEquals(ConsentChecker.ConsentState.COMBINED, checker.getConsentState("maps"));
        // "camera" has no SDK key, so only the global time applies and the state is GLOBAL, while
        // "maps" with both is COMBINED.
        assertEquals(ConsentChecker.ConsentState.GLOBAL, checker.getConsentState("camera"));
    }
}
