/*
 * Binds the profile layout's views to a ProfileViewModel: it finds the views once, watches nine
 * observable fields of the view model, and copies their values into text and visibility. Changes
 * arrive as bits in mDirtyFlags, set under a lock on this object by setViewModel, invalidateAll or
 * the per-field change handlers. executeBindings later takes and clears those bits and refreshes
 * only the views whose bits are set. A field's listener is re-registered each time its group is
 * re-read, so swapping the view model moves observation to the new object's fields. Instances come
 * from the static inflate and bind methods, which require the layout's root tag.
 */
package com.fenvator.meetlive.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvator.meetlive.R;
import com.fenvator.meetlive.corepart.personaldetails.viewmodel.ProfileViewModel;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class FragmentProfileBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    
    /**
     * Views that have an id but no bound value, with their slots in the array that mapBindings
     * fills: divider goes to slot 10 and center_base to slot 11, after the slots 0 to 9 taken by
     * tagged views.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 10);
        sViewsWithIds.put(R.id.center_base, 11);
    }
    @NonNull
    public final View centerBase;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView infoTv;
    @NonNull
    public final ImageView likeImg;
    @NonNull
    public final TextView likeNumberTv;
    @NonNull
    private final AutoRelativeLayout rootLayout;
    @NonNull
    public final TextView mood;
    @NonNull
    public final TextView nameTv;
    @NonNull
    public final AutoLinearLayout priceLayout;
    @NonNull
    public final TextView pricePerMinuteCoinsTv;
    @NonNull
    public final ImageView unlikeImg;
    @NonNull
    public final TextView unlikeNumberTv;
    // variables
    @Nullable
    private ProfileViewModel mViewModel;

    public FragmentProfileBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine is the number of observable fields this binding can register, matching local field
        // ids 0 to 8 in onFieldChange and in the updateRegistration calls.
        super(bindingComponent, root, 9);
        // mapBindings walks the view tree and fills 12 slots: each tagged view goes to the slot
        // its tag names, and the two id-only views go to the slots from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.centerBase = (View) bindings[11];
        this.divider = (View) bindings[10];
        this.infoTv = (TextView) bindings[4];
        // Only views found by tag have their tag cleared here; divider and centerBase are found by
        // id and are left untouched.
        this.infoTv.setTag(null);
        this.likeImg = (ImageView) bindings[6];
        this.likeImg.setTag(null);
        this.likeNumberTv = (TextView) bindings[5];
        this.likeNumberTv.setTag(null);
        this.rootLayout = (AutoRelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mood = (TextView) bindings[9];
        this.mood.setTag(null);
        this.nameTv = (TextView) bindings[3];
        this.nameTv.setTag(null);
        this.priceLayout = (AutoLinearLayout) bindings[1];
        this.priceLayout.setTag(null);
        this.pricePerMinuteCoinsTv = (TextView) bindings[2];
        this.pricePerMinuteCoinsTv.setTag(null);
        this.unlikeImg = (ImageView) bindings[7];
        this.unlikeImg.setTag(null);
        this.unlikeNumberTv = (TextView) bindings[8];
        this.unlikeNumberTv.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings fills every view. This also
        // replaces the all-ones starting value of mDirtyFlags, because that field initializer has
        // already run by this point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x400 is part of every mask tested in executeBindings (0x601, 0x61a, 0x604,
                // 0x620, 0x640, 0x680, 0x700), so this one bit forces every view to rebind.
                // Assigning it rather than OR-ing it drops narrower pending bits, which it covers
                // anyway.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, and the check takes the same lock the writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 104 is the only variable id this layout accepts; any other id leaves the view model
        // unchanged and returns false, so the caller can tell the value was not applied.
        if (104 == variableId) {
            setViewModel((ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ProfileViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x200 is in every group mask, so a new view model, or null, makes every field be
            // re-read and every listener be re-registered against the new object.
            mDirtyFlags |= 0x200L;
        }
        // Tells observers of this binding that variable 104 changed, then schedules the rebind.
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    @Nullable
    public ProfileViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings, so case n
        // handles the field registered under n, cast to the observable type stored there; unknown
        // ids return false and request nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUnlike((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelAddress((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelLike((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelAge((ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelDisplayId((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelName((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelPrice((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModelIsAnchor((ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelMood((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUnlike(ObservableField<String> ViewModelUnlike, int fieldId) {
        // Each handler here follows the same rule: only fieldId 0 marks its bit and returns true
        // to say a rebind is needed, while other ids return false and leave the flags alone. The
        // bits run from 0x1 for unlike up to 0x100 for mood, in local id order.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddress(ObservableField<String> ViewModelAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLike(ObservableField<String> ViewModelLike, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Age is the one ObservableInt, and its bit 0x8 feeds the combined info text rather than a
     * view of its own.
     */
    private boolean onChangeViewModelAge(ObservableInt ViewModelAge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDisplayId(ObservableField<String> ViewModelDisplayId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(ObservableField<String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrice(ObservableField<String> ViewModelPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAnchor(ObservableBoolean ViewModelIsAnchor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMood(ObservableField<String> ViewModelMood, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step, so a change that arrives while views are
        // being updated sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the defaults when the view model or one of its fields is null: null text, age
        // 0, and isAnchor false, which hides the anchor-only views.
        int viewModelIsAnchorViewVISIBLEViewINVISIBLE = 0;
        java.lang.String infoTvAndroidStringProfileInfoViewModelAgeViewModelAddressViewModelDisplayId = null;
        java.lang.String viewModelName = null;
        java.lang.String viewModelMood = null;
        java.lang.String viewModelUnlike = null;
        java.lang.String viewModelLike = null;
        boolean viewModelIsAnchor = false;
        com.fenvator.meetlive.corepart.personaldetails.viewmodel.ProfileViewModel viewModel = mViewModel;
        int viewModelAge = 0;
        java.lang.String viewModelAddress = null;
        java.lang.String viewModelDisplayId = null;
        java.lang.String viewModelPrice = null;
        ObservableField<java.lang.String> viewModelUnlikeField = null;
        ObservableField<java.lang.String> viewModelAddressField = null;
        ObservableInt viewModelAgeField = null;
        ObservableField<java.lang.String> viewModelDisplayIdField = null;
        ObservableField<java.lang.String> viewModelLikeField = null;
        ObservableField<java.lang.String> viewModelNameField = null;
        ObservableField<java.lang.String> viewModelPriceField = null;
        ObservableBoolean viewModelIsAnchorField = null;
        ObservableField<java.lang.String> viewModelMoodField = null;

        // 0x7ff covers bits 0 to 10, and every later mask lies within it, so if none of these bits
        // is set, no field is read and no view changes.
        if ((dirtyFlags & 0x7ffL) != 0) {

            // Each group mask is its own field bit plus 0x600, so it fires on that field's change,
            // a new view model, or a full refresh; for example, 0x601 = 0x400 | 0x200 | 0x1.
            if ((dirtyFlags & 0x601L) != 0) {
                if (viewModel != null) {
                    // read viewModel.unlike
                    viewModelUnlikeField = viewModel.unlike;
                }
                // Registers the listener under id 0 on whatever unlike field is current; with a
                // null view model, null is passed, so no field stays observed under that id.
                updateRegistration(0, viewModelUnlikeField);
                if (viewModelUnlikeField != null) {
                    viewModelUnlike = viewModelUnlikeField.get();
                }
            }
            // Age, address and displayId share one mask (0x61a = 0x400 | 0x200 | 0x10 | 0x8 | 0x2)
            // because all three feed one formatted profileInfo string, so a change to any one of
            // them re-reads all three.
            if ((dirtyFlags & 0x61aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.address
                    viewModelAddressField = viewModel.address;
                    // read viewModel.age
                    viewModelAgeField = viewModel.age;
                    // read viewModel.displayId
                    viewModelDisplayIdField = viewModel.displayId;
                }
                updateRegistration(1, viewModelAddressField);
                updateRegistration(3, viewModelAgeField);
                updateRegistration(4, viewModelDisplayIdField);
                if (viewModelAddressField != null) {
                    viewModelAddress = viewModelAddressField.get();
                }
                if (viewModelAgeField != null) {
                    viewModelAge = viewModelAgeField.get();
                }
                if (viewModelDisplayIdField != null) {
                    viewModelDisplayId = viewModelDisplayIdField.get();
                }

                // read @{@string/profileInfo(viewModel.age,viewModel.address,viewModel.displayId)}
                infoTvAndroidStringProfileInfoViewModelAgeViewModelAddressViewModelDisplayId = infoTv.getResources().getString(R.string.profileInfo, viewModelAge, viewModelAddress, viewModelDisplayId);
            }
            if ((dirtyFlags & 0x604L) != 0) {
                if (viewModel != null) {
                    // read viewModel.like
                    viewModelLikeField = viewModel.like;
                }
                updateRegistration(2, viewModelLikeField);
                if (viewModelLikeField != null) {
                    viewModelLike = viewModelLikeField.get();
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelNameField = viewModel.name;
                }
                updateRegistration(5, viewModelNameField);
                if (viewModelNameField != null) {
                    viewModelName = viewModelNameField.get();
                }
            }
            if ((dirtyFlags & 0x640L) != 0) {
                if (viewModel != null) {
                    // read viewModel.price
                    viewModelPriceField = viewModel.price;
                }
                updateRegistration(6, viewModelPriceField);
                if (viewModelPriceField != null) {
                    viewModelPrice = viewModelPriceField.get();
                }
            }
            if ((dirtyFlags & 0x680L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isAnchor
                    viewModelIsAnchorField = viewModel.isAnchor;
                }
                updateRegistration(7, viewModelIsAnchorField);
                if (viewModelIsAnchorField != null) {
                    viewModelIsAnchor = viewModelIsAnchorField.get();
                }
                if(viewModelIsAnchor) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }

                // VISIBLE when isAnchor is true, otherwise INVISIBLE, so hidden views keep their
                // space in the layout; a missing view model or field counts as false.
                viewModelIsAnchorViewVISIBLEViewINVISIBLE = ((viewModelIsAnchor) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x700L) != 0) {
                if (viewModel != null) {
                    // read viewModel.mood
                    viewModelMoodField = viewModel.mood;
                }
                updateRegistration(8, viewModelMoodField);
                if (viewModelMoodField != null) {
                    viewModelMood = viewModelMoodField.get();
                }
            }
        }
        // View updates come after all the reads and test the same masks, so each view is set only
        // when a value it shows may have changed; for example, a like change (0x4) reaches only
        // likeNumberTv.
        if ((dirtyFlags & 0x61aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.infoTv, infoTvAndroidStringProfileInfoViewModelAgeViewModelAddressViewModelDisplayId);
        }
        // A single visibility value drives all five like, unlike and price views together.
        if ((dirtyFlags & 0x680L) != 0) {

            this.likeImg.setVisibility(viewModelIsAnchorViewVISIBLEViewINVISIBLE);
            this.likeNumberTv.setVisibility(viewModelIsAnchorViewVISIBLEViewINVISIBLE);
            this.priceLayout.setVisibility(viewModelIsAnchorViewVISIBLEViewINVISIBLE);
            this.unlikeImg.setVisibility(viewModelIsAnchorViewVISIBLEViewINVISIBLE);
            this.unlikeNumberTv.setVisibility(viewModelIsAnchorViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.likeNumberTv, viewModelLike);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mood, viewModelMood);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameTv, viewModelName);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.pricePerMinuteCoinsTv, viewModelPrice);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.unlikeNumberTv, viewModelUnlike);
        }
    }

    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the four-argument form has DataBindingUtil inflate
        // fragment_profile into root and build this binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentProfileBinding>inflate(inflater, R.layout.fragment_profile, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then passes the root to bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.fragment_profile, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentProfileBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from any other layout fails here with a
        // RuntimeException that shows the tag it found.
        if (!"layout/fragment_profile_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentProfileBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.unlike
        flag 1 (0x2L): viewModel.address
        flag 2 (0x4L): viewModel.like
        flag 3 (0x8L): viewModel.age
        flag 4 (0x10L): viewModel.displayId
        flag 5 (0x20L): viewModel.name
        flag 6 (0x40L): viewModel.price
        flag 7 (0x80L): viewModel.isAnchor
        flag 8 (0x100L): viewModel.mood
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
        flag 11 (0x800L): viewModel.isAnchor is false
        flag 12 (0x1000L): viewModel.isAnchor is true
    flag mapping end*/
}
