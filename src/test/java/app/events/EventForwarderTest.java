/*
 * Checks that EventForwarder and FilteredEventForwarder pass measurement events on to their
 * callback. A fake AppMeasurementSdk captures the listener each forwarder registers when built, so
 * the test can fire events by hand and read what the callback received.
 */
package app.events;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EventForwarderTest {

    private AppMeasurementSdk.OnEventListener registered;
    /**
     * Only registration is overridden; the captured listener is the single entry point the tests
     * drive.
     */
    private final AppMeasurementSdk sdk = new AppMeasurementSdk() {
        @Override
        public void registerOnMeasurementEventListener(OnEventListener listener) {
            registered = listener;
        }
    };
    private final List<String> received = new ArrayList<>();

    @Test
    public void forwardsNamedEventsExceptCrashOnes() {
        // The callback records the id it is given together with the name and timestamp the
        // forwarder put into the bundle.
        new EventForwarder(sdk, (id, bundle) -> received.add(id + " " + bundle.getString("name") + " " + bundle.getLong("timestampInMillis")));

        registered.onEvent("app", "video_uploaded", new Bundle(), 42L);
        registered.onEvent("crash", "video_uploaded", new Bundle(), 43L);
        registered.onEvent(null, "video_uploaded", new Bundle(), 44L);

        // Only the event from origin "app" arrives, with id 3; the "crash" and null origins are
        // dropped.
        assertEquals(List.of("3 video_uploaded 42"), received);
    }

    @Test
    public void filteredForwarderPassesOnlyAllowedNames() {
        FilteredEventForwarder forwarder = new FilteredEventForwarder(sdk, (id, bundle) -> received.add(id + " " + bundle.getString("events")));
        // allowedEvents starts without record_start here, so adding it is what lets that name
        // through.
        forwarder.allowedEvents.add("record_start");

        registered.onEvent("app", "record_start", new Bundle(), 1L);
        registered.onEvent("app", "record_stop", new Bundle(), 2L);

        // record_stop is not allowed and is dropped; the allowed event arrives with id 2 and its
        // name under "events".
        assertEquals(List.of("2 record_start"), received);
    }
}
