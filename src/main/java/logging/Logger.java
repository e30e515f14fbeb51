package logging;

import android.util.Log;

/**
 * The app's shared logger, writing to the Android log.
 */
public final class Logger {
    private static final Logger LOGGER = new Logger("App");

    private final String tag;

    private Logger(String tag) {
        this.tag = tag;
    }

    public static Logger getLogger() {
        return LOGGER;
    }

    public void debug(String message) {
        Log.d(tag, message);
    }
}
