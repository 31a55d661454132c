/*
 * Holds typed references to the SVIP upgrade screen's views and fills two of them from plain
 * values. The free-coins count is formatted into freeCoinsTv and the price is formatted into
 * upgradeBtn's label. setFreeCoins and setPrice store the value, set a dirty bit and request a
 * rebind. executeBindings later reads and clears the bits and rebuilds only the text whose input
 * changed. This class never writes to the other views.
 */
package com.fenvator.meetlive.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvator.meetlive.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class ActivitySvipupgradeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView attentionImg;
    @NonNull
    public final TextView attentionTitle1;
    @NonNull
    public final TextView attentionTitle2;
    @NonNull
    public final ImageView backBtn;
    @NonNull
    public final ImageView bgImg;
    @NonNull
    public final ImageView boostImg;
    @NonNull
    public final TextView boostTitle1;
    @NonNull
    public final TextView boostTitle2;
    @NonNull
    public final ImageView coinsImg;
    @NonNull
    public final TextView coinsTitle1;
    @NonNull
    public final TextView coinsTitle2;
    @NonNull
    public final ImageView loadingIv;
    @NonNull
    private final AutoRelativeLayout rootLayout;
    @NonNull
    private final TextView freeCoinsTv;
    @NonNull
    public final ImageView messageImg;
    @NonNull
    public final TextView messageTitle1;
    @NonNull
    public final TextView messageTitle2;
    @NonNull
    public final ImageView modalImg;
    @NonNull
    public final TextView modalTitle1;
    @NonNull
    public final TextView modalTitle2;
    @NonNull
    public final Button upgradeBtn;
    @NonNull
    public final ImageView videoImg;
    @NonNull
    public final TextView videoTitle1;
    @NonNull
    public final TextView videoTitle2;
    /**
     * Both values start at 0, so a first pass that runs before either setter is called shows 0 in
     * both texts.
     */
    @Nullable
    private int mFreeCoins;
    @Nullable
    private float mPrice;
    /**
     * Bits: 1 means free coins changed, 2 means price changed, and 4 means full refresh. -1 marks
     * everything pending until the constructor's invalidateAll sets it to 4.
     */
    private long mDirtyFlags = -1L;

    public ActivitySvipupgradeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 24 slots. Slot 0 is the root, slots 1 and 2 are the two bound views found through layout
        // tags, and slots 3 to 23 come from sViewsWithIds.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds);
        this.attentionImg = (ImageView) bindings[13];
        this.attentionTitle1 = (TextView) bindings[14];
        this.attentionTitle2 = (TextView) bindings[15];
        this.backBtn = (ImageView) bindings[23];
        this.bgImg = (ImageView) bindings[3];
        this.boostImg = (ImageView) bindings[19];
        this.boostTitle1 = (TextView) bindings[20];
        this.boostTitle2 = (TextView) bindings[21];
        this.coinsImg = (ImageView) bindings[10];
        this.coinsTitle1 = (TextView) bindings[11];
        this.coinsTitle2 = (TextView) bindings[12];
        this.loadingIv = (ImageView) bindings[22];
        this.rootLayout = (AutoRelativeLayout) bindings[0];
        // Clears the layout markers on the views that were located by tag, once mapping is done.
        this.rootLayout.setTag(null);
        this.freeCoinsTv = (TextView) bindings[1];
        this.freeCoinsTv.setTag(null);
        this.messageImg = (ImageView) bindings[4];
        this.messageTitle1 = (TextView) bindings[5];
        this.messageTitle2 = (TextView) bindings[6];
        this.modalImg = (ImageView) bindings[16];
        this.modalTitle1 = (TextView) bindings[17];
        this.modalTitle2 = (TextView) bindings[18];
        this.upgradeBtn = (Button) bindings[2];
        this.upgradeBtn.setTag(null);
        this.videoImg = (ImageView) bindings[7];
        this.videoTitle1 = (TextView) bindings[8];
        this.videoTitle2 = (TextView) bindings[9];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 lies in both masks 5 and 6 used by executeBindings, so a full refresh rebuilds
            // both texts.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 41 and 74 match the ids the two setters notify. The value is unboxed, so a null or an
        // object of the wrong type throws instead of returning false.
        if (41 == variableId) {
            this.setFreeCoins(((Integer) variable).intValue());
            variableSet = true;
        } else if (74 == variableId) {
            this.setPrice(((Float) variable).floatValue());
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the value, then sets bit 1 under the lock. Several calls before the pass runs leave
     * only the last value shown.
     */
    public void setFreeCoins(int FreeCoins) {
        this.mFreeCoins = FreeCoins;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(41);
        super.requestRebind();
    }

    public int getFreeCoins() {
        return this.mFreeCoins;
    }

    public void setPrice(float Price) {
        this.mPrice = Price;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(74);
        super.requestRebind();
    }

    public float getPrice() {
        return this.mPrice;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Worked example: setPrice(9.99f) makes the flags 2. 2 & 5 is 0, so freeCoinsTv is left alone.
     * 2 & 6 is 2, so the price is formatted into R.string.svipUpButtonInfo and set on upgradeBtn.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int freeCoins = 0;
        float price = 0;
        String freeCoinsTvAndroidStringSvipFreeCoinsCountFreeCoins = null;
        String upgradeBtnAndroidStringSvipUpButtonInfoPrice = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Both fields are read on every pass, but each one is used only when its mask matches.
        freeCoins = this.mFreeCoins;
        price = this.mPrice;
        if ((dirtyFlags & 5) != 0) {
            // Formats through the view's own resources, with the count as the format argument of
            // R.string.svipFreeCoinsCount.
            freeCoinsTvAndroidStringSvipFreeCoinsCountFreeCoins = this.freeCoinsTv.getResources().getString(R.string.svipFreeCoinsCount, freeCoins);
        }
        if ((dirtyFlags & 6) != 0) {
            upgradeBtnAndroidStringSvipUpButtonInfoPrice = this.upgradeBtn.getResources().getString(R.string.svipUpButtonInfo, price);
        }
        // The strings are built first and applied in a second round with the same masks, so a view
        // gets text only when that text was just rebuilt.
        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(this.freeCoinsTv, freeCoinsTvAndroidStringSvipFreeCoinsCountFreeCoins);
        }
        if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setText(this.upgradeBtn, upgradeBtnAndroidStringSvipUpButtonInfoPrice);
        }
    }

    @NonNull
    public static ActivitySvipupgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySvipupgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivitySvipupgradeBinding>inflate(inflater, R.layout.activity_svipupgrade, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySvipupgradeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySvipupgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_svipupgrade, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySvipupgradeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySvipupgradeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from another layout, or one with no tag, is rejected with a
        // RuntimeException before a binding is created.
        if (!"layout/activity_svipupgrade_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySvipupgradeBinding(bindingComponent, view);
    }

    static {
        // Each number must equal the array index the constructor casts. For example, R.id.back_btn
        // maps to 23, which becomes backBtn.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg_img, 3);
        sViewsWithIds.put(R.id.message_img, 4);
        sViewsWithIds.put(R.id.message_title1, 5);
        sViewsWithIds.put(R.id.message_title2, 6);
        sViewsWithIds.put(R.id.video_img, 7);
        sViewsWithIds.put(R.id.video_title1, 8);
        sViewsWithIds.put(R.id.video_title2, 9);
        sViewsWithIds.put(R.id.coins_img, 10);
        sViewsWithIds.put(R.id.coins_title1, 11);
        sViewsWithIds.put(R.id.coins_title2, 12);
        sViewsWithIds.put(R.id.attention_img, 13);
        sViewsWithIds.put(R.id.attention_title1, 14);
        sViewsWithIds.put(R.id.attention_title2, 15);
        sViewsWithIds.put(R.id.modal_img, 16);
        sViewsWithIds.put(R.id.modal_title1, 17);
        sViewsWithIds.put(R.id.modal_title2, 18);
        sViewsWithIds.put(R.id.boost_img, 19);
        sViewsWithIds.put(R.id.boost_title1, 20);
        sViewsWithIds.put(R.id.boost_title2, 21);
        sViewsWithIds.put(R.id.loading_iv, 22);
        sViewsWithIds.put(R.id.back_btn, 23);
    }
}
