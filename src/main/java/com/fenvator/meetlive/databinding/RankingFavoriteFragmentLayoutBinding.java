/*
 * Wraps the favorite ranking screen: a root relative layout holding a smart refresh layout and a
 * RecyclerView. Both are exposed as public fields for outside setup. The constructor maps the
 * inflated tree into three slots and requests one full rebind. The layout binds no expressions, so
 * executeBindings only resets the flag that invalidateAll set and that hasPendingBindings reports.
 * Static inflate and bind overloads create instances, and bind first checks that the root tag
 * belongs to this layout.
 */
package com.fenvator.meetlive.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenvator.meetlive.R;

/**
 * Binding for ranking_favorite_fragment_layout: a refresh layout around the favorite ranking list.
 * Dirty bits: 0x1 full rebind (invalidateAll).
 */
public class RankingFavoriteFragmentLayoutBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids get fixed slots, the refresh layout 1 and the list 2, which mapBindings
        // uses when it walks the tree.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.favorite_smartrefreshLayout, 1);
        sViewsWithIds.put(R.id.favorite_recycle_view, 2);
    }

    // views
    @NonNull
    public final android.support.v7.widget.RecyclerView favoriteRecycleView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout favoriteSmartrefreshLayout;
    @NonNull
    private final com.zhy.autolayout.AutoRelativeLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public RankingFavoriteFragmentLayoutBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots hold the root and the two id-mapped views. The root always fills slot 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.favoriteRecycleView = (android.support.v7.widget.RecyclerView) bindings[2];
        this.favoriteSmartrefreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1];
        this.mboundView0 = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        // Clears the layout tag that bind checked on the root once mapping is complete.
        this.mboundView0.setTag(null);
        // Links this binding to the root view so the binding can be found from the view
        // afterwards.
        setRootTag(root);
        // Overwrites the initial -1 flags with the single full-rebind bit, 0x1, then schedules the
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Asks the base class to run executeBindings on a later pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings clears the flag, since invalidateAll alone sets it.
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
        // Every id is refused, so a caller sees false for any variable it tries to set.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so only the setters mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and resetting the flags under the lock marks the binding as up to date. No
            // view changes, because the layout has no expressions.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static RankingFavoriteFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RankingFavoriteFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil, which inflates the layout into the given parent and
        // returns its binding.
        return android.databinding.DataBindingUtil.<RankingFavoriteFragmentLayoutBinding>inflate(inflater, R.layout.ranking_favorite_fragment_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RankingFavoriteFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RankingFavoriteFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then passes the view through bind.
        return bind(inflater.inflate(R.layout.ranking_favorite_fragment_layout, null, false), bindingComponent);
    }

    @NonNull
    public static RankingFavoriteFragmentLayoutBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RankingFavoriteFragmentLayoutBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Fails fast if the view was not inflated from this layout. The exception message carries
        // the tag that was found.
        if (!"layout/ranking_favorite_fragment_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RankingFavoriteFragmentLayoutBinding(bindingComponent, view);
    }
}
