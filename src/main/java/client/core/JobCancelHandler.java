package client.core;

import kotlin.Unit;

import kotlinx.coroutines.DisposableHandle;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class JobCancelHandler extends Lambda implements Function1 {
    final DisposableHandle job;

    public JobCancelHandler(DisposableHandle job) {
        super(1);
        this.job = job;
    }

    /**
     * The throwable is ignored, so job.dispose() runs the same way whatever the cause, even null.
     */
    public final void cancelJob(Throwable it) {
        this.job.dispose();
    }

    @Override
    public Object invoke(Object value) {
        cancelJob((Throwable) value);
        return Unit.INSTANCE;
    }
}
