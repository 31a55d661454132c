/*
 * Binds the personal-details layout to a NormalUserPersonalDetailsV handler and routes clicks on
 * five views to its back, more, chat and followOrUnFollow methods. The constructor maps the
 * inflated tree into an 18-slot array, keeps the views as fields, creates five click relays tagged
 * with source ids 1 to 5, and then calls invalidateAll to schedule the first rebind.
 * executeBindings attaches the relays only when the invalidate-all bit is set. Each click goes
 * through _internalCallbackOnClick, which reads the handler field at click time. The handler can
 * therefore be set before or after the listeners are attached, and while it is null every click
 * does nothing.
 */
package com.fenvator.meetlive.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.fenvator.meetlive.R;
import com.fenvator.meetlive.corepart.livehost.view.NormalUserPersonalDetailsV;

public class NormalUserPersonalDetailsActivityLayoutBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the resource ids of views reached by id to their slots 6 to 17 in the bindings array.
     * Slots 0 to 5 belong to the root and the five clickable views, whose tags the constructor
     * clears. The two ranges must not overlap and together fill the 18 slots passed to
     * mapBindings.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.user_vp, 6);
        sViewsWithIds.put(R.id.name_tv, 7);
        sViewsWithIds.put(R.id.age_place_id_tv, 8);
        sViewsWithIds.put(R.id.split_view, 9);
        sViewsWithIds.put(R.id.user_autograph_tv, 10);
        sViewsWithIds.put(R.id.like_number_tv, 11);
        sViewsWithIds.put(R.id.unlike_number_tv, 12);
        sViewsWithIds.put(R.id.indicator, 13);
        sViewsWithIds.put(R.id.chat_tv, 14);
        sViewsWithIds.put(R.id.follow_tv, 15);
        sViewsWithIds.put(R.id.user_details_vp, 16);
        sViewsWithIds.put(R.id.user_details_photo_selected_number_tv, 17);
    }
    // views
    @NonNull
    public final TextView agePlaceIdTv;
    @NonNull
    public final TextView chatTv;
    @NonNull
    public final com.zhy.autolayout.AutoFrameLayout followFramelayout;
    @NonNull
    public final TextView followTv;
    @NonNull
    public final View followView;
    @NonNull
    public final me.relex.circleindicator.CircleIndicator indicator;
    @NonNull
    public final TextView likeNumberTv;
    @NonNull
    private final com.zhy.autolayout.AutoRelativeLayout mboundView0;
    @NonNull
    private final ImageButton mboundView1;
    @NonNull
    private final ImageButton mboundView2;
    @NonNull
    public final TextView nameTv;
    @NonNull
    public final com.zhy.autolayout.AutoFrameLayout sendmsgFramelayout;
    @NonNull
    public final View splitView;
    @NonNull
    public final TextView unlikeNumberTv;
    @NonNull
    public final TextView userAutographTv;
    @NonNull
    public final TextView userDetailsPhotoSelectedNumberTv;
    @NonNull
    public final android.support.v4.view.ViewPager userDetailsVp;
    @NonNull
    public final android.support.v4.view.ViewPager userVp;
    // variables
    @Nullable
    private NormalUserPersonalDetailsV mNormalUserPersonalDetailsV;
    // dirty flag
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    public NormalUserPersonalDetailsActivityLayoutBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The slot count 18 is the highest index used (17) plus one, so adding a view to the
        // layout means raising it.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.agePlaceIdTv = (TextView) bindings[8];
        this.chatTv = (TextView) bindings[14];
        this.followFramelayout = (com.zhy.autolayout.AutoFrameLayout) bindings[4];
        this.followFramelayout.setTag(null);
        this.followTv = (TextView) bindings[15];
        this.followView = (View) bindings[5];
        this.followView.setTag(null);
        this.indicator = (me.relex.circleindicator.CircleIndicator) bindings[13];
        this.likeNumberTv = (TextView) bindings[11];
        this.mboundView0 = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageButton) bindings[2];
        this.mboundView2.setTag(null);
        this.nameTv = (TextView) bindings[7];
        this.sendmsgFramelayout = (com.zhy.autolayout.AutoFrameLayout) bindings[3];
        this.sendmsgFramelayout.setTag(null);
        this.splitView = (View) bindings[9];
        this.unlikeNumberTv = (TextView) bindings[12];
        this.userAutographTv = (TextView) bindings[10];
        this.userDetailsPhotoSelectedNumberTv = (TextView) bindings[17];
        this.userDetailsVp = (android.support.v4.view.ViewPager) bindings[16];
        this.userVp = (android.support.v4.view.ViewPager) bindings[6];
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback15 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback16 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback19 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback17 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback18 = new android.databinding.generated.callback.OnClickListener(this, 4);
        // Runs last, after every listener field is assigned, because the rebind it schedules is
        // what attaches those listeners to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, so any pending 0x1 bit is dropped; the 0x2 pass already
                // does everything executeBindings does.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from invalidateAll or a handler change until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 64 is the id this layout accepts for its handler; any other id leaves the state
        // untouched and returns false, so the caller knows the value was not taken.
        if (64 == variableId) {
            setNormalUserPersonalDetailsV((NormalUserPersonalDetailsV) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNormalUserPersonalDetailsV(@Nullable NormalUserPersonalDetailsV normalUserPersonalDetailsV) {
        this.mNormalUserPersonalDetailsV = normalUserPersonalDetailsV;
        synchronized(this) {
            // Sets only bit 0x1, which executeBindings never acts on, so the rebind changes no
            // view; the new handler still takes effect because clicks read the field directly.
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property-change callbacks that the handler variable, id 64, changed.
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Nullable
    public NormalUserPersonalDetailsV getNormalUserPersonalDetailsV() {
        return mNormalUserPersonalDetailsV;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a flag set during this pass survives for
            // the next rebind instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NormalUserPersonalDetailsV normalUserPersonalDetailsV = mNormalUserPersonalDetailsV;

        // Example: the first pass sees 0x2 and attaches all five listeners; a later setter call
        // leaves 0x1, and 0x1 & 0x2 is 0, so nothing is reattached.
        if ((dirtyFlags & 0x2L) != 0) {

            this.followFramelayout.setOnClickListener(mCallback18);
            this.followView.setOnClickListener(mCallback19);
            this.mboundView1.setOnClickListener(mCallback15);
            this.mboundView2.setOnClickListener(mCallback16);
            this.sendmsgFramelayout.setOnClickListener(mCallback17);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // Each case copies the field into a local before the null check, so the value cannot
        // become null between the check and the call.
        switch(sourceId) {
        case 1: {
        // localize variables for thread safety
        // normalUserPersonalDetailsV != null
        boolean normalUserPersonalDetailsVJavaLangObjectNull = false;
        // normalUserPersonalDetailsV
        NormalUserPersonalDetailsV normalUserPersonalDetailsV = mNormalUserPersonalDetailsV;



        normalUserPersonalDetailsVJavaLangObjectNull = (normalUserPersonalDetailsV) != (null);
        if (normalUserPersonalDetailsVJavaLangObjectNull) {



            normalUserPersonalDetailsV.back();
        }

        break;
        }
        case 2: {
        // localize variables for thread safety
        // normalUserPersonalDetailsV != null
        boolean normalUserPersonalDetailsVJavaLangObjectNull = false;
        // normalUserPersonalDetailsV
        NormalUserPersonalDetailsV normalUserPersonalDetailsV = mNormalUserPersonalDetailsV;



        normalUserPersonalDetailsVJavaLangObjectNull = (normalUserPersonalDetailsV) != (null);
        if (normalUserPersonalDetailsVJavaLangObjectNull) {



            normalUserPersonalDetailsV.more();
        }

        break;
        }
        case 3: {
        // localize variables for thread safety
        // normalUserPersonalDetailsV != null
        boolean normalUserPersonalDetailsVJavaLangObjectNull = false;
        // normalUserPersonalDetailsV
        NormalUserPersonalDetailsV normalUserPersonalDetailsV = mNormalUserPersonalDetailsV;



        normalUserPersonalDetailsVJavaLangObjectNull = (normalUserPersonalDetailsV) != (null);
        if (normalUserPersonalDetailsVJavaLangObjectNull) {



            normalUserPersonalDetailsV.chat();
        }

        break;
        }
        case 4: {
        // localize variables for thread safety
        // normalUserPersonalDetailsV != null
        boolean normalUserPersonalDetailsVJavaLangObjectNull = false;
        // normalUserPersonalDetailsV
        NormalUserPersonalDetailsV normalUserPersonalDetailsV = mNormalUserPersonalDetailsV;



        normalUserPersonalDetailsVJavaLangObjectNull = (normalUserPersonalDetailsV) != (null);
        if (normalUserPersonalDetailsVJavaLangObjectNull) {



            normalUserPersonalDetailsV.followOrUnFollow();
        }

        break;
        }
        // Same action as case 4, because the follow view and the follow frame both lead to
        // followOrUnFollow.
        case 5: {
        // localize variables for thread safety
        // normalUserPersonalDetailsV != null
        boolean normalUserPersonalDetailsVJavaLangObjectNull = false;
        // normalUserPersonalDetailsV
        NormalUserPersonalDetailsV normalUserPersonalDetailsV = mNormalUserPersonalDetailsV;



        normalUserPersonalDetailsVJavaLangObjectNull = (normalUserPersonalDetailsV) != (null);
        if (normalUserPersonalDetailsVJavaLangObjectNull) {



            normalUserPersonalDetailsV.followOrUnFollow();
        }

        break;
        }
        }
    }
    @NonNull
    public static NormalUserPersonalDetailsActivityLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Without an explicit component, every inflate and bind overload falls back to
        // DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NormalUserPersonalDetailsActivityLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<NormalUserPersonalDetailsActivityLayoutBinding>inflate(inflater, com.fenvator.meetlive.R.layout.normal_user_personal_details_activity_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NormalUserPersonalDetailsActivityLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NormalUserPersonalDetailsActivityLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then hands the root to bind, which checks
        // its tag.
        return bind(inflater.inflate(com.fenvator.meetlive.R.layout.normal_user_personal_details_activity_layout, null, false), bindingComponent);
    }
    @NonNull
    public static NormalUserPersonalDetailsActivityLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NormalUserPersonalDetailsActivityLayoutBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root carrying exactly this layout's tag string is accepted; any other view,
        // including one with a null tag, makes bind throw a RuntimeException.
        if (!"layout/normal_user_personal_details_activity_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NormalUserPersonalDetailsActivityLayoutBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): normalUserPersonalDetailsV
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
