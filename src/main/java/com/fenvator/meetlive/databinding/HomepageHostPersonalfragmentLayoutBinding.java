/*
 * Connects the host personal-page layout to a HostPersonalV, so that taps on nine views call the
 * matching HostPersonalV action. The constructor maps the view tree into fields, creates one click
 * listener per source id from 1 to 9, and calls invalidateAll, which sets dirty bit 0x2 and asks
 * for a rebind. executeBindings reads and clears mDirtyFlags under the lock, and attaches the
 * listeners only when bit 0x2 was set. Each click goes through _internalCallbackOnClick, which
 * reads mHostPersonalV at click time and does nothing while it is null. The static inflate and
 * bind methods build instances, and bind refuses any view whose tag doesn't match this layout.
 */
package com.fenvator.meetlive.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenvator.meetlive.R;
import com.fenvator.meetlive.corepart.homepage.view.HostPersonalV;
import com.sunfusheng.glideimageview.GlideImageView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class HomepageHostPersonalfragmentLayoutBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.avatar_relativelayout, 10);
        sViewsWithIds.put(R.id.avatar_layout, 11);
        // followerBtn and followingBtn are exposed only as public fields. This binding attaches no
        // listener to them.
        sViewsWithIds.put(R.id.follower_btn, 12);
        sViewsWithIds.put(R.id.following_btn, 13);
    }
    // views
    @NonNull
    public final GlideImageView avatarIv;
    @NonNull
    public final AutoRelativeLayout avatarLayout;
    @NonNull
    public final AutoRelativeLayout avatarRelativelayout;
    @NonNull
    public final RelativeLayout followerBtn;
    @NonNull
    public final RelativeLayout followingBtn;
    @NonNull
    private final AutoLinearLayout mboundView0;
    @NonNull
    private final ImageButton mboundView1;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final Button mboundView4;
    @NonNull
    private final AutoRelativeLayout mboundView5;
    @NonNull
    private final AutoRelativeLayout mboundView6;
    @NonNull
    private final AutoRelativeLayout mboundView7;
    @NonNull
    private final AutoRelativeLayout mboundView8;
    @NonNull
    private final AutoRelativeLayout mboundView9;
    // variables
    @Nullable
    private HostPersonalV mHostPersonalV;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    /**
     * Bit 0x1 marks a new HostPersonalV and bit 0x2 marks a full rebind. The starting value of -1
     * is replaced by 0x2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public HomepageHostPersonalfragmentLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 tells the base class there are no observable fields to watch, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // 14 is the size of the bindings array, covering slots 0 to 13. Each cast below must match
        // the view type declared at that slot in the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.avatarIv = (GlideImageView) bindings[2];
        // Clears the binding tag that mapBindings used to find this view, leaving the tag free for
        // other uses.
        this.avatarIv.setTag(null);
        this.avatarLayout = (AutoRelativeLayout) bindings[11];
        this.avatarRelativelayout = (AutoRelativeLayout) bindings[10];
        this.followerBtn = (RelativeLayout) bindings[12];
        this.followingBtn = (RelativeLayout) bindings[13];
        this.mboundView0 = (AutoLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (AutoRelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (AutoRelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (AutoRelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (AutoRelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (AutoRelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback27 = new OnClickListener(this, 6);
        mCallback30 = new OnClickListener(this, 9);
        mCallback28 = new OnClickListener(this, 7);
        mCallback25 = new OnClickListener(this, 4);
        mCallback26 = new OnClickListener(this, 5);
        mCallback23 = new OnClickListener(this, 2);
        mCallback24 = new OnClickListener(this, 3);
        mCallback29 = new OnClickListener(this, 8);
        mCallback22 = new OnClickListener(this, 1);
        // Without this call, the first executeBindings would find no 0x2 bit, and no view would
        // ever get its listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending 0x1 bit is dropped.
                // executeBindings acts only on 0x2, so nothing that bit would trigger is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, 0x1 or 0x2, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 49 is the only variable id this layout accepts. Any other id leaves the state unchanged
        // and returns false.
        if (49 == variableId) {
            setHostPersonalV((HostPersonalV) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted. While the target is null, every click below does nothing.
     */
    public void setHostPersonalV(@Nullable HostPersonalV HostPersonalV) {
        this.mHostPersonalV = HostPersonalV;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells this binding's property observers that variable 49 changed.
        notifyPropertyChanged(49);
        // Schedules executeBindings. With only bit 0x1 set, that pass changes no listeners,
        // because each listener already reads mHostPersonalV at click time.
        super.requestRebind();
    }

    @Nullable
    public HostPersonalV getHostPersonalV() {
        return mHostPersonalV;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the clear happen in one locked step. A flag set by another thread after
            // this point survives for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HostPersonalV hostPersonalV = mHostPersonalV;
        // The listeners are final and never change, so they only need attaching on a full
        // invalidation, not every time the target changes.
        if ((dirtyFlags & 0x2L) != 0) {

            // avatarIv sits in slot 2 and gets mCallback23 with id 2, so a tap on it calls
            // modifyAvatar.
            this.avatarIv.setOnClickListener(mCallback23);
            this.mboundView1.setOnClickListener(mCallback22);
            this.mboundView3.setOnClickListener(mCallback24);
            this.mboundView4.setOnClickListener(mCallback25);
            this.mboundView5.setOnClickListener(mCallback26);
            this.mboundView6.setOnClickListener(mCallback27);
            this.mboundView7.setOnClickListener(mCallback28);
            this.mboundView8.setOnClickListener(mCallback29);
            this.mboundView9.setOnClickListener(mCallback30);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // hostPersonalV
        HostPersonalV hostPersonalV = mHostPersonalV;
        // hostPersonalV != null
        boolean hostPersonalVJavaLangObjectNull = false;


        // Sends each source id to its action. An id outside 1 to 9 matches no case and does
        // nothing.
        switch(sourceId) {
            // Id 6 comes from the tap on mboundView6.
            case 6: {
                // hostPersonalV != null
                hostPersonalVJavaLangObjectNull = (hostPersonalV) != (null);
                if (hostPersonalVJavaLangObjectNull) {
                    // hostPersonalV.upLoadVideo()
                    hostPersonalV.upLoadVideo();
                }
                break;
            }
            // Id 9 comes from mboundView9, the last listener attached in executeBindings.
            case 9: {
                // hostPersonalV != null
                hostPersonalVJavaLangObjectNull = (hostPersonalV) != (null);
                if (hostPersonalVJavaLangObjectNull) {
                    // hostPersonalV.bigFans()
                    hostPersonalV.bigFans();
                }
                break;
            }
            // Id 7 comes from mboundView7.
            case 7: {
                // hostPersonalV != null
                hostPersonalVJavaLangObjectNull = (hostPersonalV) != (null);
                if (hostPersonalVJavaLangObjectNull) {
                    // hostPersonalV.blackList()
                    hostPersonalV.blackList();
                }
                break;
            }
            // Id 4 comes from the Button mboundView4.
            case 4: {
                // hostPersonalV != null
                hostPersonalVJavaLangObjectNull = (hostPersonalV) != (null);
                if (hostPersonalVJavaLangObjectNull) {
                    // hostPersonalV.withDraw()
                    hostPersonalV.withDraw();
                }
                break;
            }
            // Id 5 comes from mboundView5.
            case 5: {
                // hostPersonalV != null
                hostPersonalVJavaLangObjectNull = (hostPersonalV) != (null);
                if (hostPersonalVJavaLangObjectNull) {
                    // hostPersonalV.shareToGetMoney()
                    hostPersonalV.shareToGetMoney();
                }
                break;
            }
            // Id 2 comes from avatarIv, the only public view that gets a listener.
            case 2: {
                // hostPersonalV != null
                hostPersonalVJavaLangObjectNull = (hostPersonalV) != (null);
                if (hostPersonalVJavaLangObjectNull) {
                    // hostPersonalV.modifyAvatar()
                    hostPersonalV.modifyAvatar();
                }
                break;
            }
            // Id 3 comes from the TextView mboundView3.
            case 3: {
                // hostPersonalV != null
                hostPersonalVJavaLangObjectNull = (hostPersonalV) != (null);
                if (hostPersonalVJavaLangObjectNull) {
                    // hostPersonalV.edit()
                    hostPersonalV.edit();
                }
                break;
            }
            // Id 8 comes from mboundView8.
            case 8: {
                // hostPersonalV != null
                hostPersonalVJavaLangObjectNull = (hostPersonalV) != (null);
                if (hostPersonalVJavaLangObjectNull) {
                    // hostPersonalV.lookConsumeHistory()
                    hostPersonalV.lookConsumeHistory();
                }
                break;
            }
            // Id 1 comes from the ImageButton mboundView1.
            case 1: {
                // hostPersonalV != null
                hostPersonalVJavaLangObjectNull = (hostPersonalV) != (null);
                if (hostPersonalVJavaLangObjectNull) {
                    // hostPersonalV.setting()
                    hostPersonalV.setting();
                }
                break;
            }
        }
    }
    @NonNull
    public static HomepageHostPersonalfragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the process-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomepageHostPersonalfragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, optionally attaches it to root, and returns the
        // binding created for its root view.
        return (HomepageHostPersonalfragmentLayoutBinding)DataBindingUtil.<HomepageHostPersonalfragmentLayoutBinding>inflate(inflater, R.layout.homepage_host_personalfragment_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HomepageHostPersonalfragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the layout params come from the layout itself rather than
        // from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomepageHostPersonalfragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The inflated root carries the layout's tag, so the check in bind passes.
        return bind(inflater.inflate(R.layout.homepage_host_personalfragment_layout, null, false), bindingComponent);
    }
    @NonNull
    public static HomepageHostPersonalfragmentLayoutBinding bind(@NonNull View view) {
        // Uses the default component, the same as the one-argument inflate.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomepageHostPersonalfragmentLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root view inflated from this layout carries this tag. For example, a view from
        // another layout, or a view whose tag was overwritten, causes the exception, and the
        // message includes the tag it actually found.
        if (!"layout/homepage_host_personalfragment_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomepageHostPersonalfragmentLayoutBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever needs a rebind.
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): hostPersonalV
        flag 1 (0x2L): null
    flag mapping end*/
}
