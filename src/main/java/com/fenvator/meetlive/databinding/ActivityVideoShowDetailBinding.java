/*
 * Gives typed access to the views of the activity_video_show_detail layout. A single mapBindings
 * walk of the inflated tree fills a five-slot array whose indexes come from the static id table,
 * and the constructor casts each slot into its field. No variables or listeners are bound, so the
 * dirty flag only records whether a rebind is still pending. The static inflate and bind methods
 * lead here, and bind accepts only a root carrying this layout's tag.
 */
package com.fenvator.meetlive.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenvator.meetlive.R;

/**
 * Binding for activity_video_show_detail: a vertical pager of video pages inside a refresh layout,
 * with a loading cover. The back view calls the activity's onClick through android:onClick. Dirty
 * bits: 0x1 full rebind (invalidateAll).
 */
public class ActivityVideoShowDetailBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each number is the array slot the constructor reads for that id; slot 0 is kept for the
        // root, so ids start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.video_show_refresh, 1);
        sViewsWithIds.put(R.id.video_show_vp, 2);
        sViewsWithIds.put(R.id.loading_bg, 3);
        sViewsWithIds.put(R.id.loading_iv, 4);
    }

    // views
    @NonNull
    public final android.view.View loadingBg;
    @NonNull
    public final android.widget.ImageView loadingIv;
    @NonNull
    private final com.zhy.autolayout.AutoRelativeLayout mboundView0;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout videoShowRefresh;
    @NonNull
    public final com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager videoShowVp;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityVideoShowDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size must be one more than the highest slot in the table, here 4 + 1 = 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.loadingBg = (android.view.View) bindings[3];
        this.loadingIv = (android.widget.ImageView) bindings[4];
        this.mboundView0 = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        // Removes the string tag that bind checked, so passing this same root to bind again
        // throws.
        this.mboundView0.setTag(null);
        this.videoShowRefresh = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1];
        this.videoShowVp = (com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager) bindings[2];
        setRootTag(root);
        // Runs last, once every field is assigned, so the rebind it schedules sees a complete
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Taking and zeroing the flags under the lock is the whole pass, since no view depends on
        // a variable; hasPendingBindings then returns false until invalidateAll runs again.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityVideoShowDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVideoShowDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a parent given, the root's layout attributes are resolved against it, and
        // attachToRoot decides whether the view is also added to it.
        return android.databinding.DataBindingUtil.<ActivityVideoShowDetailBinding>inflate(inflater, R.layout.activity_video_show_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityVideoShowDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVideoShowDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null parent with no attach leaves the root's layout attributes without a parent to
        // apply them; the new view then goes through the same tag check as any other.
        return bind(inflater.inflate(R.layout.activity_video_show_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityVideoShowDetailBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVideoShowDetailBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view from another layout, one already bound, or one with no tag at all fails here with
        // a RuntimeException naming the tag found.
        if (!"layout/activity_video_show_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityVideoShowDetailBinding(bindingComponent, view);
    }
}
