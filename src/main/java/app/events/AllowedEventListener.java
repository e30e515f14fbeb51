package app.events;

import android.os.Bundle;

final class AllowedEventListener implements w4.a_2.a_3 {

  private final FilteredEventForwarder owner;

  public AllowedEventListener(FilteredEventForwarder owner) {
    this.owner = owner;
  }

  @Override
  public final void a(String origin, String name, Bundle params, long timestampInMillis) {
    // Names must match exactly, since HashSet is case-sensitive; anything else is dropped
    // silently.
    if (!owner.allowedEvents.contains(name)) return;
    Bundle bundle = new Bundle();
    // Only the mapped name is forwarded; origin, params and timestamp are discarded.
    bundle.putString("events", EventNames.toEventsValue(name));
    owner.sink.a(2, bundle);
  }
}
