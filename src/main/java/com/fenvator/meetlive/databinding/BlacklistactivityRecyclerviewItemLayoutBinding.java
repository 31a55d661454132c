/*
 * Binds one row of the blacklist list: it holds the row's views, plus a blacklist item, a view
 * callback and a position, and on rebind copies the item's name and avatar into the row. Setters
 * and change events from the observed item OR bits into mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock and touches only the views whose bits
 * are set. Clicks on the row container or the avatar open personal details, and the delete button
 * asks to remove the entry; each passes the current position to the callback if one is set.
 */
package com.fenvator.meetlive.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.fenvator.meetlive.R;
import com.fenvator.meetlive.corepart.blacklist.adapter.BlackListRecyclerViewAdapter;
import com.fenvator.meetlive.corepart.blacklist.pojo.BlackListPojo;
import com.fenvator.meetlive.corepart.blacklist.view.BlackListV;

public class BlacklistactivityRecyclerviewItemLayoutBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because this row layout includes no other layouts.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Null, so every bound view in this layout is found through its binding tag rather than by
     * view id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    // views
    @NonNull
    public final ImageButton deleteBlacklistIvbt;
    @NonNull
    private final com.zhy.autolayout.AutoRelativeLayout mboundView0;
    @NonNull
    private final com.zhy.autolayout.AutoRelativeLayout mboundView1;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    public final com.sunfusheng.glideimageview.GlideImageView thirdFavoriteIv;
    // variables
    @Nullable
    private BlackListPojo mBlacklistPojo;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback94;
    @Nullable
    private final android.view.View.OnClickListener mCallback92;
    @Nullable
    private final android.view.View.OnClickListener mCallback93;

    @Nullable
    private BlackListV mBlacklistV;
    @Nullable
    private Integer mPosition;
    // status bit map
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public BlacklistactivityRecyclerviewItemLayoutBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed local field, slot 0, which setBlacklistPojo uses for the
        // item.
        super(bindingComponent, root, 1);
        // Fills five slots, 0 to 4, from the views' binding tags; the index casts below must match
        // the layout's tag numbering.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.deleteBlacklistIvbt = (ImageButton) bindings[4];
        // Clearing each tag once it has been read leaves the views' tags free for other use.
        this.deleteBlacklistIvbt.setTag(null);
        this.mboundView0 = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.zhy.autolayout.AutoRelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.thirdFavoriteIv = (com.sunfusheng.glideimageview.GlideImageView) bindings[2];
        this.thirdFavoriteIv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback94 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback92 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback93 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Needed so the first executeBindings sees bit 0x20, which attaches the click listeners
        // and fills both the name and the avatar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        // Numeric ids route to the matching setter; a value of the wrong type fails the cast, and
        // an unknown id returns false without storing anything.
        if (14 == variableId) {
            setBlacklistV((BlackListV) variable);
        }
        else if (72 == variableId) {
            setPosition((Integer) variable);
        }
        else if (13 == variableId) {
            setBlacklistPojo((BlackListPojo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBlacklistV(@Nullable BlackListV BlacklistV) {
        this.mBlacklistV = BlacklistV;
        synchronized(this) {
            // No view update tests 0x2 or 0x4; the click handlers read mBlacklistV and mPosition
            // when a click happens, so a new callback or position takes effect without rebinding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Nullable
    public BlackListV getBlacklistV() {
        return mBlacklistV;
    }
    public void setPosition(@Nullable Integer position) {
        this.mPosition = position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Nullable
    public Integer getPosition() {
        return mPosition;
    }
    public void setBlacklistPojo(@Nullable BlackListPojo BlacklistPojo) {
        // Moves the change observer from the previous item to this one, so the item's property
        // events reach onFieldChange as local field 0 and the old item's events no longer do.
        updateRegistration(0, BlacklistPojo);
        this.mBlacklistPojo = BlacklistPojo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Nullable
    public BlackListPojo getBlacklistPojo() {
        return mBlacklistPojo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 is observed; events for any other slot return false and cause
                // no rebind.
                return onChangeBlacklistPojo((BlackListPojo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBlacklistPojo(BlackListPojo BlacklistPojo, int fieldId) {
        // Field 0 means every property changed, so it sets the same bit as replacing the item; the
        // true return tells the caller a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 62) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits and is handled on the next pass rather than lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        BlackListV blacklistV = mBlacklistV;
        // BlackListPojo blacklistPojo == null ? null : blacklistPojo.getName()
        String blacklistPojoNameJavaLangString = null;
        // BlackListPojo blacklistPojo == null ? null : blacklistPojo.getAvatar()
        String blacklistPojoAvatarJavaLangString = null;
        // position
        Integer position = mPosition;
        // blacklistPojo
        BlackListPojo blacklistPojo = mBlacklistPojo;

        // 0x39 is the union of the two masks below, so neither getter runs when only the callback,
        // the position or nothing relevant changed.
        if ((dirtyFlags & 0x39L) != 0) {
            // 0x31 covers item replaced, field 62 and full rebind. For example, a field 6 event
            // sets only 0x8: 0x8 & 0x31 is 0, so the name is not reread, while 0x8 & 0x29 is 0x8,
            // so the avatar is reloaded.
            if ((dirtyFlags & 0x31L) != 0) {
                    // A null item leaves both strings null, so the name text is cleared and
                    // setAvatar is called with null.
                    if (blacklistPojo != null) {
                        // read BlackListPojo.name
                        blacklistPojoNameJavaLangString = blacklistPojo.getName();
                    }
            }
            if ((dirtyFlags & 0x29L) != 0) {
                    if (blacklistPojo != null) {
                        // read BlackListPojo.avatar
                        blacklistPojoAvatarJavaLangString = blacklistPojo.getAvatar();
                    }
            }
        }

        // The listeners are fixed objects that read the current fields when clicked, so they are
        // attached only on a full rebind.
        if ((dirtyFlags & 0x20L) != 0) {
            this.deleteBlacklistIvbt.setOnClickListener(mCallback94);
            this.mboundView1.setOnClickListener(mCallback92);
            this.thirdFavoriteIv.setOnClickListener(mCallback93);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, blacklistPojoNameJavaLangString);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            BlackListRecyclerViewAdapter.setAvatar(this.thirdFavoriteIv, blacklistPojoAvatarJavaLangString);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 is the row container and 2 is the avatar, and both open personal details; 3 is
        // the delete button.
        switch(sourceId) {
            case 1: {
                // BlacklistV blacklistV != null
                boolean blacklistVJavaLangObjectNull = false;
                // blacklistV
                BlackListV blacklistV = mBlacklistV;
                // position
                Integer position = mPosition;



                // With no callback set, the click is silently dropped; position is passed as a
                // possibly null Integer.
                blacklistVJavaLangObjectNull = (blacklistV) != (null);
                if (blacklistVJavaLangObjectNull) {


                    blacklistV.goToPersonalDetailsActivity(position);
                }
                break;
            }
            case 2: {
                // BlacklistV blacklistV != null
                boolean blacklistVJavaLangObjectNull = false;
                // blacklistV
                BlackListV blacklistV = mBlacklistV;
                // position
                Integer position = mPosition;



                blacklistVJavaLangObjectNull = (blacklistV) != (null);
                if (blacklistVJavaLangObjectNull) {


                    blacklistV.goToPersonalDetailsActivity(position);
                }
                break;
            }
            case 3: {
                // BlacklistV blacklistV != null
                boolean blacklistVJavaLangObjectNull = false;
                // blacklistV
                BlackListV blacklistV = mBlacklistV;
                // position
                Integer position = mPosition;



                blacklistVJavaLangObjectNull = (blacklistV) != (null);
                if (blacklistVJavaLangObjectNull) {


                    blacklistV.deleteBlackList(position);
                }
                break;
            }
        }
    }
    @NonNull
    public static BlacklistactivityRecyclerviewItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BlacklistactivityRecyclerviewItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding from its root, which it may
        // attach to the given parent.
        return (BlacklistactivityRecyclerviewItemLayoutBinding)android.databinding.DataBindingUtil.<BlacklistactivityRecyclerviewItemLayoutBinding>inflate(inflater, R.layout.blacklistactivity_recyclerview_item_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static BlacklistactivityRecyclerviewItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BlacklistactivityRecyclerviewItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so layout parameters that need a parent are not applied before
        // binding.
        return bind(inflater.inflate(R.layout.blacklistactivity_recyclerview_item_layout, null, false), bindingComponent);
    }
    @NonNull
    public static BlacklistactivityRecyclerviewItemLayoutBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BlacklistactivityRecyclerviewItemLayoutBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The tag is a string ending in "_0" for XML layouts.
        if (!"layout/blacklistactivity_recyclerview_item_layout_0".equals(view.getTag())) {
            // Rejects any view not inflated from this row layout, since the binding slots would
            // not line up.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BlacklistactivityRecyclerviewItemLayoutBinding(bindingComponent, view);
    }
}
