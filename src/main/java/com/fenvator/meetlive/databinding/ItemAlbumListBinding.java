/*
 * Binds one album list item of three views to an ItemAlbumViewModel: the root FrameLayout, a
 * MyShapeImageView and a plain ImageView. Setting the view model, a change to its observable
 * imgUrl, or invalidateAll each sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits and updates only the views they cover. The shape image is
 * shown and loaded when imgUrl holds a value, and the plain ImageView is shown instead when it is
 * null. Clicks on any of the three views pass through _internalCallbackOnClick to the view model's
 * onClicked.
 */
package com.fenvator.meetlive.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

@SuppressWarnings("all")
public class ItemAlbumListBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @Nullable
    private com.fenvator.meetlive.corepart.edit.viewmodel.ItemAlbumViewModel mViewModel;
    /**
     * Bit 0x1 marks an imgUrl change, 0x2 a new view model and 0x4 a full invalidate, and every
     * read and write of it happens under the instance lock. The -1 start value is replaced by
     * invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.fenvator.meetlive.selfdefine.view.MyShapeImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Each callback carries its own source id: 2 here, 3 for mCallback56 and 1 for mCallback54.
     * They are attached to mboundView1, mboundView2 and mboundView0 on a full-invalidate pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback55;
    @Nullable
    private final android.view.View.OnClickListener mCallback56;
    @Nullable
    private final android.view.View.OnClickListener mCallback54;

    public ItemAlbumListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The 1 reserves one observation slot, slot 0, which executeBindings points at imgUrl.
        super(bindingComponent, root, 1);
        // Collects the three tagged views into an array indexed by binding position; their layout
        // tags are cleared just after.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.fenvator.meetlive.selfdefine.view.MyShapeImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback55 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback56 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback54 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Forces a first pass that attaches the listeners and binds the current, initially null,
        // view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone still passes the 0x7 checks in
                // executeBindings, so every view is refreshed and the listeners are set again.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit from a model change, a field change or an invalidate has not yet
            // been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 104 is accepted; any other id returns false to tell the caller this
        // layout has no such variable.
        if (104 == variableId) {
            setViewModel((com.fenvator.meetlive.corepart.edit.viewmodel.ItemAlbumViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.fenvator.meetlive.corepart.edit.viewmodel.ItemAlbumViewModel ViewModel) {
        // The field is assigned before the bit is set, so the rebind it requests reads the new
        // model. A null model makes executeBindings treat imgUrl as null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    @Nullable
    public com.fenvator.meetlive.corepart.edit.viewmodel.ItemAlbumViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the imgUrl field registered in executeBindings; any other slot causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImgUrl((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImgUrl(android.databinding.ObservableField<java.lang.String> ViewModelImgUrl, int fieldId) {
        // Only field id 0 marks the item dirty, and returning true lets the base class schedule a
        // rebind. Other ids are ignored.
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
        // Snapshots and clears the bits under the lock, so changes that arrive while views update
        // set new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelImgUrlNullViewVISIBLEViewGONE = 0;
        com.fenvator.meetlive.corepart.edit.viewmodel.ItemAlbumViewModel viewModel = mViewModel;
        int viewModelImgUrlNullViewGONEViewVISIBLE = 0;
        java.lang.String viewModelImgUrlGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelImgUrl = null;
        boolean viewModelImgUrlGetNull = false;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.imgUrl
                    viewModelImgUrl = viewModel.imgUrl;
                }
                // Re-points slot 0 at the current model's imgUrl, or at nothing when the model or
                // field is null, so later sets reach onFieldChange.
                updateRegistration(0, viewModelImgUrl);

                if (viewModelImgUrl != null) {
                    // read viewModel.imgUrl.get()
                    viewModelImgUrlGet = viewModelImgUrl.get();
                }


                // read viewModel.imgUrl.get() == null
                viewModelImgUrlGetNull = viewModelImgUrlGet == null;
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelImgUrlGetNull) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                } else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read viewModel.imgUrl.get() == null ? View.VISIBLE : View.GONE
                viewModelImgUrlNullViewVISIBLEViewGONE = ((viewModelImgUrlGetNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.imgUrl.get() == null ? View.GONE : View.VISIBLE
                viewModelImgUrlNullViewGONEViewVISIBLE = ((viewModelImgUrlGetNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Listeners are attached only on a full invalidate, so a model change (0x2) or an imgUrl
        // change (0x1) alone leaves them in place.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback54);
            this.mboundView1.setOnClickListener(mCallback55);
            this.mboundView2.setOnClickListener(mCallback56);
        }
        // Example: with imgUrl holding a url, mboundView1 is VISIBLE with that url loaded and
        // mboundView2 is GONE. A null url, a null field or a null model gives mboundView1 GONE and
        // mboundView2 VISIBLE, and loadImageUrl is still called with null.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView1.setVisibility(viewModelImgUrlNullViewGONEViewVISIBLE);
            com.fenvator.meetlive.base.bindingadapters.ImageBindingAdapters.loadImageUrl(this.mboundView1, viewModelImgUrlGet, true, false);
            this.mboundView2.setVisibility(viewModelImgUrlNullViewVISIBLEViewGONE);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All three source ids share one action. mViewModel is read once into a local, so the null
        // check and the call see the same object. A click before any model is set does nothing.
        switch (sourceId) {
            case 1:
            case 2:
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.fenvator.meetlive.corepart.edit.viewmodel.ItemAlbumViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClicked();
                }
                break;
            }
        }
    }
    @NonNull
    public static ItemAlbumListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAlbumListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_album_list under the given parent and returns the binding
        // for it.
        return android.databinding.DataBindingUtil.<ItemAlbumListBinding>inflate(inflater, com.fenvator.meetlive.R.layout.item_album_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemAlbumListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAlbumListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, so the root tag is checked.
        return bind(inflater.inflate(com.fenvator.meetlive.R.layout.item_album_list, null, false), bindingComponent);
    }
    @NonNull
    public static ItemAlbumListBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAlbumListBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's root tag, such as a view from another layout, is
        // rejected with a RuntimeException.
        if (!"layout/item_album_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAlbumListBinding(bindingComponent, view);
    }
}
