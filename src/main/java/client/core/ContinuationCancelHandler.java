package client.core;

import fe.d0_2;

import fh.x1_2;

import java.util.concurrent.CancellationException;

import pe.l_2;

import qe.n_2;

public final class ContinuationCancelHandler extends n_2 implements l_2 {
    final x1_2 continuation;

    public ContinuationCancelHandler(x1_2 continuation) {
        super(1);
        this.continuation = continuation;
    }

    public final void cancelContinuation(Throwable cause) {
        // A null cause does nothing. Otherwise only the message is kept, not the original
        // exception as cause.
        if (cause != null) {
            this.continuation.u(new CancellationException(cause.getMessage()));
        }

    }

    @Override
    public Object u(Object value) {
        cancelContinuation((Throwable) value);
        return d0_2.a;
    }
}
