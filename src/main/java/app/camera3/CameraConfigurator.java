/*
 * Passes the single shared CameraState instance to a caller's block so it can set camera values.
 */
package app.camera3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CameraConfigurator {

    public static final void configure(Function1<? super CameraState, Unit> function1) {
        function1.invoke(CameraState.INSTANCE);
    }
}
