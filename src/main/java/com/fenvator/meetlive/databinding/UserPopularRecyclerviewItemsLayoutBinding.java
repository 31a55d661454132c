/*
 * Binds one list row: a host's data fills an image and two text views, and a click on the image is
 * forwarded with the row's position to a PopularVM. Each setter stores its variable, sets a dirty
 * bit and asks for a rebind. executeBindings later takes a snapshot of the bits, clears them and
 * refreshes only the views whose inputs changed. The bits are 0x1 for host, 0x2 for the view
 * model, 0x4 for position and 0x8 for a full invalidation. The view model and position are read
 * only when the click arrives, so changing them updates no view.
 */
package com.fenvator.meetlive.databinding;

import Protoco.Account;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.fenvator.meetlive.R;
import com.fenvator.meetlive.corepart.useritem.adapter.NewRecyclerViewAdpter;
import com.fenvator.meetlive.corepart.useritem.viewmodel.PopularVM;

public class UserPopularRecyclerviewItemsLayoutBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the view with this id to slot 4 of the array mapBindings fills; no expression is
        // bound to it, so unlike the other slots its tag is not cleared in the constructor.
        sViewsWithIds.put(R.id.name_relativelayout, 4);
    }
    // views
    @NonNull
    public final android.widget.ImageView avatarIv;
    @NonNull
    public final android.widget.TextView marsTv;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout nameRelativelayout;
    @NonNull
    public final android.widget.TextView nameTv;
    // variables
    @Nullable
    private Account.Anchor mHost;
    @Nullable
    private PopularVM mPopularVM;
    @Nullable
    private String mPosition;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback119;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public UserPopularRecyclerviewItemsLayoutBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots, indices 0 to 4, matching the highest index read below.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.avatarIv = (android.widget.ImageView) bindings[1];
        this.avatarIv.setTag(null);
        this.marsTv = (android.widget.TextView) bindings[3];
        this.marsTv.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameRelativelayout = (android.widget.LinearLayout) bindings[4];
        this.nameTv = (android.widget.TextView) bindings[2];
        this.nameTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback119 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced by 0x8 alone; 0x8 lies
                // inside the 0x9 mask, so the next pass still refreshes every view and also
                // reattaches the listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any leftover bit counts, e.g. right after setPosition leaves 0x4, even though that
            // pass will change no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // An unknown id returns false with no state touched; a value of the wrong type for a
            // known id throws ClassCastException at the cast.
            if (46 == variableId) {
                setHost((Account.Anchor) variable);
            }
            else if (71 == variableId) {
                setPopularVM((PopularVM) variable);
            }
            else if (72 == variableId) {
                setPosition((String) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setHost(@Nullable Account.Anchor Host) {
        // The value is stored before the bit is set under the lock, so a pass that sees bit 0x1
        // also sees the new host.
        this.mHost = Host;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Nullable
    public Account.Anchor getHost() {
        return mHost;
    }
    /**
     * Only bit 0x2 changes, and executeBindings has no branch for it, so the rebind updates no
     * view; the new object is used from the next click on.
     */
    public void setPopularVM(@Nullable PopularVM PopularVM) {
        this.mPopularVM = PopularVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Nullable
    public PopularVM getPopularVM() {
        return mPopularVM;
    }
    /**
     * Same as the view model: no view shows the position, which is only handed to
     * itemClickListener on click, null included.
     */
    public void setPosition(@Nullable String Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Nullable
    public String getPosition() {
        return mPosition;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under one lock means a setter running during this pass leaves its
        // bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String HostGetCorvernickNameHostAge = null;
        int Age = 0;
        java.lang.String HostDistrict = null;
        java.lang.String HostCorver = null;
        Account.Anchor Host = mHost;
        PopularVM PopularVM = mPopularVM;
        java.lang.String nickName = null;
        java.lang.String Position = mPosition;

        // Mask 0x9 is host or full invalidation. Example: after setHost alone dirtyFlags is 0x1,
        // so this block and the one setting the views run, but 0x1 & 0x8 is 0, so the listener is
        // not set again.
        if ((dirtyFlags & 0x9L) != 0) {



                if (Host != null) {
                    // read Host.corver
                    HostCorver = Host.getCorver();
                    // read Host.district
                    HostDistrict = Host.getDistrict();
                    // read Host.age
                    Age = Host.getAge();
                    // read Host.nickName
                    nickName = Host.getNickName();
                }
                // read Host.age + " " + Host.district
                HostGetCorvernickNameHostAge = (Age + " ") + (HostDistrict);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only on full invalidation; the listener reads the variables when fired, so it never
            // needs replacing when they change.
            this.avatarIv.setOnClickListener(mCallback119);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // When Host is null all three calls receive null values, since the locals keep their
            // initial values.
            NewRecyclerViewAdpter.setPopularHostAvatar(this.avatarIv, HostCorver);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.marsTv, HostGetCorvernickNameHostAge);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameTv, nickName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // position
        java.lang.String Position = mPosition;
        // popularVM != null
        boolean popularVMJavaLangObjectNull = false;
        // popularVM
        PopularVM PopularVM = mPopularVM;



        // With no PopularVM the click is dropped; Position is passed as is, possibly null.
        popularVMJavaLangObjectNull = (PopularVM) != (null);
        if (popularVMJavaLangObjectNull) {




            PopularVM.itemClickListener(Position);
        }
    }
    @NonNull
    public static UserPopularRecyclerviewItemsLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserPopularRecyclerviewItemsLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then bind checks the root's tag.
        return bind(inflater.inflate(R.layout.user_popular_recyclerview_items_layout, null, false), bindingComponent);
    }
    @NonNull
    public static UserPopularRecyclerviewItemsLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserPopularRecyclerviewItemsLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<UserPopularRecyclerviewItemsLayoutBinding>inflate(inflater, R.layout.user_popular_recyclerview_items_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static UserPopularRecyclerviewItemsLayoutBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserPopularRecyclerviewItemsLayoutBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view not inflated from this layout fails here with RuntimeException before any field
        // is cast.
        if (!"layout/user_popular_recyclerview_items_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserPopularRecyclerviewItemsLayoutBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the constructor passes 0 as the observed field count, so no field
        // change can arrive.
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): host
        flag 1 (0x2L): popularVM
        flag 2 (0x4L): position
        flag 3 (0x8L): null
    flag mapping end*/
}
