package com.garvedex.core.presentation.viewModel;

import androidx.lifecycle.ViewModel;

import java.util.concurrent.CancellationException;


import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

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
     * Acts on both jobs before super.onCleared(). defaultScope has no job from this class and is not
     * touched here.
     */
    @Override protected void onCleared() {
        primaryJob.cancel((CancellationException) null);
        secondaryJob.cancel((CancellationException) null);
        super.onCleared();
    }

    @Override
    public CoroutineScope getScope() {
        return getActiveScope();
    }

    protected final CoroutineScope getActiveScope() {
        return useSecondaryScope ? defaultScope : primaryScope;
    }

    public BaseViewModelImpl() {
        // Each scope gets its own job, so ending one does not affect the other.
        CompletableJob primary = SupervisorKt.SupervisorJob(null);
        primaryJob = primary;
        CompletableJob secondary = SupervisorKt.SupervisorJob(null);
        secondaryJob = secondary;

        // All three scopes use the same Dispatchers.getMain(); only primaryScope and secondaryScope
        // carry a job.
        defaultScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
        secondaryScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().plus(secondary));
        primaryScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().plus(primary));
    }

}
