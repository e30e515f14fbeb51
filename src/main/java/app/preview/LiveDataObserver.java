/*
 * Adapts a Kotlin function to a LiveData Observer by forwarding each new value to it.
 */
package app.preview;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class LiveDataObserver implements Observer {

    private final Function1 callback;


    public LiveDataObserver(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object it) {
        // The callback's result is thrown away, but a null result fails this not-null check with
        // an exception.
        Intrinsics.checkNotNullExpressionValue(callback.invoke(it), "invoke(...)");
    }
}
