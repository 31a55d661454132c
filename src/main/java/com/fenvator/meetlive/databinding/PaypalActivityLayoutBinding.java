/*
 * Binds the PayPal account layout to a PaypalV handler: the back image button calls back() and the
 * withdraw text calls withdraw(). Construction maps a six-slot view array and exposes the two
 * account edit texts and the note text as fields for the caller to read. It also creates two click
 * relays with source ids 1 and 2 and calls invalidateAll, so the first executeBindings attaches
 * them. Clicks read the handler field at click time and do nothing while it is null, so setPaypalV
 * may run before or after the listeners are attached.
 */
package com.fenvator.meetlive.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.fenvator.meetlive.R;
import com.fenvator.meetlive.corepart.livehost.view.PaypalV;

public class PaypalActivityLayoutBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3 to 5 are found by resource id. Slots 0 to 2 are the root, the back button and the
     * withdraw text, making six slots in all.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.note_tv, 3);
        sViewsWithIds.put(R.id.paypal_account_edtv, 4);
        sViewsWithIds.put(R.id.confirm_paypal_account_edtv, 5);
    }
    // views
    @NonNull
    public final EditText confirmPaypalAccountEdtv;
    @NonNull
    private final com.zhy.autolayout.AutoLinearLayout mboundView0;
    @NonNull
    private final ImageButton mboundView1;
    @NonNull
    public final TextView noteTv;
    @NonNull
    public final EditText paypalAccountEdtv;
    @NonNull
    public final TextView withdrawTv;
    // variables
    @Nullable
    private PaypalV mPaypalV;
    // dirty flag
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback181;
    @Nullable
    private final android.view.View.OnClickListener mCallback182;

    public PaypalActivityLayoutBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The slot count 6 is the highest index used (5) plus one.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.confirmPaypalAccountEdtv = (EditText) bindings[5];
        this.mboundView0 = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.noteTv = (TextView) bindings[3];
        this.paypalAccountEdtv = (EditText) bindings[4];
        this.withdrawTv = (TextView) bindings[2];
        this.withdrawTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback181 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback182 = new android.databinding.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Overwrites rather than ORs, so a pending 0x1 bit is dropped; the 0x2 pass covers
                // all the binding work.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 68 is the handler's variable id; any other id returns false and changes nothing.
        if (68 == variableId) {
            setPaypalV((PaypalV) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPaypalV(@Nullable PaypalV paypalV) {
        this.mPaypalV = paypalV;
        synchronized(this) {
            // Only bit 0x1 is set, and executeBindings tests only 0x2, so a new handler causes no
            // listener work; clicks still see it through the field.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Nullable
    public PaypalV getPaypalV() {
        return mPaypalV;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock keeps flags set during this pass for the next
            // rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PaypalV paypalV = mPaypalV;
        // Example: the first pass with 0x2 attaches both listeners; a later pass holding only 0x1
        // gives 0x1 & 0x2 = 0 and skips the block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback181);
            this.withdrawTv.setOnClickListener(mCallback182);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // Each case reads the field into a local first, so the null check and the call see the
        // same handler.
        switch(sourceId) {
        case 1: {
        // localize variables for thread safety
        // paypalV
        PaypalV paypalV = mPaypalV;
        // paypalV != null
        boolean paypalVJavaLangObjectNull = false;



        paypalVJavaLangObjectNull = (paypalV) != (null);
        if (paypalVJavaLangObjectNull) {


            paypalV.back();
        }
        break;
        }
        case 2: {
        // localize variables for thread safety
        // paypalV != null
        boolean paypalVJavaLangObjectNull = false;
        // paypalV
        PaypalV paypalV = mPaypalV;



        paypalVJavaLangObjectNull = (paypalV) != (null);
        if (paypalVJavaLangObjectNull) {


            paypalV.withdraw();
        }
        break;
        }
        }
    }
    @NonNull
    public static PaypalActivityLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PaypalActivityLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<PaypalActivityLayoutBinding>inflate(inflater, com.fenvator.meetlive.R.layout.paypal_activity_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PaypalActivityLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PaypalActivityLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.fenvator.meetlive.R.layout.paypal_activity_layout, null, false), bindingComponent);
    }
    @NonNull
    public static PaypalActivityLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PaypalActivityLayoutBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any root without exactly this layout's tag string, including a null tag, makes bind
        // throw a RuntimeException instead of binding.
        if (!"layout/paypal_activity_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PaypalActivityLayoutBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): paypalV
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
