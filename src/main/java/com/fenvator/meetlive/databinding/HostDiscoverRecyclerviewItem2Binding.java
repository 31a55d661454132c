/*
 * Binds one discover-list row to a user object. The row shows an avatar, a name, an "age
 * location" line and a VIP icon, and a click on the avatar goes to a screen-level handler. Setters
 * and observable field changes on the user object set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the views
 * whose bits are set. The handler is read only at click time, so replacing it sets bit 0x2 but
 * updates no view.
 */
package com.fenvator.meetlive.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.fenvator.meetlive.R;

/**
 * Implements the click Listener so that the one avatar listener built in the constructor calls
 * back into _internalCallbackOnClick with its source id.
 */
public class HostDiscoverRecyclerviewItem2Binding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 5 and 6 hold views that have ids but no bound expressions, so mapBindings finds
        // them by id rather than by a binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.name_relativelayout, 5);
        sViewsWithIds.put(R.id.is_online_iv, 6);
    }
    // views
    @NonNull
    public final com.sunfusheng.glideimageview.GlideImageView avatarIv;
    @NonNull
    public final android.widget.ImageView isOnlineIv;
    @NonNull
    private final com.zhy.autolayout.AutoRelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    public final com.zhy.autolayout.AutoRelativeLayout nameRelativelayout;
    @NonNull
    public final android.widget.TextView nameTv;
    // variables
    @Nullable
    private com.fenvator.meetlive.corepart.livehost.pojo.HostDiscoverUserPojo mHostDiscoverUserPojo;
    @Nullable
    private com.fenvator.meetlive.base.BaseHostDiscoverV mBaseHostDicoverV;
    @Nullable
    private java.lang.Integer mPosition;
    /**
     * Bit map: 0x1 user object replaced or changed as a whole, 0x2 handler, 0x8 avatarUrl, 0x10
     * name, 0x20 age, 0x40 location, 0x80 vip, 0x100 full refresh from invalidateAll. It starts as
     * all ones until the constructor's invalidateAll narrows it to 0x100.
     */
    private long mDirtyFlags = -1L;
    /**
     * Built once in the constructor and attached to the avatar only on a full refresh, so the same
     * listener instance serves every later rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback89;

    public HostDiscoverRecyclerviewItem2Binding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed local field, slot 0, which updateRegistration uses for the
        // user object.
        super(bindingComponent, root, 1);
        // Seven slots, indexes 0 to 6. Indexes 0 to 4 come from binding tags in the layout, and 5
        // and 6 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.avatarIv = (com.sunfusheng.glideimageview.GlideImageView) bindings[1];
        // A tag used to find a bound view is cleared once the view is captured. The views in slots
        // 5 and 6 were found by id and keep their tags.
        this.avatarIv.setTag(null);
        this.isOnlineIv = (android.widget.ImageView) bindings[6];
        this.mboundView0 = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.nameRelativelayout = (com.zhy.autolayout.AutoRelativeLayout) bindings[5];
        this.nameTv = (android.widget.TextView) bindings[2];
        this.nameTv.setTag(null);
        // Marks the root so that DataBindingUtil can later get this binding back from the view.
        setRootTag(root);
        // listeners
        mCallback89 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Forces the first executeBindings to write every view and attach the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them, since 0x100 alone already
                // selects every branch in executeBindings.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any dirty bit is set, including the handler bit 0x2, which no
        // view consumes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its typed setter. An unknown id returns false so the caller
        // knows this layout lacks that variable, and a value of the wrong type fails its cast.
        boolean variableSet = true;
        // 47: hostDiscoverUserPojo
        if (47 == variableId) {
            setHostDiscoverUserPojo((com.fenvator.meetlive.corepart.livehost.pojo.HostDiscoverUserPojo) variable);
        }
        // 8: baseHostDicoverV
        else if (8 == variableId) {
            setBaseHostDicoverV((com.fenvator.meetlive.base.BaseHostDiscoverV) variable);
        }
        // 72: position
        else if (72 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHostDiscoverUserPojo(@Nullable com.fenvator.meetlive.corepart.livehost.pojo.HostDiscoverUserPojo HostDiscoverUserPojo) {
        // Moves the observer from the previous user object to this one under local field 0, so
        // field changes on it reach onFieldChange. Passing null drops the observation.
        updateRegistration(0, HostDiscoverUserPojo);
        this.mHostDiscoverUserPojo = HostDiscoverUserPojo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Nullable
    public com.fenvator.meetlive.corepart.livehost.pojo.HostDiscoverUserPojo getHostDiscoverUserPojo() {
        return mHostDiscoverUserPojo;
    }

    public void setBaseHostDicoverV(@Nullable com.fenvator.meetlive.base.BaseHostDiscoverV BaseHostDicoverV) {
        // No updateRegistration here: the handler is not observed, only read when the avatar is
        // clicked.
        this.mBaseHostDicoverV = BaseHostDicoverV;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Nullable
    public com.fenvator.meetlive.base.BaseHostDiscoverV getBaseHostDicoverV() {
        return mBaseHostDicoverV;
    }

    public void setPosition(@Nullable java.lang.Integer Position) {
        // Only stores the value. It sets no dirty bit, requests no rebind, and executeBindings
        // never reads it.
        this.mPosition = Position;
    }
    @Nullable
    public java.lang.Integer getPosition() {
        return mPosition;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the user object, is observed; any other local id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeHostDiscoverUserPojo((com.fenvator.meetlive.corepart.livehost.pojo.HostDiscoverUserPojo) object, fieldId);
        }
        return false;
    }
    // maps changed pojo fields to the dirty bits read in executeBindings
    private boolean onChangeHostDiscoverUserPojo(com.fenvator.meetlive.corepart.livehost.pojo.HostDiscoverUserPojo HostDiscoverUserPojo, int fieldId) {
        // whole object
        if (fieldId == 0) {
            synchronized(this) {
                    // A change to the whole object maps to the same bit as replacing it, so every
                    // user-derived view refreshes.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // avatarUrl
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // name
        else if (fieldId == 62) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // age
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // location
        else if (fieldId == 53) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // vip
        else if (fieldId == 105) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // Changes to other fields of the user object feed no view here, so they are ignored and no
        // rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change made while the views are
        // being written sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the variables once into locals, so every branch below works from the same
        // snapshot.
        com.fenvator.meetlive.corepart.livehost.pojo.HostDiscoverUserPojo hostDiscoverUserPojo = mHostDiscoverUserPojo;
        java.lang.String hostDiscoverUserPojoAge = null;
        java.lang.String hostDiscoverUserPojoName = null;
        java.lang.String hostDiscoverUserPojoAvatarUrl = null;
        boolean hostDiscoverUserPojoIsVip = false;
        java.lang.String hostDiscoverUserPojoLocation = null;
        java.lang.String javaLangStringHostDiscoverUserPojoAgeHostDiscoverUserPojoLocation = null;
        com.fenvator.meetlive.base.BaseHostDiscoverV baseHostDicoverV = mBaseHostDicoverV;
        int hostDiscoverUserPojoIsVipViewVISIBLEViewGONE = 0;

        // 0x1f9 is the union of every view mask below. It leaves out 0x2, so a change of handler
        // alone reads nothing.
        if ((dirtyFlags & 0x1f9L) != 0) {


                // 0x161 covers a full refresh (0x100), location (0x40), age (0x20) or a new object
                // (0x1). With age "25" and location "Paris", the text becomes "25  Paris" with two
                // spaces. A null user leaves both parts null, and Java concatenation then yields
                // "null  null".
                if ((dirtyFlags & 0x161L) != 0) {
                        if (hostDiscoverUserPojo != null) {
                            // read hostDiscoverUserPojo.age
                            hostDiscoverUserPojoAge = hostDiscoverUserPojo.getAge();
                            // read hostDiscoverUserPojo.location
                            hostDiscoverUserPojoLocation = hostDiscoverUserPojo.getLocation();
                        }


                        // read (hostDiscoverUserPojo.age) + ("  ")
                        javaLangStringHostDiscoverUserPojoAgeHostDiscoverUserPojoLocation = (hostDiscoverUserPojoAge) + ("  ");
                        // read ((hostDiscoverUserPojo.age) + ("  ")) + (hostDiscoverUserPojo.location)
                        javaLangStringHostDiscoverUserPojoAgeHostDiscoverUserPojoLocation = (javaLangStringHostDiscoverUserPojoAgeHostDiscoverUserPojoLocation) + (hostDiscoverUserPojoLocation);
                }
                // 0x111 covers a full refresh, name (0x10) or a new object. A null user leaves the
                // name null.
                if ((dirtyFlags & 0x111L) != 0) {


                        if (hostDiscoverUserPojo != null) {
                            // read hostDiscoverUserPojo.name
                            hostDiscoverUserPojoName = hostDiscoverUserPojo.getName();
                        }
                }
                // 0x181 covers a full refresh, vip (0x80) or a new object. A null user counts as
                // not VIP, so the icon ends up GONE.
                if ((dirtyFlags & 0x181L) != 0) {


                        if (hostDiscoverUserPojo != null) {
                            // read hostDiscoverUserPojo.isVip
                            hostDiscoverUserPojoIsVip = hostDiscoverUserPojo.isVip();
                        }
                    if((dirtyFlags & 0x181L) != 0) {
                        if(hostDiscoverUserPojoIsVip) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }


                        // read hostDiscoverUserPojo.isVip ? View.VISIBLE : View.GONE
                        hostDiscoverUserPojoIsVipViewVISIBLEViewGONE = ((hostDiscoverUserPojoIsVip) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // 0x109 covers a full refresh, avatarUrl (0x8) or a new object. The URL, which may
                // be null, goes to the adapter's static loader further down.
                if ((dirtyFlags & 0x109L) != 0) {


                        if (hostDiscoverUserPojo != null) {
                            // read hostDiscoverUserPojo.avatarUrl
                            hostDiscoverUserPojoAvatarUrl = hostDiscoverUserPojo.getAvatarUrl();
                        }
                }
        }
        // Only a full refresh attaches the listener, since the listener object itself never
        // changes.
        if ((dirtyFlags & 0x100L) != 0) {

            this.avatarIv.setOnClickListener(mCallback89);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            com.fenvator.meetlive.corepart.livehost.adapter.HostDiscoverItemFragmentRecyclerviewAdapter.setUserAvatarUrl(this.avatarIv, hostDiscoverUserPojoAvatarUrl);
        }
        // Each write below uses the same mask as the read that fed it, so a view is touched only
        // when one of its inputs may have changed.
        if ((dirtyFlags & 0x161L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, javaLangStringHostDiscoverUserPojoAgeHostDiscoverUserPojoLocation);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.mboundView4.setVisibility(hostDiscoverUserPojoIsVipViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameTv, hostDiscoverUserPojoName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the handler at click time, so the handler set last gets the click; with none set,
        // the click does nothing.
        com.fenvator.meetlive.base.BaseHostDiscoverV baseHostDicoverV = mBaseHostDicoverV;
        // baseHostDicoverV != null
        boolean baseHostDicoverVJavaLangObjectNull = false;



        baseHostDicoverVJavaLangObjectNull = (baseHostDicoverV) != (null);
        if (baseHostDicoverVJavaLangObjectNull) {


            baseHostDicoverV.goToNormalUserDetailsActivity();
        }
    }
    /**
     * Uses the default binding component. When a parent is given, attachToRoot decides whether the
     * row is added to it.
     */
    @NonNull
    public static HostDiscoverRecyclerviewItem2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Lets DataBindingUtil inflate the row layout and build this binding with the given component.
     */
    @NonNull
    public static HostDiscoverRecyclerviewItem2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<HostDiscoverRecyclerviewItem2Binding>inflate(inflater, com.fenvator.meetlive.R.layout.host_discover_recyclerview_item2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HostDiscoverRecyclerviewItem2Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and then goes through the tag-checked bind below.
     */
    @NonNull
    public static HostDiscoverRecyclerviewItem2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.fenvator.meetlive.R.layout.host_discover_recyclerview_item2, null, false), bindingComponent);
    }
    @NonNull
    public static HostDiscoverRecyclerviewItem2Binding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HostDiscoverRecyclerviewItem2Binding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // tag: layout/host_discover_recyclerview_item2_0
        if (!"layout/host_discover_recyclerview_item2_0".equals(view.getTag())) {
            // Rejects a view whose root tag names another layout with a RuntimeException before
            // any slot is cast.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HostDiscoverRecyclerviewItem2Binding(bindingComponent, view);
    }
}
