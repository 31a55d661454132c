/*
 * Binds a click-only item layout, a root AutoFrameLayout and one ImageView, to an
 * AnchorVideoItemViewModel. No model field is observed and no view shows model data. The only
 * binding work is attaching a click listener to the ImageView during a full invalidate. A click
 * reads mViewModel at that moment and calls its onClicked, so a model set later takes effect on
 * the next click without any view update.
 */
package com.fenvator.meetlive.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

@SuppressWarnings("all")
public class ItemAnchorXratedVideoBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @Nullable
    private com.fenvator.meetlive.corepart.personaldetails.viewmodel.AnchorVideoItemViewModel mViewModel;
    /**
     * 0x1 marks a new view model and 0x2 a full invalidate; only 0x2 leads executeBindings to
     * change a view.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final com.zhy.autolayout.AutoFrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Source id 1, attached to mboundView1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback178;

    public ItemAnchorXratedVideoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The 0 means no observation slots, so no model field is watched.
        super(bindingComponent, root, 0);
        // Maps two views, the root and the ImageView, and clears their layout tags.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (com.zhy.autolayout.AutoFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback178 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the bits to the invalidate bit alone, so the next pass attaches the click
                // listener again.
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
        // Only variable id 104 is accepted; any other id returns false.
        if (104 == variableId) {
            setViewModel((com.fenvator.meetlive.corepart.personaldetails.viewmodel.AnchorVideoItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.fenvator.meetlive.corepart.personaldetails.viewmodel.AnchorVideoItemViewModel ViewModel) {
        // Sets 0x1 and requests a rebind, but executeBindings changes views only on 0x2, so the
        // new model matters only to later clicks.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    @Nullable
    public com.fenvator.meetlive.corepart.personaldetails.viewmodel.AnchorVideoItemViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed slots every call returns false and never schedules a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set while the pass runs wait for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenvator.meetlive.corepart.personaldetails.viewmodel.AnchorVideoItemViewModel viewModel = mViewModel;
        // Example: after setViewModel alone the snapshot is 0x1, and 0x1 & 0x2 is 0, so no view is
        // touched.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback178);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.fenvator.meetlive.corepart.personaldetails.viewmodel.AnchorVideoItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The model is read once into a local and a click made while it is null is dropped.
        // sourceId is not checked because only one callback exists.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onClicked();
        }
    }
    @NonNull
    public static ItemAnchorXratedVideoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAnchorXratedVideoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_anchor_xrated_video under the given parent and returns its
        // binding.
        return android.databinding.DataBindingUtil.<ItemAnchorXratedVideoBinding>inflate(inflater, com.fenvator.meetlive.R.layout.item_anchor_xrated_video, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemAnchorXratedVideoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAnchorXratedVideoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then bind checks the root tag.
        return bind(inflater.inflate(com.fenvator.meetlive.R.layout.item_anchor_xrated_video, null, false), bindingComponent);
    }
    @NonNull
    public static ItemAnchorXratedVideoBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAnchorXratedVideoBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's root tag is rejected with a RuntimeException.
        if (!"layout/item_anchor_xrated_video_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAnchorXratedVideoBinding(bindingComponent, view);
    }
}
