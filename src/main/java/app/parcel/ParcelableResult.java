package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.k_2;

import f4.b_2;

import i4.a_2;
import i4.c_2;

public final class ParcelableResult extends a_2 {
  public static final Parcelable.Creator<ParcelableResult> CREATOR = new ParcelableResultCreator();
  private final int version;
  private final b_2 connectionResult;
  private final k_2 accountAccessor;

  /**
   * The argument is ignored. This always builds version 1 with a b_2 made from 8 and null, and
   * with no account accessor.
   */
  public ParcelableResult(int unused) {
    this(new b_2(8, null), null);
  }

  ParcelableResult(final int version,
      final b_2 connectionResult,
      final k_2 accountAccessor) {
    this.version = version;
    this.connectionResult = connectionResult;
    this.accountAccessor = accountAccessor;
  }

  // The second argument is not stored; the account field is always null here.
  private ParcelableResult(b_2 connectionResult,
      k_2 accountAccessor) {
    this(1, connectionResult, null);
  }

  public final b_2 getConnectionResult() {
    return this.connectionResult;
  }

  public final k_2 getAccountAccessor() {
    return this.accountAccessor;
  }

  @Override public final void writeToParcel(Parcel out,
      final int flags) {
    // The ids must stay fixed: version is field 1, connection result 2, account accessor 3. The
    // value from c_2.a goes back into c_2.b after the writes.
    final int myVersion = c_2.a(out);
    c_2.j(out, 1, this.version);
    c_2.m(out, 2, this.connectionResult, flags, false);
    c_2.m(out, 3, this.accountAccessor, flags, false);
    c_2.b(out, myVersion);
  }
}
