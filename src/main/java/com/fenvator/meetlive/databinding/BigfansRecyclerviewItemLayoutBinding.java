/*
 * Fills one list row (rank, avatar, name, age and location) from a BigFansPojo and sends row
 * clicks to a MyBigFansV. The setters, or setVariable with ids 12 and 61, store a value, set its
 * dirty bit and schedule executeBindings. That pass snapshots and clears mDirtyFlags. When the
 * pojo bit or the full bit is set, it reads the five values from the pojo and writes them into the
 * four views. A click relay, attached only on full rebinds, reads mMyBigFansV when the row is
 * tapped, so the two variables can be set in either order.
 */
package com.fenvator.meetlive.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenvator.meetlive.R;

/**
 * Binds one bigfans_recyclerview_item_layout row to a BigFansPojo: rank, avatar, name and "age
 * location". Clicking the row calls MyBigFansV.goToUserDetails. The adapter recolours the root by
 * its id bigfans_relativeLayout. Dirty bits: 0x1 bigFansPojo, 0x2 myBigFansV, 0x4 full rebind
 * (invalidateAll).
 */
public class BigfansRecyclerviewItemLayoutBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null, because there are no included layouts and no id-only views; all five views are
        // found by binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    public final android.widget.TextView ageLocationTv;
    @NonNull
    public final com.sunfusheng.glideimageview.GlideImageView avatarIv;
    @NonNull
    private final com.zhy.autolayout.AutoRelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView nameTv;
    @NonNull
    public final android.widget.TextView rankTv;
    // variables
    @Nullable
    private com.fenvator.meetlive.corepart.livehost.pojo.BigFansPojo mBigFansPojo;
    @Nullable
    private com.fenvator.meetlive.corepart.livehost.view.MyBigFansV mMyBigFansV;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback208;
    // dirty flag
    private long mDirtyFlags = -1L;

    public BigfansRecyclerviewItemLayoutBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed fields: the pojo is not watched. A pojo changed in place shows its new
        // values only after it is set again or invalidateAll runs.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // Slots from mapBindings: 0 is the root, 1 is rankTv, 2 is avatarIv, 3 is nameTv and 4 is
        // ageLocationTv.
        this.ageLocationTv = (android.widget.TextView) bindings[4];
        this.ageLocationTv.setTag(null);
        this.avatarIv = (com.sunfusheng.glideimageview.GlideImageView) bindings[2];
        this.avatarIv.setTag(null);
        this.mboundView0 = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameTv = (android.widget.TextView) bindings[3];
        this.nameTv.setTag(null);
        this.rankTv = (android.widget.TextView) bindings[1];
        this.rankTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback208 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Sets 0x4 so the first pass fills every view and attaches the click relay, even with no
        // variable set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 alone is enough, because both masks tested in executeBindings, 0x5 and 0x4,
            // contain it.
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
        // 12 and 61 are the ids the setters below pass to notifyPropertyChanged. Any other id
        // returns false and changes nothing.
        if (12 == variableId) {
            // A value of the wrong type for a known id throws ClassCastException at the cast.
            setBigFansPojo((com.fenvator.meetlive.corepart.livehost.pojo.BigFansPojo) variable);
        }
        else if (61 == variableId) {
            setMyBigFansV((com.fenvator.meetlive.corepart.livehost.view.MyBigFansV) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBigFansPojo(@Nullable com.fenvator.meetlive.corepart.livehost.pojo.BigFansPojo BigFansPojo) {
        // Null is accepted; the next pass then shows rank 0, no name and the text "null null".
        this.mBigFansPojo = BigFansPojo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Nullable
    public com.fenvator.meetlive.corepart.livehost.pojo.BigFansPojo getBigFansPojo() {
        return mBigFansPojo;
    }

    public void setMyBigFansV(@Nullable com.fenvator.meetlive.corepart.livehost.view.MyBigFansV MyBigFansV) {
        // Bit 0x2 is not in any mask that executeBindings tests, so a new target redraws nothing;
        // the relay reads it on the next click.
        this.mMyBigFansV = MyBigFansV;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Nullable
    public com.fenvator.meetlive.corepart.livehost.view.MyBigFansV getMyBigFansV() {
        return mMyBigFansV;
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
            // The copy and the clear share one lock, so bits set by a setter during this pass
            // trigger a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every value in this pass comes from the same object.
        com.fenvator.meetlive.corepart.livehost.pojo.BigFansPojo bigFansPojo = mBigFansPojo;
        java.lang.String stringValueOfBigFansPojoRangking = null;
        java.lang.String bigFansPojoAvatarUrl = null;
        java.lang.String bigFansPojoName = null;
        java.lang.String bigFansPojoAgeLocation = null;

        // 0x5 is the pojo bit 0x1 plus the full bit 0x4. When only myBigFansV changed (0x2), all
        // reads are skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            int bigFansPojoRangking = 0;
            if (bigFansPojo != null) {
                // read bigFansPojo.rangking
                bigFansPojoRangking = bigFansPojo.getRangking();
            }
            // The text adapter takes a CharSequence, so the int is turned into text. Rank 3
            // becomes "3", and a null pojo gives "0".
            stringValueOfBigFansPojoRangking = java.lang.String.valueOf(bigFansPojoRangking);
            if (bigFansPojo != null) {
                // read bigFansPojo.avatarUrl
                bigFansPojoAvatarUrl = bigFansPojo.getAvatarUrl();
            }
            if (bigFansPojo != null) {
                // read bigFansPojo.name
                bigFansPojoName = bigFansPojo.getName();
            }
            java.lang.String bigFansPojoAge = null;
            java.lang.String bigFansPojoLocation = null;
            // Example: age "25" and location "north" give "25 north". A null part prints as "null"
            // through string concatenation.
            if (bigFansPojo != null) {
                // read bigFansPojo.age
                bigFansPojoAge = bigFansPojo.getAge();
                // read bigFansPojo.location
                bigFansPojoLocation = bigFansPojo.getLocation();
            }
            // read (bigFansPojo.age + " ") + bigFansPojo.location
            bigFansPojoAgeLocation = bigFansPojoAge + " " + bigFansPojoLocation;
        }
        // Uses the same mask as the reads, so a view is only written with values read in this
        // pass.
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rankTv, stringValueOfBigFansPojoRangking);
            // The avatar is handed to the adapter's static binding method, which gets null when
            // the pojo or its url is null.
            com.fenvator.meetlive.corepart.livehost.adapter.MyBigFansRecyclerViewAdapter.setBigFansAvatarUrl(this.avatarIv, bigFansPojoAvatarUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameTv, bigFansPojoName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.ageLocationTv, bigFansPojoAgeLocation);
        }
        // Row clicks are taken on the root view.
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached once per full rebind; the relays read the variables when they fire.
            this.mboundView0.setOnClickListener(mCallback208);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // myBigFansV
                com.fenvator.meetlive.corepart.livehost.view.MyBigFansV myBigFansV = mMyBigFansV;
                // myBigFansV != null
                boolean myBigFansVJavaLangObjectNull = (myBigFansV) != (null);
                // Clicks with no MyBigFansV set are ignored.
                if (myBigFansVJavaLangObjectNull) {
                    // The call has no arguments, so neither the pojo nor the tapped view is passed
                    // on.
                    myBigFansV.goToUserDetails();
                }
                break;
            }
        }
    }

    @NonNull
    public static BigfansRecyclerviewItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BigfansRecyclerviewItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout params; with true, the row is added
        // to root.
        return android.databinding.DataBindingUtil.<BigfansRecyclerviewItemLayoutBinding>inflate(inflater, R.layout.bigfans_recyclerview_item_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static BigfansRecyclerviewItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BigfansRecyclerviewItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.bigfans_recyclerview_item_layout, null, false), bindingComponent);
    }

    @NonNull
    public static BigfansRecyclerviewItemLayoutBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BigfansRecyclerviewItemLayoutBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a view inflated from this item layout has this root tag; any other view throws.
        if (!"layout/bigfans_recyclerview_item_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BigfansRecyclerviewItemLayoutBinding(bindingComponent, view);
    }
}
