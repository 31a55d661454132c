/*
 * Binds the settings screen layout to a SettingV object. The constructor finds ten views and
 * creates four click callbacks, and invalidateAll schedules a first pass in which executeBindings
 * attaches them to three unnamed views and the sign-out text. Each click comes back with a source
 * id, and the internal click method turns that id into a call to close, sendEmail, goToGooglePlay
 * or signOut on the current SettingV. When no SettingV is set, clicks do nothing.
 */
package com.fenvator.meetlive.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenvator.meetlive.R;

public class SettingActivityLayoutBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These five views are found by resource id and fill slots 5 to 9; slots 0 to 4 come from
        // layout tags.
        sViewsWithIds.put(R.id.email_tv, 5);
        sViewsWithIds.put(R.id.version_tv, 6);
        sViewsWithIds.put(R.id.position_switch_bt, 7);
        sViewsWithIds.put(R.id.new_msg_remind_switch_bt, 8);
        sViewsWithIds.put(R.id.loading_iv, 9);
    }
    // views
    @NonNull
    public final android.widget.TextView emailTv;
    @NonNull
    public final android.widget.ImageView loadingIv;
    @NonNull
    private final com.zhy.autolayout.AutoRelativeLayout mboundView0;
    /**
     * The three unnamed views are private and are reached only through the click wiring in
     * executeBindings.
     */
    @NonNull
    private final com.fenvator.meetlive.selfdefine.view.MyShapeImageView mboundView1;
    @NonNull
    private final com.zhy.autolayout.AutoRelativeLayout mboundView2;
    @NonNull
    private final com.zhy.autolayout.AutoRelativeLayout mboundView3;
    @NonNull
    public final com.suke.widget.SwitchButton newMsgRemindSwitchBt;
    @NonNull
    public final com.suke.widget.SwitchButton positionSwitchBt;
    @NonNull
    public final android.widget.TextView signOutTv;
    @NonNull
    public final android.widget.TextView versionTv;
    // variables
    @Nullable
    private com.fenvator.meetlive.corepart.setting.view.SettingV mSettingV;
    /**
     * Bit 0x1 marks a changed SettingV and bit 0x2 marks the listener wiring; the constructor's
     * invalidateAll replaces the starting -1 with 0x2.
     */
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback71;
    @Nullable
    private final android.view.View.OnClickListener mCallback74;
    @Nullable
    private final android.view.View.OnClickListener mCallback72;
    @Nullable
    private final android.view.View.OnClickListener mCallback73;

    public SettingActivityLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Looks up 10 views in slots 0 to 9; the count must be the largest slot index plus one.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.emailTv = (android.widget.TextView) bindings[5];
        this.loadingIv = (android.widget.ImageView) bindings[9];
        this.mboundView0 = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        // Clearing the tag on tagged views removes the binding marker, while views found by id
        // keep their tags.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.fenvator.meetlive.selfdefine.view.MyShapeImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.zhy.autolayout.AutoRelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.zhy.autolayout.AutoRelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.newMsgRemindSwitchBt = (com.suke.widget.SwitchButton) bindings[8];
        this.positionSwitchBt = (com.suke.widget.SwitchButton) bindings[7];
        this.signOutTv = (android.widget.TextView) bindings[4];
        this.signOutTv.setTag(null);
        this.versionTv = (android.widget.TextView) bindings[6];
        setRootTag(root);
        // listeners
        mCallback71 = new OnClickListener(this, 1);
        mCallback74 = new OnClickListener(this, 4);
        mCallback72 = new OnClickListener(this, 2);
        mCallback73 = new OnClickListener(this, 3);
        // Sets flag 0x2 and schedules the first pass that attaches all four listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 alone, which causes no view work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 86 is accepted; other ids return false, and a value of the wrong type
        // throws ClassCastException.
        if (86 == variableId) {
            setSettingV((com.fenvator.meetlive.corepart.setting.view.SettingV) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSettingV(@Nullable com.fenvator.meetlive.corepart.setting.view.SettingV SettingV) {
        this.mSettingV = SettingV;
        synchronized(this) {
            // ORs in 0x1 and keeps a pending 0x2, so a SettingV set before the first pass gives
            // 0x3 and the wiring still happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    @Nullable
    public com.fenvator.meetlive.corepart.setting.view.SettingV getSettingV() {
        return mSettingV;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a change made during the pass sets fresh
            // bits for the next pass.
            mDirtyFlags = 0;
        }
        com.fenvator.meetlive.corepart.setting.view.SettingV settingV = mSettingV;
        // Example: the first pass sees 0x2 or 0x3 and attaches the listeners; a later setSettingV
        // leaves 0x1, and 0x1 & 0x2 is 0, so the listeners stay attached and read the new field
        // when clicked.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback71);
            this.mboundView2.setOnClickListener(mCallback72);
            this.mboundView3.setOnClickListener(mCallback73);
            this.signOutTv.setOnClickListener(mCallback74);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // settingV
        com.fenvator.meetlive.corepart.setting.view.SettingV settingV = mSettingV;
        // settingV != null
        boolean settingVJavaLangObjectNull = false;



        // Ids outside 1 to 4 fall through and do nothing.
        switch(sourceId) {
            case 1: {
                // A click with no SettingV set is dropped without error; the same check repeats in
                // each case.
                settingVJavaLangObjectNull = (settingV) != (null);
                if (settingVJavaLangObjectNull) {


                    settingV.close();
                }
                break;
            }
            case 2: {
                settingVJavaLangObjectNull = (settingV) != (null);
                if (settingVJavaLangObjectNull) {


                    settingV.sendEmail();
                }
                break;
            }
            case 3: {
                settingVJavaLangObjectNull = (settingV) != (null);
                if (settingVJavaLangObjectNull) {


                    settingV.goToGooglePlay();
                }
                break;
            }
            case 4: {
                settingVJavaLangObjectNull = (settingV) != (null);
                if (settingVJavaLangObjectNull) {


                    settingV.signOut();
                }
                break;
            }
        }
    }

    @NonNull
    public static SettingActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SettingActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (SettingActivityLayoutBinding)DataBindingUtil.<SettingActivityLayoutBinding>inflate(inflater, com.fenvator.meetlive.R.layout.setting_activity_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SettingActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SettingActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the new root directly.
        return bind(inflater.inflate(com.fenvator.meetlive.R.layout.setting_activity_layout, null, false), bindingComponent);
    }
    @NonNull
    public static SettingActivityLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SettingActivityLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; otherwise a RuntimeException names the tag that
        // was found.
        if (!"layout/setting_activity_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SettingActivityLayoutBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered (0 is passed to the super constructor), so field
        // changes never cause a rebind.
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): settingV
        flag 1 (0x2L): null
    flag mapping end*/
}
