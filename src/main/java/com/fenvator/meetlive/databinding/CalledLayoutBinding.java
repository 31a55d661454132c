/*
 * Holds typed references to the incoming-call screen's views, an avatar image and two text views,
 * without binding any data or listeners. The three named views are located by id through
 * sViewsWithIds, and the root is located by its binding tag. executeBindings only clears the
 * pending flags, so the caller fills every view through the public fields.
 */
package com.fenvator.meetlive.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenvator.meetlive.R;

public class CalledLayoutBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    // views
    @NonNull
    public final TextView ageLocationTv;
    @NonNull
    public final com.sunfusheng.glideimageview.ShapeImageView firstFavoriteIv;
    @NonNull
    private final com.zhy.autolayout.AutoLinearLayout mboundView0;
    @NonNull
    public final TextView nameTv;

    // status bit map
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        // Slots 1 to 3 are filled by view id; slot 0 holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.first_favorite_iv, 1);
        sViewsWithIds.put(R.id.name_tv, 2);
        sViewsWithIds.put(R.id.age_location_tv, 3);
    }

    public CalledLayoutBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed fields, since nothing observable is bound.
        super(bindingComponent, root, 0);
        // Four slots: the root plus three views, matching the indexes cast below.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ageLocationTv = (TextView) bindings[3];
        this.firstFavoriteIv = (com.sunfusheng.glideimageview.ShapeImageView) bindings[1];
        this.mboundView0 = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        // Only the root was found by tag, so only its tag needs clearing.
        this.mboundView0.setTag(null);
        this.nameTv = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the lone full-rebind bit, which only keeps hasPendingBindings true until
                // the next pass.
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
            // Accepts every id and stores nothing, since the layout declares no variables.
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
        // No views depend on data, so a pass just resets the flags to zero.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }
    @NonNull
    public static CalledLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CalledLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (CalledLayoutBinding)android.databinding.DataBindingUtil.<CalledLayoutBinding>inflate(inflater, R.layout.called_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CalledLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CalledLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.called_layout, null, false), bindingComponent);
    }
    @NonNull
    public static CalledLayoutBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CalledLayoutBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The tag is a string ending in "_0" for XML layouts.
        if (!"layout/called_layout_0".equals(view.getTag())) {
            // Throws unless the root carries this layout's tag.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CalledLayoutBinding(bindingComponent, view);
    }
}
