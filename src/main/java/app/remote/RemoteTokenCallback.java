/*
 * Binder interface with callbacks for a received or an updated token. Each callback takes two
 * handles, a key and an int, returns a TokenHandle and may throw RemoteException.
 */
package app.remote;

import android.os.IInterface;
import android.os.RemoteException;

import token.TokenHandle;

public interface RemoteTokenCallback extends IInterface
{
    TokenHandle onTokenReceived(TokenHandle tokenHandle, String key, int value, TokenHandle extraHandle) throws RemoteException;

    TokenHandle onTokenUpdated(TokenHandle tokenHandle, String key, int value, TokenHandle extraHandle) throws RemoteException;
}
