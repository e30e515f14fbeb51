/*
 * Backpressure operators for a Publisher-based stream. Each operator wraps this Flowable in a
 * buffering, dropping or latest-only operator. The result is passed through Plugins.onAssembly
 * before being returned. The no-argument buffer variant takes its capacity from
 * DEFAULT_BUFFER_SIZE.
 */
package rx.base;

import flowable.BufferOperator;
import flowable.DropOperator;
import flowable.LatestOperator;

import functions.Defaults;
import app.util2.Preconditions;

import rx.base.Publisher;

import plugins.Plugins;

public abstract class Flowable<T> implements Publisher<T> {

    /**
     * For example, with -Drx2.buffer-size=8 this returns 16, and with no property set it returns
     * 128.
     */
    public static int getDefaultBufferSize() {
        return DEFAULT_BUFFER_SIZE;
    }

    // At least 16, overridable through the "rx2.buffer-size" system property.
    static final int DEFAULT_BUFFER_SIZE = Math.max(16, Integer.getInteger("rx2.buffer-size", 128).intValue());

    public final Flowable<T> onBackpressureBuffer() {
        // Passes delayError=false and unbounded=true. The operator's constructor takes unbounded
        // before delayError, the reverse of this method's parameter order.
        return this.onBackpressureBufferSized(Flowable.getDefaultBufferSize(), false, true);
    }

    public final Flowable<T> onBackpressureBufferSized(int bufferSize, boolean delayError, boolean unbounded) {
        Preconditions.checkPositive(bufferSize, "bufferSize");
        BufferOperator bufferOperator = new BufferOperator<>(this, bufferSize, unbounded, delayError, Defaults.EMPTY);
        // The caller receives whatever Plugins.onAssembly returns for the operator, cast back to
        // Flowable<T>.
        return (Flowable<T>) Plugins.onAssembly((Flowable) bufferOperator);
    }

    public final Flowable<T> onBackpressureDrop() {
        DropOperator dropOperator = new DropOperator<>(this);
        return (Flowable<T>) Plugins.onAssembly((Flowable) dropOperator);
    }

    public final Flowable<T> onBackpressureLatest() {
        LatestOperator latestOperator = new LatestOperator<>(this);
        return (Flowable<T>) Plugins.onAssembly((Flowable) latestOperator);
    }
}
