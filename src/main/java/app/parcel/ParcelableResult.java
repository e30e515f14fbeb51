package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.zav;

import com.google.android.gms.common.ConnectionResult;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ParcelableResult extends AbstractSafeParcelable {
  public static final Parcelable.Creator<ParcelableResult> CREATOR = new ParcelableResultCreator();
  private final int version;
  private final ConnectionResult connectionResult;
  private final zav accountAccessor;

  /**
   * The argument is ignored. This always builds version 1 with a ConnectionResult made from 8 and null, and
   * with no account accessor.
   */
  public ParcelableResult(int unused) {
    this(new ConnectionResult(8, null), null);
  }

  ParcelableResult(final int version,
      final ConnectionResult connectionResult,
      final zav accountAccessor) {
    this.version = version;
    this.connectionResult = connectionResult;
    this.accountAccessor = accountAccessor;
  }

  // The second argument is not stored; the account field is always null here.
  private ParcelableResult(ConnectionResult connectionResult,
      zav accountAccessor) {
    this(1, connectionResult, null);
  }

  public final ConnectionResult getConnectionResult() {
    return this.connectionResult;
  }

  public final zav getAccountAccessor() {
    return this.accountAccessor;
  }

  @Override public final void writeToParcel(Parcel out,
      final int flags) {
    // The ids must stay fixed: version is field 1, connection result 2, account accessor 3. The
    // value from beginObjectHeader goes back into finishObjectHeader after the writes.
    final int myVersion = SafeParcelWriter.beginObjectHeader(out);
    SafeParcelWriter.writeInt(out, 1, this.version);
    SafeParcelWriter.writeParcelable(out, 2, this.connectionResult, flags, false);
    SafeParcelWriter.writeParcelable(out, 3, this.accountAccessor, flags, false);
    SafeParcelWriter.finishObjectHeader(out, myVersion);
  }
}
