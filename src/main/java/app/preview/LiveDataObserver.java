package app.preview;

import androidx.lifecycle.Observer;

import pe.Function1;

import qe.Intrinsics;

public final class LiveDataObserver implements Observer {

    private final Function1 callback;


    public LiveDataObserver(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object it) {
        Intrinsics.e(callback.invoke(it), "invoke(...)");
    }
}
