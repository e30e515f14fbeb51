/*
 * Registers an AllowedEventListener on the measurement SDK at construction, so that events whose
 * names are in allowedEvents reach the sink. The listener reads both package-private fields, sink
 * and allowedEvents, through this owner.
 */
package app.events;

import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.firebase.analytics.connector.AnalyticsConnector.AnalyticsConnectorListener;

import java.util.HashSet;
import java.util.Set;

public final class FilteredEventForwarder {
  AnalyticsConnectorListener sink;
  private AppMeasurementSdk eventSource;
  Set<String> allowedEvents;
  private AllowedEventListener listener;

  public FilteredEventForwarder(AppMeasurementSdk eventSource, AnalyticsConnectorListener sink) {
    this.sink = sink;
    this.eventSource = eventSource;

    // Register the appropriate listeners.
    listener = new AllowedEventListener(this);
    this.eventSource.registerOnMeasurementEventListener(listener);

    // allowedEvents starts empty, so the listener forwards nothing until names are added to this
    // set.
    allowedEvents = new HashSet<>();
  }
}
