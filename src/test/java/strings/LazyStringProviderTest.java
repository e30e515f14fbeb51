/*
 * Under Robolectric, sets the app's installer package name, reads it through LazyStringProvider,
 * then changes the installer and expects the first name again, so getValue must read once and keep
 * the result.
 */
package strings;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LazyStringProviderTest {

    @Test
    public void valueIsReadOnceAndKept() {
        Application app = RuntimeEnvironment.getApplication();
        app.getPackageManager().setInstallerPackageName(app.getPackageName(), "com.android.vending");
        LazyStringProvider provider = new LazyStringProvider(app);

        assertEquals("com.android.vending", provider.getValue());
        app.getPackageManager().setInstallerPackageName(app.getPackageName(), "other.store");
        assertEquals("com.android.vending", provider.getValue());
    }
}
