/*
 * Bridges ServiceConnection callbacks to two Kotlin functions. The connected function receives the
 * service binder, and the disconnected function takes no argument. The component name is ignored
 * in both callbacks.
 */
package app.preview;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceConnectionAdapter implements ServiceConnection {

    private final Function1<IBinder, Unit> serviceConnected;
    private final Function0<Unit> serviceDisconnected;


    public ServiceConnectionAdapter(Function1<? super IBinder, Unit> serviceConnected, Function0<Unit> serviceDisconnected) {
        Intrinsics.checkNotNullParameter(serviceConnected, "serviceConnected");
        Intrinsics.checkNotNullParameter(serviceDisconnected, "serviceDisconnected");
        // The cast only narrows the declared type, and the function still receives each IBinder
        // unchanged.
        this.serviceConnected = (Function1<IBinder, Unit>) serviceConnected;
        this.serviceDisconnected = serviceDisconnected;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        serviceConnected.invoke(service);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        serviceDisconnected.invoke();
    }

}
