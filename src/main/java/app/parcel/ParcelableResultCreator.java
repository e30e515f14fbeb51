/*
 * Rebuilds a ParcelableResult from a safe-parcel. It reads the object header to learn where the
 * object ends, then walks each field header up to that end, keeping fields 1 to 3 and skipping any
 * others. Fields may come in any order or be absent, and an absent field keeps its default of 0 or
 * null.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.zav;

/**
 * Reads a ParcelableResult back by the field ids writeToParcel uses: 1 version, 2 connection
 * result, 3 account accessor. Unknown fields are skipped.
 */
public final class ParcelableResultCreator implements Parcelable.Creator<ParcelableResult> {

    @Override
    public ParcelableResult createFromParcel(Parcel in) {
        // validateObjectHeader returns the end position of this object, which bounds the loop
        // below.
        int end = SafeParcelReader.validateObjectHeader(in);
        int version = 0;
        ConnectionResult connectionResult = null;
        zav accountAccessor = null;
        while (in.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(in);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    version = SafeParcelReader.readInt(in, header);
                    break;
                case 2:
                    connectionResult = SafeParcelReader.createParcelable(in, header, ConnectionResult.CREATOR);
                    break;
                case 3:
                    accountAccessor = SafeParcelReader.createParcelable(in, header, zav.CREATOR);
                    break;
                default:
                    // Skipping by the header's size lets a parcel that carries extra field ids
                    // still be read.
                    SafeParcelReader.skipUnknownField(in, header);
            }
        }
        // Checks that the reader stopped exactly at the object's end before the result is built.
        SafeParcelReader.ensureAtEnd(in, end);
        return new ParcelableResult(version, connectionResult, accountAccessor);
    }

    @Override
    public ParcelableResult[] newArray(int size) {
        return new ParcelableResult[size];
    }
}
