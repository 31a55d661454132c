/*
 * Binds one list row to an Account.Anchor host: the avatar gets the host's cover, nameTv gets the
 * nickname, and marsTv gets the age and district. A click on the avatar is passed to NewVM
 * together with the row's position string. Each setter stores its value, sets its own dirty bit,
 * and notifies its property id: host 0x1, positon 0x2, newVM 0x4. invalidateAll sets 0x8.
 * executeBindings rewrites the texts and the avatar only when 0x1 or 0x8 is set, and it attaches
 * the click listener only on 0x8. The click handler reads newVM and positon when the click
 * happens, so changing them needs no view update.
 */
package com.fenvator.meetlive.databinding;

import Protoco.Account;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenvator.meetlive.R;
import com.fenvator.meetlive.corepart.useritem.adapter.NewRecyclerViewAdpter;
import com.fenvator.meetlive.corepart.useritem.viewmodel.NewVM;

public class UserNewRecyclerviewItemLayoutBinding extends ViewDataBinding implements OnClickListener.Listener {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps name_relativelayout to slot 4; the other views sit in slots 0 to 3.
        sViewsWithIds.put(R.id.name_relativelayout, 4);
    }
    // views
    @NonNull
    public final ImageView avatarIv;
    @NonNull
    public final TextView marsTv;
    @NonNull
    public final LinearLayout nameRelativelayout;
    @NonNull
    public final TextView nameTv;
    // variables
    @Nullable
    private Account.Anchor mHost;
    @Nullable
    private String mPositon;
    @Nullable
    private NewVM mNewVM;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback20;

    public UserNewRecyclerviewItemLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: 0 the root FrameLayout, 1 the avatar, 2 the name, 3 the age and district
        // text, and 4 the name container found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.avatarIv = (ImageView) bindings[1];
        // Tags are cleared on captured views; nameRelativelayout is found by id and keeps its tag.
        this.avatarIv.setTag(null);
        this.marsTv = (TextView) bindings[3];
        this.marsTv.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameRelativelayout = (LinearLayout) bindings[4];
        this.nameTv = (TextView) bindings[2];
        this.nameTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback20 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 makes the next pass attach the listener and, through the 0x9 mask, also
                // refill the host texts.
                mDirtyFlags = 0x8L;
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
        // Ids 46, 73 and 63 select host, positon and newVM, each with a cast; any other id returns
        // false and changes nothing.
        if (46 == variableId) {
            setHost((Account.Anchor) variable);
        }
        else if (73 == variableId) {
            setPositon((String) variable);
        }
        else if (63 == variableId) {
            setNewVM((NewVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 falls in the 0x9 mask, so the next executeBindings rewrites the avatar, name and age
     * text.
     */
    public void setHost(@Nullable Account.Anchor Host) {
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
     * Bit 0x2 triggers no view update, since only the click handler reads positon.
     */
    public void setPositon(@Nullable String Positon) {
        this.mPositon = Positon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    @Nullable
    public String getPositon() {
        return mPositon;
    }
    /**
     * Like positon, newVM is read only at click time, so bit 0x4 causes no view work.
     */
    public void setNewVM(@Nullable NewVM NewVM) {
        this.mNewVM = NewVM;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Nullable
    public NewVM getNewVM() {
        return mNewVM;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock, so bits set by a concurrent setter stay for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Account.Anchor host = mHost;
        String positon = mPositon;
        NewVM newVM = mNewVM;
        int hostGetAge = 0;
        String hostGetNickName = null;
        String hostGetAgeHostDistrict = null;
        String hostGetCorver = null;
        String hostGetDistrict = null;

        // 0x9 is host (0x1) plus invalidate (0x8). If only setPositon ran, the flags are 0x2 and
        // 0x2 & 0x9 is 0, so nothing is recomputed.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null host the age stays 0 and the strings stay null, so marsTv shows "0
                // null" and nameTv gets null.
                if (host != null) {
                    // read host.age
                    hostGetAge = host.getAge();
                    // read host.corver
                    hostGetCorver = host.getCorver();
                    // read host.district
                    hostGetDistrict = host.getDistrict();
                    // read host.nickName
                    hostGetNickName = host.getNickName();
                }


                // read ((host.age) + (" ")) + (host.district)
                hostGetAgeHostDistrict = ((hostGetAge) + (" ")) + (hostGetDistrict);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on the 0x8 pass, so the listener is set once per invalidateAll and not on
            // every host change.
            this.avatarIv.setOnClickListener(mCallback20);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The cover string goes to the static setPopularHostAvatar on NewRecyclerViewAdpter;
            // it gets null when host is null.
            NewRecyclerViewAdpter.setPopularHostAvatar(this.avatarIv, hostGetCorver);
            TextViewBindingAdapter.setText(this.marsTv, hostGetAgeHostDistrict);
            TextViewBindingAdapter.setText(this.nameTv, hostGetNickName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // newVM
        NewVM newVM = mNewVM;
        // newVM != null
        boolean newVMJavaLangObjectNull = false;
        // positon
        String positon = mPositon;



        // newVM != null
        newVMJavaLangObjectNull = (newVM) != (null);
        // The click is ignored until a NewVM is set.
        if (newVMJavaLangObjectNull) {




            // positon may still be null if setPositon was never called, and it is passed on as it
            // is.
            newVM.itemClickListener(positon);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): host
        flag 1 (0x2L): positon
        flag 2 (0x4L): newVM
        flag 3 (0x8L): null
    flag mapping end*/
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    public static UserNewRecyclerviewItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserNewRecyclerviewItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates user_new_recyclerview_item_layout into root; the cast assumes that layout maps
        // to this class.
        return (UserNewRecyclerviewItemLayoutBinding)DataBindingUtil
            .<UserNewRecyclerviewItemLayoutBinding>inflate(inflater, R.layout.user_new_recyclerview_item_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static UserNewRecyclerviewItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserNewRecyclerviewItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, then goes through bind's tag check.
        return bind(inflater.inflate(R.layout.user_new_recyclerview_item_layout, null, false), bindingComponent);
    }
    @NonNull
    public static UserNewRecyclerviewItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserNewRecyclerviewItemLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/user_new_recyclerview_item_layout_0". Any other tag,
        // or null, throws a RuntimeException that includes it.
        if (!"layout/user_new_recyclerview_item_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserNewRecyclerviewItemLayoutBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered, so this always returns false.
        return false;
    }
}
