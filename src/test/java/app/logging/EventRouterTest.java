/*
 * Checks that EventRouter sends each event to the sink of its platform, passing the sync flag on
 * and reporting true.
 */
package app.logging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import events.LogEvent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class EventRouterTest {

    @Test
    public void eachEventGoesToTheSinkOfItsPlatform() {
        List<String> seen = new ArrayList<>();
        // The first sink takes Java events, the second native ones.
        EventRouter router = new EventRouter((event, sync) -> seen.add("java " + sync), (event, sync) -> seen.add("native " + sync));

        assertTrue(router.dispatch(new LogEvent(() -> LogEvent.Platform.NATIVE), true));
        assertTrue(router.dispatch(new LogEvent(() -> LogEvent.Platform.JAVA), false));

        // The order shows each event went to its own sink, with its own flag.
        assertEquals(List.of("native true", "java false"), seen);
    }
}
