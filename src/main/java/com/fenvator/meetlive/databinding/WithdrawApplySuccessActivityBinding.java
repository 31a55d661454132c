/*
 * Connects the withdraw_apply_success_activity layout to a WithdrawApplySuccessV, so a tap on the
 * image button calls its close() and a tap on the text view calls its ok(). The inflate and bind
 * factories build the binding. The constructor takes the root, button and text view out of the
 * inflated tree and schedules a full rebind. executeBindings then attaches two click relays, and
 * each relay reports its fixed source id to _internalCallbackOnClick, which uses whatever
 * WithdrawApplySuccessV is set at tap time. The setter, invalidateAll, hasPendingBindings and
 * executeBindings share the dirty flags, and each access to them is guarded by the binding's own
 * monitor.
 */
package com.fenvator.meetlive.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenvator.meetlive.R;

/**
 * Binding for withdraw_apply_success_activity. Close and OK are relayed to the
 * WithdrawApplySuccessV. Dirty bits: 0x1 withdrawApplySuccessV, 0x2 full rebind (invalidateAll).
 */
public class WithdrawApplySuccessActivityBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Both static tables are null because the layout has no included layouts and no views found
     * only by id, so mapBindings locates all three views by their binding tags.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final com.zhy.autolayout.AutoLinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageButton mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    @Nullable
    private com.fenvator.meetlive.corepart.livehost.view.WithdrawApplySuccessV mWithdrawApplySuccessV;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback227;
    /**
     * Both relays call back into this binding rather than into the variable, so replacing the
     * variable later needs no new listener. Source id 1 belongs to the button and source id 2 to
     * the text view.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback228;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings returns three slots: 0 is the root, 1 the image button and 2 the text view. Each
     * tag is cleared after lookup, and setRootTag records this binding on the root so
     * DataBindingUtil can find it again.
     */
    public WithdrawApplySuccessActivityBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback227 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback228 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Without this call no rebind would be pending and the views would never get their click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The flags are assigned rather than ORed, so a pending 0x1 bit is dropped; that loses
            // nothing because executeBindings acts only on 0x2.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a lone 0x1 from the setter, even though
            // executeBindings does nothing for 0x1 alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 106 is accepted. Any other id returns false so the caller knows the
        // variable is not part of this layout, and a value of the wrong type fails the cast with
        // ClassCastException.
        if (106 == variableId) {
            setWithdrawApplySuccessV((com.fenvator.meetlive.corepart.livehost.view.WithdrawApplySuccessV) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setWithdrawApplySuccessV(@Nullable com.fenvator.meetlive.corepart.livehost.view.WithdrawApplySuccessV WithdrawApplySuccessV) {
        // The field is stored before the flag is marked, so the rebind it schedules sees the new
        // value. Null is allowed; taps are then ignored.
        this.mWithdrawApplySuccessV = WithdrawApplySuccessV;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Nullable
    public com.fenvator.meetlive.corepart.livehost.view.WithdrawApplySuccessV getWithdrawApplySuccessV() {
        return mWithdrawApplySuccessV;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so only the setters mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared in one locked step, so a setter that runs during this
        // pass marks the binding again for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Attached once per full rebind; the relays read the variables when they fire.
            this.mboundView1.setOnClickListener(mCallback227);
            this.mboundView2.setOnClickListener(mCallback228);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The cases match the source ids given to the relays in the constructor. An unknown id
        // does nothing.
        switch(sourceId) {
            // The field is copied into a local before the check, so the null test and the call use
            // the same object even if the setter runs in between.
            case 1: {
                // withdrawApplySuccessV
                com.fenvator.meetlive.corepart.livehost.view.WithdrawApplySuccessV withdrawApplySuccessV = mWithdrawApplySuccessV;
                // withdrawApplySuccessV != null
                boolean withdrawApplySuccessVJavaLangObjectNull = (withdrawApplySuccessV) != (null);
                if (withdrawApplySuccessVJavaLangObjectNull) {
                    withdrawApplySuccessV.close();
                }
                break;
            }
            case 2: {
                // withdrawApplySuccessV
                com.fenvator.meetlive.corepart.livehost.view.WithdrawApplySuccessV withdrawApplySuccessV = mWithdrawApplySuccessV;
                // withdrawApplySuccessV != null
                boolean withdrawApplySuccessVJavaLangObjectNull = (withdrawApplySuccessV) != (null);
                if (withdrawApplySuccessVJavaLangObjectNull) {
                    withdrawApplySuccessV.ok();
                }
                break;
            }
        }
    }

    @NonNull
    public static WithdrawApplySuccessActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes on whatever default component DataBindingUtil currently holds.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WithdrawApplySuccessActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under root, attaching it only when attachToRoot is
        // true, and builds this binding for it.
        return android.databinding.DataBindingUtil.<WithdrawApplySuccessActivityBinding>inflate(inflater, R.layout.withdraw_apply_success_activity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static WithdrawApplySuccessActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WithdrawApplySuccessActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and not attached, then routed through bind so the
        // tag check still applies.
        return bind(inflater.inflate(R.layout.withdraw_apply_success_activity, null, false), bindingComponent);
    }

    @NonNull
    public static WithdrawApplySuccessActivityBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WithdrawApplySuccessActivityBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this exact tag. A view from another layout, or a root already bound
        // (the constructor clears its tag to null), throws a RuntimeException that names the tag
        // it found.
        if (!"layout/withdraw_apply_success_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WithdrawApplySuccessActivityBinding(bindingComponent, view);
    }
}
