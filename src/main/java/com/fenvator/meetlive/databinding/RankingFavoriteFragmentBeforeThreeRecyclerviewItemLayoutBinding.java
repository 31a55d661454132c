/*
 * Fills a six-text header from a list of favorite entries: the name and signature of the entries
 * at list indexes 0, 1 and 2. setBeforeThreeList and setFavoriteVM, or setVariable with ids 11 and
 * 32, store values, set dirty bits and request a rebind. executeBindings reads the three entries
 * with a bounds-safe lookup and writes their texts in one step. Only the list bit or the
 * full-rebind bit causes any view to change. The favoriteVM value is only stored and read back.
 */
package com.fenvator.meetlive.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenvator.meetlive.R;

/**
 * Binds the header row of the favorite ranking to the list of the first three entries: the name
 * and signature of ranks 1, 2 and 3, with rank 1 in the middle. Missing entries show nothing.
 * Dirty bits: 0x1 beforeThreeList, 0x2 favoriteVM, 0x4 full rebind (invalidateAll).
 */
public class RankingFavoriteFragmentBeforeThreeRecyclerviewItemLayoutBinding extends android.databinding.ViewDataBinding {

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
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // variables
    @Nullable
    private java.util.List<com.fenvator.meetlive.corepart.rankingitem.pojo.FavoritePojo> mBeforeThreeList;
    @Nullable
    private com.fenvator.meetlive.corepart.rankingitem.viewmodel.FavoriteVM mFavoriteVM;
    // dirty flag
    private long mDirtyFlags = -1L;

    public RankingFavoriteFragmentBeforeThreeRecyclerviewItemLayoutBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the root in slot 0 and the six TextViews in slots 1 to 6. With no id map,
        // the binding tags alone place each view.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        // All seven views drop their binding tags once mapping has located them.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // The full-rebind bit 0x4 makes the first pass write all six texts. They are null when no
        // list has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 11 goes to the list setter, and 32 to the view-model setter. The list cast cannot
        // check the element type, so that check happens only when entries are read.
        if (11 == variableId) {
            setBeforeThreeList((java.util.List<com.fenvator.meetlive.corepart.rankingitem.pojo.FavoritePojo>) variable);
        }
        else if (32 == variableId) {
            setFavoriteVM((com.fenvator.meetlive.corepart.rankingitem.viewmodel.FavoriteVM) variable);
        }
        else {
            // Any other id leaves the state unchanged and returns false.
            variableSet = false;
        }
        return variableSet;
    }

    public void setBeforeThreeList(@Nullable java.util.List<com.fenvator.meetlive.corepart.rankingitem.pojo.FavoritePojo> BeforeThreeList) {
        // The list reference is kept as given. A change inside the list redraws only after another
        // set call or a full rebind, because nothing observes the list.
        this.mBeforeThreeList = BeforeThreeList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property id 11, then queues the rebind.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Nullable
    public java.util.List<com.fenvator.meetlive.corepart.rankingitem.pojo.FavoritePojo> getBeforeThreeList() {
        return mBeforeThreeList;
    }

    public void setFavoriteVM(@Nullable com.fenvator.meetlive.corepart.rankingitem.viewmodel.FavoriteVM FavoriteVM) {
        this.mFavoriteVM = FavoriteVM;
        synchronized(this) {
            // Bit 0x2 alone does not pass the 0x5 test in executeBindings, so a view-model change
            // leaves every text as it is.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Nullable
    public com.fenvator.meetlive.corepart.rankingitem.viewmodel.FavoriteVM getFavoriteVM() {
        return mFavoriteVM;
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
        // Uses one read of the field, so all six texts in a pass come from the same list.
        java.util.List<com.fenvator.meetlive.corepart.rankingitem.pojo.FavoritePojo> beforeThreeList = mBeforeThreeList;
        com.fenvator.meetlive.corepart.rankingitem.pojo.FavoritePojo beforeThreeListGetInt0 = null;
        com.fenvator.meetlive.corepart.rankingitem.pojo.FavoritePojo beforeThreeListGetInt1 = null;
        com.fenvator.meetlive.corepart.rankingitem.pojo.FavoritePojo beforeThreeListGetInt2 = null;
        java.lang.String beforeThreeListGetInt1Name = null;
        java.lang.String beforeThreeListGetInt1Signature = null;
        java.lang.String beforeThreeListGetInt0Name = null;
        java.lang.String beforeThreeListGetInt0Signature = null;
        java.lang.String beforeThreeListGetInt2Name = null;
        java.lang.String beforeThreeListGetInt2Signature = null;

        // Runs when the list bit, 0x1, or the full-rebind bit, 0x4, is set. For example, dirty 0x6
        // gives 0x6 & 0x5 = 0x4, so the texts are recomputed.
        if ((dirtyFlags & 0x5L) != 0) {
            // read beforeThreeList[1]
            beforeThreeListGetInt1 = getFromList(beforeThreeList, 1);
            // getFromList returns null for a null list or an index past its end. Here entry 1 is
            // missing when the list has fewer than two elements.
            if (beforeThreeListGetInt1 != null) {
                // read beforeThreeList[1].name
                beforeThreeListGetInt1Name = beforeThreeListGetInt1.getName();
            }
            if (beforeThreeListGetInt1 != null) {
                // read beforeThreeList[1].signature
                beforeThreeListGetInt1Signature = beforeThreeListGetInt1.getSignature();
            }
            // read beforeThreeList[0]
            beforeThreeListGetInt0 = getFromList(beforeThreeList, 0);
            // Entry 0 is read after entry 1. The order does not matter, because every read is
            // independent and no text is written until all six are known.
            if (beforeThreeListGetInt0 != null) {
                // read beforeThreeList[0].name
                beforeThreeListGetInt0Name = beforeThreeListGetInt0.getName();
            }
            if (beforeThreeListGetInt0 != null) {
                // read beforeThreeList[0].signature
                beforeThreeListGetInt0Signature = beforeThreeListGetInt0.getSignature();
            }
            // read beforeThreeList[2]
            beforeThreeListGetInt2 = getFromList(beforeThreeList, 2);
            // With a two-element list, getFromList returns null for index 2, so both strings for
            // this entry stay null.
            if (beforeThreeListGetInt2 != null) {
                // read beforeThreeList[2].name
                beforeThreeListGetInt2Name = beforeThreeListGetInt2.getName();
            }
            if (beforeThreeListGetInt2 != null) {
                // read beforeThreeList[2].signature
                beforeThreeListGetInt2Signature = beforeThreeListGetInt2.getSignature();
            }
        }
        // Same mask as the reads, so the texts are written only in a pass that recomputed them.
        // Otherwise the null locals would blank the header.
        if ((dirtyFlags & 0x5L) != 0) {
            // Slots 1 and 2 show list index 1.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beforeThreeListGetInt1Name);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beforeThreeListGetInt1Signature);
            // Slots 3 and 4 show list index 0, the first entry.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beforeThreeListGetInt0Name);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, beforeThreeListGetInt0Signature);
            // Slots 5 and 6 show list index 2. For example, with a list of two entries these slots
            // are set to null and show empty text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, beforeThreeListGetInt2Name);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, beforeThreeListGetInt2Signature);
        }
    }

    @NonNull
    public static RankingFavoriteFragmentBeforeThreeRecyclerviewItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RankingFavoriteFragmentBeforeThreeRecyclerviewItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates this header layout into the parent and returns the matching
        // binding.
        return android.databinding.DataBindingUtil.<RankingFavoriteFragmentBeforeThreeRecyclerviewItemLayoutBinding>inflate(inflater, R.layout.ranking_favorite_fragment_before_three_recyclerview_item_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RankingFavoriteFragmentBeforeThreeRecyclerviewItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RankingFavoriteFragmentBeforeThreeRecyclerviewItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with a null parent and not attached, then passed through the tag check in bind.
        return bind(inflater.inflate(R.layout.ranking_favorite_fragment_before_three_recyclerview_item_layout, null, false), bindingComponent);
    }

    @NonNull
    public static RankingFavoriteFragmentBeforeThreeRecyclerviewItemLayoutBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RankingFavoriteFragmentBeforeThreeRecyclerviewItemLayoutBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged with this exact layout tag is accepted. Any other view throws
        // RuntimeException.
        if (!"layout/ranking_favorite_fragment_before_three_recyclerview_item_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RankingFavoriteFragmentBeforeThreeRecyclerviewItemLayoutBinding(bindingComponent, view);
    }
}
