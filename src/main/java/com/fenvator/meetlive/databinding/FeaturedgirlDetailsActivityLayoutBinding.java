/*
 * Binds the details screen by mapping its views into public fields, mostly pagers, texts and an
 * indicator, and by wiring the image button in slot 1 to FeaturedGirlDetailsV.back(). No view text
 * is set from here; the public fields let other code fill them. setFeaturedGirlDetailsV only
 * stores the view and sets bit 1, and executeBindings reacts only to bit 2 from invalidateAll by
 * attaching the click listener. Clicks pass through mCallback64 to _internalCallbackOnClick, which
 * reads the stored FeaturedGirlDetailsV at that moment.
 */
package com.fenvator.meetlive.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.fenvator.meetlive.R;
import com.fenvator.meetlive.corepart.livehost.view.FeaturedGirlDetailsV;
import com.zhy.autolayout.AutoRelativeLayout;

import me.relex.circleindicator.CircleIndicator;

public class FeaturedgirlDetailsActivityLayoutBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Assigns slots 2 to 11 to views without binding expressions, so that mapBindings can fill
     * them after the two tagged slots 0 and 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView agePlaceIdTv;
    @NonNull
    public final ViewPager featuredGirlPhotoDetailsVp;
    @NonNull
    public final TextView featuredGirlPhotoSelectedNumberTv;
    @NonNull
    public final ViewPager featuredGirlPhotoVp;
    @NonNull
    public final CircleIndicator indicator;
    @NonNull
    public final TextView likeNumberTv;
    @NonNull
    private final AutoRelativeLayout mboundView0;
    @NonNull
    private final ImageButton mboundView1;
    @NonNull
    public final TextView nameTv;
    @Nullable
    private final View.OnClickListener mCallback64;
    /**
     * Bit 1 marks a new FeaturedGirlDetailsV and bit 2 marks a full invalidation; invalidateAll in
     * the constructor replaces this initial value with 2.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private FeaturedGirlDetailsV mFeaturedGirlDetailsV;
    @NonNull
    public final View splitView;
    @NonNull
    public final TextView unlikeNumberTv;
    @NonNull
    public final TextView userAutographTv;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.featured_girl_photo_vp, 2);
        sViewsWithIds.put(R.id.name_tv, 3);
        sViewsWithIds.put(R.id.age_place_id_tv, 4);
        sViewsWithIds.put(R.id.split_view, 5);
        sViewsWithIds.put(R.id.user_autograph_tv, 6);
        sViewsWithIds.put(R.id.like_number_tv, 7);
        sViewsWithIds.put(R.id.unlike_number_tv, 8);
        sViewsWithIds.put(R.id.indicator, 9);
        sViewsWithIds.put(R.id.featured_girl_photo_details_vp, 10);
        sViewsWithIds.put(R.id.featured_girl_photo_selected_number_tv, 11);
    }

    public FeaturedgirlDetailsActivityLayoutBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View root) {
        // The 0 declares no observed objects, which is consistent with onFieldChange returning
        // false for every change.
        super(dataBindingComponent, root, 0);
        // Walks the hierarchy once and returns 12 views, and the casts below depend on each slot
        // holding the matching view type.
        Object[] bindings = mapBindings(dataBindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.agePlaceIdTv = (TextView) bindings[4];
        this.featuredGirlPhotoDetailsVp = (ViewPager) bindings[10];
        this.featuredGirlPhotoSelectedNumberTv = (TextView) bindings[11];
        this.featuredGirlPhotoVp = (ViewPager) bindings[2];
        this.indicator = (CircleIndicator) bindings[9];
        this.likeNumberTv = (TextView) bindings[7];
        this.mboundView0 = (AutoRelativeLayout) bindings[0];
        // Only the two tagged views had binding tags to clear; the views from sViewsWithIds are
        // matched by id instead.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.nameTv = (TextView) bindings[3];
        this.splitView = (View) bindings[5];
        this.unlikeNumberTv = (TextView) bindings[8];
        this.userAutographTv = (TextView) bindings[6];
        setRootTag(root);
        // The 1 returns as sourceId on click, and only this one callback exists, so the handler
        // does not check it.
        this.mCallback64 = new OnClickListener(this, 1);
        // Makes the first executeBindings pass see bit 2 and attach the back button listener.
        invalidateAll();
    }

    @NonNull
    public static FeaturedgirlDetailsActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FeaturedgirlDetailsActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FeaturedgirlDetailsActivityLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.featuredgirl_details_activity_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FeaturedgirlDetailsActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FeaturedgirlDetailsActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating without a parent and then calling bind keeps the tag check in this path.
        return bind(inflater.inflate(R.layout.featuredgirl_details_activity_layout, null, false), bindingComponent);
    }

    @NonNull
    public static FeaturedgirlDetailsActivityLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FeaturedgirlDetailsActivityLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must name this layout, or else bind throws a RuntimeException that includes
        // the actual tag.
        if ("layout/featuredgirl_details_activity_layout_0".equals(view.getTag())) {
            return new FeaturedgirlDetailsActivityLayoutBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only bit tested in executeBindings, so this is what attaches the
            // listener.
            this.mDirtyFlags = 2;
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
        // Only id 33 is accepted, and any other id returns false so the caller knows the variable
        // was ignored.
        if (33 != variableId) {
            variableSet = false;
        } else {
            setFeaturedGirlDetailsV((FeaturedGirlDetailsV) variable);
        }
        return variableSet;
    }

    public void setFeaturedGirlDetailsV(@Nullable FeaturedGirlDetailsV featuredGirlDetailsV) {
        this.mFeaturedGirlDetailsV = featuredGirlDetailsV;
        synchronized (this) {
            // No mask in executeBindings includes bit 1, so a new view object refreshes nothing;
            // the click handler reads the field directly.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Nullable
    public FeaturedGirlDetailsV getFeaturedGirlDetailsV() {
        return this.mFeaturedGirlDetailsV;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Clearing the flags inside the lock means bits set during this pass survive for the
            // next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        FeaturedGirlDetailsV featuredGirlDetailsV = this.mFeaturedGirlDetailsV;
        if ((dirtyFlags & 2) != 0) {
            // The listener depends only on the invalidation bit, not on the stored view, so it is
            // attached once per full invalidation.
            this.mboundView1.setOnClickListener(this.mCallback64);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        FeaturedGirlDetailsV featuredGirlDetailsV = this.mFeaturedGirlDetailsV;
        // The view is read at click time, so a view set after binding still receives the click,
        // and with none set the click is dropped.
        if (featuredGirlDetailsV != null) {
            featuredGirlDetailsV.back();
        }
    }
}
