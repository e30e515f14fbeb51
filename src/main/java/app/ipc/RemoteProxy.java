/*
 * Base for binder client proxies: a subclass takes a descriptor-stamped parcel from
 * newRequestParcel, writes its arguments, then calls transactAndRead.
 */
package app.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteProxy implements IInterface {
	private final String descriptor;
	private final IBinder binder;

	protected RemoteProxy(IBinder remote, String descriptor) {
		this.binder = remote;
		this.descriptor = descriptor;
	}

	public IBinder asBinder() {
		return this.binder;
	}

	protected final Parcel newRequestParcel() {
		Parcel data = Parcel.obtain();
		data.writeInterfaceToken(this.descriptor);
		return data;
	}

	protected final Parcel transactAndRead(int code, Parcel data) throws RemoteException {
		Parcel reply = Parcel.obtain();

		try {
			this.binder.transact(code, data, reply, 0);
			// Rethrows an exception the remote side wrote into the reply.
			reply.readException();
		} catch (RuntimeException | RemoteException ex) {
			reply.recycle();
			throw ex;
		} finally {
			// The request is recycled whether or not the call succeeds; a returned reply belongs
			// to the caller, who must recycle it.
			data.recycle();
		}

		return reply;
	}
}
