/*
 * Checks that VersionInfo joins the library versions registered as components with those in the
 * HeartBeatStore singleton, reading the store anew each time.
 */
package app.libraryversion;

import static org.junit.Assert.assertEquals;

import com.google.firebase.components.ComponentRuntime;

import org.junit.Test;

public class VersionInfoImplTest {

    @Test
    public void joinsRegisteredVersionsAndThenTheStoresOnEachRead() {
        ComponentRuntime runtime = ComponentRuntime.builder(Runnable::run)
                .addComponent(LibraryVersionComponents.createLibraryVersion("kotlin", "1.9.25"))
                .addComponent(VersionInfoImpl.createComponent())
                .build();
        VersionInfo info = runtime.get(VersionInfo.class);

        // A single registered entry is written as name/version.
        assertEquals("kotlin/1.9.25", info.getVersionInfo());
        // Added after the first read, the store's entry still shows up, after the registered one
        // and separated by a space.
        HeartBeatStore.getInstance().getLibraryVersions().add(LibraryVersion.create("zxing", "3.4.1"));
        try {
            assertEquals("kotlin/1.9.25 zxing/3.4.1", info.getVersionInfo());
        } finally {
            // The store is a singleton that outlives the test, so its list is cleared even when
            // the assertion fails.
            HeartBeatStore.getInstance().getLibraryVersions().clear();
        }
    }
}
