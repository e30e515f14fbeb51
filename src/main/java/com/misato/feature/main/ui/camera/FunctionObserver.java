/*
 * Adapts a Kotlin one-argument function into a LiveData Observer, so each emitted value is passed
 * to that function.
 */
package com.misato.feature.main.ui.camera;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class FunctionObserver implements Observer {
    private final Function1 function;

    FunctionObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object p0) {
        // A null return from the function throws here.
        Intrinsics.checkNotNullExpressionValue(this.function.invoke(p0), "invoke(...)");
    }
}
