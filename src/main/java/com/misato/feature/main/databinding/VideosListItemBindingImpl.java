/*
 * Fills one video list row from a VideoPreviewUiData value: the start time and duration texts, an
 * image on the badge view, and the visibility of the badge and three icons. setPreviewData and
 * invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings takes and
 * clears those bits under a lock and reads every field of the current value in one pass. No
 * observable is registered, so the row changes only when setPreviewData is called again.
 */
package com.misato.feature.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ids.BindingVariables;
import app.main.binding.ImageBindingAdapters;
import app.main.binding.ImageSource;
import app.main.model.VideoPreviewUiData;

public class VideosListItemBindingImpl extends VideosListItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id-only views, mapBindings finds all eight views through their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout root;
    @NonNull
    private final android.widget.RelativeLayout itemLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView badge;
    @NonNull
    private final android.widget.TextView startTimeText;
    @NonNull
    private final android.widget.TextView durationText;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView playableIcon;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView crushIcon;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView localIcon;

    public VideosListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private VideosListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            );
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.itemLayout = (android.widget.RelativeLayout) bindings[1];
        this.itemLayout.setTag(null);
        this.badge = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.badge.setTag(null);
        this.startTimeText = (android.widget.TextView) bindings[3];
        this.startTimeText.setTag(null);
        this.durationText = (android.widget.TextView) bindings[4];
        this.durationText.setTag(null);
        this.playableIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.playableIcon.setTag(null);
        this.crushIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
        this.crushIcon.setTag(null);
        this.localIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[7];
        this.localIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is full invalidation; executeBindings tests it together with the
                // variable bit through mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and leaves the binding unchanged.
        if (BindingVariables.previewData == variableId) {
            setPreviewData((VideoPreviewUiData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPreviewData(@Nullable VideoPreviewUiData PreviewData) {
        this.mPreviewData = PreviewData;
        synchronized(this) {
            // Bit 0x1 marks previewData as changed; it falls inside mask 0x3, so every view is
            // rebound.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.previewData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock so that a setPreviewData during
            // binding raises a bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int previewDataCrushIconViewVISIBLEViewGONE = 0;
        int previewDataIsPlayableIconViewVISIBLEViewGONE = 0;
        java.lang.String previewDataDuration = null;
        VideoPreviewUiData previewData = mPreviewData;
        boolean previewDataDeletedVideo = false;
        int previewDataBadgeImageViewVISIBLEViewGONE = 0;
        java.lang.String previewDataStartTime = null;
        ImageSource previewDataImage = null;
        int previewDataIsLocalIconViewVISIBLEViewGONE = 0;
        boolean previewDataLocal = false;
        boolean previewDataNotLocal = false;
        boolean previewDataCrush = false;
        boolean previewDataIsPlayable = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null value leaves the defaults: the texts are cleared, a null image source is
                // passed, all three icons are GONE and the badge is VISIBLE.
                if (previewData != null) {
                    // read previewData.duration
                    previewDataDuration = previewData.getDuration();
                    // read previewData.startTime
                    previewDataStartTime = previewData.getStartTime();
                    // read previewData.image
                    previewDataImage = previewData.getImage();
                    // read previewData.crush
                    previewDataCrush = previewData.getCrush();
                    // read previewData.isPlayable
                    previewDataIsPlayable = previewData.isPlayable();
                    // read previewData.deletedVideo
                    previewDataDeletedVideo = previewData.getDeletedVideo();
                    // read previewData.local
                    previewDataLocal = previewData.getLocal();
                }
            // Bits from 0x4 upward are set only on the local copy to record which side of each
            // condition was taken; they never reach mDirtyFlags.
            if ((dirtyFlags & 0x3L) != 0) {
                if(previewDataCrush) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(previewDataIsPlayable) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // 0x8 is set only when deletedVideo is true, and it gates the later computation of the
            // negated local flag.
            if ((dirtyFlags & 0x3L) != 0) {
                if(previewDataDeletedVideo) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(previewDataLocal) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read previewData.crush ? View.VISIBLE : View.GONE
                previewDataCrushIconViewVISIBLEViewGONE = previewDataCrush ? android.view.View.VISIBLE : android.view.View.GONE;
                // read previewData.isPlayable ? View.VISIBLE : View.GONE
                previewDataIsPlayableIconViewVISIBLEViewGONE = previewDataIsPlayable ? android.view.View.VISIBLE : android.view.View.GONE;
                // read previewData.local ? View.VISIBLE : View.GONE
                previewDataIsLocalIconViewVISIBLEViewGONE = previewDataLocal ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // notLocal is computed only for deleted videos; otherwise it stays false, which the
        // conditional below would ignore anyway.
        if ((dirtyFlags & 0x8L) != 0) {
                // read !previewData.local
                previewDataNotLocal = !previewDataLocal;
        }
        // The badge is hidden only for a deleted video that is not local. For example,
        // deletedVideo true and local false gives true, so the badge is GONE; deletedVideo true
        // and local true gives false, so it stays VISIBLE; deletedVideo false always leaves it
        // VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

                // read previewData.deletedVideo ? !previewData.local : false
                previewDataDeletedVideo = ((previewDataDeletedVideo) ? (previewDataNotLocal) : (false));

            // 0x800 or 0x400 records the outcome of the combined condition on the local copy.
            if((dirtyFlags & 0x3L) != 0) {
                if(previewDataDeletedVideo) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read (previewData.deletedVideo && !previewData.local) ? View.GONE : View.VISIBLE
                previewDataBadgeImageViewVISIBLEViewGONE = previewDataDeletedVideo ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The badge view receives both the deleted-video visibility and the preview image,
            // with null passed for both trailing arguments.
            this.badge.setVisibility(previewDataBadgeImageViewVISIBLEViewGONE);
            ImageBindingAdapters.bindImageSource(this.badge, previewDataImage, java.lang.Boolean.TRUE, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startTimeText, previewDataStartTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, previewDataDuration);
            this.playableIcon.setVisibility(previewDataIsPlayableIconViewVISIBLEViewGONE);
            this.crushIcon.setVisibility(previewDataCrushIconViewVISIBLEViewGONE);
            this.localIcon.setVisibility(previewDataIsLocalIconViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): previewData
        flag 1 (0x2L): null
    flag mapping end*/
}
