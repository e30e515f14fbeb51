package events;

/**
 * A log event and the source that raised it.
 */
public final class LogEvent {
    public final Source source;

    public LogEvent(Source source) {
        this.source = source;
    }

    public interface Source {
        Platform getPlatform();
    }

    /** Where an event was raised: Java code or native code. */
    public enum Platform {
        JAVA,
        NATIVE
    }
}
