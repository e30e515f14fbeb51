package qc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.misato.feature.main.ui.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Activity results reach the handler registered for their request code (the Google sign-in waits on it). */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    @Test
    public void resultsReachTheRegisteredHandlerOrItsCancel() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<String> calls = new ArrayList<>();
        Intent request = new Intent("sign-in");
        activity.getResultNavigator().register(100, data -> { calls.add(data.getStringExtra("token")); return Unit.INSTANCE; },
                () -> { calls.add("cancelled"); return Unit.INSTANCE; });
        activity.getResultNavigator().register(101, data -> Unit.INSTANCE, () -> { calls.add("cancelled 101"); return Unit.INSTANCE; });

        activity.startActivityForResult(request, 100);
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().putExtra("token", "t1"));
        activity.startActivityForResult(request, 101);
        shadowOf(activity).receiveResult(request, Activity.RESULT_CANCELED, null);

        assertEquals(List.of("t1", "cancelled 101"), calls);
    }
}
