/*
 * Wires the ranking header layout to a RankingV handler: three clickable views each forward clicks
 * to one RankingV method, and two more views are exposed by id. The constructor fills six view
 * slots, creates three listeners with source ids 1–3, and calls invalidateAll. That call schedules
 * executeBindings, which attaches the listeners once. Each click goes through
 * _internalCallbackOnClick, which reads the current mRankingV and ignores the click while it is
 * null.
 */
package com.fenvator.meetlive.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenvator.meetlive.R;
import com.fenvator.meetlive.corepart.homepage.view.RankingV;

/**
 * One callback method serves all three click sources, told apart by the integer id each listener
 * carries.
 */
public class HomepageRankingFgmtLayoutBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included sub-layouts are bound here.
        sIncludes = null;
        // The type label and the fragment container carry no binding tag. They are found by id and
        // placed in slots 4 and 5, after the tagged slots 0–3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ranking_type_tv, 4);
        sViewsWithIds.put(R.id.ranking_item_fragment_replace_layout, 5);
    }
    // views
    @NonNull
    public final TextView favoriteBt;
    @NonNull
    private final com.zhy.autolayout.AutoRelativeLayout mboundView0;
    @NonNull
    private final com.zhy.autolayout.AutoRelativeLayout mboundView3;
    @NonNull
    public final com.zhy.autolayout.AutoFrameLayout rankingItemFragmentReplaceLayout;
    @NonNull
    public final TextView rankingTypeTv;
    @NonNull
    public final TextView richBt;
    // variables
    @Nullable
    private RankingV mRankingV;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback70;
    @Nullable
    private final android.view.View.OnClickListener mCallback68;
    @Nullable
    private final android.view.View.OnClickListener mCallback69;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings fills a 6-slot array: slot 0 is the root, 1 is favoriteBt, 2 is richBt, 3 is
     * mboundView3, and 4–5 come from sViewsWithIds. The super argument 0 means no observable
     * fields are watched.
     */
    public HomepageRankingFgmtLayoutBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.favoriteBt = (TextView) bindings[1];
        this.favoriteBt.setTag(null);
        this.mboundView0 = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.zhy.autolayout.AutoRelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.rankingItemFragmentReplaceLayout = (com.zhy.autolayout.AutoFrameLayout) bindings[5];
        this.rankingTypeTv = (TextView) bindings[4];
        this.richBt = (TextView) bindings[2];
        this.richBt.setTag(null);
        setRootTag(root);
        // listeners
        mCallback70 = new android.databinding.generated.callback.OnClickListener(this, 3);
        // Source id equals the field number minus 67: mCallback68 is 1, mCallback69 is 2 and
        // mCallback70 is 3.
        mCallback68 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback69 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Runs after all three listeners exist, so the first executeBindings never attaches a null
        // one.
        invalidateAll();
    }

    /**
     * Sets only bit 0x2, replacing any pending bits. That bit is the one executeBindings tests
     * before attaching listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from construction, and after each setRankingV call, until executeBindings clears the
     * flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 77, the id setRankingV reports, is accepted. A non-RankingV object under
     * that id fails the cast, and any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (77 == variableId) {
            setRankingV((RankingV) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the handler before marking bit 0x1. Clicks read mRankingV at click time, so a new
     * value, or null, applies to the next click without waiting for a rebind.
     */
    public void setRankingV(@Nullable RankingV RankingV) {
        this.mRankingV = RankingV;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    @Nullable
    public RankingV getRankingV() {
        return mRankingV;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the flags in one locked step. Listeners are attached only when bit 0x2 is
     * set, as after construction. A pass caused by setRankingV alone, with flags 0x1, touches no
     * view.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RankingV rankingV = mRankingV;
        if ((dirtyFlags & 0x2L) != 0) {
            this.favoriteBt.setOnClickListener(mCallback68);
            this.mboundView3.setOnClickListener(mCallback70);
            this.richBt.setOnClickListener(mCallback69);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mRankingV into a local once, so the null check and the call use the
        // same handler.
        switch(sourceId) {
            // Id 3 comes from mboundView3 and calls rankingChoose.
            case 3: {
                // localize variables for thread safety
                // rankingV
                RankingV rankingV = mRankingV;
                // rankingV != null
                boolean rankingVJavaLangObjectNull = false;



                rankingVJavaLangObjectNull = (rankingV) != (null);
                if (rankingVJavaLangObjectNull) {


                    rankingV.rankingChoose();
                }
                break;
            }
            // Id 1 comes from favoriteBt and calls showFavoriteFragment.
            case 1: {
                // localize variables for thread safety
                // rankingV
                RankingV rankingV = mRankingV;
                // rankingV != null
                boolean rankingVJavaLangObjectNull = false;



                rankingVJavaLangObjectNull = (rankingV) != (null);
                if (rankingVJavaLangObjectNull) {


                    rankingV.showFavoriteFragment();
                }
                break;
            }
            // Id 2 comes from richBt and calls showRichFragment.
            case 2: {
                // localize variables for thread safety
                // rankingV
                RankingV rankingV = mRankingV;
                // rankingV != null
                boolean rankingVJavaLangObjectNull = false;



                rankingVJavaLangObjectNull = (rankingV) != (null);
                if (rankingVJavaLangObjectNull) {


                    rankingV.showRichFragment();
                }
                break;
            }
        }
    }
    /**
     * Inflates under the given parent with the default DataBindingComponent.
     */
    @NonNull
    public static HomepageRankingFgmtLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomepageRankingFgmtLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (HomepageRankingFgmtLayoutBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.homepage_ranking_fgmt_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HomepageRankingFgmtLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and attachToRoot false, then hands the view to bind for the tag
     * check.
     */
    @NonNull
    public static HomepageRankingFgmtLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.homepage_ranking_fgmt_layout, null, false), bindingComponent);
    }
    @NonNull
    public static HomepageRankingFgmtLayoutBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws a RuntimeException quoting the found tag unless the view is this layout's tagged
     * root. Otherwise it builds the binding over that view.
     */
    @NonNull
    public static HomepageRankingFgmtLayoutBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/homepage_ranking_fgmt_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomepageRankingFgmtLayoutBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): rankingV
        flag 1 (0x2L): null
    flag mapping end*/
}
