/*
 * Binds one anchor video list item to an AnchorVideoItemViewModel and observes three of its
 * fields: isCrop, isLocked and thumb. A change to any of those fields, a new view model, or
 * invalidateAll each sets its own bit in mDirtyFlags. executeBindings then reads the thumb url and
 * both flags, passes all three to loadImageUrl for the GlideImageView, and shows the ImageView
 * only while isLocked is true. Only the GlideImageView gets a click listener, and it forwards
 * clicks to the view model's onClicked.
 */
package com.fenvator.meetlive.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

@SuppressWarnings("all")
public class ItemAnchorVideoListBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @Nullable
    private com.fenvator.meetlive.corepart.personaldetails.viewmodel.AnchorVideoItemViewModel mViewModel;
    /**
     * Bits: 0x1 isCrop, 0x2 isLocked, 0x4 thumb, 0x8 new view model, 0x10 full invalidate. The
     * masks in executeBindings choose which views a pass touches.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final com.zhy.autolayout.AutoFrameLayout mboundView0;
    @NonNull
    private final com.sunfusheng.glideimageview.GlideImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Source id 1; attached to mboundView1 on a full-invalidate pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback107;

    public ItemAnchorVideoListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The 3 reserves observation slots 0 to 2, one each for isCrop, isLocked and thumb.
        super(bindingComponent, root, 3);
        // Maps three views: the root AutoFrameLayout, the GlideImageView and the ImageView. Their
        // layout tags are cleared below.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (com.zhy.autolayout.AutoFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.sunfusheng.glideimageview.GlideImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback107 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // The first pass attaches the click listener and binds with a null model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone still passes every mask used in executeBindings (0x1f, 0x1a and
                // 0x10), so each view is refreshed and the listener is set again.
                mDirtyFlags = 0x10L;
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
        // A null model makes executeBindings fall back to a null thumb and false for both flags,
        // which hides mboundView2.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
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
        // Each slot maps to one field registered in executeBindings, and each handler sets only
        // that field's bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsCrop((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsLocked((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelThumb((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsCrop(android.databinding.ObservableBoolean ViewModelIsCrop, int fieldId) {
        // Field id 0 sets the isCrop bit and returns true so that a rebind is scheduled; other ids
        // are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLocked(android.databinding.ObservableBoolean ViewModelIsLocked, int fieldId) {
        // Same rule, but bit 0x2 also falls inside the 0x1a mask, so an isLocked change recomputes
        // mboundView2's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelThumb(android.databinding.ObservableField<java.lang.String> ViewModelThumb, int fieldId) {
        // Bit 0x4 lies outside 0x1a, so a thumb change reloads the image without touching
        // mboundView2's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        android.databinding.ObservableBoolean viewModelIsCrop = null;
        java.lang.String viewModelThumbGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelThumb = null;
        // Snapshot and clear under the lock; bits set while the pass runs wait for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenvator.meetlive.corepart.personaldetails.viewmodel.AnchorVideoItemViewModel viewModel = mViewModel;
        boolean viewModelIsCropGet = false;
        boolean viewModelIsLockedGet = false;
        android.databinding.ObservableBoolean viewModelIsLocked = null;
        int viewModelThumbEmptyViewVISIBLEViewGONE = 0;

        // Every bit passes this mask, so all three fields are read and re-registered whenever
        // anything is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isCrop
                    viewModelIsCrop = viewModel.isCrop;
                    // read viewModel.isLocked
                    viewModelIsLocked = viewModel.isLocked;
                    // read viewModel.thumb
                    viewModelThumb = viewModel.thumb;
                }
                // Re-points slots 0 to 2 at the current model's fields. When the model is null,
                // all three slots stop observing.
                updateRegistration(0, viewModelIsCrop);
                updateRegistration(1, viewModelIsLocked);
                updateRegistration(2, viewModelThumb);

                if (viewModelIsCrop != null) {
                    // read viewModel.isCrop.get()
                    viewModelIsCropGet = viewModelIsCrop.get();
                }
                if(viewModelIsLocked != null) {
                    // read viewModel.isLocked.get()
                    viewModelIsLockedGet = viewModelIsLocked.get();
                }
            if((dirtyFlags & 0x1aL) != 0) {
                if(viewModelIsLockedGet) {
                        dirtyFlags |= 0x40L;
                } else {
                        dirtyFlags |= 0x20L;
                }
            }

                if (viewModelThumb != null) {
                    // read viewModel.thumb.get()
                    viewModelThumbGet = viewModelThumb.get();
                }

                // read viewModel.isLocked.get() ? View.VISIBLE : View.GONE
                viewModelThumbEmptyViewVISIBLEViewGONE = ((viewModelIsLockedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The listener is attached only on a full invalidate, and the root view never gets one.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView1.setOnClickListener(mCallback107);
        }
        // loadImageUrl takes the thumb url together with both flags, so a change to any of the
        // three reloads the image.
        if ((dirtyFlags & 0x1fL) != 0) {

            com.fenvator.meetlive.base.bindingadapters.ImageBindingAdapters.loadImageUrl(this.mboundView1, viewModelThumbGet, viewModelIsCropGet, viewModelIsLockedGet);
        }
        // Example: with only thumb changed, dirtyFlags is 0x4, and 0x4 & 0x1a is 0, so visibility
        // is left alone. With isLocked changed (0x2), visibility is recomputed: VISIBLE when
        // isLocked is true and GONE otherwise.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView2.setVisibility(viewModelThumbEmptyViewVISIBLEViewGONE);
        }
    }
    /**
     * sourceId is not checked because only one callback exists. The model is read once into a
     * local, and a click made while it is null is dropped.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.fenvator.meetlive.corepart.personaldetails.viewmodel.AnchorVideoItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onClicked();
        }
    }
    @NonNull
    public static ItemAnchorVideoListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAnchorVideoListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_anchor_video_list under the given parent and returns its
        // binding.
        return android.databinding.DataBindingUtil.<ItemAnchorVideoListBinding>inflate(inflater, com.fenvator.meetlive.R.layout.item_anchor_video_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemAnchorVideoListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAnchorVideoListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then bind checks the root tag.
        return bind(inflater.inflate(com.fenvator.meetlive.R.layout.item_anchor_video_list, null, false), bindingComponent);
    }
    @NonNull
    public static ItemAnchorVideoListBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAnchorVideoListBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's root tag is rejected with a RuntimeException.
        if (!"layout/item_anchor_video_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAnchorVideoListBinding(bindingComponent, view);
    }
}
