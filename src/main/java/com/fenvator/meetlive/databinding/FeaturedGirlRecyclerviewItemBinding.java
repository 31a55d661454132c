/*
 * Binds one row of the featured list by mapping the row's views into fields, holding a
 * FeaturedGirlPojo and a FeaturedV, and pushing the pojo's avatar url, name and age into the
 * views. Setters and property-change callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the views
 * whose bits are set. A click on the avatar goes through mCallback90 to _internalCallbackOnClick,
 * which forwards it to whichever FeaturedV is stored at click time.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvator.meetlive.R;
import com.fenvator.meetlive.corepart.livehost.adapter.FeaturedGirlAdapter;
import com.fenvator.meetlive.corepart.livehost.pojo.FeaturedGirlPojo;
import com.fenvator.meetlive.corepart.livehost.view.FeaturedV;
import com.sunfusheng.glideimageview.GlideImageView;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Implementing the listener interface routes the single OnClickListener callback into
 * _internalCallbackOnClick.
 */
public class FeaturedGirlRecyclerviewItemBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that carry no binding expression, so mapBindings can still fill their slots (4
     * and 5) after the tagged slots 0 to 3.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final GlideImageView avatarIv;
    @NonNull
    public final ImageView isOnlineIv;
    @NonNull
    private final AutoRelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    public final AutoRelativeLayout nameRelativelayout;
    @NonNull
    public final TextView nameTv;
    @Nullable
    private final View.OnClickListener mCallback90;
    /**
     * Each bit marks one part of the binding that needs refreshing; the constructor's
     * invalidateAll replaces this initial value with 32.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private FeaturedGirlPojo mFeaturedGirlPojo;
    @Nullable
    private FeaturedV mFeaturedV;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name_relativelayout, 4);
        sViewsWithIds.put(R.id.is_online_iv, 5);
    }

    public FeaturedGirlRecyclerviewItemBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View root) {
        // The 1 reserves one slot for an observed object; setFeaturedGirlPojo registers the pojo
        // in slot 0.
        super(dataBindingComponent, root, 1);
        // Walks the view tree once and returns an array of 6 views, indexed by tag number or by
        // the slots in sViewsWithIds.
        Object[] bindings = mapBindings(dataBindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.avatarIv = (GlideImageView) bindings[1];
        // The tags were only needed to locate the bound views, so they are cleared once each view
        // sits in its field.
        this.avatarIv.setTag(null);
        this.isOnlineIv = (ImageView) bindings[5];
        this.mboundView0 = (AutoRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.nameRelativelayout = (AutoRelativeLayout) bindings[4];
        this.nameTv = (TextView) bindings[2];
        this.nameTv.setTag(null);
        setRootTag(root);
        // The 1 comes back as sourceId in _internalCallbackOnClick; this class creates only this
        // one callback.
        this.mCallback90 = new OnClickListener(this, 1);
        // Forces the first executeBindings pass to attach the click listener and write all three
        // texts.
        invalidateAll();
    }

    @NonNull
    public static FeaturedGirlRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FeaturedGirlRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FeaturedGirlRecyclerviewItemBinding) DataBindingUtil.inflate(inflater, R.layout.featured_girl_recyclerview_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FeaturedGirlRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FeaturedGirlRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the root tag check still
        // applies.
        return bind(inflater.inflate(R.layout.featured_girl_recyclerview_item, null, false), bindingComponent);
    }

    @NonNull
    public static FeaturedGirlRecyclerviewItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FeaturedGirlRecyclerviewItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root whose tag matches this layout is accepted; any other view makes bind throw
        // instead of mapping the wrong hierarchy.
        if ("layout/featured_girl_recyclerview_item_0".equals(view.getTag())) {
            return new FeaturedGirlRecyclerviewItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 is part of every mask in executeBindings, so a full invalidation rereads
            // every property and reattaches the listener.
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 34 selects the pojo and id 35 selects the view; any other id returns false so the
        // caller knows the variable was not taken.
        if (34 == variableId) {
            setFeaturedGirlPojo((FeaturedGirlPojo) variable);
        } else if (35 != variableId) {
            variableSet = false;
        } else {
            setFeaturedV((FeaturedV) variable);
        }
        return variableSet;
    }

    public void setFeaturedGirlPojo(@Nullable FeaturedGirlPojo featuredGirlPojo) {
        // Stops observing the previous pojo and observes the new one in slot 0, so its property
        // changes arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, featuredGirlPojo);
        this.mFeaturedGirlPojo = featuredGirlPojo;
        synchronized (this) {
            // Bit 1 appears in masks 37, 41 and 49, so replacing the pojo rereads the avatar url,
            // name and age together.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Nullable
    public FeaturedGirlPojo getFeaturedGirlPojo() {
        return this.mFeaturedGirlPojo;
    }

    public void setFeaturedV(@Nullable FeaturedV featuredV) {
        this.mFeaturedV = featuredV;
        synchronized (this) {
            // Bit 2 is in none of the masks in executeBindings, so a new FeaturedV refreshes no
            // view; the click handler reads the field directly.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Nullable
    public FeaturedV getFeaturedV() {
        return this.mFeaturedV;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, so every other slot reports no change and causes no
        // rebind.
        switch (localFieldId) {
            case 0:
                return onChangeFeaturedGirlPojo((FeaturedGirlPojo) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeFeaturedGirlPojo(FeaturedGirlPojo featuredGirlPojo, int fieldId) {
        // Field id 0 marks the whole pojo (bit 1), and ids 7, 62 and 4 set bits 4, 8 and 16; for
        // example, id 62 sets bit 8, and 8 & 41 is nonzero while 8 & 37 and 8 & 49 are zero, so
        // only the name is written again. Unknown ids return false and request nothing.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 7) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == 62) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (fieldId != 4) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a change that arrives during this
            // pass sets fresh bits and schedules another pass, so it is not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        FeaturedGirlPojo featuredGirlPojo = this.mFeaturedGirlPojo;
        FeaturedV featuredV = this.mFeaturedV;
        String featuredGirlPojoAvatarUrl = null;
        String featuredGirlPojoName = null;
        String featuredGirlPojoAge = null;
        // Bit 32 is a full rebind; bits 4, 8 and 16 track avatar url, name and age
        if ((61 & dirtyFlags) != 0) {
            // With a null pojo the strings stay null and the views below receive null.
            if ((37 & dirtyFlags) != 0 && featuredGirlPojo != null) {
                featuredGirlPojoAvatarUrl = featuredGirlPojo.getAvatarUrl();
            }
            if ((41 & dirtyFlags) != 0 && featuredGirlPojo != null) {
                featuredGirlPojoName = featuredGirlPojo.getName();
            }
            if ((49 & dirtyFlags) != 0 && featuredGirlPojo != null) {
                featuredGirlPojoAge = featuredGirlPojo.getAge();
            }
        }
        if ((32 & dirtyFlags) != 0) {
            // The listener is attached only on a full invalidation, because it never depends on
            // the pojo.
            this.avatarIv.setOnClickListener(this.mCallback90);
        }
        if ((37 & dirtyFlags) != 0) {
            FeaturedGirlAdapter.setFeaturedGirlAvatarUrl(this.avatarIv, featuredGirlPojoAvatarUrl);
        }
        if ((49 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, featuredGirlPojoAge);
        }
        if ((41 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.nameTv, featuredGirlPojoName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Reading the field at click time uses the FeaturedV set most recently; while it is null,
        // clicks do nothing.
        FeaturedV featuredV = this.mFeaturedV;
        if (featuredV != null) {
            featuredV.goToFeaturedGirlDetailsAcvity();
        }
    }
}
