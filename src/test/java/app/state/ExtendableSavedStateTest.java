/*
 * Puts two keyed Bundles into an ExtendableSavedState over the empty super state, writes it into a
 * Parcel and reads it back through the class-loader creator. It checks that both keys and their
 * values come back.
 */
package app.state;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExtendableSavedStateTest {

    @Test
    public void keyedStatesSurviveTheParcel() {
        // AbsSavedState.EMPTY_STATE serves as the super state of a view that has no state of its
        // own.
        ExtendableSavedState state = new ExtendableSavedState(AbsSavedState.EMPTY_STATE);
        Bundle zoom = new Bundle();
        zoom.putInt("level", 3);
        Bundle sound = new Bundle();
        sound.putBoolean("muted", true);
        state.states.put("zoom", zoom);
        state.states.put("sound", sound);

        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        // The CREATOR is cast to ClassLoaderCreator so that the nested Bundles are read with the
        // test's class loader.
        ExtendableSavedState read = ((Parcelable.ClassLoaderCreator<ExtendableSavedState>) ExtendableSavedState.CREATOR)
                .createFromParcel(parcel, getClass().getClassLoader());
        parcel.recycle();

        assertEquals(2, read.states.size());
        assertEquals(3, read.states.get("zoom").getInt("level"));
        assertEquals(true, read.states.get("sound").getBoolean("muted"));
    }
}
