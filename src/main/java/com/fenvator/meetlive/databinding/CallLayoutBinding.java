/*
 * Holds typed references to the views of the outgoing-call screen without binding any data or
 * listeners. The five named views are found by id through sViewsWithIds, and only the root is
 * found by its binding tag. The dirty-flag cycle still runs, but executeBindings has nothing to
 * update, so all text, images and clicks must be set through the public fields by the caller.
 */
package com.fenvator.meetlive.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvator.meetlive.R;

public class CallLayoutBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    // views
    @NonNull
    public final TextView ageLocationTv;
    @NonNull
    public final com.fenvator.meetlive.selfdefine.view.MyShapeImageView avatarIv;
    @NonNull
    public final com.fenvator.meetlive.selfdefine.view.MyShapeImageView cancelCallIv;
    @NonNull
    public final ImageView loadingIv;
    @NonNull
    private final com.zhy.autolayout.AutoRelativeLayout mboundView0;
    @NonNull
    public final TextView nameTv;

    // status bit map
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        // Maps view ids to binding slots 1 to 5, so these views are found by id; slot 0 is the
        // root, found by its tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.avatar_iv, 1);
        sViewsWithIds.put(R.id.name_tv, 2);
        sViewsWithIds.put(R.id.age_location_tv, 3);
        sViewsWithIds.put(R.id.cancel_call_iv, 4);
        sViewsWithIds.put(R.id.loading_iv, 5);
    }

    public CallLayoutBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed fields, since the layout binds no observable values.
        super(bindingComponent, root, 0);
        // Six slots: the root plus the five views listed above, cast below by matching index.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ageLocationTv = (TextView) bindings[3];
        this.avatarIv = (com.fenvator.meetlive.selfdefine.view.MyShapeImageView) bindings[1];
        this.cancelCallIv = (com.fenvator.meetlive.selfdefine.view.MyShapeImageView) bindings[4];
        this.loadingIv = (ImageView) bindings[5];
        this.mboundView0 = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        // Only the root's tag is cleared, because it is the only view located through a binding
        // tag.
        this.mboundView0.setTag(null);
        this.nameTv = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit marks the full rebind; no other bits are ever set here.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // No variables are declared, so nothing is stored and true is returned whatever the
            // id.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the pending flags, which is what lets hasPendingBindings report false
        // afterwards.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }
    @NonNull
    public static CallLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CallLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (CallLayoutBinding)android.databinding.DataBindingUtil.<CallLayoutBinding>inflate(inflater, R.layout.call_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CallLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CallLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.call_layout, null, false), bindingComponent);
    }
    @NonNull
    public static CallLayoutBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CallLayoutBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The tag is a string ending in "_0" for XML layouts.
        if (!"layout/call_layout_0".equals(view.getTag())) {
            // Throws unless the view was inflated from the call layout, whose root tag is checked
            // here.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CallLayoutBinding(bindingComponent, view);
    }
}
