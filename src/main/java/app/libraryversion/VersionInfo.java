package app.libraryversion;

/**
 * The versions of the libraries in use, as one string.
 */
public interface VersionInfo {
    String getVersionInfo();
}
