package com.garvedex.core.presentation.viewModel;

import androidx.lifecycle.ViewModel;

import fh.b2_2;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import scope.ScopeProvider;

/**
 * Base ViewModel holding a default scope and two job-backed scopes whose jobs are
 * cancelled when cleared; getActiveScope returns either the default or the primary scope
 */
public abstract class BaseViewModelImpl extends ViewModel implements ScopeProvider {

        private CompletableJob primaryJob;
        private CompletableJob secondaryJob;

        private CoroutineScope defaultScope;
        private CoroutineScope secondaryScope;
        private CoroutineScope primaryScope;
        private boolean useSecondaryScope;

    /**
     * Acts on both jobs before super.F(). defaultScope has no job from this class and is not
     * touched here.
     */
    @Override protected void F() {
        Job.DefaultImpls.a(primaryJob, null, 1, null);
        Job.DefaultImpls.a(secondaryJob, null, 1, null);
        super.F();
    }

    protected final CoroutineScope getActiveScope() {
        return useSecondaryScope ? defaultScope : primaryScope;
    }

    public BaseViewModelImpl() {
        // Each scope gets its own job, so ending one does not affect the other.
        CompletableJob primary = b2_2.b(null, 1, null);
        primaryJob = primary;
        CompletableJob secondary = b2_2.b(null, 1, null);
        secondaryJob = secondary;

        // All three scopes use the same Dispatchers.c(); only primaryScope and secondaryScope
        // carry a job.
        defaultScope = CoroutineScopeKt.CoroutineScope(Dispatchers.c());
        secondaryScope = CoroutineScopeKt.CoroutineScope(Dispatchers.c().plus(secondary));
        primaryScope = CoroutineScopeKt.CoroutineScope(Dispatchers.c().plus(primary));
    }

}
