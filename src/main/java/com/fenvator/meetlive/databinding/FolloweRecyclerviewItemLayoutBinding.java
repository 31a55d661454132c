/*
 * Binds one row of the follower list to a FollowPojo and a FollowV. The avatar image, the name and
 * an age-plus-location line come from the pojo. Clicks on the row and on the avatar both call
 * FollowV.goToUserDetailsActivity. The pojo is observed, and each of its property ids maps to its
 * own bit in mDirtyFlags, so executeBindings refreshes only the views that depend on what changed.
 * FollowV is not observed and feeds no view; it is read when a click happens.
 */
package com.fenvator.meetlive.databinding;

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
import android.widget.TextView;

import com.fenvator.meetlive.R;
import com.fenvator.meetlive.corepart.follow.adapter.FollowerRecyclerViewAdapter;
import com.fenvator.meetlive.corepart.follow.pojo.FollowPojo;
import com.fenvator.meetlive.corepart.follow.view.FollowV;
import com.sunfusheng.glideimageview.GlideImageView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class FolloweRecyclerviewItemLayoutBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are reached by id; all five views in the bindings array are found through layout
     * tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final TextView ageLocationTv;
    @NonNull
    public final AutoRelativeLayout followRelativeLayout;
    @NonNull
    public final GlideImageView userAvatarIv;
    @NonNull
    public final TextView userNameTv;
    @NonNull
    private final AutoLinearLayout mboundView0;
    @Nullable
    private FollowPojo mFollowPojo;
    @Nullable
    private FollowV mFollowV;
    // callback impls
    @Nullable
    private final View.OnClickListener mCallback184;
    /**
     * Together with mCallback184 above, this listener forwards to _internalCallbackOnClick, and
     * the two are told apart by source ids 1 and 2. Both are created once in the constructor and
     * attached only on a full refresh.
     */
    @Nullable
    private final View.OnClickListener mCallback185;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public FolloweRecyclerviewItemLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field: slot 0, which holds the current FollowPojo.
        super(bindingComponent, root, 1);
        // Five slots, all filled from layout tags, which is why every view below has its tag
        // cleared.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.ageLocationTv = (TextView) bindings[4];
        this.ageLocationTv.setTag(null);
        this.followRelativeLayout = (AutoRelativeLayout) bindings[1];
        this.followRelativeLayout.setTag(null);
        this.mboundView0 = (AutoLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.userAvatarIv = (GlideImageView) bindings[2];
        this.userAvatarIv.setTag(null);
        this.userNameTv = (TextView) bindings[3];
        this.userNameTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback184 = new OnClickListener(this, 1);
        mCallback185 = new OnClickListener(this, 2);
        // Sets bit 0x40, the only bit that attaches the two click listeners, so they are attached
        // on the first pass.
        invalidateAll();
    }

    @NonNull
    public static FolloweRecyclerviewItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FolloweRecyclerviewItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.followe_recyclerview_item_layout, null, false), bindingComponent);
    }

    @NonNull
    public static FolloweRecyclerviewItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FolloweRecyclerviewItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FolloweRecyclerviewItemLayoutBinding) DataBindingUtil.<FolloweRecyclerviewItemLayoutBinding>inflate(inflater, R.layout.followe_recyclerview_item_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FolloweRecyclerviewItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FolloweRecyclerviewItemLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws unless the view's root tag names this row layout, so the tag-based slot lookup
        // cannot run on a foreign hierarchy.
        if (!"layout/followe_recyclerview_item_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FolloweRecyclerviewItemLayoutBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 alone selects every update in executeBindings, because the masks 0x45, 0x71 and
            // 0x49 and the listener check all include it.
            this.mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 39 goes to setFollowPojo and id 40 goes to setFollowV; any other id returns
        // false.
        if (39 == variableId) {
            setFollowPojo((FollowPojo) variable);
        } else if (40 == variableId) {
            setFollowV((FollowV) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFollowPojo(@Nullable FollowPojo followPojo) {
        // Registers the new pojo in slot 0 before storing it, replacing the listener on any
        // earlier pojo, so later property changes from this object reach onChangeFollowPojo. Bit
        // 0x1 then refreshes the avatar, the name and the age-and-location line.
        updateRegistration(0, followPojo);
        this.mFollowPojo = followPojo;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Nullable
    public FollowPojo getFollowPojo() {
        return mFollowPojo;
    }

    public void setFollowV(@Nullable FollowV followV) {
        // Only stores the handler. Bit 0x2 is in none of the masks that executeBindings checks, so
        // no view is rewritten, and clicks use the new value because the callback reads mFollowV
        // when it fires.
        this.mFollowV = followV;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Nullable
    public FollowV getFollowV() {
        return mFollowV;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFollowPojo((FollowPojo) object, fieldId);
        }
        return false;
    }

    /**
     * Maps each pojo property id to its own bit. Id 0 sets 0x1, and ids 7, 62, 4 and 53 set 0x4,
     * 0x8, 0x10 and 0x20. Any other id returns false and triggers no rebind.
     */
    private boolean onChangeFollowPojo(FollowPojo FollowPojo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 7) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 62) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 4) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 53) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshots and clears the bits under the lock, so changes made while views are being
            // written set new bits and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FollowPojo followPojo = mFollowPojo;
        java.lang.String followPojoLocationFollo = null;
        java.lang.String followPojoLocation = null;
        java.lang.String followPojoAge = null;
        java.lang.String followPojoAvatarUrl = null;
        java.lang.String followPojoName = null;
        com.fenvator.meetlive.corepart.follow.view.FollowV followV = mFollowV;

        // 0x7d is every bit except 0x2, so a FollowV change alone reads nothing from the pojo.
        if ((dirtyFlags & 0x7dL) != 0) {


            // The avatar URL is read for bits 0x1, 0x4 or 0x40. For example, a change with
            // property id 7 sets 0x4 and reloads only the avatar.
            if ((dirtyFlags & 0x45L) != 0) {

                    if (followPojo != null) {
                        // read followPojo.avatarUrl
                        followPojoAvatarUrl = followPojo.getAvatarUrl();
                    }


            }
            // The age-and-location text depends on bits 0x1, 0x10, 0x20 and 0x40, so property ids
            // 4 and 53 both rebuild it. For example, age "24" and location "Paris" give the text
            // "24 Paris".
            if ((dirtyFlags & 0x71L) != 0) {

                    if (followPojo != null) {
                        // read followPojo.age
                        followPojoAge = followPojo.getAge();
                        // read followPojo.location
                        followPojoLocation = followPojo.getLocation();
                    }


                    // read followPojo.age + " "
                    followPojoLocationFollo = followPojoAge + " ";
                    // read (followPojo.age + " ") + followPojo.location
                    followPojoLocationFollo = followPojoLocationFollo + followPojoLocation;
            }
            // The name is read for bits 0x1, 0x8 or 0x40, so property id 62 refreshes only the
            // name.
            if ((dirtyFlags & 0x49L) != 0) {

                    if (followPojo != null) {
                        // read followPojo.name
                        followPojoName = followPojo.getName();
                    }


            }
        }

        if ((dirtyFlags & 0x71L) != 0) {

            TextViewBindingAdapter.setText(this.ageLocationTv, followPojoLocationFollo);
        }
        // Listeners are attached only on a full refresh; later pojo or handler changes do not
        // reattach them.
        if ((dirtyFlags & 0x40L) != 0) {

            this.followRelativeLayout.setOnClickListener(mCallback184);
            this.userAvatarIv.setOnClickListener(mCallback185);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            // Passes the avatar URL, which is null when no pojo is set, to the adapter's static
            // helper that loads the image into the avatar view.
            FollowerRecyclerViewAdapter.setFollowAvatarUrl(this.userAvatarIv, followPojoAvatarUrl);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            TextViewBindingAdapter.setText(this.userNameTv, followPojoName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // followV != null
        boolean followVJavaLangObjectNull = false;
        // followV
        com.fenvator.meetlive.corepart.follow.view.FollowV followV = mFollowV;

        // Both source ids, the row and the avatar, lead to the same call; if no FollowV has been
        // set, the click does nothing.
        switch (sourceId) {
            case 1:
            case 2:
                followVJavaLangObjectNull = (followV) != (null);
                if (followVJavaLangObjectNull) {
                    followV.goToUserDetailsActivity();
                }
                break;
            default:
                break;
        }
    }
}
