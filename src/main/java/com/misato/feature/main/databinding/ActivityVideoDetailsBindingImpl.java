/*
 * Binds a video-details screen to a VideoDetailsContract view model. It watches seven LiveData
 * values from that model and pushes their contents into the text, images, visibility, alpha and
 * click state of the layout's views, and it routes ten click sources back to view-model actions.
 * setViewModel, invalidateAll and onFieldChange each OR a bit into mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits and refreshes only the view groups
 * whose bits are set. Bits 0x1 to 0x40 belong to the seven LiveData slots, 0x100 to a new view
 * model and 0x200 to a full refresh, so every section mask includes the last two.
 */
package com.misato.feature.main.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.misato.feature.main.view.custom.DeterminateProgressBar;

import app.ids.BindingVariables;
import app.ids.DrawableIds;
import app.ids.StringIds;
import app.ids.ViewIds;

import app.cache.download.VideoDetailsContract;

import app.main.adapter.BindingConversions;
import app.main.binding.ImageBindingAdapters;
import app.main.binding.ImageSource;
import app.main.callback.PositionClickListener;
import app.main.model.VideoDetailsUiData;

/**
 * Implements the layout binding and, as PositionClickListener.ClickCallback, receives every click
 * from the ten listeners built in the constructor. mDirtyFlags is only read or written inside
 * synchronized(this); executeBindings works on a local copy of it.
 */
public class ActivityVideoDetailsBindingImpl extends ActivityVideoDetailsBinding implements app.main.callback.PositionClickListener.ClickCallback {

    /**
     * The layout includes no other layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no binding expressions, mapped to slots 29 to 31 of the bindings
     * array so mapBindings can place them; the constructor passes them to the superclass as
     * toolbar, scroll view and divider.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.toolbar, 29);
        sViewsWithIds.put(ViewIds.scroll_view, 30);
        sViewsWithIds.put(ViewIds.divider, 31);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Views with binding expressions but no id, named by their slot in the bindings array;
     * mboundView11 and mboundView14 both take playerVisibility, and mboundView11 also carries the
     * retry listener.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView10;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView11;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView12;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView13;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView14;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    /**
     * Cloud progress bar: visible while isCloudLoading holds true, and fed the cloudLoadingProcess
     * LiveData.
     */
    @NonNull
    private final com.misato.feature.main.view.custom.DeterminateProgressBar mboundView26;
    /**
     * Made visible only for a deleted video that is not stored locally, the opposite of the player
     * views.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView27;
    /**
     * Shown together with mboundView3 only when the video's crush flag is set.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView28;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Each listener carries the id it was built with (mCallbackN has id N minus 10), and that id
     * is what _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills a 32-slot array with the layout's views, using
     * sViewsWithIds for slots 29 to 31.
     */
    public ActivityVideoDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityVideoDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of LiveData slots this binding observes, matching localFieldId 0 to 6 in
        // onFieldChange; the views after it are the ones the superclass exposes as named fields.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (com.misato.feature.main.view.custom.DeterminateProgressBar) bindings[25]
            , (android.view.View) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (androidx.core.widget.NestedScrollView) bindings[30]
            , (androidx.appcompat.widget.Toolbar) bindings[29]
            );
        // Tags are cleared once the views have been mapped, and setRootTag then ties the root view
        // to this binding.
        this.deleteVideoText.setTag(null);
        this.detailIconCloud.setTag(null);
        this.detailIconDelete.setTag(null);
        this.detailIconIncident.setTag(null);
        this.detailIconLocal.setTag(null);
        this.detailIconShare.setTag(null);
        this.deviceLoad.setTag(null);
        this.mapJormney.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.appcompat.widget.AppCompatImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (androidx.appcompat.widget.AppCompatImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView26 = (com.misato.feature.main.view.custom.DeterminateProgressBar) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.LinearLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.LinearLayout) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.textView.setTag(null);
        this.textView2.setTag(null);
        this.textView3.setTag(null);
        this.textView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new app.main.callback.PositionClickListener(this, 5);
        mCallback16 = new app.main.callback.PositionClickListener(this, 6);
        mCallback13 = new app.main.callback.PositionClickListener(this, 3);
        mCallback14 = new app.main.callback.PositionClickListener(this, 4);
        mCallback11 = new app.main.callback.PositionClickListener(this, 1);
        mCallback19 = new app.main.callback.PositionClickListener(this, 9);
        mCallback12 = new app.main.callback.PositionClickListener(this, 2);
        mCallback17 = new app.main.callback.PositionClickListener(this, 7);
        mCallback20 = new app.main.callback.PositionClickListener(this, 10);
        mCallback18 = new app.main.callback.PositionClickListener(this, 8);
        // Called last so that the first bind sees every view and listener field assigned; it
        // replaces the initial all-ones flags with 0x200.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags with 0x200 rather than ORing it in, because 0x200 is part of every
        // section mask in executeBindings and so already forces each section. That includes the
        // listener wiring, which no other bit triggers.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        // Only schedules the work; the views change when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from the first change until executeBindings takes and clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a variable by its BindingVariables id. For an id this layout does not declare it
     * returns false, so the caller can tell the variable was not taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A wrong type for a known id fails the cast with ClassCastException; null passes through
        // to the setter.
        if (BindingVariables.networkAndLocal == variableId) {
            setNetworkAndLocal((Boolean) variable);
        }
        else if (BindingVariables.viewModel == variableId) {
            setViewModel((VideoDetailsContract) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value; unlike setViewModel it sets no dirty bit and requests no rebind.
     */
    @Override
    public void setNetworkAndLocal(@Nullable Boolean NetworkAndLocal) {
        this.mNetworkAndLocal = NetworkAndLocal;
    }
    /**
     * A null view model makes every LiveData slot register null, and the views fall back to the
     * defaults set at the top of executeBindings.
     */
    @Override
    public void setViewModel(@Nullable VideoDetailsContract ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100 makes each LiveData section fetch its source again from the new model, so
            // that the old model's LiveData is swapped out of its slot.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    /**
     * Runs when the LiveData observed in slot localFieldId changes. Slot n sets bit 1 << n; for
     * example, slot 5 (allowToDelete) sets 0x20. Returning true tells the superclass a rebind is
     * needed, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVideoDetails((androidx.lifecycle.LiveData<app.main.model.VideoDetailsUiData>) object, fieldId);
            case 1 :
                return onChangeViewModelCloudLoadingProcess((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelLocalEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsDeviceLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsCloudLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelAllowToDelete((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelDeviceLoadingProcess((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVideoDetails(androidx.lifecycle.LiveData<app.main.model.VideoDetailsUiData> ViewModelVideoDetails, int fieldId) {
        // Only a whole-value change (_all) counts; any other fieldId returns false and schedules
        // nothing.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, for bit 0x2, which reaches only the cloud progress bar binding.
     */
    private boolean onChangeViewModelCloudLoadingProcess(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelCloudLoadingProcess, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives the local icon's and label's clickability and the label's alpha.
     */
    private boolean onChangeViewModelLocalEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLocalEnabled, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 toggles between the device progress bar and the local label.
     */
    private boolean onChangeViewModelIsDeviceLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsDeviceLoading, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 toggles between the cloud progress bar and the cloud label.
     */
    private boolean onChangeViewModelIsCloudLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsCloudLoading, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives the delete icon and the delete text: their clickability and their alpha.
     */
    private boolean onChangeViewModelAllowToDelete(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAllowToDelete, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives only the device progress bar binding.
     */
    private boolean onChangeViewModelDeviceLoadingProcess(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelDeviceLoadingProcess, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots the bits and clears them under the lock. A change that lands during binding
        // then sets fresh bits and causes another pass instead of being lost. Values are computed
        // per source into locals, and branch bits above 0x200 are added to the local copy to
        // record which side of each condition was taken. Only the view updates whose masks match
        // are applied.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass uses one view model even if setViewModel runs meanwhile.
        VideoDetailsContract viewModel = mViewModel;
        // Starting values for the case where viewModel or a LiveData value is null. For example, a
        // null details value leaves cloud false, so the cloud label gets cloud_off text, alpha 1.0
        // and stays clickable, while mapJourneyVisible and journeyDataVisible stay 0, which is
        // View.VISIBLE.
        float deleteAlpha = 0.0F;
        float localAlpha = 0.0F;
        float cloudAlpha = 0.0F;
        float shareAlpha = 0.0F;
        boolean deletedVideo = false;
        boolean local = false;
        boolean cloudClickable = false;
        boolean shareClickable = false;
        boolean viewModelIsDeviceLoadingValue = false;
        boolean notDeviceLoading = false;
        boolean viewModelIsCloudLoadingValue = false;
        boolean notCloudLoading = false;
        boolean viewModelAllowToDeleteValue = false;
        boolean viewModelLocalEnabledValue = false;
        int mapJourneyVisible = 0;
        int journeyDataVisible = 0;
        int cloudPlayableVisibility = 0;
        int crushVisibility = 0;
        int localVisibility = 0;
        String startTime = null;
        String duration = null;
        String distance = null;
        String averageSpeed = null;
        String mapJourney = null;
        String cloudText = null;
        String incidentText = null;
        String localText = null;
        ImageSource imageSource = null;
        Drawable cloudDrawable = null;
        Drawable incidentDrawable = null;
        Drawable localDrawable = null;
        LiveData<Integer> viewModelCloudLoadingProcess = null;
        LiveData<Integer> viewModelDeviceLoadingProcess = null;

        // 0x37f joins the seven LiveData bits with 0x100 and 0x200, so any source change enters
        // this block.
        if ((dirtyFlags & 0x37fL) != 0) {

            // The details section runs when its LiveData changed (0x1), the view model changed
            // (0x100) or everything was invalidated (0x200).
            if ((dirtyFlags & 0x301L) != 0) {
                LiveData<VideoDetailsUiData> viewModelVideoDetails = null;
                VideoDetailsUiData viewModelVideoDetailsValue = null;
                boolean cloudPlayable = false;
                boolean cloud = false;
                boolean crush = false;
                String cloudSource = null;

                    // A null view model leaves the LiveData null, and registering null in slot 0
                    // stops observing whatever was there before.
                    if (viewModel != null) {
                        // read viewModel.videoDetails
                        viewModelVideoDetails = viewModel.getVideoDetails();
                    }
                    // Moves slot 0's observer to the current LiveData, so a later change to it
                    // reaches onChangeViewModelVideoDetails.
                    updateLiveDataRegistration(0, viewModelVideoDetails);

                    if (viewModelVideoDetails != null) {
                        // read viewModel.videoDetails.getValue()
                        viewModelVideoDetailsValue = viewModelVideoDetails.getValue();
                    }

                    // With a null value every field keeps its default: texts are bound as null and
                    // every flag reads false.
                    if (viewModelVideoDetailsValue != null) {
                        cloudPlayable = viewModelVideoDetailsValue.isCloudPlayable();
                        distance = viewModelVideoDetailsValue.getDistance();
                        cloudSource = viewModelVideoDetailsValue.getCloudSource();
                        mapJourneyVisible = viewModelVideoDetailsValue.getMapJourneyVisible();
                        cloud = viewModelVideoDetailsValue.getCloud();
                        crush = viewModelVideoDetailsValue.getCrush();
                        mapJourney = viewModelVideoDetailsValue.getMapJourney();
                        startTime = viewModelVideoDetailsValue.getStartTime();
                        imageSource = viewModelVideoDetailsValue.getImageSource();
                        duration = viewModelVideoDetailsValue.getDuration();
                        averageSpeed = viewModelVideoDetailsValue.getAverageSpeed();
                        deletedVideo = viewModelVideoDetailsValue.getDeletedVideo();
                        journeyDataVisible = viewModelVideoDetailsValue.getJourneyDataVisible();
                        local = viewModelVideoDetailsValue.getLocal();
                    }
                // flag bookkeeping for the conditional expressions evaluated below
                if((dirtyFlags & 0x301L) != 0) {
                    // Branch bits record the taken side of each condition, for example 0x20000 for
                    // cloudPlayable and 0x10000 otherwise.
                    if(cloudPlayable) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x301L) != 0) {
                    if(cloud) {
                            // Cloud on and cloud off each set their own three bits, one for each
                            // expression below that depends on cloud.
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x20000000L;
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x10000000L;
                            dirtyFlags |= 0x400000000L;
                    }
                }
                if((dirtyFlags & 0x301L) != 0) {
                    if(crush) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x4000000000L;
                    }
                }
                if((dirtyFlags & 0x301L) != 0) {
                    // Bit 0x200000000 marks a deleted video; the step after the sections tests it
                    // before evaluating !local.
                    if(deletedVideo) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
                if((dirtyFlags & 0x301L) != 0) {
                    if(local) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000000000L;
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000000000L;
                            dirtyFlags |= 0x10000000000L;
                    }
                }
                    // read viewModel.videoDetails.getValue().cloudPlayable ? View.VISIBLE : View.GONE
                    cloudPlayableVisibility = cloudPlayable ? View.VISIBLE : View.GONE;
                    // read !viewModel.videoDetails.getValue().cloud
                    cloudClickable = !cloud;
                    // Cloud on gives the cloud_on drawable, label alpha 0.3 and no clicks on the
                    // icon or label. Cloud off gives cloud_off, full alpha and clicks enabled.
                    cloudDrawable = AppCompatResources.getDrawable(this.detailIconCloud.getContext(), cloud ? DrawableIds.cloud_on : DrawableIds.cloud_off);
                    cloudText = this.textView.getResources().getString(cloud ? StringIds.cloud_on : StringIds.cloud_off);
                    // read viewModel.videoDetails.getValue().cloud ? 0.3f : 1.0f
                    cloudAlpha = cloud ? 0.3F : 1.0F;
                    // crush picks the incident string and drawable, and it also drives
                    // crushVisibility for mboundView3 and mboundView28.
                    incidentText = this.textView2.getResources().getString(crush ? StringIds.incident_on : StringIds.incident_off);
                    incidentDrawable = AppCompatResources.getDrawable(this.detailIconIncident.getContext(), crush ? DrawableIds.incident_on : DrawableIds.incident_off);
                    // read viewModel.videoDetails.getValue().crush ? View.VISIBLE : View.GONE
                    crushVisibility = crush ? View.VISIBLE : View.GONE;
                    // local picks the local_on or local_off string and drawable, and it shows
                    // mboundView4 only for a local video.
                    localText = local ? this.textView4.getResources().getString(StringIds.local_on) : this.textView4.getResources().getString(StringIds.local_off);
                    // read viewModel.videoDetails.getValue().local ? View.VISIBLE : View.GONE
                    localVisibility = local ? View.VISIBLE : View.GONE;
                    localDrawable = AppCompatResources.getDrawable(this.detailIconLocal.getContext(), local ? DrawableIds.local_on : DrawableIds.local_off);

                // A null cloudSource counts as not empty, so only an empty string disables
                // sharing. For example, "" gives shareClickable false and shareAlpha 0.3, while
                // null or any non-empty text gives true and 1.0.
                boolean cloudSourceEmpty = false;
                if (cloudSource != null) {
                    cloudSourceEmpty = cloudSource.isEmpty();
                }
                if((dirtyFlags & 0x301L) != 0) {
                    if(cloudSourceEmpty) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                    // sharing needs a cloud source
                    shareClickable = !cloudSourceEmpty;
                    shareAlpha = cloudSourceEmpty ? 0.3F : 1.0F;
            }
            // Fetches and registers the cloud progress LiveData; the LiveData object itself, not
            // its value, is handed to the progress bar later.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cloudLoadingProcess
                        viewModelCloudLoadingProcess = viewModel.getCloudLoadingProcess();
                    }
                    // Registration in slot 1 routes later progress changes to bit 0x2.
                    updateLiveDataRegistration(1, viewModelCloudLoadingProcess);

                    if (viewModelCloudLoadingProcess != null) {
                        // read viewModel.cloudLoadingProcess.getValue()
                        Integer viewModelCloudLoadingProcessValue = viewModelCloudLoadingProcess.getValue();
                    }
            }
            // The localEnabled section runs for bit 0x4, a new view model or a full refresh.
            if ((dirtyFlags & 0x304L) != 0) {
                LiveData<Boolean> viewModelLocalEnabled = null;

                    if (viewModel != null) {
                        // read viewModel.localEnabled
                        viewModelLocalEnabled = viewModel.getLocalEnabled();
                    }
                    updateLiveDataRegistration(2, viewModelLocalEnabled);

                    // safeUnbox turns a null LiveData or a null value into false, so local actions
                    // default to disabled.
                    viewModelLocalEnabledValue = ViewDataBinding.safeUnbox(viewModelLocalEnabled != null ? viewModelLocalEnabled.getValue() : null);
                if((dirtyFlags & 0x304L) != 0) {
                    if(viewModelLocalEnabledValue) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // Enabled gives the local label alpha 1.0; disabled fades it to 0.3.
                    localAlpha = viewModelLocalEnabledValue ? 1.0F : 0.3F;
            }
            if ((dirtyFlags & 0x308L) != 0) {
                LiveData<Boolean> viewModelIsDeviceLoading = null;

                    if (viewModel != null) {
                        // read viewModel.isDeviceLoading
                        viewModelIsDeviceLoading = viewModel.isDeviceLoading();
                    }
                    updateLiveDataRegistration(3, viewModelIsDeviceLoading);

                    // The progress bar shows while the device is loading and the local label
                    // hides, and the reverse happens once loading ends.
                    viewModelIsDeviceLoadingValue = ViewDataBinding.safeUnbox(viewModelIsDeviceLoading != null ? viewModelIsDeviceLoading.getValue() : null);
                    notDeviceLoading = ViewDataBinding.safeUnbox(Boolean.valueOf(!viewModelIsDeviceLoadingValue));
            }
            if ((dirtyFlags & 0x310L) != 0) {
                LiveData<Boolean> viewModelIsCloudLoading = null;

                    if (viewModel != null) {
                        // read viewModel.isCloudLoading
                        viewModelIsCloudLoading = viewModel.isCloudLoading();
                    }
                    updateLiveDataRegistration(4, viewModelIsCloudLoading);

                    // Same pairing for the cloud: while cloud loading is true the cloud progress
                    // bar shows and the cloud label hides.
                    viewModelIsCloudLoadingValue = ViewDataBinding.safeUnbox(viewModelIsCloudLoading != null ? viewModelIsCloudLoading.getValue() : null);
                    notCloudLoading = ViewDataBinding.safeUnbox(Boolean.valueOf(!viewModelIsCloudLoadingValue));
            }
            if ((dirtyFlags & 0x320L) != 0) {
                LiveData<Boolean> viewModelAllowToDelete = null;

                    if (viewModel != null) {
                        // read viewModel.allowToDelete
                        viewModelAllowToDelete = viewModel.getAllowToDelete();
                    }
                    updateLiveDataRegistration(5, viewModelAllowToDelete);

                    // Delete stays disabled and faded to 0.3 unless allowToDelete holds true, and
                    // null counts as false.
                    viewModelAllowToDeleteValue = ViewDataBinding.safeUnbox(viewModelAllowToDelete != null ? viewModelAllowToDelete.getValue() : null);
                if((dirtyFlags & 0x320L) != 0) {
                    if(viewModelAllowToDeleteValue) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                    deleteAlpha = !viewModelAllowToDeleteValue ? 0.3F : 1.0F;
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deviceLoadingProcess
                        viewModelDeviceLoadingProcess = viewModel.getDeviceLoadingProcess();
                    }
                    // Registration in slot 6 feeds bit 0x40, which rebinds only the device
                    // progress bar.
                    updateLiveDataRegistration(6, viewModelDeviceLoadingProcess);

                    if (viewModelDeviceLoadingProcess != null) {
                        // read viewModel.deviceLoadingProcess.getValue()
                        Integer viewModelDeviceLoadingProcessValue = viewModelDeviceLoadingProcess.getValue();
                    }
            }
        }
        // batch finished
        boolean deletedAndNotLocal = false;
        // Runs after the sections so it can test the branch bit set for a deleted video; only then
        // is !local taken.
        if ((dirtyFlags & 0x200000000L) != 0) {
            // read !viewModel.videoDetails.getValue().local
            deletedAndNotLocal = !local;
        }
        int playerVisibility = 0;
        int deletedVisibility = 0;
        // Completes deletedVideo ? !local : false, so a video that is not deleted always ends with
        // false. Example: deleted and not local gives true, which hides the player views
        // mboundView11 and mboundView14 and shows mboundView27; deleted but local gives false, and
        // the player stays visible.
        if ((dirtyFlags & 0x301L) != 0) {
            // read viewModel.videoDetails.getValue().deletedVideo ? !local : false
            if (!deletedVideo) {
                deletedAndNotLocal = false;
            }
            if((dirtyFlags & 0x301L) != 0) {
                if(deletedAndNotLocal) {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x1000000L;
                }
            }
            playerVisibility = deletedAndNotLocal ? View.GONE : View.VISIBLE;
            deletedVisibility = deletedAndNotLocal ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x320L) != 0) {

            // setAlpha exists only from API level 11, hence the check; clickability is applied
            // whatever the API level.
            if(getBuildSdkInt() >= 11) {

                    this.deleteVideoText.setAlpha(deleteAlpha);
                    this.detailIconDelete.setAlpha(deleteAlpha);
            }
            this.deleteVideoText.setClickable(viewModelAllowToDeleteValue);
            this.detailIconDelete.setClickable(viewModelAllowToDeleteValue);
        }
        // Applies every value derived from the details. They are all computed in the 0x301
        // section, so this mask must match that section's mask, or views would get the defaults
        // instead.
        if ((dirtyFlags & 0x301L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.detailIconCloud, cloudDrawable);
            // setOnClick attaches the listener and sets clickable from the flag, so a cloud that
            // is already on cannot be clicked from its icon or its label.
            ViewBindingAdapter.setOnClick(this.detailIconCloud, this.mCallback14, cloudClickable);
            ImageViewBindingAdapter.setImageDrawable(this.detailIconIncident, incidentDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.detailIconLocal, localDrawable);
            // The share icon and share label stay clickable only while cloudSource is non-empty or
            // null.
            ViewBindingAdapter.setOnClick(this.detailIconShare, this.mCallback15, shareClickable);
            this.mapJormney.setVisibility(mapJourneyVisible);
            // mapJormney takes both its visibility and its image URL from the details, and
            // ImageBindingAdapters does the loading.
            ImageBindingAdapters.bindImageUrl(this.mapJormney, mapJourney, true, null, null);
            TextViewBindingAdapter.setText(this.mboundView1, startTime);
            this.mboundView11.setVisibility(playerVisibility);
            // The preview image comes from an ImageSource rather than a URL, through the same
            // adapter class.
            ImageBindingAdapters.bindImageSource(this.mboundView12, imageSource, true, null, null);
            this.mboundView14.setVisibility(playerVisibility);
            this.mboundView2.setVisibility(cloudPlayableVisibility);
            this.mboundView27.setVisibility(deletedVisibility);
            this.mboundView28.setVisibility(crushVisibility);
            this.mboundView3.setVisibility(crushVisibility);
            this.mboundView4.setVisibility(localVisibility);
            this.mboundView6.setVisibility(journeyDataVisible);
            TextViewBindingAdapter.setText(this.mboundView7, duration);
            TextViewBindingAdapter.setText(this.mboundView8, distance);
            TextViewBindingAdapter.setText(this.mboundView9, averageSpeed);
            TextViewBindingAdapter.setText(this.textView, cloudText);
            ViewBindingAdapter.setOnClick(this.textView, this.mCallback18, cloudClickable);
            TextViewBindingAdapter.setText(this.textView2, incidentText);
            ViewBindingAdapter.setOnClick(this.textView3, this.mCallback19, shareClickable);
            TextViewBindingAdapter.setText(this.textView4, localText);

            if(getBuildSdkInt() >= 11) {

                    // The cloud label fades with cloudAlpha, while the share icon and share label
                    // both use shareAlpha.
                    this.detailIconShare.setAlpha(shareAlpha);
                    this.textView.setAlpha(cloudAlpha);
                    this.textView3.setAlpha(shareAlpha);
            }
        }
        // Only 0x200 triggers this, so these four listeners are attached only on a full
        // invalidation, starting with the constructor's call. No flag here controls their
        // clickability.
        if ((dirtyFlags & 0x200L) != 0) {

            this.detailIconIncident.setOnClickListener(mCallback16);
            this.mboundView11.setOnClickListener(mCallback11);
            this.mboundView13.setOnClickListener(mCallback12);
            this.textView2.setOnClickListener(mCallback20);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // The local icon and label are clickable only while localEnabled is true, and the
            // label's alpha follows the same flag.
            ViewBindingAdapter.setOnClick(this.detailIconLocal, this.mCallback13, viewModelLocalEnabledValue);
            ViewBindingAdapter.setOnClick(this.textView4, this.mCallback17, viewModelLocalEnabledValue);

            if(getBuildSdkInt() >= 11) {

                    this.textView4.setAlpha(localAlpha);
            }
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // BindingConversions turns each boolean into a visibility value; the device progress
            // bar and the local label always get opposite inputs.
            this.deviceLoad.setVisibility(BindingConversions.booleanToVisibility(viewModelIsDeviceLoadingValue));
            this.textView4.setVisibility(BindingConversions.booleanToVisibility(notDeviceLoading));
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // bindProgress receives the LiveData itself, or null when there is no view model.
            DeterminateProgressBar.bindProgress(this.deviceLoad, viewModelDeviceLoadingProcess);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // The cloud progress bar and the cloud label get opposite inputs, the same way as the
            // device pair.
            this.mboundView26.setVisibility(BindingConversions.booleanToVisibility(viewModelIsCloudLoadingValue));
            this.textView.setVisibility(BindingConversions.booleanToVisibility(notCloudLoading));
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // The same progress binding as the device bar, for the cloud LiveData from slot 1.
            DeterminateProgressBar.bindProgress(this.mboundView26, viewModelCloudLoadingProcess);
        }
    }

    /**
     * The single entry for all ten PositionClickListener instances: sourceId picks the view-model
     * action, and a null view model turns every click into a no-op. The ids come in pairs that
     * reach one action: 1 and 2 retry, 3 and 7 request permissions, 4 and 8 delete, 5 and 9
     * refresh details, 6 and 10 go back.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        VideoDetailsContract viewModel = mViewModel;
        // viewModel != null
        boolean viewModelRefreshDetailsJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelOnBackPressedJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelOnDeleteClickedJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelOnRetryClickedJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelRequestPermissionsJavaLangObjectNull = false;


        // An id outside 1 to 10 matches no case and does nothing.
        switch(sourceId) {
            // Id 5 is the share icon's listener; id 9, on the share label, reaches the same call.
            case 5: {
                // viewModel != null
                viewModelRefreshDetailsJavaLangObjectNull = (viewModel) != (null);
                if (viewModelRefreshDetailsJavaLangObjectNull) {


                    viewModel.refreshDetails();
                }
                break;
            }
            // Id 6 comes from the incident icon, and id 10 comes from the incident label.
            case 6: {
                // viewModel != null
                viewModelOnBackPressedJavaLangObjectNull = (viewModel) != (null);
                if (viewModelOnBackPressedJavaLangObjectNull) {


                    viewModel.onBackPressed();
                }
                break;
            }
            // Id 3 comes from the local icon and id 7 from the local label; both are clickable
            // only while localEnabled is true.
            case 3: {
                // viewModel != null
                viewModelRequestPermissionsJavaLangObjectNull = (viewModel) != (null);
                if (viewModelRequestPermissionsJavaLangObjectNull) {


                    viewModel.requestPermissions();
                }
                break;
            }
            // Id 4 comes from the cloud icon and id 8 from the cloud label; both are clickable
            // only while cloud is off.
            case 4: {
                // viewModel != null
                viewModelOnDeleteClickedJavaLangObjectNull = (viewModel) != (null);
                if (viewModelOnDeleteClickedJavaLangObjectNull) {


                    viewModel.onDeleteClicked();
                }
                break;
            }
            // Id 1 comes from mboundView11 and id 2 from mboundView13, which are attached on full
            // invalidation only.
            case 1: {
                // viewModel != null
                viewModelOnRetryClickedJavaLangObjectNull = (viewModel) != (null);
                if (viewModelOnRetryClickedJavaLangObjectNull) {


                    viewModel.onRetryClicked();
                }
                break;
            }
            case 9: {
                // viewModel != null
                viewModelRefreshDetailsJavaLangObjectNull = (viewModel) != (null);
                if (viewModelRefreshDetailsJavaLangObjectNull) {


                    viewModel.refreshDetails();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelOnRetryClickedJavaLangObjectNull = (viewModel) != (null);
                if (viewModelOnRetryClickedJavaLangObjectNull) {


                    viewModel.onRetryClicked();
                }
                break;
            }
            case 7: {
                // viewModel != null
                viewModelRequestPermissionsJavaLangObjectNull = (viewModel) != (null);
                if (viewModelRequestPermissionsJavaLangObjectNull) {


                    viewModel.requestPermissions();
                }
                break;
            }
            case 10: {
                // viewModel != null
                viewModelOnBackPressedJavaLangObjectNull = (viewModel) != (null);
                if (viewModelOnBackPressedJavaLangObjectNull) {


                    viewModel.onBackPressed();
                }
                break;
            }
            case 8: {
                // viewModel != null
                viewModelOnDeleteClickedJavaLangObjectNull = (viewModel) != (null);
                if (viewModelOnDeleteClickedJavaLangObjectNull) {


                    viewModel.onDeleteClicked();
                }
                break;
            }
        }
    }
}
