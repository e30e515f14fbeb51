/*
 * Forwards measurement events to the owner's sink with code 3, packing the name, the timestamp and
 * the original params bundle into a new bundle.
 */
package app.events;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

import android.os.Bundle;

final class NamedEventListener implements AppMeasurementSdk.OnEventListener {

  private final EventForwarder owner;

  public NamedEventListener(EventForwarder owner) {
    this.owner = owner;
  }

  @Override
  public final void onEvent(String origin, String name, Bundle params, long timestampInMillis) {
    // Events are dropped when origin is null or "crash", or when EventNames.isForwardable rejects
    // the name.
    if (origin != null && !origin.equals("crash") && EventNames.isForwardable(name)) {
      Bundle bundle = new Bundle();
      bundle.putString("name", name);
      bundle.putLong("timestampInMillis", timestampInMillis);
      bundle.putBundle("params", params);
      owner.sink.onMessageTriggered(3, bundle);
    }
  }
}
