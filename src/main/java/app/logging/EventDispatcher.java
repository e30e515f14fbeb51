package app.logging;

import events.LogEvent;

/**
 * Hands a log event to the sink for its platform; returns false when none takes it.
 */
public interface EventDispatcher {
    boolean dispatch(LogEvent event, boolean sync);
}
