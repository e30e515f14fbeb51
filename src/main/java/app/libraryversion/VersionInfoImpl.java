/*
 * Produces a space-separated name/version string. Registered library versions are joined once at
 * construction, and the versions held by the HeartBeatStore are appended on each request.
 */
package app.libraryversion;

import androidx.annotation.NonNull;

import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;

import java.util.Iterator;
import java.util.Set;

public class VersionInfoImpl implements VersionInfo {

    @NonNull private final String info;
    @NonNull private final HeartBeatStore store;

    VersionInfoImpl(@NonNull Set<LibraryVersion> versions, @NonNull HeartBeatStore store) {
        this.info = joinVersions(versions);
        this.store = store;
    }

    public static Component<VersionInfo> createComponent() {
        return Component.builder(VersionInfo.class)
                .add(Dependency.setOf(LibraryVersion.class))
                .factory(VersionInfoFactory.getInstance())
                .build();
    }

    /**
     * For {a/1, b/2} this yields "a/1 b/2", and an empty set yields "". The order follows the
     * set's iterator.
     */
    @NonNull
    private static String joinVersions(@NonNull Set<LibraryVersion> versions) {
        StringBuilder builder = new StringBuilder();
        for (Iterator<LibraryVersion> iterator = versions.iterator(); iterator.hasNext(); ) {
            LibraryVersion libraryVersion = iterator.next();
            builder.append(libraryVersion.getLibraryName()).append('/').append(libraryVersion.getVersion());
            if (iterator.hasNext()) {
                builder.append(' ');
            }
        }

        return builder.toString();
    }

    /** {@inheritDoc} */
    @NonNull
    @Override
    public String getVersionInfo() {
        // With an empty info and store versions {x/1}, the result starts with a space: " x/1".
        return store.getLibraryVersions().isEmpty() ? info : info + " " + joinVersions(store.getLibraryVersions());
    }
}
