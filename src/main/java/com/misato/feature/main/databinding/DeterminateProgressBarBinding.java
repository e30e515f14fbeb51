/*
 * Abstract binding for the determinate progress layout: it holds the title text, count text and
 * progress bar, plus a bindable LiveData<Integer> progress. Each static inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind with the determinate_progress_bar layout id, and
 * uses DataBindingUtil's default component when none is given. DeterminateProgressBarBindingImpl
 * supplies setProgress and the actual view updates.
 */
package com.misato.feature.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.ids.LayoutIds;

public abstract class DeterminateProgressBarBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView determinateCount;
    @NonNull
    public final android.widget.ProgressBar determinateProgress;
    @NonNull
    public final android.widget.TextView determinateTitle;
    /**
     * setProgress in DeterminateProgressBarBindingImpl writes this and starts observing it.
     * getProgress returns it as is, so it is null until a value is set.
     */
    @Bindable
    protected LiveData<Integer> mProgress;

    /**
     * _localFieldCount tells the base class how many observable slots to reserve. The views are
     * assigned once here, and the fields are final.
     */
    protected DeterminateProgressBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView determinateCount
        , android.widget.ProgressBar determinateProgress
        , android.widget.TextView determinateTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.determinateCount = determinateCount;
        this.determinateProgress = determinateProgress;
        this.determinateTitle = determinateTitle;
    }

    public abstract void setProgress(@Nullable LiveData<Integer> progress);

    @Nullable
    public LiveData<Integer> getProgress() {
        return mProgress;
    }

    @NonNull
    public static DeterminateProgressBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DeterminateProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DeterminateProgressBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DeterminateProgressBarBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.determinate_progress_bar, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static DeterminateProgressBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (DeterminateProgressBarBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.determinate_progress_bar, null, false, bindingComponent);
    }
    /**
     * Wraps an already inflated view of this layout instead of inflating a new one.
     */
    public static DeterminateProgressBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DeterminateProgressBarBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (DeterminateProgressBarBinding)bind(bindingComponent, view, LayoutIds.determinate_progress_bar);
    }
}
