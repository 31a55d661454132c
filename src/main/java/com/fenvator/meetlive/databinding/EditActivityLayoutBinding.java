/*
 * Locates the edit screen's views after inflation: two view pagers, a circle indicator, a count
 * text, a loading image and the edit button, all under one root layout. No variables are declared,
 * so executeBindings only clears the pending flags, and all content comes from the code that holds
 * this binding. Construction checks the root tag, maps views into slots, clears the root's tag and
 * schedules one full rebind.
 */
package com.fenvator.meetlive.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenvator.meetlive.R;

/**
 * Binding for edit_activity_layout: cover pager with indicator, a full-screen cover viewer and the
 * profile fragment container info_content. btn_back, btn_cover and btn_edit reach the activity's
 * onClick through android:onClick. Dirty bits: 0x1 full rebind (invalidateAll).
 */
public class EditActivityLayoutBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // All six entries are id lookups in slots 1 to 6. Slot 0 is the root, giving the 7 slots
        // passed to mapBindings.
        sViewsWithIds.put(R.id.btn_edit, 1);
        sViewsWithIds.put(R.id.user_cover_vp, 2);
        sViewsWithIds.put(R.id.indicator, 3);
        sViewsWithIds.put(R.id.cover_look_vp, 4);
        sViewsWithIds.put(R.id.photo_selected_number_tv, 5);
        sViewsWithIds.put(R.id.loading_iv, 6);
    }

    // views
    @NonNull
    public final android.widget.TextView btnEdit;
    @NonNull
    public final android.support.v4.view.ViewPager coverLookVp;
    @NonNull
    public final me.relex.circleindicator.CircleIndicator indicator;
    @NonNull
    public final android.widget.ImageView loadingIv;
    @NonNull
    private final com.zhy.autolayout.AutoRelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView photoSelectedNumberTv;
    @NonNull
    public final android.support.v4.view.ViewPager userCoverVp;
    // dirty flag
    private long mDirtyFlags = -1L;

    public EditActivityLayoutBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        // None of the views found by id has its tag cleared. Only the root's binding tag is
        // removed, which also makes a second bind of this root throw.
        this.btnEdit = (android.widget.TextView) bindings[1];
        this.coverLookVp = (android.support.v4.view.ViewPager) bindings[4];
        this.indicator = (me.relex.circleindicator.CircleIndicator) bindings[3];
        this.loadingIv = (android.widget.ImageView) bindings[6];
        this.mboundView0 = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.photoSelectedNumberTv = (android.widget.TextView) bindings[5];
        this.userCoverVp = (android.support.v4.view.ViewPager) bindings[2];
        setRootTag(root);
        // Schedules a rebind that does nothing but reset the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit used, since no variables exist.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work only until the flags are cleared by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, so callers that use setVariable learn that this layout has
        // no variables.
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
        // Taking and clearing the flags under the lock is the whole pass; no view is written.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static EditActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EditActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates edit_activity_layout, attaches it to root when asked and
        // returns this binding.
        return android.databinding.DataBindingUtil.<EditActivityLayoutBinding>inflate(inflater, R.layout.edit_activity_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static EditActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EditActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with no parent, so root layout_ attributes yield no LayoutParams until it is
        // added to a container.
        return bind(inflater.inflate(R.layout.edit_activity_layout, null, false), bindingComponent);
    }

    @NonNull
    public static EditActivityLayoutBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EditActivityLayoutBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only an unbound root of edit_activity_layout carries this tag. Any other view throws
        // with the tag it found.
        if (!"layout/edit_activity_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new EditActivityLayoutBinding(bindingComponent, view);
    }
}
