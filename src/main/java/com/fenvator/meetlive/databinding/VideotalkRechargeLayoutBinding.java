/*
 * Binds the recharge panel's root container, a grid and a coins text view. The panel holds a
 * VideoTalkV reference but attaches no expressions or listeners, so a binding pass only clears its
 * dirty flags. It is driven mostly through the activity binding, which invalidates it, checks its
 * pending state, passes it the lifecycle owner and runs its binding pass.
 */
package com.fenvator.meetlive.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.fenvator.meetlive.R;
import com.fenvator.meetlive.corepart.videotalk.view.VideoTalkV;
import com.zhy.autolayout.AutoLinearLayout;

public class VideotalkRechargeLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView coinsTv;
    @NonNull
    public final GridView gridview;
    private long mDirtyFlags;
    @Nullable
    private VideoTalkV mVideoTalkV;
    @NonNull
    private final AutoLinearLayout mboundView0;

    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.gridview, 1);
        VideotalkRechargeLayoutBinding.sViewsWithIds.put(R.id.coins_tv, 2);
    }

    public VideotalkRechargeLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observed-field slots are reserved, which matches onFieldChange reporting every change
        // as unhandled.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        final Object[] bindings = mapBindings(bindingComponent, root, 3, VideotalkRechargeLayoutBinding.sIncludes, VideotalkRechargeLayoutBinding.sViewsWithIds);
        this.coinsTv = (TextView) bindings[2];
        this.gridview = (GridView) bindings[1];
        this.mboundView0 = (AutoLinearLayout) bindings[0];
        // Clears the root's binding tag once mapBindings has located it.
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks work pending, so hasPendingBindings reports true until the
            // next pass clears it.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // The parent's hasPendingBindings also consults this check.
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only this id is taken and routed to setVideoTalkV; any other id returns false.
        if (103 == variableId) {
            this.setVideoTalkV((VideoTalkV) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVideoTalkV(@Nullable VideoTalkV VideoTalkV) {
        // Only the reference is stored: no dirty bit is set and no rebind is requested, since no
        // binding reads it.
        this.mVideoTalkV = VideoTalkV;
    }

    @Nullable
    public VideoTalkV getVideoTalkV() {
        return this.mVideoTalkV;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Clearing the flags under the lock is the whole pass, and it leaves hasPendingBindings
        // false afterward.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static VideotalkRechargeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VideotalkRechargeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<VideotalkRechargeLayoutBinding>inflate(inflater, R.layout.videotalk_recharge_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static VideotalkRechargeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VideotalkRechargeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.videotalk_recharge_layout, null, false), bindingComponent);
    }

    @NonNull
    public static VideotalkRechargeLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VideotalkRechargeLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from any other layout fails here with a RuntimeException that reports
        // the tag it found.
        if (!"layout/videotalk_recharge_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new VideotalkRechargeLayoutBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so every change is reported as unhandled and never
        // triggers a rebind.
        return false;
    }
}
