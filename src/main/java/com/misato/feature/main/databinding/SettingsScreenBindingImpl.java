/*
 * Binds a settings screen layout to an app.settings.SettingsView view model. Five switches are
 * checked from the view model's boolean getters, and a click wrapper and a progress bar take their
 * visibility from the view model's progressVisible LiveData. setViewModel, invalidateAll and the
 * LiveData callback only set bits in mDirtyFlags. executeBindings later takes and clears those
 * bits and refreshes only the views whose bits are set. Each switch also gets an inverse listener
 * that hands its new checked state to a view model setter; these listeners are installed only on a
 * full rebind.
 */
package com.misato.feature.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ids.BindingVariables;
import app.ids.ViewIds;
import app.main.adapter.BindingConversions;

public class SettingsScreenBindingImpl extends SettingsScreenBinding  {

    /**
     * There are no included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without a binding expression are found by id and stored at slots 8 to 14 of the
        // bindings array. Slots 0 to 7 hold the bound views, which are found by their layout tags,
        // for the 15 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.toolbar, 8);
        sViewsWithIds.put(ViewIds.todo_log_in, 9);
        sViewsWithIds.put(ViewIds.todo_log_out, 10);
        sViewsWithIds.put(ViewIds.videoRecordQualitySpinner, 11);
        sViewsWithIds.put(ViewIds.maxVideoLengthSpinner, 12);
        sViewsWithIds.put(ViewIds.maxPhotoStorageSpinner, 13);
        sViewsWithIds.put(ViewIds.maxVideoStorageSpinner, 14);
    }
    /**
     * The root ConstraintLayout from slot 0 is kept so that its binding tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Fires when autoUploadSwitch changes its checked state. It reads the state from the switch
     * itself and forwards it to setMetricUnits only while a view model is bound; with none, the
     * change stays on the view.
     */
    private androidx.databinding.InverseBindingListener autoUploadSwitchandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.metricUnits
            //         is viewModel.setMetricUnits((boolean) callbackArg_0)
            boolean callbackArg_0 = autoUploadSwitch.isChecked();
            // localize variables for thread safety
            // viewModel
            app.settings.SettingsView viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.setMetricUnits(callbackArg_0);
            }
        }
    };
    /**
     * Same pattern as above: the checked state of backgroundRecordingSwitch goes to setAutoPlay.
     */
    private androidx.databinding.InverseBindingListener backgroundRecordingSwitchandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.autoPlay
            //         is viewModel.setAutoPlay((boolean) callbackArg_0)
            boolean callbackArg_0 = backgroundRecordingSwitch.isChecked();
            // localize variables for thread safety
            // viewModel
            app.settings.SettingsView viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.setAutoPlay(callbackArg_0);
            }
        }
    };
    /**
     * Same pattern as above: the checked state of displaySpeedSwitch goes to setDebugMode.
     */
    private androidx.databinding.InverseBindingListener displaySpeedSwitchandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.debugMode
            //         is viewModel.setDebugMode((boolean) callbackArg_0)
            boolean callbackArg_0 = displaySpeedSwitch.isChecked();
            // localize variables for thread safety
            // viewModel
            app.settings.SettingsView viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.setDebugMode(callbackArg_0);
            }
        }
    };
    /**
     * Same pattern as above: the checked state of displayTimerSwitch goes to setPremium.
     */
    private androidx.databinding.InverseBindingListener displayTimerSwitchandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.premium
            //         is viewModel.setPremium((boolean) callbackArg_0)
            boolean callbackArg_0 = displayTimerSwitch.isChecked();
            // localize variables for thread safety
            // viewModel
            app.settings.SettingsView viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.setPremium(callbackArg_0);
            }
        }
    };
    /**
     * Same pattern as above: the checked state of uploadOverMobileData goes to setWifiOnlyUpload.
     */
    private androidx.databinding.InverseBindingListener uploadOverMobileDataandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.wifiOnlyUpload
            //         is viewModel.setWifiOnlyUpload((boolean) callbackArg_0)
            boolean callbackArg_0 = uploadOverMobileData.isChecked();
            // localize variables for thread safety
            // viewModel
            app.settings.SettingsView viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.setWifiOnlyUpload(callbackArg_0);
            }
        }
    };
    /**
     * Pending-change bits: 0x1 means progressVisible emitted, 0x2 means the view model was
     * replaced, and 0x4 means a full rebind. The field starts as all ones, but the constructor's
     * invalidateAll replaces that with 0x4 before any bind runs.
     */
    private long mDirtyFlags = -1L;

    public SettingsScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds all 15 views in the inflated tree, using tags for bound views and sViewsWithIds
        // for the rest, then passes the array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private SettingsScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only the progressVisible LiveData is
        // registered, under id 0.
        super(bindingComponent, root, 1
            , (android.widget.Spinner) bindings[13]
            , (android.widget.Spinner) bindings[12]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[4]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[3]
            , (android.view.View) bindings[6]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[2]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[1]
            , (android.widget.ProgressBar) bindings[7]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[9]
            , (android.widget.Spinner) bindings[10]
            , (android.widget.Spinner) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.Spinner) bindings[11]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[5]
            );
        // Clears the tags that mapBindings used to find the bound views.
        this.autoUploadSwitch.setTag(null);
        this.backgroundRecordingSwitch.setTag(null);
        this.clickWrapper.setTag(null);
        this.displaySpeedSwitch.setTag(null);
        this.displayTimerSwitch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.uploadOverMobileData.setTag(null);
        // Links this binding to its root view.
        setRootTag(root);
        // Schedules the first full bind, which is also the pass that installs the inverse
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending 0x1 or 0x2 bits are dropped. This loses
                // nothing, because 0x4 alone passes every mask in executeBindings (0x6, 0x7 and
                // 0x4).
                mDirtyFlags = 0x4L;
        }
        // Asks the library to run executeBindings later instead of binding now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial 0x4, means a bind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            setViewModel((app.settings.SettingsView) variable);
        }
        else {
            // For an unknown variable id it returns false, so the caller can tell that this layout
            // has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.settings.SettingsView ViewModel) {
        // The field is written outside the lock; executeBindings copies it into a local once per
        // pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The 0x2 bit passes both the 0x6 and 0x7 masks, so a new view model refreshes the
            // switches and also moves the progress observation to its own LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the progressVisible LiveData registered in executeBindings; any other
        // id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgressVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgressVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelProgressVisible, int fieldId) {
        // The LiveData observer reports the all-fields ID when its value changes, which marks the
        // binding dirty. Any other field ID is ignored and reported as unhandled.
        if (fieldId != BindingVariables._all) {
            return false;
        }
        synchronized(this) {
            // The bit is ORed in so that it joins any bits already pending.
            mDirtyFlags |= 0x1L;
        }
        // Returning true tells the base class that a rebind is needed.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value defaults to false or null. With no view model, all switches are unchecked
        // and the visibility is computed from false.
        boolean viewModelMetricUnits = false;
        // read viewModel
        app.settings.SettingsView viewModel = mViewModel;
        // read viewModel.progressVisible.getValue()
        java.lang.Boolean viewModelProgressVisibleJavaLangObjectNull = null;
        // read viewModel.isPremium()
        boolean viewModelIsPremium = false;
        // read viewModel.isWifiOnlyUpload()
        boolean viewModelIsWifiOnlyUpload = false;
        boolean viewModelIsLocationEnabled = false;
        boolean viewModelIsSharingEnabled = false;
        // read viewModel.progressVisible
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelProgressVisible = null;
        // visibility derived from viewModel.progressVisible
        int viewModelProgressVisibleVisibility = 0;

        // Only a new view model or a full rebind re-reads the switch values; a lone 0x1 from the
        // LiveData skips this block.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.metricUnits
                    viewModelMetricUnits = viewModel.isMetricUnits();
                    // read viewModel.premium
                    viewModelIsPremium = viewModel.isPremium();
                    // read viewModel.wifiOnlyUpload
                    viewModelIsWifiOnlyUpload = viewModel.isWifiOnlyUpload();
                    // read viewModel.locationEnabled
                    viewModelIsLocationEnabled = viewModel.isLocationEnabled();
                    // read viewModel.sharingEnabled
                    viewModelIsSharingEnabled = viewModel.isSharingEnabled();
                }
        }
        // Any bit passes this mask. For example, after the LiveData emits, dirtyFlags is 0x1: this
        // block re-reads progressVisible, while both switch blocks are skipped because 0x1 & 0x6
        // and 0x1 & 0x4 are zero.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.progressVisible
                    viewModelProgressVisible = viewModel.getProgressVisible();
                }


                // Observes the current LiveData under local field 0. Passing a different LiveData,
                // or null when the view model is null, replaces the previous observation.
                updateLiveDataRegistration(0, viewModelProgressVisible);


                if (viewModelProgressVisible != null) {
                    // read viewModel.progressVisible.getValue()
                    viewModelProgressVisibleJavaLangObjectNull = viewModelProgressVisible.getValue();
                }
                // convert the unboxed flag to a view visibility
                viewModelProgressVisibleVisibility = BindingConversions.booleanToVisibility(ViewDataBinding.safeUnbox(viewModelProgressVisibleJavaLangObjectNull));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // On the first pass these calls run before the listeners below are attached, so
            // setting the initial checked states does not reach the view model setters.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.autoUploadSwitch, viewModelMetricUnits);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.backgroundRecordingSwitch, viewModelIsSharingEnabled);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.displaySpeedSwitch, viewModelIsWifiOnlyUpload);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.displayTimerSwitch, viewModelIsLocationEnabled);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.uploadOverMobileData, viewModelIsPremium);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only a full rebind installs the listeners. A new view model does not need new ones,
            // because each listener reads mViewModel at the moment it fires.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.autoUploadSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, autoUploadSwitchandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.backgroundRecordingSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, backgroundRecordingSwitchandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.displaySpeedSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, displaySpeedSwitchandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.displayTimerSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, displayTimerSwitchandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.uploadOverMobileData, (android.widget.CompoundButton.OnCheckedChangeListener)null, uploadOverMobileDataandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The click wrapper and the progress bar always receive the same visibility value.
            this.clickWrapper.setVisibility(viewModelProgressVisibleVisibility);
            this.progressBar.setVisibility(viewModelProgressVisibleVisibility);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.progressVisible
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
