/*
 * Wraps one library name and version into a Firebase component that adds it to the set of
 * LibraryVersion values.
 */
package app.libraryversion;

import com.google.firebase.components.Component;

public class LibraryVersionComponents {
    public static Component<?> createLibraryVersion(String libraryName, String version) {
        return Component.intoSet(LibraryVersion.create(libraryName, version), LibraryVersion.class);
    }
}
