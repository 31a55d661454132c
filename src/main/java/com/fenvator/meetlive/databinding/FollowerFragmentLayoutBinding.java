/*
 * Holds the views of the follower fragment layout, a refresh container around a list, with no data
 * variables and nothing to bind. The constructor finds the root by its layout tag and the refresh
 * layout and list by id. It then runs the usual invalidate cycle, whose only effect is to set a
 * single dirty bit that executeBindings later clears.
 */
package com.fenvator.meetlive.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenvator.meetlive.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class FollowerFragmentLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The ids of the refresh layout and the list map to slots 1 and 2; slot 0 is the tagged root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.follower_smartrefreshLayout, 1);
        sViewsWithIds.put(R.id.follower_recycle_view, 2);
    }

    @NonNull
    public final RecyclerView followerRecycleView;
    @NonNull
    public final SmartRefreshLayout followerSmartrefreshLayout;
    @NonNull
    private final AutoRelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FollowerFragmentLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed local fields, so no observable is ever registered and onFieldChange has no
        // slot to report.
        super(bindingComponent, root, 0);
        // Three slots: the root at 0, the refresh layout at 1 and the list at 2; only the root
        // carries a binding tag to clear.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.followerRecycleView = (RecyclerView) bindings[2];
        this.followerSmartrefreshLayout = (SmartRefreshLayout) bindings[1];
        this.mboundView0 = (AutoRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static FollowerFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FollowerFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.follower_fragment_layout, null, false), bindingComponent);
    }

    @NonNull
    public static FollowerFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FollowerFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FollowerFragmentLayoutBinding) DataBindingUtil.<FollowerFragmentLayoutBinding>inflate(inflater, R.layout.follower_fragment_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FollowerFragmentLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FollowerFragmentLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws unless the view's root tag names this fragment layout.
        if (!"layout/follower_fragment_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FollowerFragmentLayoutBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough, because executeBindings has no views to choose between; the
            // bit only marks a pass as pending.
            this.mDirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True only from invalidateAll until the next executeBindings clears the bit.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id without storing anything, since the layout has no variables; callers
        // cannot use the result to detect an unknown id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so there is never a change to handle here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Only clears the pending bit; no view is written.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
