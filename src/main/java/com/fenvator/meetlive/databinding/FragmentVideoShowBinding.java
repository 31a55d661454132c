/*
 * Holds typed references to the fragment_video_show layout: a title text, a back button, a
 * SmartRefreshLayout, a RecyclerView and a loading image under an AutoRelativeLayout root.
 * Instances come from the inflate overloads or from bind, which checks the root tag first. The
 * constructor looks views up by resource id into a six-slot array and then schedules one rebind.
 * There are no variables or observables, so the dirty-flag cycle only sets and clears a single
 * bit.
 */
package com.fenvator.meetlive.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.fenvator.meetlive.R;

public class FragmentVideoShowBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts, each entry below maps a view's resource id to its slot in the
        // array that mapBindings fills; slot 0 is the root.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_tv, 1);
        sViewsWithIds.put(R.id.back_btn, 2);
        sViewsWithIds.put(R.id.video_show_refresh, 3);
        sViewsWithIds.put(R.id.video_show_recycler, 4);
        sViewsWithIds.put(R.id.loading_iv, 5);
    }
    // views
    @NonNull
    public final android.widget.ImageView backBtn;
    @NonNull
    public final android.widget.ImageView loadingIv;
    @NonNull
    private final com.zhy.autolayout.AutoRelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView titleTv;
    @NonNull
    public final android.support.v7.widget.RecyclerView videoShowRecycler;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout videoShowRefresh;

    // runtime
    private long mDirtyFlags = -1L;

    public FragmentVideoShowBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array has six slots: index 0 for the root and 1 to 5 from sViewsWithIds. Views found
        // by id keep their tags, and only the root's tag is cleared below.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.backBtn = (android.widget.ImageView) bindings[2];
        this.loadingIv = (android.widget.ImageView) bindings[5];
        this.mboundView0 = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleTv = (android.widget.TextView) bindings[1];
        this.videoShowRecycler = (android.support.v7.widget.RecyclerView) bindings[4];
        this.videoShowRefresh = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3];
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment works because 0x1 is the only flag this binding uses.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }



    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags under the lock. With nothing bound there are no view
        // updates, so the only effect is that hasPendingBindings returns false afterwards.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentVideoShowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component; the four-argument form has DataBindingUtil
        // inflate the layout and wrap the view.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentVideoShowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentVideoShowBinding)android.databinding.DataBindingUtil.<FragmentVideoShowBinding>inflate(inflater, R.layout.fragment_video_show, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentVideoShowBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentVideoShowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then goes through bind so the tag check still
        // applies.
        return bind(inflater.inflate(R.layout.fragment_video_show, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentVideoShowBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentVideoShowBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout tag. Any other view, including one with no tag, fails
        // with a RuntimeException that names the tag it found.
        if (!"layout/fragment_video_show_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentVideoShowBinding(bindingComponent, view);
    }
}
