/*
 * The native counterpart of JavaEventSink, taking the same event and sync flag.
 */
package app.logging;

import events.LogEvent;

public interface NativeEventSink {
    void handle(LogEvent event, boolean sync);
}
