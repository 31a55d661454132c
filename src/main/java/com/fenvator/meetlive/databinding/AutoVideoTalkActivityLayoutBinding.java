/*
 * Maps the auto_video_talk_activity_layout views to typed fields and forwards two button clicks to
 * the activity held as the one binding variable. The constructor fills a six-slot array from
 * mapBindings, creates click relays numbered 1 and 2, then flags a full rebind, during which
 * executeBindings attaches the relays to the hang-up and switch-camera images. On a click,
 * _internalCallbackOnClick turns the relay number into handUp or switchCamera on whatever activity
 * is stored at that moment. So setAutoVideoTalkActivity can swap the activity at any time without
 * the listeners being set again.
 */
package com.fenvator.meetlive.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenvator.meetlive.R;

/**
 * Binding for auto_video_talk_activity_layout: remote and local video containers, and hang-up and
 * switch-camera buttons relayed to the activity held in autoVideoTalkActivity. Dirty bits: 0x1
 * autoVideoTalkActivity, 0x2 full rebind (invalidateAll).
 */
public class AutoVideoTalkActivityLayoutBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with a binding tag take slots 1 to 2; the views below are found by id only.
        sViewsWithIds.put(R.id.remote_video_layout, 3);
        sViewsWithIds.put(R.id.local_video_layout, 4);
        sViewsWithIds.put(R.id.loading_iv, 5);
    }

    // views
    @NonNull
    public final android.widget.ImageView handupIv;
    @NonNull
    public final android.widget.ImageView loadingIv;
    @NonNull
    public final com.zhy.autolayout.AutoFrameLayout localVideoLayout;
    @NonNull
    private final com.zhy.autolayout.AutoRelativeLayout mboundView0;
    @NonNull
    public final com.zhy.autolayout.AutoFrameLayout remoteVideoLayout;
    @NonNull
    public final android.widget.ImageView switchIv;
    // variables
    @Nullable
    private com.fenvator.meetlive.corepart.auto_call.AutoVideoTalkActivity mAutoVideoTalkActivity;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback200;
    /**
     * Relays 1 and 2: each passes its number to _internalCallbackOnClick, where 1 means hang up
     * and 2 means switch camera.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback201;
    // dirty flag
    private long mDirtyFlags = -1L;

    public AutoVideoTalkActivityLayoutBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 is the count of observed fields, matching onFieldChange, which reports no change.
        super(bindingComponent, root, 0);
        // 6 slots: the root is 0, tagged views are 1 to 2, id-only views follow.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.handupIv = (android.widget.ImageView) bindings[1];
        // Views found by binding tag have that tag cleared once mapped; views found only by id
        // keep theirs.
        this.handupIv.setTag(null);
        this.loadingIv = (android.widget.ImageView) bindings[5];
        this.localVideoLayout = (com.zhy.autolayout.AutoFrameLayout) bindings[4];
        this.mboundView0 = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.remoteVideoLayout = (com.zhy.autolayout.AutoFrameLayout) bindings[3];
        this.switchIv = (android.widget.ImageView) bindings[2];
        this.switchIv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback200 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback201 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Raises the full-rebind bit only after both relays exist, since the first executeBindings
        // hands them to setOnClickListener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a pending 0x1 is dropped; that loses nothing, because
            // executeBindings acts only on 0x2.
            mDirtyFlags = 0x2L;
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
        // 5 is this variable's generated id; null is accepted and clears the activity, while a
        // non-null value of another type makes the cast throw ClassCastException.
        if (5 == variableId) {
            setAutoVideoTalkActivity((com.fenvator.meetlive.corepart.auto_call.AutoVideoTalkActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAutoVideoTalkActivity(@Nullable com.fenvator.meetlive.corepart.auto_call.AutoVideoTalkActivity AutoVideoTalkActivity) {
        this.mAutoVideoTalkActivity = AutoVideoTalkActivity;
        synchronized(this) {
            // Bit 0x1 gets a pass scheduled, but executeBindings acts only on 0x2, so no view
            // changes; the next click simply reaches the new activity.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change callbacks registered on this binding that id 5 changed.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Nullable
    public com.fenvator.meetlive.corepart.auto_call.AutoVideoTalkActivity getAutoVideoTalkActivity() {
        return mAutoVideoTalkActivity;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after the constructor the flags are 0x2 and both listeners are set; a later
        // setAutoVideoTalkActivity leaves 0x1, so this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            // Attached once per full rebind; the relays read the variables when they fire.
            this.handupIv.setOnClickListener(mCallback200);
            this.switchIv.setOnClickListener(mCallback201);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Relay 1, from the hang-up image.
            case 1: {
                // autoVideoTalkActivity
                com.fenvator.meetlive.corepart.auto_call.AutoVideoTalkActivity autoVideoTalkActivity = mAutoVideoTalkActivity;
                // autoVideoTalkActivity != null
                boolean autoVideoTalkActivityJavaLangObjectNull = (autoVideoTalkActivity) != (null);
                // With no activity set the click is dropped instead of throwing; the field is read
                // into a local once so the check and the call use the same reference.
                if (autoVideoTalkActivityJavaLangObjectNull) {
                    autoVideoTalkActivity.handUp();
                }
                break;
            }
            // Relay 2, from the switch-camera image; handled the same way, calling switchCamera.
            case 2: {
                // autoVideoTalkActivity
                com.fenvator.meetlive.corepart.auto_call.AutoVideoTalkActivity autoVideoTalkActivity = mAutoVideoTalkActivity;
                // autoVideoTalkActivity != null
                boolean autoVideoTalkActivityJavaLangObjectNull = (autoVideoTalkActivity) != (null);
                if (autoVideoTalkActivityJavaLangObjectNull) {
                    autoVideoTalkActivity.switchCamera();
                }
                break;
            }
        }
    }

    @NonNull
    public static AutoVideoTalkActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AutoVideoTalkActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Creates this binding after inflating against the given parent, attaching only when
        // attachToRoot is true.
        return android.databinding.DataBindingUtil.<AutoVideoTalkActivityLayoutBinding>inflate(inflater, R.layout.auto_video_talk_activity_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AutoVideoTalkActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AutoVideoTalkActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, then runs the same tag check as bind.
        return bind(inflater.inflate(R.layout.auto_video_talk_activity_layout, null, false), bindingComponent);
    }

    @NonNull
    public static AutoVideoTalkActivityLayoutBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AutoVideoTalkActivityLayoutBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag passes; the constructor clears the tag, so a
        // second bind on the same root throws.
        if (!"layout/auto_video_talk_activity_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AutoVideoTalkActivityLayoutBinding(bindingComponent, view);
    }
}
