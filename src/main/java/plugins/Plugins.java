package plugins;

/**
 * Assembly hook every operator passes through; no hook is installed, so each comes back as it is.
 */
public final class Plugins {
    private Plugins() {
    }

    public static <T> T onAssembly(T source) {
        return source;
    }
}
