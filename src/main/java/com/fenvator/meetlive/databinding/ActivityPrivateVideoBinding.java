/*
 * Wraps the private-video screen layout and gives typed references to its seven views. No data is
 * bound to these views, so a binding pass only clears pending state. Every inflate overload and
 * bind leads to the constructor. The constructor fills an array of views using the static id
 * table, assigns each field from a fixed slot, and then marks the binding dirty so the base class
 * schedules a first pass.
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
import android.widget.TextView;

import com.fenvator.meetlive.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class ActivityPrivateVideoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView backBtn;
    @NonNull
    public final AutoLinearLayout emptyLayout;
    @NonNull
    public final ImageView loadingIv;
    @NonNull
    public final AutoRelativeLayout privateVideoLayout;
    @NonNull
    public final TextView titleTv;
    @NonNull
    public final RecyclerView videoShowRecycler;
    @NonNull
    public final SmartRefreshLayout videoShowRefresh;
    /**
     * Starts with all bits set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows it to bit 1. It is read and written only inside blocks locked on this
     * object.
     */
    private long mDirtyFlags = -1L;

    public ActivityPrivateVideoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 7 sizes the array. Slot 0 is the root and slots 1 to 6 come from
        // sViewsWithIds, so a new view with an id needs both the count and the table raised.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.backBtn = (ImageView) bindings[2];
        this.emptyLayout = (AutoLinearLayout) bindings[5];
        this.loadingIv = (ImageView) bindings[6];
        this.privateVideoLayout = (AutoRelativeLayout) bindings[0];
        // Clears the layout tag from the root once the views have been mapped, so the marker
        // string checked in bind is not left on the view.
        this.privateVideoLayout.setTag(null);
        this.titleTv = (TextView) bindings[1];
        this.videoShowRecycler = (RecyclerView) bindings[4];
        this.videoShowRefresh = (SmartRefreshLayout) bindings[3];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag here; any nonzero value keeps hasPendingBindings true until
            // executeBindings runs.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind, so the pass only takes and resets the flags under the lock,
        // which leaves hasPendingBindings false afterwards.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityPrivateVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPrivateVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityPrivateVideoBinding>inflate(inflater, R.layout.activity_private_video, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPrivateVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPrivateVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root element's layout parameters are not resolved
        // against a container. The result is then checked and wrapped by bind.
        return bind(inflater.inflate(R.layout.activity_private_video, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityPrivateVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPrivateVideoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects views from any other layout. A view with no tag also fails, and the message then
        // ends in "null".
        if (!"layout/activity_private_video_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPrivateVideoBinding(bindingComponent, view);
    }

    static {
        // Each number is the slot the constructor casts. For example, R.id.loading_iv maps to slot
        // 6, which becomes loadingIv.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_tv, 1);
        sViewsWithIds.put(R.id.back_btn, 2);
        sViewsWithIds.put(R.id.video_show_refresh, 3);
        sViewsWithIds.put(R.id.video_show_recycler, 4);
        sViewsWithIds.put(R.id.empty_layout, 5);
        sViewsWithIds.put(R.id.loading_iv, 6);
    }
}
