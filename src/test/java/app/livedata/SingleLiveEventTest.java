/*
 * Checks SingleLiveEvent delivery: one value reaches one observer one time, even when several
 * observe.
 */
package app.livedata;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SingleLiveEventTest {

    /**
     * The owner is moved to RESUMED, so observers on it count as active at once.
     */
    private static LifecycleOwner resumedOwner() {
        LifecycleOwner owner = new LifecycleOwner() {
            final LifecycleRegistry registry = new LifecycleRegistry(this);

            @Override
            public Lifecycle getLifecycle() {
                return registry;
            }
        };
        ((LifecycleRegistry) owner.getLifecycle()).setCurrentState(Lifecycle.State.RESUMED);
        return owner;
    }

    @Test
    public void eachValueReachesOneObserverOnce() {
        SingleLiveEvent<String> event = new SingleLiveEvent<>();
        List<String> seen = new ArrayList<>();
        LifecycleOwner owner = resumedOwner();
        event.observe(owner, seen::add);
        // Two observers of the same owner are in place before the value is set.
        event.observe(owner, seen::add);

        event.setValue("a");
        // This observer comes after the value, and the list shows it did not receive it.
        event.observe(owner, seen::add);

        assertEquals(List.of("a"), seen);
        event.clear();
        // clear leads to one more delivery, so seen grows from one entry to two.
        assertEquals(2, seen.size());
    }
}
