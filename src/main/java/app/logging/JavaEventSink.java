/*
 * One of the platform sinks an EventDispatcher hands a LogEvent to, along with its sync flag.
 */
package app.logging;

import events.LogEvent;

public interface JavaEventSink {
    void handle(LogEvent event, boolean sync);
}
