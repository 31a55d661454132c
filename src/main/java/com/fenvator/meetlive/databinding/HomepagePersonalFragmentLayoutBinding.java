/*
 * Wires the personal-page layout to a PersonalV handler: it finds thirty views once, attaches
 * fifteen click listeners, and turns each click into one PersonalV method call. The constructor,
 * reached directly or through the static inflate and bind factories, maps the view tree into slots
 * and ends with invalidateAll, which schedules executeBindings to install the listeners. The
 * listeners hold no handler; each forwards its source id to _internalCallbackOnClick, which reads
 * the current mPersonalV at click time and does nothing while it is null. mDirtyFlags is the state
 * shared by the setters and executeBindings, and each method that touches it does so under the
 * binding's own lock.
 */
package com.fenvator.meetlive.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvator.meetlive.R;
import com.fenvator.meetlive.corepart.homepage.view.PersonalV;

/**
 * Listens for clicks through the generated OnClickListener.Listener interface, so one method,
 * _internalCallbackOnClick, serves every clickable view, told apart by an integer source id.
 */
public class HomepagePersonalFragmentLayoutBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * No included sub-layouts are bound, so mapBindings receives null here.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by resource id rather than by a binding tag. Each gets a fixed slot after the
     * sixteen tagged slots 0–15, so slots 16–29 fill the 30-slot array that the constructor reads.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.name_tv, 16);
        sViewsWithIds.put(R.id.avatar_relativelayout, 17);
        sViewsWithIds.put(R.id.tv_id, 18);
        sViewsWithIds.put(R.id.svip_img, 19);
        sViewsWithIds.put(R.id.id_tv, 20);
        sViewsWithIds.put(R.id.follower_tv, 21);
        sViewsWithIds.put(R.id.following_tv, 22);
        sViewsWithIds.put(R.id.sign_layout, 23);
        sViewsWithIds.put(R.id.coins_tv, 24);
        sViewsWithIds.put(R.id.img_svip, 25);
        sViewsWithIds.put(R.id.img_be_avatar, 26);
        sViewsWithIds.put(R.id.img_history, 27);
        sViewsWithIds.put(R.id.pfimg2, 28);
        sViewsWithIds.put(R.id.loading_iv, 29);
    }
    // views
    @NonNull
    public final com.fenvator.meetlive.selfdefine.view.MyShapeImageView avatarIv;
    @NonNull
    public final com.zhy.autolayout.AutoRelativeLayout avatarRelativelayout;
    @NonNull
    public final TextView coinsTv;
    @NonNull
    public final TextView followerTv;
    @NonNull
    public final TextView followingTv;
    @NonNull
    public final TextView idTv;
    @NonNull
    public final ImageView imgBeAvatar;
    @NonNull
    public final ImageView imgHistory;
    @NonNull
    public final ImageView imgSvip;
    @NonNull
    public final com.zhy.autolayout.AutoLinearLayout layoutFollower;
    @NonNull
    public final ImageView loadingIv;
    @NonNull
    private final com.zhy.autolayout.AutoRelativeLayout mboundView0;
    @NonNull
    private final com.zhy.autolayout.AutoFrameLayout mboundView1;
    @NonNull
    private final com.zhy.autolayout.AutoRelativeLayout mboundView10;
    @NonNull
    private final com.zhy.autolayout.AutoRelativeLayout mboundView11;
    @NonNull
    private final com.zhy.autolayout.AutoRelativeLayout mboundView14;
    @NonNull
    private final com.zhy.autolayout.AutoRelativeLayout mboundView15;
    @NonNull
    private final ImageButton mboundView2;
    @NonNull
    private final com.zhy.autolayout.AutoLinearLayout mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final Button mboundView7;
    @NonNull
    private final Button mboundView8;
    @NonNull
    private final Button mboundView9;
    @NonNull
    public final TextView nameTv;
    @NonNull
    public final ImageView pfimg2;
    @NonNull
    public final android.widget.LinearLayout signLayout;
    @NonNull
    public final ImageView svipImg;
    @NonNull
    public final com.zhy.autolayout.AutoRelativeLayout tobeHostBtn;
    @NonNull
    public final com.zhy.autolayout.AutoRelativeLayout tvId;
    @NonNull
    public final com.zhy.autolayout.AutoRelativeLayout upgradeBtn;
    // variables
    @Nullable
    private PersonalV mPersonalV;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback148;
    @Nullable
    private final android.view.View.OnClickListener mCallback152;
    @Nullable
    private final android.view.View.OnClickListener mCallback149;
    @Nullable
    private final android.view.View.OnClickListener mCallback153;
    @Nullable
    private final android.view.View.OnClickListener mCallback141;
    @Nullable
    private final android.view.View.OnClickListener mCallback146;
    @Nullable
    private final android.view.View.OnClickListener mCallback150;
    @Nullable
    private final android.view.View.OnClickListener mCallback147;
    @Nullable
    private final android.view.View.OnClickListener mCallback151;
    @Nullable
    private final android.view.View.OnClickListener mCallback144;
    @Nullable
    private final android.view.View.OnClickListener mCallback145;
    @Nullable
    private final android.view.View.OnClickListener mCallback142;
    @Nullable
    private final android.view.View.OnClickListener mCallback154;
    @Nullable
    private final android.view.View.OnClickListener mCallback155;
    @Nullable
    private final android.view.View.OnClickListener mCallback143;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Builds the binding over an already inflated root. The 0 passed to super means no observable
     * fields are watched, which is why onFieldChange has nothing to handle. mapBindings walks the
     * tree once and fills a 30-slot array: tagged views land in slots 0–15 and id-only views in
     * the slots from sViewsWithIds, so each cast below assumes the layout puts that view type at
     * that slot.
     */
    public HomepagePersonalFragmentLayoutBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds);
        this.avatarIv = (com.fenvator.meetlive.selfdefine.view.MyShapeImageView) bindings[3];
        // Clears the placeholder tag that let mapBindings place this view in its slot. Only the
        // tagged views in slots 0–15 get this call; id-only views never carried such a tag.
        this.avatarIv.setTag(null);
        this.avatarRelativelayout = (com.zhy.autolayout.AutoRelativeLayout) bindings[17];
        this.coinsTv = (TextView) bindings[24];
        this.followerTv = (TextView) bindings[21];
        this.followingTv = (TextView) bindings[22];
        this.idTv = (TextView) bindings[20];
        this.imgBeAvatar = (ImageView) bindings[26];
        this.imgHistory = (ImageView) bindings[27];
        this.imgSvip = (ImageView) bindings[25];
        this.layoutFollower = (com.zhy.autolayout.AutoLinearLayout) bindings[4];
        this.layoutFollower.setTag(null);
        this.loadingIv = (ImageView) bindings[29];
        this.mboundView0 = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.zhy.autolayout.AutoFrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.zhy.autolayout.AutoRelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.zhy.autolayout.AutoRelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView14 = (com.zhy.autolayout.AutoRelativeLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (com.zhy.autolayout.AutoRelativeLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (ImageButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (com.zhy.autolayout.AutoLinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (Button) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (Button) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (Button) bindings[9];
        this.mboundView9.setTag(null);
        this.nameTv = (TextView) bindings[16];
        this.pfimg2 = (ImageView) bindings[28];
        this.signLayout = (android.widget.LinearLayout) bindings[23];
        this.svipImg = (ImageView) bindings[19];
        this.tobeHostBtn = (com.zhy.autolayout.AutoRelativeLayout) bindings[13];
        this.tobeHostBtn.setTag(null);
        this.tvId = (com.zhy.autolayout.AutoRelativeLayout) bindings[18];
        this.upgradeBtn = (com.zhy.autolayout.AutoRelativeLayout) bindings[12];
        this.upgradeBtn.setTag(null);
        // Records this binding on the root view, so later binding lookups on that root return this
        // instance.
        setRootTag(root);
        // listeners
        mCallback148 = new android.databinding.generated.callback.OnClickListener(this, 8);
        // Each listener carries a source id from 1 to 15 that _internalCallbackOnClick switches
        // on. The id equals the field's number minus 140: mCallback152 has id 12 and mCallback141
        // has id 1.
        mCallback152 = new android.databinding.generated.callback.OnClickListener(this, 12);
        mCallback149 = new android.databinding.generated.callback.OnClickListener(this, 9);
        mCallback153 = new android.databinding.generated.callback.OnClickListener(this, 13);
        mCallback141 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback146 = new android.databinding.generated.callback.OnClickListener(this, 6);
        mCallback150 = new android.databinding.generated.callback.OnClickListener(this, 10);
        mCallback147 = new android.databinding.generated.callback.OnClickListener(this, 7);
        mCallback151 = new android.databinding.generated.callback.OnClickListener(this, 11);
        mCallback144 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback145 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback142 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback154 = new android.databinding.generated.callback.OnClickListener(this, 14);
        mCallback155 = new android.databinding.generated.callback.OnClickListener(this, 15);
        mCallback143 = new android.databinding.generated.callback.OnClickListener(this, 3);
        // Called last so the dirty bit 0x2 is set only after every listener field exists. The
        // first executeBindings can then attach all fifteen listeners without seeing a null one.
        invalidateAll();
    }

    /**
     * Assigns 0x2 rather than OR-ing it in, so any pending bit 0x1 is replaced. executeBindings
     * tests only 0x2, so none of its work depends on 0x1.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings to run later rather than running it now, so several
        // invalidations before the next pass lead to one rebind.
        requestRebind();
    }

    /**
     * Reports true from construction, and from each setPersonalV call, until executeBindings
     * clears the flags. Any set bit counts, including 0x1, even though that bit alone changes no
     * view.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 70, the same id setPersonalV passes to notifyPropertyChanged. Under
     * that id the cast throws ClassCastException for an object that is not a PersonalV, though
     * null passes. Any other id leaves the binding unchanged and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (70 == variableId) {
            setPersonalV((PersonalV) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the handler before marking bit 0x1. The click callbacks read mPersonalV when a click
     * happens, so the new handler, or null, takes effect for the next click even before any
     * rebind. With null, every one of the fifteen clicks is ignored.
     */
    public void setPersonalV(@Nullable PersonalV PersonalV) {
        this.mPersonalV = PersonalV;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Nullable
    public PersonalV getPersonalV() {
        return mPersonalV;
    }

    /**
     * Always returns false, because the constructor registered no observable fields whose changes
     * could mark the binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears mDirtyFlags in one locked step, so a setter running meanwhile marks bits
     * for the next pass instead of losing them. Listeners are attached only when bit 0x2 is set.
     * After construction the flags are 0x2, so all fifteen setOnClickListener calls run. A later
     * setPersonalV leaves only 0x1, which runs a pass that touches no view.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PersonalV personalV = mPersonalV;
        if ((dirtyFlags & 0x2L) != 0) {
            this.avatarIv.setOnClickListener(mCallback143);
            this.layoutFollower.setOnClickListener(mCallback144);
            this.mboundView1.setOnClickListener(mCallback141);
            this.mboundView10.setOnClickListener(mCallback150);
            this.mboundView11.setOnClickListener(mCallback151);
            this.mboundView14.setOnClickListener(mCallback154);
            this.mboundView15.setOnClickListener(mCallback155);
            this.mboundView2.setOnClickListener(mCallback142);
            this.mboundView5.setOnClickListener(mCallback145);
            this.mboundView6.setOnClickListener(mCallback146);
            this.mboundView7.setOnClickListener(mCallback147);
            this.mboundView8.setOnClickListener(mCallback148);
            this.mboundView9.setOnClickListener(mCallback149);
            this.tobeHostBtn.setOnClickListener(mCallback153);
            this.upgradeBtn.setOnClickListener(mCallback152);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Maps the source id back to the clicked view's action. Each case copies mPersonalV into a
        // local once, so the null check and the call see the same object even if setPersonalV runs
        // between them.
        switch(sourceId) {
            // Id 1 comes from mboundView1, the frame layout, and opens settings.
            case 1: {
                // localize variables for thread safety
                // personalV
                PersonalV personalV = mPersonalV;
                // personalV != null
                boolean personalVJavaLangObjectNull = false;



                personalVJavaLangObjectNull = (personalV) != (null);
                if (personalVJavaLangObjectNull) {


                    personalV.setting();
                }
                break;
            }
            // Id 8 comes from the button mboundView8 and calls signin.
            case 8: {
                // localize variables for thread safety
                // personalV != null
                boolean personalVJavaLangObjectNull = false;
                // personalV
                PersonalV personalV = mPersonalV;



                personalVJavaLangObjectNull = (personalV) != (null);
                if (personalVJavaLangObjectNull) {


                    personalV.signin();
                }
                break;
            }
            // Id 7 comes from the button mboundView7 and calls bindEmail.
            case 7: {
                // localize variables for thread safety
                // personalV != null
                boolean personalVJavaLangObjectNull = false;
                // personalV
                PersonalV personalV = mPersonalV;



                personalVJavaLangObjectNull = (personalV) != (null);
                if (personalVJavaLangObjectNull) {


                    personalV.bindEmail();
                }
                break;
            }
            // Id 9 comes from the button mboundView9 and calls recharge.
            case 9: {
                // localize variables for thread safety
                // personalV != null
                boolean personalVJavaLangObjectNull = false;
                // personalV
                PersonalV personalV = mPersonalV;



                personalVJavaLangObjectNull = (personalV) != (null);
                if (personalVJavaLangObjectNull) {


                    personalV.recharge();
                }
                break;
            }
            // Id 5 comes from mboundView5, the linear layout, and calls showFollowing.
            case 5: {
                // localize variables for thread safety
                // personalV
                PersonalV personalV = mPersonalV;
                // personalV != null
                boolean personalVJavaLangObjectNull = false;



                personalVJavaLangObjectNull = (personalV) != (null);
                if (personalVJavaLangObjectNull) {


                    personalV.showFollowing();
                }
                break;
            }
            // Id 6 comes from the text view mboundView6 and calls edit.
            case 6: {
                // localize variables for thread safety
                // personalV != null
                boolean personalVJavaLangObjectNull = false;
                // personalV
                PersonalV personalV = mPersonalV;



                personalVJavaLangObjectNull = (personalV) != (null);
                if (personalVJavaLangObjectNull) {


                    personalV.edit();
                }
                break;
            }
            // Id 10 comes from mboundView10 and calls shareToGetMoney.
            case 10: {
                // localize variables for thread safety
                // personalV != null
                boolean personalVJavaLangObjectNull = false;
                // personalV
                PersonalV personalV = mPersonalV;



                personalVJavaLangObjectNull = (personalV) != (null);
                if (personalVJavaLangObjectNull) {


                    personalV.shareToGetMoney();
                }
                break;
            }
            // Id 15 comes from mboundView15 and calls blackList.
            case 15: {
                // localize variables for thread safety
                // personalV != null
                boolean personalVJavaLangObjectNull = false;
                // personalV
                PersonalV personalV = mPersonalV;



                personalVJavaLangObjectNull = (personalV) != (null);
                if (personalVJavaLangObjectNull) {


                    personalV.blackList();
                }
                break;
            }
            // Id 14 comes from mboundView14 and calls lookConsumeHistory.
            case 14: {
                // localize variables for thread safety
                // personalV
                PersonalV personalV = mPersonalV;
                // personalV != null
                boolean personalVJavaLangObjectNull = false;



                personalVJavaLangObjectNull = (personalV) != (null);
                if (personalVJavaLangObjectNull) {


                    personalV.lookConsumeHistory();
                }
                break;
            }
            // Id 13 comes from tobeHostBtn and calls beHost. Id 11 calls toBeLiveHost, a separate
            // method.
            case 13: {
                // localize variables for thread safety
                // personalV != null
                boolean personalVJavaLangObjectNull = false;
                // personalV
                PersonalV personalV = mPersonalV;



                personalVJavaLangObjectNull = (personalV) != (null);
                if (personalVJavaLangObjectNull) {


                    personalV.beHost();
                }
                break;
            }
            // Id 12 comes from upgradeBtn and calls upgradeSVIP.
            case 12: {
                // localize variables for thread safety
                // personalV
                PersonalV personalV = mPersonalV;
                // personalV != null
                boolean personalVJavaLangObjectNull = false;



                personalVJavaLangObjectNull = (personalV) != (null);
                if (personalVJavaLangObjectNull) {


                    personalV.upgradeSVIP();
                }
                break;
            }
            // Id 11 comes from mboundView11 and calls toBeLiveHost.
            case 11: {
                // localize variables for thread safety
                // personalV != null
                boolean personalVJavaLangObjectNull = false;
                // personalV
                PersonalV personalV = mPersonalV;



                personalVJavaLangObjectNull = (personalV) != (null);
                if (personalVJavaLangObjectNull) {


                    personalV.toBeLiveHost();
                }
                break;
            }
            // Id 3 comes from avatarIv and calls modifyAvatar.
            case 3: {
                // localize variables for thread safety
                // personalV
                PersonalV personalV = mPersonalV;
                // personalV != null
                boolean personalVJavaLangObjectNull = false;



                personalVJavaLangObjectNull = (personalV) != (null);
                if (personalVJavaLangObjectNull) {


                    personalV.modifyAvatar();
                }
                break;
            }
            // Id 2 comes from the image button mboundView2. It calls setting, the same method as
            // id 1, so two views open the same action.
            case 2: {
                // localize variables for thread safety
                // personalV
                PersonalV personalV = mPersonalV;
                // personalV != null
                boolean personalVJavaLangObjectNull = false;



                personalVJavaLangObjectNull = (personalV) != (null);
                if (personalVJavaLangObjectNull) {


                    personalV.setting();
                }
                break;
            }
            // Id 4 comes from layoutFollower and calls showFollower. Id 5 is its counterpart and
            // calls showFollowing.
            case 4: {
                // localize variables for thread safety
                // personalV
                PersonalV personalV = mPersonalV;
                // personalV != null
                boolean personalVJavaLangObjectNull = false;



                personalVJavaLangObjectNull = (personalV) != (null);
                if (personalVJavaLangObjectNull) {


                    personalV.showFollower();
                }
                break;
            }
        }
    }
    /**
     * Uses the default DataBindingComponent and inflates under the given parent, which supplies
     * the root's layout parameters.
     */
    @NonNull
    public static HomepagePersonalFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the layout and builds the binding class registered for it. The cast
     * assumes that class is this one.
     */
    @NonNull
    public static HomepagePersonalFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (HomepagePersonalFragmentLayoutBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.homepage_personal_fragment_layout, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, using the default component.
     */
    @NonNull
    public static HomepagePersonalFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflating with a null parent and attachToRoot false means the XML root's layout_ attributes
     * have no parent to resolve against. The result then goes through bind, which checks the tag.
     */
    @NonNull
    public static HomepagePersonalFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.homepage_personal_fragment_layout, null, false), bindingComponent);
    }
    /**
     * Binds an existing view with the default DataBindingComponent.
     */
    @NonNull
    public static HomepagePersonalFragmentLayoutBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Rejects any view whose tag is not the one this layout's root carries. For example, the root
     * of another layout throws a RuntimeException that quotes the tag it found. On a match, the
     * constructor maps the tree.
     */
    @NonNull
    public static HomepagePersonalFragmentLayoutBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/homepage_personal_fragment_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomepagePersonalFragmentLayoutBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): personalV
        flag 1 (0x2L): null
    flag mapping end*/
}
