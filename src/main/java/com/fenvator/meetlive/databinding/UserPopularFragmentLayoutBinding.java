/*
 * Gives direct references to a fragment layout's views: a CommonTabLayout, a SmartRefreshLayout, a
 * plain RecyclerView and a loading ImageView. The constructor gets each of them by id through
 * mapBindings. There are no bound variables, so the one dirty bit only marks a rebind as pending,
 * and executeBindings only clears it. The static inflate and bind methods create instances after
 * the root's tag is checked.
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
import android.widget.ImageView;

import com.flyco.tablayout.CommonTabLayout;
import com.fenvator.meetlive.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class UserPopularFragmentLayoutBinding extends ViewDataBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids get slots 1 to 4, which match the indexes the constructor reads; slot 0 is the root.
        sViewsWithIds.put(R.id.tab_layout, 1);
        sViewsWithIds.put(R.id.popular_fgmt_smartrefreshLayout, 2);
        sViewsWithIds.put(R.id.popular_fgmt_recycle_view, 3);
        sViewsWithIds.put(R.id.loading_iv, 4);
    }
    // views
    @NonNull
    public final ImageView loadingIv;

    public UserPopularFragmentLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root plus the four views found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.loadingIv = (ImageView) bindings[4];
        this.rootLayout = (AutoRelativeLayout) bindings[0];
        // Only the root's tag is cleared; the views located by id keep theirs.
        this.rootLayout.setTag(null);
        this.popularFgmtRecycleView = (RecyclerView) bindings[3];
        this.popularFgmtSmartrefreshLayout = (SmartRefreshLayout) bindings[2];
        this.tabLayout = (CommonTabLayout) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, so this just marks a rebind as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings runs.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Zeroes the flags under the lock; with no bound expressions, no view is touched.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    @NonNull
    private final AutoRelativeLayout rootLayout;
    @NonNull
    public final RecyclerView popularFgmtRecycleView;
    @NonNull
    public final SmartRefreshLayout popularFgmtSmartrefreshLayout;
    @NonNull
    public final CommonTabLayout tabLayout;
    @NonNull
    public static UserPopularFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserPopularFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates user_popular_fragment_layout into root; the cast assumes that layout maps to
        // this class.
        return (UserPopularFragmentLayoutBinding)DataBindingUtil
            .<UserPopularFragmentLayoutBinding>inflate(inflater, R.layout.user_popular_fragment_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static UserPopularFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserPopularFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and passes the view to bind, so the tag check still runs.
        return bind(inflater.inflate(R.layout.user_popular_fragment_layout, null, false), bindingComponent);
    }
    @NonNull
    public static UserPopularFragmentLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserPopularFragmentLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/user_popular_fragment_layout_0". A null or different
        // tag throws a RuntimeException that shows the tag it found.
        if (!"layout/user_popular_fragment_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserPopularFragmentLayoutBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered, so this always returns false.
        return false;
    }
}
