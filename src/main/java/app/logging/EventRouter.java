/*
 * Routes each log event to the Java sink or the native sink according to the platform of its
 * source, passing the sync flag through unchanged.
 */
package app.logging;

import events.LogEvent;

public class EventRouter implements EventDispatcher {

    private final JavaEventSink javaSink;
    private final NativeEventSink nativeSink;

    public EventRouter(JavaEventSink sink, NativeEventSink nativeSink) {
        this.javaSink = sink;
        this.nativeSink = nativeSink;
    }

    @Override
    public boolean dispatch(final LogEvent event, final boolean sync) {
        switch(event.source.getPlatform()) {
            case JAVA:
                this.javaSink.handle(event, sync);
                return true;
            case NATIVE:
                this.nativeSink.handle(event, sync);
                return true;
            // Platforms other than JAVA and NATIVE reach no sink, and false reports that the event
            // was not delivered.
            default:
                return false;
        }

    }
}
