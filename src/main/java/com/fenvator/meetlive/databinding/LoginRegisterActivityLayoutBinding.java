/*
 * Binds the login-or-register entry layout to a LoginRegisterV, sending clicks on five views to
 * its back, goToLogin, goToRegister, touristsLogin and lookTermsOfService methods. Only the
 * background image is a public field; the five clickable views stay private and are reached only
 * through relay listeners. A full rebind in executeBindings attaches all five relays. Each relay
 * reads mLoginRegisterV at click time, so a replaced LoginRegisterV takes effect on the next click
 * without any view update. Clicks made while none is set are ignored.
 */
package com.fenvator.meetlive.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenvator.meetlive.R;

/**
 * Binding for login_register_activity_layout: the scrolling background image and the log in, sign
 * up, guest, terms and back actions, each relayed to the LoginRegisterV. Dirty bits: 0x1
 * loginRegisterV, 0x2 full rebind (invalidateAll).
 */
public class LoginRegisterActivityLayoutBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the scroll_bg id to slot 6, the slot the constructor casts into scrollBg.
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with a binding tag take slots 1 to 5; the views below are found by id only.
        sViewsWithIds.put(R.id.scroll_bg, 6);
    }

    // views
    @NonNull
    private final com.zhy.autolayout.AutoRelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.ImageView scrollBg;
    // variables
    @Nullable
    private com.fenvator.meetlive.corepart.loginoregister.view.LoginRegisterV mLoginRegisterV;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback219;
    @Nullable
    private final android.view.View.OnClickListener mCallback220;
    @Nullable
    private final android.view.View.OnClickListener mCallback221;
    @Nullable
    private final android.view.View.OnClickListener mCallback222;
    @Nullable
    private final android.view.View.OnClickListener mCallback223;
    // dirty flag
    private long mDirtyFlags = -1L;

    public LoginRegisterActivityLayoutBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // With 0 observed objects, onFieldChange has no local id to handle, so only the setters
        // and invalidateAll mark this binding dirty.
        super(bindingComponent, root, 0);
        // 7 slots: the root is 0, tagged views are 1 to 5, id-only views follow.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each tagged view's binding tag is cleared once it is captured; scrollBg, found by id, is
        // left as it is.
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.scrollBg = (android.widget.ImageView) bindings[6];
        // Links this binding to the root so it can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback219 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback220 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback221 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback222 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback223 = new android.databinding.generated.callback.OnClickListener(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 alone selects the listener block in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any set bit, including 0x1 from setLoginRegisterV, counts as pending until the
                // next pass clears it.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 54 is the only accepted id; any other id returns false with nothing changed.
        if (54 == variableId) {
            setLoginRegisterV((com.fenvator.meetlive.corepart.loginoregister.view.LoginRegisterV) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLoginRegisterV(@Nullable com.fenvator.meetlive.corepart.loginoregister.view.LoginRegisterV LoginRegisterV) {
        this.mLoginRegisterV = LoginRegisterV;
        synchronized(this) {
            // executeBindings ignores 0x1, since 0x1 & 0x2 is 0, so a new LoginRegisterV causes a
            // pass that only clears the flags.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers that variable 54 changed, then schedules a pass instead of binding
        // now.
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Nullable
    public com.fenvator.meetlive.corepart.loginoregister.view.LoginRegisterV getLoginRegisterV() {
        return mLoginRegisterV;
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
            // Taken and cleared under the lock, so a change arriving mid-pass leaves fresh bits
            // and another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Attached once per full rebind; the relays read the variables when they fire.
            this.mboundView1.setOnClickListener(mCallback219);
            this.mboundView2.setOnClickListener(mCallback220);
            this.mboundView3.setOnClickListener(mCallback221);
            this.mboundView4.setOnClickListener(mCallback222);
            this.mboundView5.setOnClickListener(mCallback223);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 1 comes from mCallback219 on mboundView1. The LoginRegisterV is read at click
            // time, and when it is null the click is dropped.
            case 1: {
                // loginRegisterV
                com.fenvator.meetlive.corepart.loginoregister.view.LoginRegisterV loginRegisterV = mLoginRegisterV;
                // loginRegisterV != null
                boolean loginRegisterVJavaLangObjectNull = (loginRegisterV) != (null);
                if (loginRegisterVJavaLangObjectNull) {
                    loginRegisterV.back();
                }
                break;
            }
            // Id 2 comes from mCallback220 on mboundView2.
            case 2: {
                // loginRegisterV
                com.fenvator.meetlive.corepart.loginoregister.view.LoginRegisterV loginRegisterV = mLoginRegisterV;
                // loginRegisterV != null
                boolean loginRegisterVJavaLangObjectNull = (loginRegisterV) != (null);
                if (loginRegisterVJavaLangObjectNull) {
                    loginRegisterV.goToLogin();
                }
                break;
            }
            // Id 3 comes from mCallback221 on mboundView3.
            case 3: {
                // loginRegisterV
                com.fenvator.meetlive.corepart.loginoregister.view.LoginRegisterV loginRegisterV = mLoginRegisterV;
                // loginRegisterV != null
                boolean loginRegisterVJavaLangObjectNull = (loginRegisterV) != (null);
                if (loginRegisterVJavaLangObjectNull) {
                    loginRegisterV.goToRegister();
                }
                break;
            }
            // Id 4 comes from mCallback222 on mboundView4.
            case 4: {
                // loginRegisterV
                com.fenvator.meetlive.corepart.loginoregister.view.LoginRegisterV loginRegisterV = mLoginRegisterV;
                // loginRegisterV != null
                boolean loginRegisterVJavaLangObjectNull = (loginRegisterV) != (null);
                if (loginRegisterVJavaLangObjectNull) {
                    loginRegisterV.touristsLogin();
                }
                break;
            }
            // Id 5 comes from mCallback223 on mboundView5.
            case 5: {
                // loginRegisterV
                com.fenvator.meetlive.corepart.loginoregister.view.LoginRegisterV loginRegisterV = mLoginRegisterV;
                // loginRegisterV != null
                boolean loginRegisterVJavaLangObjectNull = (loginRegisterV) != (null);
                if (loginRegisterVJavaLangObjectNull) {
                    loginRegisterV.lookTermsOfService();
                }
                break;
            }
        }
    }

    @NonNull
    public static LoginRegisterActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoginRegisterActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // root supplies the layout params for the inflated view, which is added to it only when
        // attachToRoot is true.
        return android.databinding.DataBindingUtil.<LoginRegisterActivityLayoutBinding>inflate(inflater, R.layout.login_register_activity_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LoginRegisterActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoginRegisterActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a null parent, the root's layout params from the layout file are not applied.
        return bind(inflater.inflate(R.layout.login_register_activity_layout, null, false), bindingComponent);
    }

    @NonNull
    public static LoginRegisterActivityLayoutBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoginRegisterActivityLayoutBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws for any view whose tag is missing or names another layout, before the constructor
        // casts its children.
        if (!"layout/login_register_activity_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LoginRegisterActivityLayoutBinding(bindingComponent, view);
    }
}
