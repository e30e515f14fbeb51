/*
 * Declares the list-row binding type with one bindable variable, previewData, and static factories
 * that inflate the row layout or bind an existing view. The short overloads supply
 * DataBindingUtil's default component and delegate to the deprecated overloads, which pass
 * LayoutIds.videosListItem to the base class to build the concrete binding.
 */
package com.misato.feature.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ids.LayoutIds;

import app.main.model.VideoPreviewUiData;

public abstract class VideosListItemBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected VideoPreviewUiData mPreviewData;

    /**
     * _localFieldCount is the number of observable fields the subclass watches.
     */
    protected VideosListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
            }
    /**
     * Implementations store the value and schedule a rebind.
     */
    public abstract void setPreviewData(@Nullable VideoPreviewUiData PreviewData);
    @Nullable
    public VideoPreviewUiData getPreviewData() {
        return mPreviewData;
    }
    @NonNull
    public static VideosListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VideosListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VideosListItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static VideosListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<VideosListItemBinding>inflateInternal(inflater, LayoutIds.videosListItem, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static VideosListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false means the row is inflated without being attached.
        return androidx.databinding.ViewDataBinding.<VideosListItemBinding>inflateInternal(inflater, LayoutIds.videosListItem, null, false, component);
    }
    @NonNull
    @Deprecated
    public static VideosListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the base class creates the binding registered for this layout id.
        return (VideosListItemBinding)bind(component, view, LayoutIds.videosListItem);
    }
}
