/*
 * Saves a parent state together with a map of named Bundles. The map goes into the parcel as a
 * count, a key array and a Bundle array in matching order, and the private constructor reads them
 * back in that same order to rebuild the map.
 */
package app.state;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.collection.SimpleArrayMap;

import androidx.customview.view.AbsSavedState;

/**
 * Saved state that keeps additional keyed {@link Bundle} states alongside the super state.
 */
public class ExtendableSavedState extends AbsSavedState {
    /**
     * Creator for reading instances back from a {@link Parcel}.
     */
    public static final Parcelable.Creator<ExtendableSavedState> CREATOR =
            new Parcelable.ClassLoaderCreator<ExtendableSavedState>() {
                @Override
                public ExtendableSavedState createFromParcel(Parcel in) {
                    // Without a loader, the super state is read with a null class loader.
                    return new ExtendableSavedState(in, null);
                }

                @Override
                public ExtendableSavedState createFromParcel(Parcel in, ClassLoader loader) {
                    return new ExtendableSavedState(in, loader);
                }

                @Override
                public ExtendableSavedState[] newArray(int size) {
                    return new ExtendableSavedState[size];
                }
            };

    /**
     * This is the state we preserve
     */
    public final SimpleArrayMap<String, Bundle> states;

    /**
     * Constructor called from {@link #CREATOR}
     */
    private ExtendableSavedState(Parcel in, ClassLoader loader) {
        super(in, loader);
        // Reads must mirror writeToParcel exactly (super state, count, keys, then Bundles); any
        // reordering misreads the stream.
        int N = in.readInt();
        final String[] keys = new String[N];
        // readStringArray fills a caller-sized array and requires its length to equal the written
        // length, which N guarantees.
        in.readStringArray(keys);
        Bundle[] values = new Bundle[N];
        in.readTypedArray(values, Bundle.CREATOR);
        states = new SimpleArrayMap<>(N);
        for (int i = 0; i < N; i++) {
            // keys[i] pairs with values[i]; a repeated key would keep the later Bundle.
            states.put(keys[i], values[i]);
        }
    }

    /**
     * super constructor for subclasses to call.
     */
    public ExtendableSavedState(Parcelable superState) {
        super(superState);
        states = new SimpleArrayMap<>();
    }

    @Override
    public String toString() {
        return "ExtendableSavedState{"
                + Integer.toHexString(System.identityHashCode(this))
                + " states=" + states
                + "}";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        int N = states.size();
        // The count goes first so the reader can size both arrays before reading them.
        out.writeInt(N);
        String[] keys = new String[N];
        Bundle[] values = new Bundle[N];
        for (int i = 0; i < N; i++) {
            keys[i] = states.keyAt(i);
            values[i] = states.valueAt(i);
        }
        out.writeStringArray(keys);
        // Flag 0 writes each Bundle with no special parcelable flags.
        out.writeTypedArray(values, 0);
    }
}
