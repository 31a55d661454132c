/*
 * Connects the home page layout's views to a HomePageV, so that taps on the tab areas and their
 * radio buttons reach its fragment-switching methods. The constructor pulls the views out of the
 * inflated tree through mapBindings, creates eleven click wrappers numbered 1 to 11, and calls
 * invalidateAll. The binding pass that follows, executeBindings, attaches those wrappers to their
 * views. On a tap, _internalCallbackOnClick switches on the wrapper's number and calls the
 * matching method on whatever mHomePageV holds at that moment. Instances come from the inflate and
 * bind factories, and bind first checks the root view's tag.
 */
package com.fenvator.meetlive.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.fenvator.meetlive.R;

public class HomepageActivityLayoutBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Null, so mapBindings is given no included layouts to resolve.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 12–18 of the bindings array; these views are located by their id
     * rather than by a binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.replace_layout, 12);
        sViewsWithIds.put(R.id.navigation_rg, 13);
        sViewsWithIds.put(R.id.message_unread_layout, 14);
        sViewsWithIds.put(R.id.unread_tv, 15);
        sViewsWithIds.put(R.id.red_dot_img, 16);
        sViewsWithIds.put(R.id.loading_bg, 17);
        sViewsWithIds.put(R.id.loading_iv, 18);
    }
    // views
    @NonNull
    public final android.widget.ImageButton hostChangeOnlineStateIvbt;
    @NonNull
    public final android.view.View loadingBg;
    @NonNull
    public final android.widget.ImageView loadingIv;
    /**
     * Each mboundViewN holds the view in slot N that has a binding but no public field; slot 0 is
     * the root, and slots 2, 4, 8 and 10 are the tab click areas.
     */
    @NonNull
    private final com.zhy.autolayout.AutoFrameLayout mboundView0;
    @NonNull
    private final com.zhy.autolayout.AutoFrameLayout mboundView10;
    @NonNull
    private final com.zhy.autolayout.AutoFrameLayout mboundView2;
    @NonNull
    private final com.zhy.autolayout.AutoFrameLayout mboundView4;
    @NonNull
    private final com.zhy.autolayout.AutoFrameLayout mboundView8;
    @NonNull
    public final android.widget.RadioButton messageRb;
    @NonNull
    public final com.zhy.autolayout.AutoRelativeLayout messageUnreadLayout;
    @NonNull
    public final android.widget.RadioGroup navigationRg;
    @NonNull
    public final android.widget.RadioButton personalRb;
    @NonNull
    public final android.widget.RadioButton rankingRb;
    @NonNull
    public final android.widget.ImageView redDotImg;
    @NonNull
    public final com.zhy.autolayout.AutoFrameLayout replaceLayout;
    @NonNull
    public final android.widget.TextView unreadTv;
    @NonNull
    public final android.widget.RadioButton userRb;
    @NonNull
    public final android.widget.RadioButton videoShowRb;
    @NonNull
    public final com.zhy.autolayout.AutoFrameLayout videoTab;
    // variables
    @Nullable
    private com.fenvator.meetlive.corepart.homepage.view.HomePageV mHomePageV;
    /**
     * Only stored by setRgColor and returned by getRgColor; executeBindings never reads it.
     */
    @Nullable
    private java.lang.String mRgColor;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * The root must be this layout's tagged view, which bind checks before calling here; the 0
     * passed to super means no observable fields are tracked.
     */
    public HomepageActivityLayoutBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 19 is the slot count, so the array covers indices 0–18: 0–11 for tagged views and 12–18
        // for the id-only views listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.hostChangeOnlineStateIvbt = (android.widget.ImageButton) bindings[1];
        // Clears the binding tag that mapBindings used to find this view, so the view no longer
        // carries it once it is bound.
        this.hostChangeOnlineStateIvbt.setTag(null);
        this.loadingBg = (android.view.View) bindings[17];
        this.loadingIv = (android.widget.ImageView) bindings[18];
        this.mboundView0 = (com.zhy.autolayout.AutoFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.zhy.autolayout.AutoFrameLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (com.zhy.autolayout.AutoFrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.zhy.autolayout.AutoFrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (com.zhy.autolayout.AutoFrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.messageRb = (android.widget.RadioButton) bindings[5];
        this.messageRb.setTag(null);
        this.messageUnreadLayout = (com.zhy.autolayout.AutoRelativeLayout) bindings[14];
        this.navigationRg = (android.widget.RadioGroup) bindings[13];
        this.personalRb = (android.widget.RadioButton) bindings[11];
        this.personalRb.setTag(null);
        this.rankingRb = (android.widget.RadioButton) bindings[9];
        this.rankingRb.setTag(null);
        this.redDotImg = (android.widget.ImageView) bindings[16];
        this.replaceLayout = (com.zhy.autolayout.AutoFrameLayout) bindings[12];
        this.unreadTv = (android.widget.TextView) bindings[15];
        this.userRb = (android.widget.RadioButton) bindings[3];
        this.userRb.setTag(null);
        this.videoShowRb = (android.widget.RadioButton) bindings[7];
        this.videoShowRb.setTag(null);
        this.videoTab = (com.zhy.autolayout.AutoFrameLayout) bindings[6];
        this.videoTab.setTag(null);
        // Records this binding on the root view so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // listeners
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Each wrapper's number is the sourceId it reports, and it equals the bindings slot of the
        // view it is attached to; for example, mCallback9 goes on rankingRb in slot 9.
        mCallback9 = new android.databinding.generated.callback.OnClickListener(this, 9);
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback8 = new android.databinding.generated.callback.OnClickListener(this, 8);
        mCallback7 = new android.databinding.generated.callback.OnClickListener(this, 7);
        mCallback11 = new android.databinding.generated.callback.OnClickListener(this, 11);
        mCallback6 = new android.databinding.generated.callback.OnClickListener(this, 6);
        mCallback5 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback4 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback10 = new android.databinding.generated.callback.OnClickListener(this, 10);
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 3);
        // Runs last, so every listener field is assigned before a binding pass can read it.
        invalidateAll();
    }

    /**
     * Replaces the flags with bit 0x4, the only bit executeBindings tests, rather than OR-ing it
     * in; requestRebind then schedules that pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, including 0x1 left by setHomePageV, even though
     * executeBindings only acts on 0x4.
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
     * Id 45 routes to setHomePageV and id 83 to setRgColor; any other id returns false, so the
     * caller learns that this layout has no such variable. A value of the wrong type fails the
     * cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (45 == variableId) {
            setHomePageV((com.fenvator.meetlive.corepart.homepage.view.HomePageV) variable);
        }
        else if (83 == variableId) {
            setRgColor((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1 and requests a rebind, although executeBindings does nothing with that bit. The
     * click dispatch reads mHomePageV when the tap happens, so a new object takes effect at once,
     * and null turns every tap into a no-op.
     */
    public void setHomePageV(@Nullable com.fenvator.meetlive.corepart.homepage.view.HomePageV HomePageV) {
        this.mHomePageV = HomePageV;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Nullable
    public com.fenvator.meetlive.corepart.homepage.view.HomePageV getHomePageV() {
        return mHomePageV;
    }
    /**
     * Only assigns the field; it sets no dirty bit and requests no rebind.
     */
    public void setRgColor(@Nullable java.lang.String rgColor) {
        this.mRgColor = rgColor;
    }
    @Nullable
    public java.lang.String getRgColor() {
        return mRgColor;
    }

    /**
     * The switch has no cases, so a field change never leads to a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Copies the flags and clears them under the lock. A setter that runs during the pass sets
     * fresh bits and schedules another pass instead of having its bits wiped out later.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only when bit 0x4 is set, which happens through invalidateAll. A
        // pass triggered by setHomePageV alone (bit 0x1) leaves the listeners as they were.
        if ((dirtyFlags & 0x4L) != 0) {
            this.hostChangeOnlineStateIvbt.setOnClickListener(mCallback1);
            this.mboundView10.setOnClickListener(mCallback10);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView4.setOnClickListener(mCallback4);
            this.mboundView8.setOnClickListener(mCallback8);
            this.messageRb.setOnClickListener(mCallback5);
            this.personalRb.setOnClickListener(mCallback11);
            this.rankingRb.setOnClickListener(mCallback9);
            this.userRb.setOnClickListener(mCallback3);
            this.videoShowRb.setOnClickListener(mCallback7);
            this.videoTab.setOnClickListener(mCallback6);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each fragment has two triggers: sourceIds 2/3, 4/5, 6/7, 8/9 and 10/11 pair a frame
        // layout with a radio button (for example, mboundView2 and userRb both lead to
        // showFirstFragment). SourceId 1 is the host online-state button.
        switch(sourceId) {
            case 1: {
                // A local copy keeps the null check and the call on the same reference even if
                // setHomePageV runs in between.
                com.fenvator.meetlive.corepart.homepage.view.HomePageV homePageV = mHomePageV;
                boolean homePageVJavaLangObjectNull = false;
                homePageVJavaLangObjectNull = (homePageV) != (null);
                if (homePageVJavaLangObjectNull) {



                    // Passes the tapped ImageButton through as the argument.
                    homePageV.setHostOnlineState(callbackArg_0);
                }
                break;
            }
            case 2: {
                com.fenvator.meetlive.corepart.homepage.view.HomePageV homePageV = mHomePageV;
                boolean homePageVJavaLangObjectNull = false;
                homePageVJavaLangObjectNull = (homePageV) != (null);
                if (homePageVJavaLangObjectNull) {



                    homePageV.showFirstFragment();
                }
                break;
            }
            case 3: {
                com.fenvator.meetlive.corepart.homepage.view.HomePageV homePageV = mHomePageV;
                boolean homePageVJavaLangObjectNull = false;
                homePageVJavaLangObjectNull = (homePageV) != (null);
                if (homePageVJavaLangObjectNull) {



                    homePageV.showFirstFragment();
                }
                break;
            }
            case 4: {
                com.fenvator.meetlive.corepart.homepage.view.HomePageV homePageV = mHomePageV;
                boolean homePageVJavaLangObjectNull = false;
                homePageVJavaLangObjectNull = (homePageV) != (null);
                if (homePageVJavaLangObjectNull) {



                    homePageV.showSecondFragment();
                }
                break;
            }
            case 5: {
                com.fenvator.meetlive.corepart.homepage.view.HomePageV homePageV = mHomePageV;
                boolean homePageVJavaLangObjectNull = false;
                homePageVJavaLangObjectNull = (homePageV) != (null);
                if (homePageVJavaLangObjectNull) {



                    homePageV.showSecondFragment();
                }
                break;
            }
            // SourceId 6 is videoTab and sourceId 7 is videoShowRb, and both open the third
            // fragment.
            case 6: {
                com.fenvator.meetlive.corepart.homepage.view.HomePageV homePageV = mHomePageV;
                boolean homePageVJavaLangObjectNull = false;
                homePageVJavaLangObjectNull = (homePageV) != (null);
                if (homePageVJavaLangObjectNull) {



                    homePageV.showThirdFragment();
                }
                break;
            }
            case 7: {
                com.fenvator.meetlive.corepart.homepage.view.HomePageV homePageV = mHomePageV;
                boolean homePageVJavaLangObjectNull = false;
                homePageVJavaLangObjectNull = (homePageV) != (null);
                if (homePageVJavaLangObjectNull) {



                    homePageV.showThirdFragment();
                }
                break;
            }
            case 8: {
                com.fenvator.meetlive.corepart.homepage.view.HomePageV homePageV = mHomePageV;
                boolean homePageVJavaLangObjectNull = false;
                homePageVJavaLangObjectNull = (homePageV) != (null);
                if (homePageVJavaLangObjectNull) {



                    homePageV.showFourthFragment();
                }
                break;
            }
            case 9: {
                com.fenvator.meetlive.corepart.homepage.view.HomePageV homePageV = mHomePageV;
                boolean homePageVJavaLangObjectNull = false;
                homePageVJavaLangObjectNull = (homePageV) != (null);
                if (homePageVJavaLangObjectNull) {



                    homePageV.showFourthFragment();
                }
                break;
            }
            case 10: {
                com.fenvator.meetlive.corepart.homepage.view.HomePageV homePageV = mHomePageV;
                boolean homePageVJavaLangObjectNull = false;
                homePageVJavaLangObjectNull = (homePageV) != (null);
                if (homePageVJavaLangObjectNull) {



                    homePageV.showFifthFragment();
                }
                break;
            }
            // SourceId 11 comes from personalRb and sourceId 10 from mboundView10, and both open
            // the fifth fragment.
            case 11: {
                com.fenvator.meetlive.corepart.homepage.view.HomePageV homePageV = mHomePageV;
                boolean homePageVJavaLangObjectNull = false;
                homePageVJavaLangObjectNull = (homePageV) != (null);
                if (homePageVJavaLangObjectNull) {



                    homePageV.showFifthFragment();
                }
                break;
            }
        }
    }
    /**
     * Uses the default binding component; the four-argument overload does the inflating.
     */
    @NonNull
    public static HomepageActivityLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomepageActivityLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout with the given parent for layout parameters and
        // attaches it to that parent only when attachToRoot is true.
        return android.databinding.DataBindingUtil.<HomepageActivityLayoutBinding>inflate(inflater, R.layout.homepage_activity_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HomepageActivityLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomepageActivityLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then goes through bind so the root tag is
        // verified.
        return bind(inflater.inflate(R.layout.homepage_activity_layout, null, false), bindingComponent);
    }
    @NonNull
    public static HomepageActivityLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomepageActivityLayoutBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The tag is the layout's binding tag on the root; any other view, or one whose tag is
        // null, fails here with a RuntimeException that names the tag it found.
        if (!"layout/homepage_activity_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomepageActivityLayoutBinding(bindingComponent, view);
    }
}
