package app.events;

public final class EventForwarder {
  x5.a_2.b_2 sink;
  private w4.a_2 eventSource;
  private NamedEventListener listener;

  public EventForwarder(w4.a_2 eventSource, x5.a_2.b_2 sink) {
    this.sink = sink;
    this.eventSource = eventSource;

    // Register the appropriate listeners.
    listener = new NamedEventListener(this);
    this.eventSource.b(listener);
  }
}
