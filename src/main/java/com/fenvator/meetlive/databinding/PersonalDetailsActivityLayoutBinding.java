/*
 * Binds a details screen. The isHost flag decides whether the container mboundView3 is visible,
 * and five clickable views pass their clicks to a PersonalDetailsV through close, moreInformation,
 * callHost, sendMessage and follow. Each setter stores its value, sets a dirty bit and requests a
 * rebind. executeBindings takes and clears the bits under the object lock; it sets the visibility
 * when isHost changed or everything is invalid, and it attaches the five listeners only on a full
 * invalidation. The PersonalDetailsV is read only when a click arrives, and the pagers, tab
 * layout, indicator and loading views are left for callers to drive through the public fields.
 */
package com.fenvator.meetlive.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvator.meetlive.R;
import com.fenvator.meetlive.corepart.personaldetails.view.PersonalDetailsV;
import com.fenvator.meetlive.selfdefine.view.MyShapeImageView;
import com.fenvator.meetlive.weidget.ViewPagerSlide;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import me.relex.circleindicator.CircleIndicator;

/**
 * Implements OnClickListener.Listener so that each of the five callbacks built in the constructor
 * comes back through _internalCallbackOnClick with its own source id.
 */
public class PersonalDetailsActivityLayoutBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by resource id, in slots 7 to 15. No expression or listener here touches them,
     * so their tags are kept and callers configure them directly.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.user_photo_vp, 7);
        sViewsWithIds.put(R.id.info_layout, 8);
        sViewsWithIds.put(R.id.hostTab, 9);
        sViewsWithIds.put(R.id.viewpager, 10);
        sViewsWithIds.put(R.id.indicator, 11);
        sViewsWithIds.put(R.id.photo_look_vp, 12);
        sViewsWithIds.put(R.id.photo_selected_number_tv, 13);
        sViewsWithIds.put(R.id.loading_bg, 14);
        sViewsWithIds.put(R.id.loading_iv, 15);
    }
    // views
    @NonNull
    public final Button callBtn;
    @NonNull
    public final MyShapeImageView closeIbt;
    @NonNull
    public final CheckBox followCb;
    @NonNull
    public final TabLayout hostTab;
    @NonNull
    public final CircleIndicator indicator;
    @NonNull
    public final AutoRelativeLayout infoLayout;
    @NonNull
    public final View loadingBg;
    @NonNull
    public final ImageView loadingIv;
    @NonNull
    private final AutoRelativeLayout mboundView0;
    @NonNull
    private final AutoRelativeLayout mboundView3;
    @NonNull
    public final ImageView moreMenuBtn;
    @NonNull
    public final ViewPager photoLookVp;
    @NonNull
    public final TextView photoSelectedNumberTv;
    @NonNull
    public final AutoFrameLayout sendmsgFramelayout;
    @NonNull
    public final ViewPager userPhotoVp;
    @NonNull
    public final ViewPagerSlide viewpager;
    // variables
    private boolean mIsHost;
    /**
     * Read only inside the click callbacks. Its dirty bit 0x2 is in neither mask tested by
     * executeBindings.
     */
    @Nullable
    private PersonalDetailsV mPersonalDetailsV;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback164;
    @Nullable
    private final android.view.View.OnClickListener mCallback165;
    @Nullable
    private final android.view.View.OnClickListener mCallback162;
    @Nullable
    private final android.view.View.OnClickListener mCallback163;
    @Nullable
    private final android.view.View.OnClickListener mCallback166;
    // dirty flag
    private long mDirtyFlags = -1L;

    public PersonalDetailsActivityLayoutBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Sixteen slots, 0 to 15. Slots 0 to 6 are the root and the views bound to visibility or
        // clicks; slots 7 to 15 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.callBtn = (Button) bindings[4];
        // Tags are cleared only on slots 0 to 6, the views this binding updates itself.
        this.callBtn.setTag(null);
        this.closeIbt = (MyShapeImageView) bindings[1];
        this.closeIbt.setTag(null);
        this.followCb = (CheckBox) bindings[6];
        this.followCb.setTag(null);
        this.hostTab = (TabLayout) bindings[9];
        this.indicator = (CircleIndicator) bindings[11];
        this.infoLayout = (AutoRelativeLayout) bindings[8];
        this.loadingBg = (View) bindings[14];
        this.loadingIv = (ImageView) bindings[15];
        this.mboundView0 = (AutoRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (AutoRelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.moreMenuBtn = (ImageView) bindings[2];
        this.moreMenuBtn.setTag(null);
        this.photoLookVp = (ViewPager) bindings[12];
        this.photoSelectedNumberTv = (TextView) bindings[13];
        this.sendmsgFramelayout = (AutoFrameLayout) bindings[5];
        this.sendmsgFramelayout.setTag(null);
        this.userPhotoVp = (ViewPager) bindings[7];
        this.viewpager = (ViewPagerSlide) bindings[10];
        setRootTag(root);
        // listeners
        mCallback164 = new OnClickListener(this, 3);
        mCallback165 = new OnClickListener(this, 4);
        mCallback162 = new OnClickListener(this, 1);
        mCallback163 = new OnClickListener(this, 2);
        mCallback166 = new OnClickListener(this, 5);
        // This sets only 0x4, which still selects both branches of executeBindings. The first pass
        // therefore attaches every listener and, with mIsHost still at its default of false, makes
        // mboundView3 INVISIBLE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting is enough: 0x4 belongs to the 0x5 mask and is the listener mask, so
                // every view update runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until a pass clears the bits, and true again after either setter is called.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 52: isHost, 69: personalDetailsV
        if (52 == variableId) {
            // The cast to Boolean unboxes, so a null value for id 52 throws a
            // NullPointerException, and a value that is not a Boolean throws a ClassCastException.
            setIsHost((Boolean) variable);
        }
        else if (69 == variableId) {
            setPersonalDetailsV((PersonalDetailsV) variable);
        }
        else {
            // Any other id is left unhandled and reported with false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsHost(boolean IsHost) {
        this.mIsHost = IsHost;
        synchronized(this) {
            // Bit 0x1 is part of the 0x5 mask, so changing isHost on its own reruns only the
            // visibility update, not the listener attachment.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    public boolean getIsHost() {
        return mIsHost;
    }
    public void setPersonalDetailsV(@Nullable PersonalDetailsV PersonalDetailsV) {
        this.mPersonalDetailsV = PersonalDetailsV;
        synchronized(this) {
            // Bit 0x2 starts no view update. Clicks still pick up the new value because each
            // callback reads the field when it fires.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Nullable
    public PersonalDetailsV getPersonalDetailsV() {
        return mPersonalDetailsV;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field references
        boolean IsHost = mIsHost;
        PersonalDetailsV PersonalDetailsV = mPersonalDetailsV;
        int isHostViewVISIBLEViewINVISIBLE = 0;

        // Runs for an isHost change (0x1) or a full invalidation (0x4). Example: setIsHost(true)
        // gives VISIBLE. False gives INVISIBLE, which hides mboundView3 but keeps its space in the
        // layout.
        if ((dirtyFlags & 0x5L) != 0) {
            // read IsHost ? View.VISIBLE : View.INVISIBLE
            isHostViewVISIBLEViewINVISIBLE = ((IsHost)?(android.view.View.VISIBLE):(android.view.View.INVISIBLE));

            if((dirtyFlags & 0x5L) != 0) {
                if(IsHost) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached once per full invalidation. The callbacks are final and read
            // mPersonalDetailsV on each click, so replacing the view needs no reattachment.
            this.callBtn.setOnClickListener(mCallback164);
            this.closeIbt.setOnClickListener(mCallback162);
            this.followCb.setOnClickListener(mCallback166);
            this.moreMenuBtn.setOnClickListener(mCallback163);
            this.sendmsgFramelayout.setOnClickListener(mCallback165);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView3.setVisibility(isHostViewVISIBLEViewINVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mPersonalDetailsV to a local before the null check, so the test and the
        // call use the same reference. With no view set, the click is dropped. A source id outside
        // 1 to 5 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // personalDetailsV
                PersonalDetailsV PersonalDetailsV = mPersonalDetailsV;
                // personalDetailsV != null
                boolean PersonalDetailsVJavaLangObjectNull = false;


                PersonalDetailsVJavaLangObjectNull = (PersonalDetailsV) != (null);
                if (PersonalDetailsVJavaLangObjectNull) {


                    PersonalDetailsV.close();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // personalDetailsV
                PersonalDetailsV PersonalDetailsV = mPersonalDetailsV;
                // personalDetailsV != null
                boolean PersonalDetailsVJavaLangObjectNull = false;


                PersonalDetailsVJavaLangObjectNull = (PersonalDetailsV) != (null);
                if (PersonalDetailsVJavaLangObjectNull) {


                    PersonalDetailsV.callHost();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // personalDetailsV
                PersonalDetailsV PersonalDetailsV = mPersonalDetailsV;
                // personalDetailsV != null
                boolean PersonalDetailsVJavaLangObjectNull = false;


                PersonalDetailsVJavaLangObjectNull = (PersonalDetailsV) != (null);
                if (PersonalDetailsVJavaLangObjectNull) {


                    PersonalDetailsV.sendMessage();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // personalDetailsV
                PersonalDetailsV PersonalDetailsV = mPersonalDetailsV;
                // personalDetailsV != null
                boolean PersonalDetailsVJavaLangObjectNull = false;


                PersonalDetailsVJavaLangObjectNull = (PersonalDetailsV) != (null);
                if (PersonalDetailsVJavaLangObjectNull) {


                    PersonalDetailsV.moreInformation();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // personalDetailsV
                PersonalDetailsV PersonalDetailsV = mPersonalDetailsV;
                // personalDetailsV != null
                boolean PersonalDetailsVJavaLangObjectNull = false;


                PersonalDetailsVJavaLangObjectNull = (PersonalDetailsV) != (null);
                if (PersonalDetailsVJavaLangObjectNull) {


                    PersonalDetailsV.follow();
                }
                break;
            }
        }
    }
    @NonNull
    public static PersonalDetailsActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, and the four-argument overload lets DataBindingUtil inflate
        // this layout, optionally attached to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PersonalDetailsActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (PersonalDetailsActivityLayoutBinding)DataBindingUtil.<PersonalDetailsActivityLayoutBinding>inflate(inflater, R.layout.personal_details_activity_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PersonalDetailsActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PersonalDetailsActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with a null parent, then passes through bind for the tag check.
        return bind(inflater.inflate(R.layout.personal_details_activity_layout, null, false), bindingComponent);
    }
    @NonNull
    public static PersonalDetailsActivityLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PersonalDetailsActivityLayoutBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any root whose tag does not name this layout is rejected with a RuntimeException that
        // quotes the tag it found.
        if (!"layout/personal_details_activity_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PersonalDetailsActivityLayoutBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was given 0 observed fields, so no field change can arrive, and
        // false requests no rebind.
        return false;
    }
    /* flag mapping
        flag 0: isHost
        flag 1: personalDetailsV
        flag 2: null
        flag 3: isHost ? View.VISIBLE : View.INVISIBLE
        flag 4: isHost ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
