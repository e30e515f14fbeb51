/*
 * Defines screen states as a base type with shared singleton instances for loading and failure, so
 * callers can compare a state directly against Loading.INSTANCE or Failure.INSTANCE.
 */
package ui.state;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class UiState {

    private UiState() {
    }

    public UiState(DefaultConstructorMarker marker) {
        this();
    }

    public static final class Failure extends UiState {

        public static final Failure INSTANCE = new Failure();

        private Failure() {
            super(null);
        }
    }

    public static final class Loading extends UiState {

        public static final Loading INSTANCE = new Loading();

        private Loading() {
            super(null);
        }
    }
}
