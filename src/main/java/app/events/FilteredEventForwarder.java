package app.events;

import java.util.HashSet;
import java.util.Set;

public final class FilteredEventForwarder {
  x5.a_2.b_2 sink;
  private w4.a_2 eventSource;
  Set<String> allowedEvents;
  private AllowedEventListener listener;

  /**
   * Each event's listener reads owner.sink, so the sink is stored before the listener is passed to
   * eventSource.
   */
  public FilteredEventForwarder(w4.a_2 eventSource, x5.a_2.b_2 sink) {
    this.sink = sink;
    this.eventSource = eventSource;

    // Register the appropriate listeners.
    listener = new AllowedEventListener(this);
    this.eventSource.b(listener);

    // Starts empty, and AllowedEventListener drops every event whose name is not in this set.
    allowedEvents = new HashSet<>();
  }
}
