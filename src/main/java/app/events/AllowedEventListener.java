/*
 * Measurement event listener that passes on only events whose name is in the owner's allowedEvents
 * set, sending the sink code 2 with a bundle whose "events" entry is the name converted by
 * EventNames.
 */
package app.events;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

import android.os.Bundle;

final class AllowedEventListener implements AppMeasurementSdk.OnEventListener {

  private final FilteredEventForwarder owner;

  public AllowedEventListener(FilteredEventForwarder owner) {
    this.owner = owner;
  }

  @Override
  public final void onEvent(String origin, String name, Bundle params, long timestampInMillis) {
    if (!owner.allowedEvents.contains(name)) return;
    Bundle bundle = new Bundle();
    bundle.putString("events", EventNames.toEventsValue(name));
    owner.sink.onMessageTriggered(2, bundle);
  }
}
