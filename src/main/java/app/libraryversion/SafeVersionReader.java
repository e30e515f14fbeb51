/*
 * Returns the Kotlin runtime version string, or null when the Kotlin classes are absent.
 */
package app.libraryversion;

public final class SafeVersionReader {
    public static String getVersion() {
        try {
            return kotlin.KotlinVersion.CURRENT.toString();
        } catch (NoClassDefFoundError e) {
            return null;
        }
    }
}
