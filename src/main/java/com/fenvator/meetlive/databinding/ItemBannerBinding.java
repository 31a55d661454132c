/*
 * Keeps a FlyBanner in step with a BannerViewModel. setViewModel marks the model bit, a change to
 * its images list marks the images bit, and executeBindings sends the images and the click
 * listener through BannerBindingAdapter. The images list is the one observed object, and
 * updateRegistration moves its observer on every pass, so replacing the model also drops the old
 * list's listener. The click listener is read as a plain field and is applied again only when the
 * model or the whole binding is rebound.
 */
package com.fenvator.meetlive.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenvator.meetlive.R;

/**
 * Binds the banner row of the home lists to a BannerViewModel: its observed image list and its
 * item click listener go to the FlyBanner. Dirty bits: 0x1 viewModel, 0x2 viewModel.images, 0x4
 * full rebind (invalidateAll).
 */
public class ItemBannerBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    public final com.recker.flybanner.FlyBanner banner;
    @NonNull
    private final com.zhy.autolayout.AutoFrameLayout mboundView0;
    // variables
    @Nullable
    private com.fenvator.meetlive.corepart.useritem.viewmodel.BannerViewModel mViewModel;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemBannerBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Observed objects by local field id: 0 viewModel.images.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.banner = (com.recker.flybanner.FlyBanner) bindings[1];
        // The banner has a binding tag because its attributes are bound, and the tag is cleared
        // once it is mapped.
        this.banner.setTag(null);
        this.mboundView0 = (com.zhy.autolayout.AutoFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 matches both masks in executeBindings, so a full rebind applies the images and
            // the listener.
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only this id is accepted. Any other id returns false, and a value of the wrong type
        // fails in the cast.
        if (104 == variableId) {
            setViewModel((com.fenvator.meetlive.corepart.useritem.viewmodel.BannerViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.fenvator.meetlive.corepart.useritem.viewmodel.BannerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 falls in both masks, so a new model updates the images, the listener and the
            // list registration.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Nullable
    public com.fenvator.meetlive.corepart.useritem.viewmodel.BannerViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is viewModel.images, the only object registered. Other ids return false
        // and request no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImages((android.databinding.ObservableArrayList<java.lang.Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelImages(android.databinding.ObservableArrayList<java.lang.Integer> ViewModelImages, int fieldId) {
        // Changes to the list arrive with field id 0. Returning true makes the base class request
        // a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenvator.meetlive.corepart.useritem.viewmodel.BannerViewModel viewModel = mViewModel;
        android.databinding.ObservableArrayList<java.lang.Integer> viewModelImages = null;
        com.recker.flybanner.FlyBanner.OnItemClickListener viewModelOnItemClickListener = null;

        // 0x7 covers the model, the images and a full rebind. Example: adding an image marks 0x2,
        // which passes 0x7, but 0x2 & 0x5 is zero, so the listener is left as it was.
        if ((dirtyFlags & 0x7L) != 0) {
            // A null model leaves both locals null, so the adapters receive null and the
            // registration is dropped.
            if (viewModel != null) {
                // read viewModel.images
                viewModelImages = viewModel.images;
            }
            // Moves the change listener to the current images; a null one only removes it.
            updateRegistration(0, viewModelImages);
            // 0x5 leaves out the images bit, because a list change cannot alter the listener.
            if ((dirtyFlags & 0x5L) != 0) {
                if (viewModel != null) {
                    // read viewModel.onItemClickListener
                    viewModelOnItemClickListener = viewModel.onItemClickListener;
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs for every list change, so the banner receives the current list after each add
            // or remove.
            com.fenvator.meetlive.corepart.useritem.adapter.BannerBindingAdapter.setBannerData(this.banner, viewModelImages);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // A listener assigned on the model after setViewModel is not picked up until the next
            // setViewModel or invalidateAll.
            com.fenvator.meetlive.corepart.useritem.adapter.BannerBindingAdapter.setBannerListener(this.banner, viewModelOnItemClickListener);
        }
    }

    @NonNull
    public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_banner, adds it to root when attachToRoot is true, and
        // returns this binding.
        return android.databinding.DataBindingUtil.<ItemBannerBinding>inflate(inflater, R.layout.item_banner, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so root layout params from a container do not apply.
        return bind(inflater.inflate(R.layout.item_banner, null, false), bindingComponent);
    }

    @NonNull
    public static ItemBannerBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBannerBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws for a view whose tag is null or belongs to another layout. A root already bound
        // by this class has a null tag.
        if (!"layout/item_banner_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemBannerBinding(bindingComponent, view);
    }
}
