/*
 * Binder interface for a remote token service. Callers can check access, fetch, load or verify a
 * token by handle and key, and can query the version. Every method may throw RemoteException.
 */
package app.remote;

import android.os.IInterface;
import android.os.RemoteException;

import token.TokenHandle;

public interface RemoteTokenService extends IInterface
{

    int checkAccess(TokenHandle tokenHandle, java.lang.String key, boolean flag) throws android.os.RemoteException;
    TokenHandle fetchToken(TokenHandle tokenHandle, String key, int value) throws RemoteException;
    int getVersion() throws android.os.RemoteException;
    TokenHandle loadToken(TokenHandle tokenHandle, String key, int value) throws RemoteException;
    int verifyToken(TokenHandle tokenHandle, String key, boolean flag) throws RemoteException;


}
