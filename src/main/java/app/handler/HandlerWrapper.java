package app.handler;

import android.os.Handler;

/**
 * Holds the handler that HandlerFactory made for the main looper.
 */
public final class HandlerWrapper {
    private final Handler handler;

    public HandlerWrapper(Handler handler) {
        this.handler = handler;
    }
}
