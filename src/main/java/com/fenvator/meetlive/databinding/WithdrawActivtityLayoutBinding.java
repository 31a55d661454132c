/*
 * Turns taps on three views into calls on a WithdrawV: the image view calls back(), the first text
 * view record(), and the second withdraw(). The constructor creates three relay listeners numbered
 * 1 to 3, and each one calls _internalCallbackOnClick with its number. The first full bind
 * attaches the relays to the views. Because the relay reads mWithdrawV at tap time, setWithdrawV
 * takes effect on the next tap without a rebind. Taps before it is set, or after it is set to
 * null, do nothing.
 */
package com.fenvator.meetlive.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenvator.meetlive.R;

/**
 * Binding for withdraw_activtity_layout. Back, records and withdraw are relayed to the WithdrawV.
 * Dirty bits: 0x1 withdrawV, 0x2 full rebind (invalidateAll).
 */
public class WithdrawActivtityLayoutBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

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
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    @Nullable
    private com.fenvator.meetlive.corepart.livehost.view.WithdrawV mWithdrawV;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback224;
    /**
     * Each relay carries a fixed source id (mCallback224 is 1, 225 is 2, 226 is 3), and that id
     * picks the case in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback225;
    @Nullable
    private final android.view.View.OnClickListener mCallback226;
    // dirty flag
    private long mDirtyFlags = -1L;

    public WithdrawActivtityLayoutBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 4 slots: root at 0, image view at 1, the two text views at 2 and 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback224 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // The relays are assigned before invalidateAll, so the bind it schedules finds them set
        // when it attaches them.
        mCallback225 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback226 = new android.databinding.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-rebind bit; the 0x1 from setWithdrawV is never tested by the
            // listener code in executeBindings.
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
        // 109 matches the id that setWithdrawV passes to notifyPropertyChanged. A value that is
        // not a WithdrawV makes the cast throw ClassCastException.
        if (109 == variableId) {
            setWithdrawV((com.fenvator.meetlive.corepart.livehost.view.WithdrawV) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setWithdrawV(@Nullable com.fenvator.meetlive.corepart.livehost.view.WithdrawV WithdrawV) {
        // The new value works on the next tap with no bind needed; the dirty bit and rebind
        // request below still run, but that bind attaches nothing because 0x1 is outside its mask.
        this.mWithdrawV = WithdrawV;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Nullable
    public com.fenvator.meetlive.corepart.livehost.view.WithdrawV getWithdrawV() {
        return mWithdrawV;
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
        // Example: after setWithdrawV the flags are 0x1, and 0x1 & 0x2 is 0, so the listeners are
        // not reattached. The first bind after construction has 0x2 and attaches all three.
        if ((dirtyFlags & 0x2L) != 0) {
            // Attached once per full rebind; the relays read the variables when they fire.
            this.mboundView1.setOnClickListener(mCallback224);
            this.mboundView2.setOnClickListener(mCallback225);
            this.mboundView3.setOnClickListener(mCallback226);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each relay in the constructor; any other value matches
        // no case and the tap is dropped.
        switch(sourceId) {
            case 1: {
                // withdrawV
                com.fenvator.meetlive.corepart.livehost.view.WithdrawV withdrawV = mWithdrawV;
                // withdrawV != null
                boolean withdrawVJavaLangObjectNull = (withdrawV) != (null);
                // Because the field is read at tap time, a tap before setWithdrawV, or after it is
                // set to null, does nothing instead of throwing.
                if (withdrawVJavaLangObjectNull) {
                    withdrawV.back();
                }
                break;
            }
            case 2: {
                // withdrawV
                com.fenvator.meetlive.corepart.livehost.view.WithdrawV withdrawV = mWithdrawV;
                // withdrawV != null
                boolean withdrawVJavaLangObjectNull = (withdrawV) != (null);
                if (withdrawVJavaLangObjectNull) {
                    withdrawV.record();
                }
                break;
            }
            case 3: {
                // withdrawV
                com.fenvator.meetlive.corepart.livehost.view.WithdrawV withdrawV = mWithdrawV;
                // withdrawV != null
                boolean withdrawVJavaLangObjectNull = (withdrawV) != (null);
                if (withdrawVJavaLangObjectNull) {
                    withdrawV.withdraw();
                }
                break;
            }
        }
    }

    @NonNull
    public static WithdrawActivtityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WithdrawActivtityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates under it and builds the binding through the
        // constructor, which creates the relays.
        return android.databinding.DataBindingUtil.<WithdrawActivtityLayoutBinding>inflate(inflater, R.layout.withdraw_activtity_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static WithdrawActivtityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WithdrawActivtityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent; the root gets no LayoutParams until it is added to a container.
        return bind(inflater.inflate(R.layout.withdraw_activtity_layout, null, false), bindingComponent);
    }

    @NonNull
    public static WithdrawActivtityLayoutBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WithdrawActivtityLayoutBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws a RuntimeException for a view from another layout, or for a root already bound
        // once, since the constructor clears this tag.
        if (!"layout/withdraw_activtity_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WithdrawActivtityLayoutBinding(bindingComponent, view);
    }
}
