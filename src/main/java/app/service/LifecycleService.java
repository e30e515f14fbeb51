/*
 * Writes debug log lines for lifecycle callbacks and state changes, each gated on
 * CameraState.INSTANCE.isPaused() being true, so nothing is logged while that flag is false.
 * Callback events go under the lifecycle tag and states under the state tag. A state is logged by
 * the simple name of its runtime class, so the constructor records the initial Choice and
 * logNewState records each later one.
 */
package app.service;

import android.util.Log;

import app.camera3.CameraState;

import choice.Choice;

public final class LifecycleService {

    public LifecycleService(Choice initialState) {
        if (CameraState.INSTANCE.isPaused()) {
            Log.d(TAG_STATE, "initial state: " + initialState.getClass().getSimpleName());
        }
    }

    private static final String TAG_LIFE = "Service[lifecycle]";
    private static final String TAG_STATE = "Service[state]";

    public final void logOnCreate() {
        if (CameraState.INSTANCE.isPaused()) {
            Log.d(TAG_LIFE, "onCreate");
        }
    }

    public final void logOnStartCommand() {
        if (CameraState.INSTANCE.isPaused()) {
            Log.d(TAG_LIFE, "onStartCommand");
        }
    }

    public final void logOnDestroy() {
        if (CameraState.INSTANCE.isPaused()) {
            Log.d(TAG_LIFE, "onDestroy");
        }
    }

    public final void logOnUnbind() {
        if (CameraState.INSTANCE.isPaused()) {
            Log.d(TAG_LIFE, "onUnbind");
        }
    }

    public final void logNewState(Choice state) {
        if (CameraState.INSTANCE.isPaused()) {
            Log.d(TAG_STATE, "new state: " + state.getClass().getSimpleName());
        }
    }

    public static final class Companion {

        private Companion() {
        }
    }
}
