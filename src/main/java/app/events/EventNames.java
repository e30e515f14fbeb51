package app.events;

/**
 * Which analytics event names the forwarders pass on, and under what value.
 */
final class EventNames {
    private EventNames() {
    }

    /** Internal events, whose names start with an underscore, stay inside the measurement SDK. */
    static boolean isForwardable(String name) {
        return name != null && !name.isEmpty() && !name.startsWith("_");
    }

    /** The value sent under "events": the event's own name. */
    static String toEventsValue(String name) {
        return name;
    }
}
