/*
 * Binds one search-result row to an ItemSearchResultViewModel: the view model's observable name,
 * desc and avatar fields fill two TextViews and an image, and a click on the root layout calls the
 * view model's onClicked. Each pending change is a bit in mDirtyFlags, set under a lock.
 * setViewModel, the field-change callbacks and invalidateAll set bits and request a rebind.
 * executeBindings then takes and clears the bits and updates only the views whose bits are set.
 * The static inflate and bind methods create instances, and bind refuses a view whose tag does not
 * name this layout.
 */
package com.fenvator.meetlive.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenvator.meetlive.R;
import com.fenvator.meetlive.base.bindingadapters.ImageBindingAdapters;
import com.fenvator.meetlive.corepart.serach.viewmodel.ItemSearchResultViewModel;
import com.fenvator.meetlive.selfdefine.view.MyShapeImageView;

/**
 * Dirty bits: 1 name, 2 desc, 4 avatar, 8 view model replaced, 16 full invalidation.
 */
public class ItemSearchResultBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final MyShapeImageView imgAvatar;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvName;
    @Nullable
    private ItemSearchResultViewModel mViewModel;
    @Nullable
    private final android.view.View.OnClickListener mCallback105;
    /**
     * Starting at -1L sets every bit, so the binding counts as pending even before the
     * constructor's invalidateAll narrows it to 16.
     */
    private long mDirtyFlags = -1L;

    public ItemSearchResultBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of observable slots this binding watches, matching local field ids 0
        // to 2 in onFieldChange.
        super(bindingComponent, root, 3);
        // Fills 4 slots from the view tree; the casts below take index 0 as the root, 1 as the
        // avatar, 2 as the name and 3 as the description.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.imgAvatar = (MyShapeImageView) bindings[1];
        this.imgAvatar.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDesc = (TextView) bindings[3];
        this.tvDesc.setTag(null);
        this.tvName = (TextView) bindings[2];
        this.tvName.setTag(null);
        setRootTag(root);
        // A single listener with source id 1 forwards clicks to _internalCallbackOnClick; it is
        // attached only when bit 16 is set.
        this.mCallback105 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 16 alone selects every branch: each mask in
            // executeBindings (25, 26, 28, 31) includes 16.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pending rebind; only executeBindings resets the flags to 0.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 104 is handled. A value of the wrong type throws ClassCastException,
        // and any other id returns false so the caller knows it was not used.
        if (104 == variableId) {
            setViewModel((ItemSearchResultViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ItemSearchResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 8 is in masks 25, 26 and 28, so all three fields are re-read from the new view
            // model and re-registered. The click listener is not reattached.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Nullable
    public ItemSearchResultViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * localFieldId is the slot passed to updateRegistration in executeBindings: 0 name, 1 desc, 2
     * avatar. Returning true lets the base class schedule a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelName((ObservableField) object, fieldId);
            case 1:
                return onChangeViewModelDesc((ObservableField) object, fieldId);
            case 2:
                return onChangeViewModelAvatar((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelName(ObservableField<String> ViewModelName, int fieldId) {
        // Field id 0 is the whole-value change an ObservableField reports on set; other ids are
        // ignored and cause no rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Only bit 1 is set, so the next pass updates tvName alone (mask 25).
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelDesc(ObservableField<String> ViewModelDesc, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 2 falls only in mask 26, so only tvDesc is updated.
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelAvatar(ObservableField<String> ViewModelAvatar, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 4 falls only in mask 28, so only the avatar image is reloaded.
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    protected void executeBindings() {
        String viewModelDescGet;
        String viewModelNameGet;
        long dirtyFlags;
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // then sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ItemSearchResultViewModel viewModel = this.mViewModel;
        String viewModelAvatarGet = null;
        // 31 is 1|2|4|8|16, so any pending bit enters this block.
        if ((dirtyFlags & 31) != 0) {
            ObservableField<String> viewModelName;
            ObservableField<String> viewModelDesc;
            // 25 is 16|8|1: a full invalidation, a new view model or a name change.
            if ((dirtyFlags & 25) != 0) {
                if (viewModel != null) {
                    viewModelName = viewModel.name;
                } else {
                    viewModelName = null;
                }
                // Points slot 0 at the current field, or at nothing when it is null, so a field
                // from a replaced view model no longer triggers rebinds.
                updateRegistration(0, viewModelName);
                if (viewModelName != null) {
                    viewModelNameGet = (String) viewModelName.get();
                } else {
                    viewModelNameGet = null;
                }
            } else {
                viewModelNameGet = null;
            }
            // 26 is 16|8|2.
            if ((dirtyFlags & 26) != 0) {
                if (viewModel != null) {
                    viewModelDesc = viewModel.desc;
                } else {
                    viewModelDesc = null;
                }
                updateRegistration(1, viewModelDesc);
                if (viewModelDesc != null) {
                    viewModelDescGet = (String) viewModelDesc.get();
                } else {
                    viewModelDescGet = null;
                }
            } else {
                viewModelDescGet = null;
            }
            // 28 is 16|8|4. The viewModelDesc local is reused here to hold the avatar field.
            if ((dirtyFlags & 28) != 0) {
                if (viewModel != null) {
                    viewModelDesc = viewModel.avatar;
                } else {
                    viewModelDesc = null;
                }
                updateRegistration(2, viewModelDesc);
                if (viewModelDesc != null) {
                    viewModelAvatarGet = (String) viewModelDesc.get();
                }
            }
        } else {
            viewModelDescGet = null;
            viewModelNameGet = null;
        }
        if ((dirtyFlags & 28) != 0) {
            // With no view model or no avatar field, a null URL is passed, still with both boolean
            // arguments false.
            ImageBindingAdapters.loadImageUrl(this.imgAvatar, viewModelAvatarGet, false, false);
        }
        if ((dirtyFlags & 16) != 0) {
            // The listener object never changes, so it is attached only on full invalidation.
            this.mboundView0.setOnClickListener(this.mCallback105);
        }
        if ((dirtyFlags & 26) != 0) {
            TextViewBindingAdapter.setText(this.tvDesc, viewModelDescGet);
        }
        if ((25 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvName, viewModelNameGet);
        }
    }

    /**
     * sourceId is not checked because only source id 1 exists. Clicks made while no view model is
     * set do nothing.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        ItemSearchResultViewModel viewModel1 = this.mViewModel;
        if (viewModel1 != null) {
            viewModel1.onClicked();
        }
    }

    @NonNull
    public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemSearchResultBinding) DataBindingUtil.inflate(inflater, R.layout.item_search_result, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and routes through bind, so the same tag check applies.
        return bind(inflater.inflate(R.layout.item_search_result, null, false), bindingComponent);
    }

    @NonNull
    public static ItemSearchResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSearchResultBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, including null, throws a RuntimeException that shows the tag found.
        if ("layout/item_search_result_0".equals(view.getTag())) {
            return new ItemSearchResultBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
