/*
 * Binds the start screen's root layout and two buttons to a start-screen view model, giving each
 * button a click listener that reports to this object. The constructor maps the inflated views
 * into a four-slot array and passes the buttons and logo to the base class. It then creates both
 * listeners and requests a first bind. Binding is driven by the mDirtyFlags bitmask: invalidateAll
 * sets bit 0x2, and executeBindings clears the mask and attaches the listeners when that bit was
 * set. Clicks read mViewModel when they happen, so a later setViewModel takes effect without any
 * view being rebound.
 */
package com.misato.feature.main.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ids.BindingVariables;

public class StartScreenBindingImpl extends StartScreenBinding implements app.main.callback.PositionClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The logo has no binding expression, so it is found by its view id and placed in slot 3.
        sViewsWithIds.put(app.ids.ViewIds.startLogo, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // click listeners for the login and sign-up buttons
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback22;

    public StartScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The 4 is the slot count: root at 0, login button at 1, sign-up button at 2 and logo at
        // 3, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private StartScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags are cleared once mapBindings has used them to locate these views.
        this.mboundView0.setTag(null);
        this.startLoginBtn.setTag(null);
        this.startSignUpBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new app.main.callback.PositionClickListener(this, 1);
        mCallback22 = new app.main.callback.PositionClickListener(this, 2);
        // The field initializer has already set mDirtyFlags to all ones before this body runs.
        // invalidateAll narrows it to 0x2, so the first executeBindings attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BindingVariables.viewModel == variableId) {
            setViewModel((startscreen.StartScreenContract) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable startscreen.StartScreenContract ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 makes hasPendingBindings report true, but executeBindings acts only on 0x2.
            // The rebind requested here therefore changes no view, and the new model is picked up
            // at the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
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
            // The mask is copied and cleared under the lock, so a bit set by a setter during the
            // bind is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.startLoginBtn.setOnClickListener(mCallback21);
            this.startSignUpBtn.setOnClickListener(mCallback22);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 1 is the login button's listener and calls navigateBack. Id 2 is the sign-up button's
        // and calls navigateForward. Any other id does nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                startscreen.StartScreenContract viewModel = mViewModel;
                // viewModel != null
                boolean ViewModelJavaLangObjectNull = (viewModel) != (null);
                // A null view model turns the click into a no-op instead of a
                // NullPointerException.
                if (ViewModelJavaLangObjectNull) {
                    viewModel.navigateBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                startscreen.StartScreenContract viewModel = mViewModel;
                // viewModel != null
                boolean ViewModelJavaLangObjectNull = (viewModel) != (null);
                if (ViewModelJavaLangObjectNull) {
                    viewModel.navigateForward();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
