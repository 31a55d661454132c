/*
 * Binds one row of a recycler list: a Protoco.Account.PaypalConfig supplies the coin count, the
 * extra count and the USD price for three text views, and a PaypalV receives the row's click
 * through pay(). Each setter stores its value, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the object lock and updates only the
 * views tied to the bits it found. The constructor has to map the views and create the click
 * callback before it calls invalidateAll, because the first pass attaches that callback to
 * itemLayout.
 */
package com.fenvator.meetlive.databinding;

import Protoco.Account;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvator.meetlive.R;
import com.fenvator.meetlive.corepart.recharge.view.PaypalV;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Implements OnClickListener.Listener so that the single click callback built in the constructor
 * comes back into _internalCallbackOnClick with source id 1.
 */
public class PaypalRecyclerviewItemLayoutBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views are found by resource id, not by an expression. img_coins lands in slot 6 of the
     * array mapBindings returns, after slots 0 to 5, which hold the views that expressions or
     * listeners touch.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.img_coins, 6);
    }
    // views
    @NonNull
    public final TextView coinsTv;
    @NonNull
    public final TextView extraTv;
    @NonNull
    public final ImageView imgCoins;
    @NonNull
    public final AutoRelativeLayout itemLayout;
    @NonNull
    private final AutoFrameLayout mboundView0;
    @NonNull
    private final AutoFrameLayout mboundView4;
    @NonNull
    public final TextView priceTv;
    // variables
    @Nullable
    private Protoco.Account.PaypalConfig mPaypalConfigPojo;
    @Nullable
    private PaypalV mPaypalV;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback160;
    // dirty flag
    private long mDirtyFlags = -1L;

    public PaypalRecyclerviewItemLayoutBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Returns seven views, indexed 0 to 6. Each cast below relies on the layout placing a view
        // of the matching type at that index.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.coinsTv = (TextView) bindings[2];
        // The tag is cleared on every view captured for an expression or a listener. imgCoins is
        // found by id, so its tag is left as it is.
        this.coinsTv.setTag(null);
        this.extraTv = (TextView) bindings[5];
        this.extraTv.setTag(null);
        this.imgCoins = (ImageView) bindings[6];
        this.itemLayout = (AutoRelativeLayout) bindings[1];
        this.itemLayout.setTag(null);
        this.mboundView0 = (AutoFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (AutoFrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.priceTv = (TextView) bindings[3];
        this.priceTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback160 = new OnClickListener(this, 1);
        // This sets only the 0x4 bit. Because executeBindings tests 0x6 for the text views and 0x4
        // for the listener, the first pass still fills every view: with no config set, coinsTv and
        // extraTv show "0", priceTv shows "0.0$" and mboundView4 is GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags instead of ORing them in. 0x4 alone already selects every
                // branch of executeBindings, so a pending 0x1 or 0x2 bit would add nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings pass, and true again after
            // any setter call until the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 68: paypalV, 66: paypalConfigPojo
        if (68 == variableId) {
            setPaypalV((PaypalV) variable);
        }
        else if (66 == variableId) {
            setPaypalConfigPojo((Protoco.Account.PaypalConfig) variable);
        }
        else {
            // An unknown id returns false and changes nothing. A value of the wrong type for id 68
            // or 66 fails the cast with a ClassCastException.
            variableSet = false;
        }
            return variableSet;
    }

    public void setPaypalV(@Nullable PaypalV PaypalV) {
        // Bit 0x1 starts no view update in executeBindings. PaypalV is only read when itemLayout
        // is clicked, so replacing it takes effect on the next click.
        this.mPaypalV = PaypalV;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Nullable
    public PaypalV getPaypalV() {
        return mPaypalV;
    }
    public void setPaypalConfigPojo(@Nullable Protoco.Account.PaypalConfig PaypalConfigPojo) {
        // A null config is accepted. The next pass then shows zero counts and "0.0$", and hides
        // mboundView4.
        this.mPaypalConfigPojo = PaypalConfigPojo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Nullable
    public Protoco.Account.PaypalConfig getPaypalConfigPojo() {
        return mPaypalConfigPojo;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under the lock means a setter that runs during this
            // pass marks its bit for the following pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringValueOfPaypalconfigpojoBaseCount = null;
        int paypalconfigpojoExtraCountInt0ViewGONEViewVISIBLE = 0;
        // field references
        PaypalV PaypalV = mPaypalV;
        Protoco.Account.PaypalConfig PaypalConfigPojo = mPaypalConfigPojo;
        java.lang.String stringValueOfPaypalconfigpojoExtraCount = null;
        java.lang.String stringValueOfPaypalconfigpojoPriceUSD = null;
        float paypalconfigpojoPriceUSD = 0;
        int paypalconfigpojoBaseCount = 0;
        boolean paypalconfigpojoExtraCountInt0 = false;
        int paypalconfigpojoExtraCount = 0;
        java.lang.String stringValueOfPaypalconfigpojoPriceUSDJavaLangString = null;

        // Entered when the config changed (0x2) or on a full invalidation (0x4). With a null
        // config the counts stay 0 and the price stays 0f. Example: baseCount 100, extraCount 20
        // and priceUSD 4.99f give coinsTv "100", extraTv "20", a visible mboundView4 and priceTv
        // "4.99$".
        if ((dirtyFlags & 0x6L) != 0) {
            if(PaypalConfigPojo != null) {
                // read PaypalConfigPojo.extraCount
                paypalconfigpojoExtraCount = PaypalConfigPojo.getExtraCount();
                // read PaypalConfigPojo.baseCount
                paypalconfigpojoBaseCount = PaypalConfigPojo.getBaseCount();
                // read PaypalConfigPojo.priceUSD
                paypalconfigpojoPriceUSD = PaypalConfigPojo.getPriceUSD();
            }


            // read PaypalConfigPojo.extraCount == 0
            paypalconfigpojoExtraCountInt0 = (paypalconfigpojoExtraCount) == (0);
            // read String.valueOf(PaypalConfigPojo.extraCount)
            stringValueOfPaypalconfigpojoExtraCount = String.valueOf(paypalconfigpojoExtraCount);
            // read String.valueOf(PaypalConfigPojo.baseCount)
            stringValueOfPaypalconfigpojoBaseCount = String.valueOf(paypalconfigpojoBaseCount);
            // read String.valueOf(PaypalConfigPojo.priceUSD)
            stringValueOfPaypalconfigpojoPriceUSD = String.valueOf(paypalconfigpojoPriceUSD);
            // read (String.valueOf(PaypalConfigPojo.priceUSD)) + ("$")
            stringValueOfPaypalconfigpojoPriceUSDJavaLangString = (stringValueOfPaypalconfigpojoPriceUSD) + ("$");

            if((dirtyFlags & 0x6L) != 0) {
                if(paypalconfigpojoExtraCountInt0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // read PaypalConfigPojo.extraCount == 0 ? View.GONE : View.VISIBLE
            paypalconfigpojoExtraCountInt0ViewGONEViewVISIBLE = ((paypalconfigpojoExtraCountInt0)?(android.view.View.GONE):(android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.coinsTv, stringValueOfPaypalconfigpojoBaseCount);
            TextViewBindingAdapter.setText(this.extraTv, stringValueOfPaypalconfigpojoExtraCount);
            // GONE instead of INVISIBLE, so the extra-count container takes no space when
            // extraCount is exactly 0. Any other value, negative ones included, shows it.
            this.mboundView4.setVisibility(paypalconfigpojoExtraCountInt0ViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.priceTv, stringValueOfPaypalconfigpojoPriceUSDJavaLangString);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only a full invalidation attaches the listener. The callback object is final and
            // reads the fields on each click, so later setter calls need no reattachment.
            this.itemLayout.setOnClickListener(mCallback160);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // paypalConfigPojo
        Protoco.Account.PaypalConfig PaypalConfigPojo = mPaypalConfigPojo;
        // paypalV != null
        boolean PaypalVJavaLangObjectNull = false;
        // paypalV
        PaypalV PaypalV = mPaypalV;


        // Both fields are copied to locals before the check. A null PaypalV drops the click, while
        // a null config is still passed to pay().
        PaypalVJavaLangObjectNull = (PaypalV) != (null);
        if (PaypalVJavaLangObjectNull) {


            PaypalV.pay(PaypalConfigPojo);
        }
    }
    @NonNull
    public static PaypalRecyclerviewItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. The four-argument overload lets DataBindingUtil inflate the
        // layout, optionally attached to root, and build the binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PaypalRecyclerviewItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (PaypalRecyclerviewItemLayoutBinding)DataBindingUtil.<PaypalRecyclerviewItemLayoutBinding>inflate(inflater, R.layout.paypal_recyclerview_item_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PaypalRecyclerviewItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PaypalRecyclerviewItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the root tag is checked.
        return bind(inflater.inflate(R.layout.paypal_recyclerview_item_layout, null, false), bindingComponent);
    }
    @NonNull
    public static PaypalRecyclerviewItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PaypalRecyclerviewItemLayoutBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view from any other layout fails here with a RuntimeException that quotes the tag it
        // actually has.
        if (!"layout/paypal_recyclerview_item_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PaypalRecyclerviewItemLayoutBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was told there are 0 observed fields, so no field change can
        // arrive, and false requests no rebind.
        return false;
    }
    /* flag mapping
        flag 0: paypalV
        flag 1: paypalConfigPojo
        flag 2: null
        flag 3: paypalConfigPojo.extraCount == 0 ? View.GONE : View.VISIBLE
        flag 4: paypalConfigPojo.extraCount == 0 ? View.GONE : View.VISIBLE
    flag mapping end*/
}
