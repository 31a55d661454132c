/*
 * Binds one purchase-option row to an Account.GooglePlayConfig and a GoogleV handler. From the
 * config it shows the base count, the extra count and the USD price followed by "$", and it hides
 * the extra-count container when the extra count is 0. A click on the item layout is sent to
 * GoogleV.recharge along with the current config. The setters mark dirty bits and request a
 * rebind, and executeBindings recomputes the texts when the config bit or the catch-all bit is
 * set. The click listener is attached only on a full invalidation. The layout holds no observable
 * fields, so onFieldChange has nothing to react to.
 */
package com.fenvator.meetlive.databinding;

import Protoco.Account;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvator.meetlive.R;
import com.fenvator.meetlive.corepart.recharge.view.GoogleV;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class GoogleInappPayRecyclerviewItemLayoutBinding extends android.databinding.ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // img_coins is the only view with an id and no bound expression; slots 0 to 5 are found
        // through their layout tags.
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
    private GoogleV mGoogleV;
    @Nullable
    private Account.GooglePlayConfig mGooglePlayConfigPojo;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback133;

    public GoogleInappPayRecyclerviewItemLayoutBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable listener slots, because neither variable's properties are observed.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.coinsTv = (TextView) bindings[2];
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
        mCallback133 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the catch-all bit: it satisfies the 0x6 mask for the texts and the
                // 0x4 mask for the click listener.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 44 sets the handler and id 43 sets the config; any other id returns false.
        if (44 == variableId) {
            setGoogleV((GoogleV) variable);
        }
        else if (43 == variableId) {
            setGooglePlayConfigPojo((Account.GooglePlayConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGoogleV(@Nullable GoogleV GoogleV) {
        this.mGoogleV = GoogleV;
        synchronized(this) {
            // Bit 0x1 falls outside both masks in executeBindings, so replacing googleV alone
            // redraws nothing. The click handler reads mGoogleV at click time, so the new value
            // still takes effect.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Nullable
    public GoogleV getGoogleV() {
        return mGoogleV;
    }

    public void setGooglePlayConfigPojo(@Nullable Account.GooglePlayConfig GooglePlayConfigPojo) {
        this.mGooglePlayConfigPojo = GooglePlayConfigPojo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Nullable
    public Account.GooglePlayConfig getGooglePlayConfigPojo() {
        return mGooglePlayConfigPojo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what gets shown when the config is null: counts of 0 and a price of
        // 0.
        int googlePlayConfigPojoExtraCount = 0;
        int googlePlayConfigPojoBaseCount = 0;
        java.lang.String googlePlayConfigPojoExtraCountJavaLangObjectNull = null;
        float googlePlayConfigPojoPriceUSD = 0;
        java.lang.String googlePlayConfigPojoBaseCountJavaLangObjectNull = null;
        java.lang.String googlePlayConfigPojoPriceUSDJavaLangString = null;
        boolean googlePlayConfigPojoExtraCountEmpty = false;
        GoogleV googleV = mGoogleV;
        Account.GooglePlayConfig googlePlayConfigPojo = mGooglePlayConfigPojo;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null config the texts become "0", "0" and "0.0$", and because the extra
                // count is then 0 the extra container is hidden.
                if (googlePlayConfigPojo != null) {
                    // read googlePlayConfigPojo.extraCount
                    googlePlayConfigPojoExtraCount = googlePlayConfigPojo.getExtraCount();
                    // read googlePlayConfigPojo.baseCount
                    googlePlayConfigPojoBaseCount = googlePlayConfigPojo.getBaseCount();
                    // read googlePlayConfigPojo.priceUSD
                    googlePlayConfigPojoPriceUSD = googlePlayConfigPojo.getPriceUSD();
                }


                // read ("") + (googlePlayConfigPojo.extraCount)
                googlePlayConfigPojoExtraCountJavaLangObjectNull = ("") + (googlePlayConfigPojoExtraCount);


                // read googlePlayConfigPojo.extraCount == 0
                googlePlayConfigPojoExtraCountEmpty = (googlePlayConfigPojoExtraCount) == (0);
                // read ("") + (googlePlayConfigPojo.baseCount)
                googlePlayConfigPojoBaseCountJavaLangObjectNull = ("") + (googlePlayConfigPojoBaseCount);
                // read (googlePlayConfigPojo.priceUSD) + ("$")
                googlePlayConfigPojoPriceUSDJavaLangString = (googlePlayConfigPojoPriceUSD) + ("$");
            // These bits are set only in the local copy and record which visibility branch
            // applies; mDirtyFlags is not changed.
            if((dirtyFlags & 0x6L) != 0) {
                if(googlePlayConfigPojoExtraCountEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.coinsTv, googlePlayConfigPojoBaseCountJavaLangObjectNull);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.extraTv, googlePlayConfigPojoExtraCountJavaLangObjectNull);
            // For example, baseCount 100 with extraCount 0 shows "100" and hides mboundView4, even
            // though extraTv is still given the text "0".
            this.mboundView4.setVisibility(((googlePlayConfigPojoExtraCountEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE)));
            // A float price of 4.99 is rendered as "4.99$" by string concatenation.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceTv, googlePlayConfigPojoPriceUSDJavaLangString);
        }
        // The listener is attached only when bit 0x4 is set, which happens only through
        // invalidateAll; setting variables never re-attaches it.
        if ((dirtyFlags & 0x4L) != 0) {

            this.itemLayout.setOnClickListener(mCallback133);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // googleV
        GoogleV googleV = mGoogleV;
        // googlePlayConfigPojo
        Account.GooglePlayConfig googlePlayConfigPojo = mGooglePlayConfigPojo;
        // googleV != null
        boolean googleVJavaLangObjectNull = false;



        // A click is ignored while googleV is null; the config is passed on as it is, even when it
        // is null.
        googleVJavaLangObjectNull = (googleV) != (null);
        if (googleVJavaLangObjectNull) {


            googleV.recharge(googlePlayConfigPojo);
        }
    }

    @NonNull
    public static GoogleInappPayRecyclerviewItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GoogleInappPayRecyclerviewItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<GoogleInappPayRecyclerviewItemLayoutBinding>inflate(inflater, R.layout.google_inapp_pay_recyclerview_item_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static GoogleInappPayRecyclerviewItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GoogleInappPayRecyclerviewItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.google_inapp_pay_recyclerview_item_layout, null, false), bindingComponent);
    }

    @NonNull
    public static GoogleInappPayRecyclerviewItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GoogleInappPayRecyclerviewItemLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view that is not the root of this row layout is rejected with a RuntimeException.
        if (!"layout/google_inapp_pay_recyclerview_item_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GoogleInappPayRecyclerviewItemLayoutBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): googleV
        flag 1 (0x2L): googlePlayConfigPojo
        flag 2 (0x4L): null
        flag 3 (0x8L): googlePlayConfigPojo.extraCount == 0 ? View.GONE : View.VISIBLE
        flag 4 (0x10L): googlePlayConfigPojo.extraCount == 0 ? View.GONE : View.VISIBLE
    flag mapping end*/
}
