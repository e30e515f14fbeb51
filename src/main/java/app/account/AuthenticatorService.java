package app.account;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** Hosts the AccountAuthenticator of account type com.misato.account for the AccountManager. */
public final class AuthenticatorService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return new AccountAuthenticator(this).getIBinder();
    }
}
