/*
 * Registers a NamedEventListener on the measurement SDK at construction, so later events reach the
 * sink; the listener reads the package-private sink field, which is why it is assigned before
 * registration.
 */
package app.events;

import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.firebase.analytics.connector.AnalyticsConnector.AnalyticsConnectorListener;

public final class EventForwarder {
  AnalyticsConnectorListener sink;
  private AppMeasurementSdk eventSource;
  private NamedEventListener listener;

  public EventForwarder(AppMeasurementSdk eventSource, AnalyticsConnectorListener sink) {
    this.sink = sink;
    this.eventSource = eventSource;

    // Register the appropriate listeners.
    listener = new NamedEventListener(this);
    this.eventSource.registerOnMeasurementEventListener(listener);
  }
}
