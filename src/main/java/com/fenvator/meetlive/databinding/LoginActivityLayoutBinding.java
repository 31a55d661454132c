/*
 * Binds the login screen layout to a LoginV, exposing its form views as public fields and sending
 * clicks on the back image and the done text to LoginV.back and LoginV.login. Most views are only
 * looked up for callers; executeBindings does nothing but attach the two click relays during a
 * full rebind. The relays read mLoginV when a click happens, so setting or replacing the LoginV
 * needs no view update, and a click before one is set is ignored. bind requires the root to carry
 * this layout's tag.
 */
package com.fenvator.meetlive.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenvator.meetlive.R;

/**
 * Binding for login_activity_layout: email and password fields, the Facebook button, the guest
 * login cover and the loading image. Back and log in are relayed to the LoginV. Dirty bits: 0x1
 * loginV, 0x2 full rebind (invalidateAll).
 */
public class LoginActivityLayoutBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout id to its slot in the array mapBindings returns; the constructor casts
        // from the same slot numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with a binding tag take slots 1 to 2; the views below are found by id only.
        sViewsWithIds.put(R.id.move_layout, 3);
        sViewsWithIds.put(R.id.login_email_edtv, 4);
        sViewsWithIds.put(R.id.login_password_edtv, 5);
        sViewsWithIds.put(R.id.error_tv, 6);
        sViewsWithIds.put(R.id.fb_login_bt, 7);
        sViewsWithIds.put(R.id.tourists_login_bg, 8);
        sViewsWithIds.put(R.id.loading_iv, 9);
    }

    // views
    @NonNull
    public final android.widget.TextView doneBt;
    @NonNull
    public final android.widget.TextView errorTv;
    @NonNull
    public final com.facebook.login.widget.LoginButton fbLoginBt;
    @NonNull
    public final android.widget.ImageView loadingIv;
    @NonNull
    public final android.widget.EditText loginEmailEdtv;
    @NonNull
    public final android.widget.EditText loginPasswordEdtv;
    @NonNull
    private final com.zhy.autolayout.AutoRelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    public final com.zhy.autolayout.AutoLinearLayout moveLayout;
    @NonNull
    public final com.zhy.autolayout.AutoRelativeLayout touristsLoginBg;
    // variables
    @Nullable
    private com.fenvator.meetlive.corepart.loginoregister.view.LoginV mLoginV;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback217;
    @Nullable
    private final android.view.View.OnClickListener mCallback218;
    // dirty flag
    private long mDirtyFlags = -1L;

    public LoginActivityLayoutBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 10 slots: the root is 0, tagged views are 1 to 2, id-only views follow.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.doneBt = (android.widget.TextView) bindings[2];
        this.doneBt.setTag(null);
        // Views found by id are not retagged; only the tagged ones in slots 0 to 2 have their tags
        // cleared.
        this.errorTv = (android.widget.TextView) bindings[6];
        this.fbLoginBt = (com.facebook.login.widget.LoginButton) bindings[7];
        this.loadingIv = (android.widget.ImageView) bindings[9];
        this.loginEmailEdtv = (android.widget.EditText) bindings[4];
        this.loginPasswordEdtv = (android.widget.EditText) bindings[5];
        this.mboundView0 = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.moveLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[3];
        this.touristsLoginBg = (com.zhy.autolayout.AutoRelativeLayout) bindings[8];
        // Links this binding to the root so it can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback217 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback218 = new android.databinding.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the bit executeBindings checks before attaching both relays.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x1 from setLoginV, counts as pending until the next pass
            // clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 55 is the only accepted id; any other id returns false and changes nothing.
        if (55 == variableId) {
            setLoginV((com.fenvator.meetlive.corepart.loginoregister.view.LoginV) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLoginV(@Nullable com.fenvator.meetlive.corepart.loginoregister.view.LoginV LoginV) {
        this.mLoginV = LoginV;
        synchronized(this) {
            // executeBindings acts only on 0x2. With flags of 0x1, 0x1 & 0x2 is 0, so the pass
            // caused by a new LoginV just clears the flags.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers that variable 55 changed, then schedules a pass instead of running
        // one now.
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Nullable
    public com.fenvator.meetlive.corepart.loginoregister.view.LoginV getLoginV() {
        return mLoginV;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so only the setters mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and zeroed in one locked step, so a change during the pass leaves fresh bits
            // and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Attached once per full rebind; the relays read the variables when they fire.
            this.mboundView1.setOnClickListener(mCallback217);
            this.doneBt.setOnClickListener(mCallback218);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source id 1 is mCallback217 on mboundView1, the back image; with no LoginV set the
            // click is dropped.
            case 1: {
                // loginV
                com.fenvator.meetlive.corepart.loginoregister.view.LoginV loginV = mLoginV;
                // loginV != null
                boolean loginVJavaLangObjectNull = (loginV) != (null);
                if (loginVJavaLangObjectNull) {
                    loginV.back();
                }
                break;
            }
            // Source id 2 is mCallback218 on doneBt and asks the LoginV to log in, again only if
            // one is set.
            case 2: {
                // loginV
                com.fenvator.meetlive.corepart.loginoregister.view.LoginV loginV = mLoginV;
                // loginV != null
                boolean loginVJavaLangObjectNull = (loginV) != (null);
                if (loginVJavaLangObjectNull) {
                    loginV.login();
                }
                break;
            }
        }
    }

    @NonNull
    public static LoginActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoginActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // root supplies the layout params for the inflated view, which is added to it only when
        // attachToRoot is true.
        return android.databinding.DataBindingUtil.<LoginActivityLayoutBinding>inflate(inflater, R.layout.login_activity_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LoginActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoginActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a null parent, the root's layout params from the layout file are not applied.
        return bind(inflater.inflate(R.layout.login_activity_layout, null, false), bindingComponent);
    }

    @NonNull
    public static LoginActivityLayoutBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoginActivityLayoutBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws for any view whose tag is missing or names another layout, before any child is
        // cast.
        if (!"layout/login_activity_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LoginActivityLayoutBinding(bindingComponent, view);
    }
}
