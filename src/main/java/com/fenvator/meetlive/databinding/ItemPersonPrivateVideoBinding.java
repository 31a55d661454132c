/*
 * Binds a video list item, an AutoFrameLayout holding one ImageView, to an
 * AnchorVideoItemViewModel, showing the image only while the view model's isLocked flag is true.
 * setViewModel and changes to isLocked set bits in mDirtyFlags and schedule a rebind.
 * executeBindings takes and clears those bits, rereads isLocked and sets the image's visibility.
 * Instances come from the static inflate and bind factories, which check the root view's tag.
 */
package com.fenvator.meetlive.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenvator.meetlive.R;

public class ItemPersonPrivateVideoBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.zhy.autolayout.AutoFrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // variables
    @Nullable
    private com.fenvator.meetlive.corepart.personaldetails.viewmodel.AnchorVideoItemViewModel mViewModel;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemPersonPrivateVideoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, slot 0, used for isLocked.
        super(bindingComponent, root, 1);
        // Two tagged views: index 0 is the root frame and index 1 the image.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (com.zhy.autolayout.AutoFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the "all" flag and is part of mask 0x7, so the first pass computes
                // the visibility.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a change not yet applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 104, the view model, is accepted; any other id returns false without changing
        // anything.
        if (104 == variableId) {
            setViewModel((com.fenvator.meetlive.corepart.personaldetails.viewmodel.AnchorVideoItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.fenvator.meetlive.corepart.personaldetails.viewmodel.AnchorVideoItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0x7, so a new or null view model recomputes the image
            // visibility.
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding learn the view-model variable changed before the rebind is
        // requested.
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    @Nullable
    public com.fenvator.meetlive.corepart.personaldetails.viewmodel.AnchorVideoItemViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field, so every other local id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLocked((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLocked(android.databinding.ObservableBoolean ViewModelIsLocked, int fieldId) {
        // Only field id 0, the id an observable primitive reports when its value is set, marks the
        // binding dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing inside the lock keeps a change that arrives during binding for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableBoolean viewModelIsLocked = null;
        boolean viewModelIsLockedGet = false;
        com.fenvator.meetlive.corepart.personaldetails.viewmodel.AnchorVideoItemViewModel viewModel = mViewModel;
        int viewModelIsLockedViewVISIBLEViewGONE = 0;


        // Mask 0x7 combines isLocked, viewModel and all, so any of them rereads the lock state.
        if ((dirtyFlags & 0x7L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isLocked
                        viewModelIsLocked = viewModel.isLocked;
                    }
                    // Slot 0 moves to the current view model's isLocked, or is cleared when there
                    // is no view model.
                    updateRegistration(0, viewModelIsLocked);


                    // With no view model or a null isLocked, the value stays false, so the image
                    // is hidden.
                    if (viewModelIsLocked != null) {
                        // read viewModel.isLocked.get()
                        viewModelIsLockedGet = viewModelIsLocked.get();
                    }
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelIsLockedGet) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                    // read viewModel.isLocked.get() ? View.VISIBLE : View.GONE
                    viewModelIsLockedViewVISIBLEViewGONE = ((viewModelIsLockedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // For example, isLocked true gives View.VISIBLE for the image; false gives View.GONE.
            this.mboundView1.setVisibility(viewModelIsLockedViewVISIBLEViewGONE);
        }
    }
    @NonNull
    public static ItemPersonPrivateVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPersonPrivateVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the item layout, optionally attaching it to root, and returns
        // its binding object.
        return (ItemPersonPrivateVideoBinding) DataBindingUtil.inflate(inflater, R.layout.item_person_private_video, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemPersonPrivateVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPersonPrivateVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then bind checks the root tag before building the binding.
        return com.fenvator.meetlive.databinding.ItemPersonPrivateVideoBinding.bind(inflater.inflate(R.layout.item_person_private_video, null, false), bindingComponent);
    }
    @NonNull
    public static ItemPersonPrivateVideoBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPersonPrivateVideoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag; any other view fails with a
        // RuntimeException.
        if (!"layout/item_person_private_video_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPersonPrivateVideoBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isLocked
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): all
        flag 3 (0x8L): viewModel.isLocked.get() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.isLocked.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
