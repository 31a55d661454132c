/*
 * Ties the item_video_show_private layout to a binding with no variables, no observed fields and
 * no listeners. The only live state is the dirty flag, which invalidateAll sets and
 * executeBindings clears. The static inflate and bind methods create it, and bind requires the
 * root to carry this layout's tag.
 */
package com.fenvator.meetlive.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenvator.meetlive.R;

/**
 * Binding for item_video_show_private. No code reaches its views, so it only holds the root. Dirty
 * bits: 0x1 full rebind (invalidateAll).
 */
public class ItemVideoShowPrivateBinding extends android.databinding.ViewDataBinding {

    /**
     * Both stay null, so the single slot holds only the root and no child view is looked up by id.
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
    private final com.zhy.autolayout.AutoFrameLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemVideoShowPrivateBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observed objects; the one binding slot is the root at index 0.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (com.zhy.autolayout.AutoFrameLayout) bindings[0];
        // Clears the layout's binding tag on the root before setRootTag links the root to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit; it keeps hasPendingBindings true until the next pass runs.
            mDirtyFlags = 0x1L;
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
        // This layout declares no variables, so every id is refused.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so only the setters mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only zeroes the flags under the lock, since there are no views to update; this is what
        // makes hasPendingBindings return false after a pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemVideoShowPrivateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemVideoShowPrivateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // root supplies the layout params for the inflated view, which is added to root only when
        // attachToRoot is true.
        return android.databinding.DataBindingUtil.<ItemVideoShowPrivateBinding>inflate(inflater, R.layout.item_video_show_private, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemVideoShowPrivateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemVideoShowPrivateBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a null parent, the root's layout params from the layout file are not applied.
        return bind(inflater.inflate(R.layout.item_video_show_private, null, false), bindingComponent);
    }

    @NonNull
    public static ItemVideoShowPrivateBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemVideoShowPrivateBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws for a view with no tag or one naming another layout, since equals on a null tag
        // is false.
        if (!"layout/item_video_show_private_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemVideoShowPrivateBinding(bindingComponent, view);
    }
}
