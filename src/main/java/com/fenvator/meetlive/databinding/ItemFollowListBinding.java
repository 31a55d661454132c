/*
 * Connects one follow-list row to a FollowListItemViewModel, keeping the avatar image and two text
 * views in step with the model's observable avatar, name and mood strings, and passing row clicks
 * to the model. Setters and field-change callbacks only set bits in mDirtyFlags under the object
 * lock and ask for a rebind. executeBindings later takes and clears those bits and refreshes just
 * the views whose bits are set. Row clicks go through one relay listener that reads the current
 * model when the click happens, so the model can be swapped without re-attaching anything.
 * Instances come from the static inflate and bind methods, which require the root view to carry
 * this layout's tag.
 */
package com.fenvator.meetlive.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenvator.meetlive.R;

/**
 * Binds one follow row to a FollowListItemViewModel: avatar, name and mood, each observed.
 * Clicking the row calls onClicked. Dirty bits: 0x1 viewModel, 0x2 viewModel.avatar, 0x4
 * viewModel.name, 0x8 viewModel.mood, 0x10 full rebind (invalidateAll).
 */
public class ItemFollowListBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null, so mapBindings finds views only through their binding tags and looks up no
     * view by id alone.
     */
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
    public final com.fenvator.meetlive.selfdefine.view.MyShapeImageView imgAvatar;
    /**
     * The row root is private because it only ever receives the click relay.
     */
    @NonNull
    private final com.zhy.autolayout.AutoRelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvMood;
    @NonNull
    public final android.widget.TextView tvName;
    // variables
    @Nullable
    private com.fenvator.meetlive.corepart.follow.viewmodel.FollowListItemViewModel mViewModel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback216;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree once and returns 4 slots: 0 the row root, 1 the avatar,
     * 2 the name and 3 the mood, matching the casts below.
     */
    public ItemFollowListBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Observed objects by local field id: 0 viewModel.avatar, 1 viewModel.name, 2 viewModel.mood.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.imgAvatar = (com.fenvator.meetlive.selfdefine.view.MyShapeImageView) bindings[1];
        // Clears the binding tag the layout placed on each tagged view, leaving that tag free;
        // setRootTag then links this binding to the root so it can be found again from the view.
        this.imgAvatar.setTag(null);
        this.mboundView0 = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMood = (android.widget.TextView) bindings[3];
        this.tvMood.setTag(null);
        this.tvName = (android.widget.TextView) bindings[2];
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback216 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first pass reads all three fields and attaches the click
        // relay; until that pass runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x10 alone already selects every update in
            // executeBindings: each mask there (0x13, 0x15, 0x19) contains it.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; only executeBindings returns the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 104 is the only id this binding accepts; any other id changes nothing and returns false,
        // so a caller can tell the variable was not applied.
        if (104 == variableId) {
            setViewModel((com.fenvator.meetlive.corepart.follow.viewmodel.FollowListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.fenvator.meetlive.corepart.follow.viewmodel.FollowListItemViewModel ViewModel) {
        // Only bit 0x1 is needed: executeBindings treats it as dirty for all three fields,
        // re-reading them from the new model and moving the change listeners to its
        // ObservableFields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that variable 104 changed, then schedules a pass
        // instead of binding at once, so several changes made together fold into one
        // executeBindings.
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Nullable
    public com.fenvator.meetlive.corepart.follow.viewmodel.FollowListItemViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 2 are the slots given to updateRegistration in executeBindings; an
        // unknown id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAvatar((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMood((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelAvatar(android.databinding.ObservableField<java.lang.String> ViewModelAvatar, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableField.set reports. Returning true
        // makes the base class schedule a rebind, and since only bit 0x2 is set, that pass
        // refreshes the avatar alone.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelName(android.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        // Same rule as for the avatar: only bit 0x4 is set, so just tvName is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMood(android.databinding.ObservableField<java.lang.String> ViewModelMood, int fieldId) {
        // Same rule with bit 0x8, so only tvMood is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and zeroed in one locked step, so a change arriving while this pass
            // runs sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local so the whole pass works from one object even if
        // setViewModel runs meanwhile.
        com.fenvator.meetlive.corepart.follow.viewmodel.FollowListItemViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelAvatar = null;
        java.lang.String viewModelAvatarGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelName = null;
        java.lang.String viewModelNameGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelMood = null;
        java.lang.String viewModelMoodGet = null;

        // 0x1f covers all five bits, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x13 means full rebind, avatar change or new model. After setViewModel the flags are
            // 0x1, and 0x1 & 0x13 is nonzero, so the avatar is re-read from the new model.
            if ((dirtyFlags & 0x13L) != 0) {
                if (viewModel != null) {
                    // read viewModel.avatar
                    viewModelAvatar = viewModel.avatar;
                }
                // Moves the change listener to the current avatar; a null one only removes it.
                updateRegistration(0, viewModelAvatar);
                // With no model or no avatar field, the string stays null and null is what reaches
                // the image loader.
                if (viewModelAvatar != null) {
                    // read viewModel.avatar.get()
                    viewModelAvatarGet = viewModelAvatar.get();
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.name;
                }
                // Moves the change listener to the current name; a null one only removes it.
                updateRegistration(1, viewModelName);
                if (viewModelName != null) {
                    // read viewModel.name.get()
                    viewModelNameGet = viewModelName.get();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.mood
                    viewModelMood = viewModel.mood;
                }
                // Moves the change listener to the current mood; a null one only removes it.
                updateRegistration(2, viewModelMood);
                if (viewModelMood != null) {
                    // read viewModel.mood.get()
                    viewModelMoodGet = viewModelMood.get();
                }
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // Uses the same mask as the read, so the image reloads only when its input may have
            // changed; a mood change alone (0x8) skips it, since 0x8 & 0x13 is 0.
            com.fenvator.meetlive.base.bindingadapters.ImageBindingAdapters.loadImageUrl(this.imgAvatar, viewModelAvatarGet, false, false);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // Guarded by 0x15, so a mood or avatar change never rewrites the name, and likewise
            // 0x19 keeps name changes off tvMood.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelNameGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMood, viewModelMoodGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Attached once per full rebind; the relays read the variables when they fire.
            this.mboundView0.setOnClickListener(mCallback216);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source id 1 is mCallback216, the row click; the model is read at click time, and
            // with no model set the click does nothing.
            case 1: {
                // viewModel
                com.fenvator.meetlive.corepart.follow.viewmodel.FollowListItemViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClicked();
                }
                break;
            }
        }
    }

    @NonNull
    public static ItemFollowListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using the default binding component kept by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFollowListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates against root so its layout params apply, adds the row to root
        // only when attachToRoot is true, and builds the binding from the tagged views.
        return android.databinding.DataBindingUtil.<ItemFollowListBinding>inflate(inflater, R.layout.item_follow_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemFollowListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFollowListBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a null parent, the root's layout params from the layout file are not applied; bind
        // then checks the tag.
        return bind(inflater.inflate(R.layout.item_follow_list, null, false), bindingComponent);
    }

    @NonNull
    public static ItemFollowListBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFollowListBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view whose tag is missing or names another layout, throwing before the
        // constructor would cast its children to the wrong types.
        if (!"layout/item_follow_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemFollowListBinding(bindingComponent, view);
    }
}
