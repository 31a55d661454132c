/*
 * Connects the user home page layout to a UserV. Four views get click relays with source ids 1 to
 * 4, and _internalCallbackOnClick routes each click to the UserV held at the moment of the click.
 * The constructor maps eight slots, creates the relays and requests a full rebind; the first
 * executeBindings sees the full-rebind bit and attaches the relays. setUserV only stores the
 * object and marks a bit, because no view content depends on it. The tab layout and the two
 * discount text views are public fields for callers to fill.
 */
package com.fenvator.meetlive.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenvator.meetlive.R;

/**
 * Binding for homepage_user_fgmt_layout: the new/popular tabs, the container of the tab pages, and
 * the discount offer button. Search, get coins, hosts you may like and the discount button are
 * relayed to the UserV. Dirty bits: 0x1 userV, 0x2 full rebind (invalidateAll).
 */
public class HomepageUserFgmtLayoutBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with a binding tag take slots 1 to 4; the views below are found by id only.
        sViewsWithIds.put(R.id.tab_layout, 5);
        // Slot numbers must match the casts in the constructor: 6 is the price TextView and 7 the
        // time TextView.
        sViewsWithIds.put(R.id.discount_price_tv, 6);
        sViewsWithIds.put(R.id.discount_time_tv, 7);
    }

    // views
    @NonNull
    public final com.zhy.autolayout.AutoLinearLayout discountBtn;
    @NonNull
    public final android.widget.TextView discountPriceTv;
    @NonNull
    public final android.widget.TextView discountTimeTv;
    @NonNull
    private final com.zhy.autolayout.AutoRelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    public final com.flyco.tablayout.CommonTabLayout tabLayout;
    // variables
    @Nullable
    private com.fenvator.meetlive.corepart.homepage.view.UserV mUserV;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback211;
    @Nullable
    private final android.view.View.OnClickListener mCallback212;
    @Nullable
    private final android.view.View.OnClickListener mCallback213;
    @Nullable
    private final android.view.View.OnClickListener mCallback214;
    // dirty flag
    private long mDirtyFlags = -1L;

    public HomepageUserFgmtLayoutBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 8 slots: the root is 0, tagged views are 1 to 4, id-only views follow.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        // discountBtn carries binding tag 4, so its slot comes from the layout tag and it receives
        // the fourth relay.
        this.discountBtn = (com.zhy.autolayout.AutoLinearLayout) bindings[4];
        this.discountBtn.setTag(null);
        // No setTag(null) here, because these views were found by id and not by a binding tag.
        this.discountPriceTv = (android.widget.TextView) bindings[6];
        this.discountTimeTv = (android.widget.TextView) bindings[7];
        this.mboundView0 = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.tabLayout = (com.flyco.tablayout.CommonTabLayout) bindings[5];
        setRootTag(root);
        // listeners
        mCallback211 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback212 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback213 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback214 = new android.databinding.generated.callback.OnClickListener(this, 4);
        // Comes after the relays are created, because the scheduled pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only 0x2, the one bit executeBindings tests.
            mDirtyFlags = 0x2L;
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
        // This is the only id accepted. Any other id leaves mUserV unchanged and returns false,
        // and a value of the wrong type fails in the cast.
        if (101 == variableId) {
            setUserV((com.fenvator.meetlive.corepart.homepage.view.UserV) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setUserV(@Nullable com.fenvator.meetlive.corepart.homepage.view.UserV UserV) {
        // The relays read this field when they fire. After setUserV(null), clicks still arrive but
        // call nothing.
        this.mUserV = UserV;
        synchronized(this) {
            // Marks 0x1, which executeBindings never tests, so the pass that follows changes no
            // view.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the property with this id changed.
        notifyPropertyChanged(101);
        super.requestRebind();
    }

    @Nullable
    public com.fenvator.meetlive.corepart.homepage.view.UserV getUserV() {
        return mUserV;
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
        // Example: after construction the flags are 0x2, so the first pass attaches all four
        // relays. A later setUserV leaves only 0x1, this test is false, and the listeners stay as
        // they were.
        if ((dirtyFlags & 0x2L) != 0) {
            // Attached once per full rebind; the relays read the variables when they fire.
            this.mboundView1.setOnClickListener(mCallback211);
            this.mboundView2.setOnClickListener(mCallback212);
            this.mboundView3.setOnClickListener(mCallback213);
            this.discountBtn.setOnClickListener(mCallback214);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the relay in the constructor. An id outside 1 to 4 matches
        // no case and does nothing.
        switch(sourceId) {
            case 1: {
                // userV
                com.fenvator.meetlive.corepart.homepage.view.UserV userV = mUserV;
                // userV != null
                boolean userVJavaLangObjectNull = (userV) != (null);
                // Works on one local copy, so the null check and the call see the same object even
                // if setUserV runs in between.
                if (userVJavaLangObjectNull) {
                    userV.search();
                }
                break;
            }
            case 2: {
                // userV
                com.fenvator.meetlive.corepart.homepage.view.UserV userV = mUserV;
                // userV != null
                boolean userVJavaLangObjectNull = (userV) != (null);
                if (userVJavaLangObjectNull) {
                    // Reached from a click on mboundView2.
                    userV.getMoney();
                }
                break;
            }
            case 3: {
                // userV
                com.fenvator.meetlive.corepart.homepage.view.UserV userV = mUserV;
                // userV != null
                boolean userVJavaLangObjectNull = (userV) != (null);
                if (userVJavaLangObjectNull) {
                    // Reached from a click on mboundView3.
                    userV.lookHostYouLike();
                }
                break;
            }
            case 4: {
                // userV
                com.fenvator.meetlive.corepart.homepage.view.UserV userV = mUserV;
                // userV != null
                boolean userVJavaLangObjectNull = (userV) != (null);
                if (userVJavaLangObjectNull) {
                    // Reached from a click on discountBtn.
                    userV.buyDiscount();
                }
                break;
            }
        }
    }

    @NonNull
    public static HomepageUserFgmtLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomepageUserFgmtLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot true, the layout is added to root and the binding is built for the
        // added root.
        return android.databinding.DataBindingUtil.<HomepageUserFgmtLayoutBinding>inflate(inflater, R.layout.homepage_user_fgmt_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HomepageUserFgmtLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomepageUserFgmtLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the root tag in bind.
        return bind(inflater.inflate(R.layout.homepage_user_fgmt_layout, null, false), bindingComponent);
    }

    @NonNull
    public static HomepageUserFgmtLayoutBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomepageUserFgmtLayoutBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Fails for a view from another layout, or for a root already bound, because the
        // constructor set its tag to null.
        if (!"layout/homepage_user_fgmt_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomepageUserFgmtLayoutBinding(bindingComponent, view);
    }
}
