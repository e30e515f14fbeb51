package app.libraryversion;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Process-wide set of library versions that are known outside the component container; entries
 * added to the set later are seen by VersionInfoImpl on its next read.
 */
public final class HeartBeatStore {
    private static final HeartBeatStore INSTANCE = new HeartBeatStore();

    private final Set<LibraryVersion> libraryVersions = Collections.synchronizedSet(new HashSet<>());

    private HeartBeatStore() {
    }

    public static HeartBeatStore getInstance() {
        return INSTANCE;
    }

    public Set<LibraryVersion> getLibraryVersions() {
        return libraryVersions;
    }
}
