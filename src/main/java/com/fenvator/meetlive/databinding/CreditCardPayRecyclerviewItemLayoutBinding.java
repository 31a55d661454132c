/*
 * Turns one credit-card price option into the text and visibility of a list row, and forwards
 * clicks on that row to the payment view. Callers hand in the two variables through the setters or
 * setVariable. Each setter records a dirty bit and asks for a rebind, and executeBindings later
 * consumes those bits to refresh the three text views and the extra-coin frame. The click listener
 * is created once in the constructor and attached on the first full rebind. It reads mCreditCardV
 * and mCreditCardConfig only when a click arrives, so a new view takes effect without a rebind.
 */
package com.fenvator.meetlive.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenvator.meetlive.R;

/**
 * Binds one credit-card price row to an Account.CreditCardConfig: base coins, dollar price and the
 * extra coins, hidden when there are none. Clicking the row passes the config to CreditCardV.pay.
 * Dirty bits: 0x1 creditCardV, 0x2 creditCardConfig, 0x4 full rebind (invalidateAll).
 */
public class CreditCardPayRecyclerviewItemLayoutBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * sIncludes stays null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills. Only img_coins is listed,
        // and its slot 6 sits after the five tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with a binding tag take slots 1 to 5; the views below are found by id only.
        sViewsWithIds.put(R.id.img_coins, 6);
    }

    // views
    @NonNull
    public final android.widget.TextView coinsTv;
    @NonNull
    public final android.widget.TextView extraTv;
    @NonNull
    public final android.widget.ImageView imgCoins;
    @NonNull
    public final com.zhy.autolayout.AutoRelativeLayout itemLayout;
    /**
     * The root frame and the frame in slot 4 stay private because only the binding uses them: the
     * root for tagging, mboundView4 for hiding the extra-coin block.
     */
    @NonNull
    private final com.zhy.autolayout.AutoFrameLayout mboundView0;
    @NonNull
    private final com.zhy.autolayout.AutoFrameLayout mboundView4;
    @NonNull
    public final android.widget.TextView priceTv;
    // variables
    @Nullable
    private com.fenvator.meetlive.corepart.recharge.view.CreditCardV mCreditCardV;
    /**
     * The config shown in the row. Null is allowed and renders zeros.
     */
    @Nullable
    private Protoco.Account.CreditCardConfig mCreditCardConfig;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback210;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Expects the inflated credit_card_pay_recyclerview_item_layout root. The 0 passed to super is
     * the number of observed fields, which matches onFieldChange ignoring everything.
     */
    public CreditCardPayRecyclerviewItemLayoutBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 7 slots: the root is 0, tagged views are 1 to 5, id-only views follow.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        // Slots follow the tags in the layout: 0 root, 1 itemLayout, 2 coinsTv, 3 priceTv, 4 extra
        // frame, 5 extraTv, 6 imgCoins.
        this.coinsTv = (android.widget.TextView) bindings[2];
        // Binding tags are cleared after lookup so the views' tags are free again. imgCoins was
        // found by id and keeps its tag.
        this.coinsTv.setTag(null);
        this.extraTv = (android.widget.TextView) bindings[5];
        this.extraTv.setTag(null);
        this.imgCoins = (android.widget.ImageView) bindings[6];
        this.itemLayout = (com.zhy.autolayout.AutoRelativeLayout) bindings[1];
        this.itemLayout.setTag(null);
        this.mboundView0 = (com.zhy.autolayout.AutoFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.zhy.autolayout.AutoFrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.priceTv = (android.widget.TextView) bindings[3];
        this.priceTv.setTag(null);
        // Records this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback210 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // The constructor ends by scheduling a full rebind, so the views get values even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. 0x4 alone covers both the text refresh (0x6 mask) and
            // attaching the listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the all-ones starting value, means executeBindings has
            // not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 26 routes to setCreditCardV and 25 to setCreditCardConfig. Any other id returns
        // false, so a generic caller can tell that this layout lacks the variable.
        if (26 == variableId) {
            setCreditCardV((com.fenvator.meetlive.corepart.recharge.view.CreditCardV) variable);
        }
        else if (25 == variableId) {
            setCreditCardConfig((Protoco.Account.CreditCardConfig) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCreditCardV(@Nullable com.fenvator.meetlive.corepart.recharge.view.CreditCardV CreditCardV) {
        // The field is written before the flag is raised, so a rebind that sees 0x1 also sees the
        // new view.
        this.mCreditCardV = CreditCardV;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property callbacks that variable 26 changed.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Nullable
    public com.fenvator.meetlive.corepart.recharge.view.CreditCardV getCreditCardV() {
        return mCreditCardV;
    }

    /**
     * There is no equality check, so setting the same config or null still marks 0x2 and rebuilds
     * all row text.
     */
    public void setCreditCardConfig(@Nullable Protoco.Account.CreditCardConfig CreditCardConfig) {
        this.mCreditCardConfig = CreditCardConfig;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Nullable
    public Protoco.Account.CreditCardConfig getCreditCardConfig() {
        return mCreditCardConfig;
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
            // Snapshot and clear under the lock. A setter that runs during binding sets fresh bits
            // and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so that every value comes from the same config, even if a setter
        // replaces it meanwhile.
        Protoco.Account.CreditCardConfig creditCardConfig = mCreditCardConfig;
        java.lang.String stringValueOfCreditCardConfigBaseCount = null;
        java.lang.String stringValueOfCreditCardConfigPriceUSDJavaLangString = null;
        int creditCardConfigExtraCountInt0ViewGONEViewVISIBLE = 0;
        java.lang.String stringValueOfCreditCardConfigExtraCount = null;

        // 0x6 means config changed (0x2) or full rebind (0x4). A change of creditCardV alone (0x1)
        // skips this block, because only the click relay uses it.
        if ((dirtyFlags & 0x6L) != 0) {
            int creditCardConfigBaseCount = 0;
            if (creditCardConfig != null) {
                // read creditCardConfig.baseCount
                creditCardConfigBaseCount = creditCardConfig.getBaseCount();
            }
            // With a null config every number stays 0, so the row shows "0" and "0.0$" and hides
            // the extra frame.
            stringValueOfCreditCardConfigBaseCount = java.lang.String.valueOf(creditCardConfigBaseCount);
            // Example: priceUSD 4.99f gives "4.99$", while 5f gives "5.0$" because String.valueOf
            // of a float always keeps a decimal part.
            float creditCardConfigPriceUSD = 0;
            if (creditCardConfig != null) {
                // read creditCardConfig.priceUSD
                creditCardConfigPriceUSD = creditCardConfig.getPriceUSD();
            }
            // read String.valueOf(creditCardConfig.priceUSD) + "$"
            stringValueOfCreditCardConfigPriceUSDJavaLangString = java.lang.String.valueOf(creditCardConfigPriceUSD) + "$";
            // extraCount 0 maps to GONE. extraCount 20 maps to VISIBLE, and extraTv then shows
            // "20".
            int creditCardConfigExtraCount = 0;
            if (creditCardConfig != null) {
                // read creditCardConfig.extraCount
                creditCardConfigExtraCount = creditCardConfig.getExtraCount();
            }
            stringValueOfCreditCardConfigExtraCount = java.lang.String.valueOf(creditCardConfigExtraCount);
            // read creditCardConfig.extraCount == 0 ? View.GONE : View.VISIBLE
            creditCardConfigExtraCountInt0ViewGONEViewVISIBLE = creditCardConfigExtraCount == 0 ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Same mask as above, so all four view writes run exactly when their values were computed.
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.coinsTv, stringValueOfCreditCardConfigBaseCount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceTv, stringValueOfCreditCardConfigPriceUSDJavaLangString);
            // Visibility is set on the slot 4 frame, not on extraTv, so the whole extra-coin block
            // collapses.
            this.mboundView4.setVisibility(creditCardConfigExtraCountInt0ViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.extraTv, stringValueOfCreditCardConfigExtraCount);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached once per full rebind; the relays read the variables when they fire.
            this.itemLayout.setOnClickListener(mCallback210);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is the id given to mCallback210 in the constructor. Other ids do nothing.
        switch(sourceId) {
            case 1: {
                // creditCardV
                com.fenvator.meetlive.corepart.recharge.view.CreditCardV creditCardV = mCreditCardV;
                // creditCardConfig
                Protoco.Account.CreditCardConfig creditCardConfig = mCreditCardConfig;
                // creditCardV != null
                boolean creditCardVJavaLangObjectNull = (creditCardV) != (null);
                // A click before setCreditCardV, or after it is set to null, is dropped. The
                // config is passed on even when it is null.
                if (creditCardVJavaLangObjectNull) {
                    creditCardV.pay(creditCardConfig);
                }
                break;
            }
        }
    }

    @NonNull
    public static CreditCardPayRecyclerviewItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CreditCardPayRecyclerviewItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it to root when asked and returns the
        // binding for it.
        return android.databinding.DataBindingUtil.<CreditCardPayRecyclerviewItemLayoutBinding>inflate(inflater, R.layout.credit_card_pay_recyclerview_item_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CreditCardPayRecyclerviewItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CreditCardPayRecyclerviewItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the root's layout_ attributes produce no LayoutParams
        // until the view is added to a container.
        return bind(inflater.inflate(R.layout.credit_card_pay_recyclerview_item_layout, null, false), bindingComponent);
    }

    @NonNull
    public static CreditCardPayRecyclerviewItemLayoutBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CreditCardPayRecyclerviewItemLayoutBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The "_0" tag marks the root of this exact layout. A root bound once had its tag cleared
        // by the constructor, so binding it again throws.
        if (!"layout/credit_card_pay_recyclerview_item_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CreditCardPayRecyclerviewItemLayoutBinding(bindingComponent, view);
    }
}
