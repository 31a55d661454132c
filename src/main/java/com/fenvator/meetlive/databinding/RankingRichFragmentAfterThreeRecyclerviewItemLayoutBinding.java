/*
 * Fills three text views of one ranking row from a RichPojo and keeps a RichVM next to it. Each
 * setter stores its variable, sets a dirty bit and requests a rebind. executeBindings later takes
 * and clears the bits under the lock. When the pojo bit or the full-rebind bit is set, it copies
 * rankingPosition, name and signature into the views. Every static inflate and bind method ends in
 * the constructor, which maps the views, links the root to the binding and schedules a first full
 * bind.
 */
package com.fenvator.meetlive.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenvator.meetlive.R;

/**
 * Binds one rich ranking row from rank 4 on: position, name and signature. The adapter recolours
 * the row by its id. Dirty bits: 0x1 afterThreePojo, 0x2 richVM, 0x4 full rebind (invalidateAll).
 */
public class RankingRichFragmentAfterThreeRecyclerviewItemLayoutBinding extends android.databinding.ViewDataBinding {

    /**
     * sIncludes and sViewsWithIds are both null: no other binding is included, and no view here is
     * looked up through an id table.
     */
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
    private final android.widget.FrameLayout mboundView0;
    /**
     * Public, so holders of the binding can reach the views directly, but any text they set is
     * overwritten by the next pass that touches the pojo.
     */
    @NonNull
    public final android.widget.TextView nameTv;
    @NonNull
    public final android.widget.TextView rankingPositionTv;
    @NonNull
    public final android.widget.TextView signatureTv;
    // variables
    @Nullable
    private com.fenvator.meetlive.corepart.rankingitem.pojo.RichPojo mAfterThreePojo;
    /**
     * mRichVM is only stored and returned; executeBindings never reads it, so setting it alone
     * changes no view.
     */
    @Nullable
    private com.fenvator.meetlive.corepart.rankingitem.viewmodel.RichVM mRichVM;
    // dirty flag
    private long mDirtyFlags = -1L;

    public RankingRichFragmentAfterThreeRecyclerviewItemLayoutBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Returns 4 slots: the root at 0, then position, name and signature at 1, 2 and 3, as the
        // casts below show; a change of view type in the layout makes these casts throw
        // ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Each mapped view's tag is cleared; setRootTag below then links the root back to this
        // binding so DataBindingUtil can find it later.
        this.mboundView0.setTag(null);
        this.nameTv = (android.widget.TextView) bindings[2];
        this.nameTv.setTag(null);
        this.rankingPositionTv = (android.widget.TextView) bindings[1];
        this.rankingPositionTv.setTag(null);
        this.signatureTv = (android.widget.TextView) bindings[3];
        this.signatureTv.setTag(null);
        setRootTag(root);
        // Kept last so the bind it schedules runs after every view field is assigned; until this
        // call mDirtyFlags holds -1, which hasPendingBindings reports as pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment, not OR: pending pojo or richVM bits are replaced, which loses nothing
            // because 0x4 alone makes executeBindings rewrite every view.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts, including 0x2 from setRichVM even though that bit alone
            // binds nothing.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids match the ones the setters pass to notifyPropertyChanged. A value of the wrong type
        // makes the cast throw ClassCastException, while null passes and later writes null texts.
        if (3 == variableId) {
            setAfterThreePojo((com.fenvator.meetlive.corepart.rankingitem.pojo.RichPojo) variable);
        }
        else if (85 == variableId) {
            setRichVM((com.fenvator.meetlive.corepart.rankingitem.viewmodel.RichVM) variable);
        }
        else {
            // Unknown ids are ignored and reported as false, so a caller can offer the same id to
            // bindings of other layouts.
            variableSet = false;
        }
        return variableSet;
    }

    public void setAfterThreePojo(@Nullable com.fenvator.meetlive.corepart.rankingitem.pojo.RichPojo AfterThreePojo) {
        this.mAfterThreePojo = AfterThreePojo;
        synchronized(this) {
            // Set under the same lock that executeBindings uses to take and clear the flags, so a
            // set racing a bind is either seen by that pass or left for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Nullable
    public com.fenvator.meetlive.corepart.rankingitem.pojo.RichPojo getAfterThreePojo() {
        return mAfterThreePojo;
    }

    public void setRichVM(@Nullable com.fenvator.meetlive.corepart.rankingitem.viewmodel.RichVM RichVM) {
        this.mRichVM = RichVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Nullable
    public com.fenvator.meetlive.corepart.rankingitem.viewmodel.RichVM getRichVM() {
        return mRichVM;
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
            // Copy and zero in one locked step; a setter called while views are being written sets
            // its bit again and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so all three texts come from the same object even if the setter
        // swaps it during the pass.
        com.fenvator.meetlive.corepart.rankingitem.pojo.RichPojo afterThreePojo = mAfterThreePojo;
        java.lang.String afterThreePojoRankingPosition = null;
        java.lang.String afterThreePojoName = null;
        java.lang.String afterThreePojoSignature = null;

        // 0x5 is the pojo bit 0x1 plus the full-rebind bit 0x4. Example: after only setRichVM the
        // flags are 0x2, 0x2 & 0x5 is 0, and nothing is read or written; after setAfterThreePojo
        // they are 0x1 and all three texts are rewritten.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null pojo leaves all three strings null, and those nulls are still written below,
            // so the previous row's texts are replaced, not kept.
            if (afterThreePojo != null) {
                // read afterThreePojo.rankingPosition
                afterThreePojoRankingPosition = afterThreePojo.getRankingPosition();
            }
            if (afterThreePojo != null) {
                // read afterThreePojo.name
                afterThreePojoName = afterThreePojo.getName();
            }
            if (afterThreePojo != null) {
                // read afterThreePojo.signature
                afterThreePojoSignature = afterThreePojo.getSignature();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rankingPositionTv, afterThreePojoRankingPosition);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameTv, afterThreePojoName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.signatureTv, afterThreePojoSignature);
        }
    }

    @NonNull
    public static RankingRichFragmentAfterThreeRecyclerviewItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RankingRichFragmentAfterThreeRecyclerviewItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates the layout under it, attaching only if
        // attachToRoot is true, and returns the binding it creates.
        return android.databinding.DataBindingUtil.<RankingRichFragmentAfterThreeRecyclerviewItemLayoutBinding>inflate(inflater, R.layout.ranking_rich_fragment_after_three_recyclerview_item_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RankingRichFragmentAfterThreeRecyclerviewItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RankingRichFragmentAfterThreeRecyclerviewItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout attributes give no LayoutParams until it
        // is added to a container; bind then checks the tag.
        return bind(inflater.inflate(R.layout.ranking_rich_fragment_after_three_recyclerview_item_layout, null, false), bindingComponent);
    }

    @NonNull
    public static RankingRichFragmentAfterThreeRecyclerviewItemLayoutBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RankingRichFragmentAfterThreeRecyclerviewItemLayoutBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root of this layout carries this tag until a binding clears it. A view from another
        // layout fails here with a RuntimeException, and so does a root that was already bound
        // once.
        if (!"layout/ranking_rich_fragment_after_three_recyclerview_item_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RankingRichFragmentAfterThreeRecyclerviewItemLayoutBinding(bindingComponent, view);
    }
}
