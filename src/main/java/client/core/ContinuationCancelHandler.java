/*
 * Completion callback that cancels the given job when it is invoked with a failure.
 */
package client.core;

import kotlin.Unit;

import kotlinx.coroutines.Job;

import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ContinuationCancelHandler extends Lambda implements Function1 {
    final Job continuation;

    public ContinuationCancelHandler(Job continuation) {
        super(1);
        this.continuation = continuation;
    }

    public final void cancelContinuation(Throwable cause) {
        // A null cause means normal completion, so nothing is cancelled then.
        if (cause != null) {
            // Only the cause's message is carried over into the new exception; the cause itself is
            // not attached.
            this.continuation.cancel(new CancellationException(cause.getMessage()));
        }

    }

    @Override
    public Object invoke(Object value) {
        cancelContinuation((Throwable) value);
        return Unit.INSTANCE;
    }
}
