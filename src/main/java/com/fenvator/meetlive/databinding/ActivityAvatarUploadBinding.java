/*
 * Connects the avatar upload screen's views to an AvatarUploadViewModel. The constructor maps the
 * inflated hierarchy to fields and schedules a full bind. setViewModel and changes to the model's
 * avatar string set bits in mDirtyFlags, and executeBindings consumes those bits to load the
 * avatar image and toggle the send button. The bits are 0x1 for an avatar value change, 0x2 for a
 * new view model and 0x4 for invalidateAll, and any of the three runs the same bind. Instances
 * come from the static inflate and bind factories, and every path ends in the tag check in bind.
 */
package com.fenvator.meetlive.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenvator.meetlive.R;

public class ActivityAvatarUploadBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no expressions get fixed slots 3 to 5 in the bindings array.
        // Slots 0 to 2 are the root, avatar image and send button, which arrive tagged and have
        // their tags cleared in the constructor.
        sViewsWithIds.put(R.id.title_layout, 3);
        sViewsWithIds.put(R.id.back_btn, 4);
        sViewsWithIds.put(R.id.loading_img, 5);
    }
    @NonNull
    public final com.fenvator.meetlive.selfdefine.view.MyShapeImageView avatarImg;
    @NonNull
    public final android.widget.ImageView backBtn;
    @NonNull
    public final android.widget.ImageView loadingImg;
    @NonNull
    public final android.widget.Button sendBtn;
    @NonNull
    public final com.zhy.autolayout.AutoFrameLayout titleLayout;
    @NonNull
    private final com.zhy.autolayout.AutoRelativeLayout rootLayout;
    @Nullable
    private com.fenvator.meetlive.corepart.behost.viewmodel.AvatarUploadViewModel mViewModel;
    /**
     * Starts at -1 so every bit reads as dirty, and hasPendingBindings is true, until
     * invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;
    
    public ActivityAvatarUploadBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observable slots this binding can register, matching the single
        // slot 0 that updateRegistration uses for viewModel.avatar.
        super(bindingComponent, root, 1);
        // 6 is the total slot count: three tagged views plus the three id-only views mapped above.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.avatarImg = (com.fenvator.meetlive.selfdefine.view.MyShapeImageView) bindings[1];
        this.avatarImg.setTag(null);
        this.backBtn = (android.widget.ImageView) bindings[4];
        this.loadingImg = (android.widget.ImageView) bindings[5];
        this.rootLayout = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sendBtn = (android.widget.Button) bindings[2];
        this.sendBtn.setTag(null);
        this.titleLayout = (com.zhy.autolayout.AutoFrameLayout) bindings[3];
        setRootTag(root);
        // Sets 0x4 so the first executeBindings runs the avatar bind before any view model exists.
        // That pass calls loadImageUrl with a null url and leaves the send button disabled.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so pending 0x1 or 0x2 bits are dropped.
                // Nothing is lost, because 0x4 triggers the same bind under the 0x7 mask.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 104 is accepted. Any other id returns false, telling the caller this
        // layout has no such variable.
        if (104 == variableId) {
            setViewModel((com.fenvator.meetlive.corepart.behost.viewmodel.AvatarUploadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    
    /**
     * The model is stored and 0x2 is set before requestRebind, so the scheduled executeBindings
     * sees the new model and moves the avatar observer onto it.
     */
    public void setViewModel(@Nullable com.fenvator.meetlive.corepart.behost.viewmodel.AvatarUploadViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    @Nullable
    public com.fenvator.meetlive.corepart.behost.viewmodel.AvatarUploadViewModel getViewModel() {
        return mViewModel;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAvatar((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAvatar(android.databinding.ObservableField<java.lang.String> ViewModelAvatar, int fieldId) {
        // Only fieldId 0 marks the avatar dirty. Any other id returns false and schedules no
        // rebind.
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
            // Copying and clearing under the lock lets changes that arrive during a bind set fresh
            // bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenvator.meetlive.corepart.behost.viewmodel.AvatarUploadViewModel viewModel = mViewModel;
        // field viewModel.avatar
        android.databinding.ObservableField<java.lang.String> viewModelAvatar = null;
        // read viewModel.avatar.get()
        java.lang.String viewModelAvatarGet = null;
        // read viewModel.avatar.get() != null
        boolean viewModelAvatarNotNull = false;
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    viewModelAvatar = viewModel.avatar;
                }
                // Slot 0 is registered even when viewModelAvatar is null, which drops the listener
                // on a previous model's field so that model can no longer mark this binding dirty.
                updateRegistration(0, viewModelAvatar);
                if (viewModelAvatar != null) {
                    viewModelAvatarGet = viewModelAvatar.get();
                }
                // For example, an avatar holding "x" gives true, while a null model, null field or
                // null value all give false.
                viewModelAvatarNotNull = viewModelAvatarGet != null;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            com.fenvator.meetlive.base.bindingadapters.ImageBindingAdapters.loadImageUrl(this.avatarImg, viewModelAvatarGet, true, false);
            // sending is only possible once an avatar is set
            this.sendBtn.setEnabled(viewModelAvatarNotNull);
        }
    }

    public static @NonNull ActivityAvatarUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Delegates to DataBindingUtil.inflate, which can attach the result to root when attachToRoot
     * is true.
     */
    public static @NonNull ActivityAvatarUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityAvatarUploadBinding)DataBindingUtil.<ActivityAvatarUploadBinding>inflate(inflater, R.layout.activity_avatar_upload, root, attachToRoot, bindingComponent);
    }
    public static @NonNull ActivityAvatarUploadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static @NonNull ActivityAvatarUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_avatar_upload, null, false), bindingComponent);
    }
    public static @NonNull ActivityAvatarUploadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The root must carry this layout's tag. A view from any other layout fails here with a
     * RuntimeException before the constructor's casts run.
     */
    public static @NonNull ActivityAvatarUploadBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_avatar_upload_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAvatarUploadBinding(bindingComponent, view);
    }
}
