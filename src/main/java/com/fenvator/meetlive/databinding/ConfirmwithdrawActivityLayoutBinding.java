/*
 * Binds the withdraw confirmation screen: it keeps one ConfirmWithdrawV callback and wires two
 * click targets to it. A close button calls close and a text view calls apply, each only when the
 * callback is set. Setting the callback marks a dirty bit and requests a rebind, but only the
 * full-rebind bit attaches the listeners. The withdraw amount and account text views are public
 * and located by id, and nothing here writes their text.
 */
package com.fenvator.meetlive.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.fenvator.meetlive.R;
import com.fenvator.meetlive.corepart.livehost.view.ConfirmWithdrawV;

public class ConfirmwithdrawActivityLayoutBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    // views
    @NonNull
    private final com.zhy.autolayout.AutoLinearLayout mboundView0;
    @NonNull
    private final ImageButton mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    public final TextView paypalIdTv;
    @NonNull
    public final TextView withdrawCashTv;
    // variables
    @Nullable
    private ConfirmWithdrawV mConfirmWithDrawV;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    @Nullable
    private final android.view.View.OnClickListener mCallback51;

    // status bit map
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 and 4 are found by view id; slots 0 to 2 are found through binding tags.
        sViewsWithIds.put(R.id.withdraw_cash_tv, 3);
        sViewsWithIds.put(R.id.paypal_id_tv, 4);
    }

    public ConfirmwithdrawActivityLayoutBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed fields: the callback is a plain variable, not an observable.
        super(bindingComponent, root, 0);
        // Five slots in total, cast below by index, so the layout's tag and id numbering must stay
        // in step with them.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.paypalIdTv = (TextView) bindings[4];
        // These two views were located by id, so their tags are left untouched.
        this.withdrawCashTv = (TextView) bindings[3];
        setRootTag(root);
        // listeners
        mCallback52 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback51 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Ensures the first pass sees 0x2 and attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 22 is the only variable; any other id returns false and stores nothing, and a value
        // of the wrong type fails the cast.
        if (22 == variableId) {
            setConfirmWithDrawV((ConfirmWithdrawV) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setConfirmWithDrawV(@Nullable ConfirmWithdrawV ConfirmWithDrawV) {
        this.mConfirmWithDrawV = ConfirmWithDrawV;
        synchronized(this) {
            // No view update tests 0x1, because the listeners read mConfirmWithDrawV at click
            // time; the bit only keeps a rebind pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Nullable
    public ConfirmWithdrawV getConfirmWithDrawV() {
        return mConfirmWithDrawV;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock so that updates arriving mid-pass are kept
        // for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        ConfirmWithdrawV confirmWithDrawV = mConfirmWithDrawV;

        // Listeners are attached only on a full rebind; replacing the callback later needs no
        // re-attachment.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback51);
            this.mboundView2.setOnClickListener(mCallback52);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source 1 is the image button at slot 1 and calls close; source 2 is the text view at
            // slot 2 and calls apply.
            case 1: {
                // ConfirmWithDrawV confirmWithDrawV != null
                boolean confirmWithDrawVJavaLangObjectNull = false;
                // confirmWithDrawV
                ConfirmWithdrawV confirmWithDrawV = mConfirmWithDrawV;


                // A click made before the callback is set does nothing.
                confirmWithDrawVJavaLangObjectNull = (confirmWithDrawV) != (null);
                if (confirmWithDrawVJavaLangObjectNull) {


                    confirmWithDrawV.close();
                }
                break;
            }
            case 2: {
                // ConfirmWithDrawV confirmWithDrawV != null
                boolean confirmWithDrawVJavaLangObjectNull = false;
                // confirmWithDrawV
                ConfirmWithdrawV confirmWithDrawV = mConfirmWithDrawV;


                confirmWithDrawVJavaLangObjectNull = (confirmWithDrawV) != (null);
                if (confirmWithDrawVJavaLangObjectNull) {


                    confirmWithDrawV.apply();
                }
                break;
            }
        }
    }
    @NonNull
    public static ConfirmwithdrawActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ConfirmwithdrawActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the screen layout and returns the binding created for its root.
        return (ConfirmwithdrawActivityLayoutBinding)android.databinding.DataBindingUtil.<ConfirmwithdrawActivityLayoutBinding>inflate(inflater, R.layout.confirmwithdraw_activity_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ConfirmwithdrawActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ConfirmwithdrawActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.confirmwithdraw_activity_layout, null, false), bindingComponent);
    }
    @NonNull
    public static ConfirmwithdrawActivityLayoutBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ConfirmwithdrawActivityLayoutBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The tag is a string ending in "_0" for XML layouts.
        if (!"layout/confirmwithdraw_activity_layout_0".equals(view.getTag())) {
            // Throws unless the root was inflated from the withdraw confirmation layout.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ConfirmwithdrawActivityLayoutBinding(bindingComponent, view);
    }
}
