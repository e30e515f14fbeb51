/*
 * A Flowable built from a source with buffer size, bound, error-delay and overflow settings.
 */
package flowable;

import rx.base.Flowable;

public final class BufferOperator<T> extends Flowable<T> {
    public BufferOperator(Flowable<T> source, int bufferSize, boolean unbounded, boolean delayError, Runnable onOverflow) {
    }
}
