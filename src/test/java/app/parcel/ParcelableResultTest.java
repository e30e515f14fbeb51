/*
 * Writes a ParcelableResult into a Parcel and reads it back through its CREATOR under Robolectric,
 * checking the fields the creator restores and that reading uses up exactly the bytes written.
 */
package app.parcel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelableResultTest {

    @Test
    public void readsBackWhatItWrote() {
        Parcel parcel = Parcel.obtain();
        new ParcelableResult(0).writeToParcel(parcel, 0);
        // Writing leaves the position at the end, so rewinding lets the creator read from the
        // first byte.
        parcel.setDataPosition(0);

        ParcelableResult read = ParcelableResult.CREATOR.createFromParcel(parcel);

        assertEquals(8, read.getConnectionResult().getErrorCode());
        assertNull(read.getAccountAccessor());
        assertEquals(parcel.dataSize(), parcel.dataPosition());
        parcel.recycle();
    }
}
