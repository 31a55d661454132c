/*
 * Binds the recharge screen's layout to typed view fields, so callers reach its views without
 * lookups. The constructor asks ViewDataBinding.mapBindings to walk the root and fill a 13-slot
 * array, using the static id table to pick each view's index, and then casts each slot into a
 * field. The static inflate overloads lead either into DataBindingUtil or into bind, which rejects
 * any view whose tag does not mark it as this layout's root. The two variables, a price string and
 * a RechargeV, are only stored and read back, and executeBindings clears the dirty flags without
 * touching any view.
 */
package com.fenvator.meetlive.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvator.meetlive.R;
import com.fenvator.meetlive.corepart.recharge.view.RechargeV;

public class RechargeactivityLayoutBinding extends ViewDataBinding  {

    /**
     * Null here, so mapBindings has no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to array slots, filled in the static block below; slot 0 is absent
     * because the constructor reads the root from index 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final View availableCoinsBg;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final ImageView imgCoins;
    @NonNull
    public final FrameLayout layoutProduct;
    @NonNull
    public final View loadingBg;
    @NonNull
    public final ImageView loadingIv;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final View paymentTermsBg;
    @NonNull
    public final RecyclerView rvTerms;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final View titleBg;
    @NonNull
    public final TextView tvCoins;
    // variables
    @Nullable
    private String mFirstPrice;
    @Nullable
    private RechargeV mRechargeV;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sIncludes = null;
        // Twelve ids take slots 1 to 12; changing an index here means changing the matching cast
        // in the constructor, or a field gets the wrong view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bg, 1);
        sViewsWithIds.put(R.id.imageView2, 2);
        sViewsWithIds.put(R.id.textView2, 3);
        sViewsWithIds.put(R.id.available_coins_bg, 4);
        sViewsWithIds.put(R.id.textView3, 5);
        sViewsWithIds.put(R.id.img_coins, 6);
        sViewsWithIds.put(R.id.tv_coins, 7);
        sViewsWithIds.put(R.id.payment_terms_bg, 8);
        sViewsWithIds.put(R.id.rv_terms, 9);
        sViewsWithIds.put(R.id.layout_product, 10);
        sViewsWithIds.put(R.id.loading_bg, 11);
        sViewsWithIds.put(R.id.loading_iv, 12);
    }

    public RechargeactivityLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 13 is the root slot plus the twelve mapped ids; a view with R.id.tv_coins, for example,
        // lands at index 7 and is read back below as tvCoins.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.availableCoinsBg = (View) bindings[4];
        this.imageView2 = (ImageView) bindings[2];
        this.imgCoins = (ImageView) bindings[6];
        this.layoutProduct = (FrameLayout) bindings[10];
        this.loadingBg = (View) bindings[11];
        this.loadingIv = (ImageView) bindings[12];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the layout marker that bind checked, so a second bind on this same root fails
        // that check; setRootTag then records this binding on the root.
        this.mboundView0.setTag(null);
        this.paymentTermsBg = (View) bindings[8];
        this.rvTerms = (RecyclerView) bindings[9];
        this.textView2 = (TextView) bindings[3];
        this.textView3 = (TextView) bindings[5];
        this.titleBg = (View) bindings[1];
        this.tvCoins = (TextView) bindings[7];
        setRootTag(root);
        // Starts with bindings pending and schedules a pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier bits with 0x4, so hasPendingBindings reports true until
                // executeBindings resets the word to zero.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending; the read takes the same lock that invalidateAll
            // and executeBindings hold.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 36 and 78 send the untyped value to the matching setter, where a value of the wrong
        // type throws ClassCastException; any other id returns false, so callers can tell this
        // binding declares no such variable.
        if (36 == variableId) {
            setFirstPrice((String) variable);
        }
        else if (78 == variableId) {
            setRechargeV((RechargeV) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the price for getFirstPrice to return; executeBindings reads no views from it.
     */
    public void setFirstPrice(@Nullable String FirstPrice) {
        this.mFirstPrice = FirstPrice;
    }
    @Nullable
    public String getFirstPrice() {
        return mFirstPrice;
    }
    public void setRechargeV(@Nullable RechargeV RechargeV) {
        this.mRechargeV = RechargeV;
    }
    @Nullable
    public RechargeV getRechargeV() {
        return mRechargeV;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under one lock means an invalidateAll racing with this
        // pass sets bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change notice is reported as unhandled.
        switch (localFieldId) {
        }
        return false;
    }

    @NonNull
    public static RechargeactivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the app-wide default component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RechargeactivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, adds it to root only when attachToRoot is true, and
        // returns the binding it built.
        return (RechargeactivityLayoutBinding)DataBindingUtil.<RechargeactivityLayoutBinding>inflate(inflater, R.layout.rechargeactivity_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RechargeactivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RechargeactivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then validates and binds the result through bind.
        return bind(inflater.inflate(R.layout.rechargeactivity_layout, null, false), bindingComponent);
    }
    @NonNull
    public static RechargeactivityLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RechargeactivityLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's marker; a view from another layout, or a root
        // already bound (its tag cleared to null by the constructor), throws with the tag it found
        // in the message.
        if (!"layout/rechargeactivity_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RechargeactivityLayoutBinding(bindingComponent, view);
    }
}
