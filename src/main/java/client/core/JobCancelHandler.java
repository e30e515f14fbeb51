package client.core;

import fe.d0_2;

import fh.d1_2;

import pe.l_2;

import qe.n_2;

public final class JobCancelHandler extends n_2 implements l_2 {
    final d1_2 job;

    public JobCancelHandler(d1_2 job) {
        super(1);
        this.job = job;
    }

    /**
     * The throwable is ignored, so job.f() runs the same way whatever the cause, even null.
     */
    public final void cancelJob(Throwable it) {
        this.job.f();
    }

    @Override
    public Object u(Object value) {
        cancelJob((Throwable) value);
        return d0_2.a;
    }
}
