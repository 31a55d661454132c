/*
 * Binds the register third-step layout to a RegisterThirdV object. The constructor finds five
 * views and creates two click callbacks, then invalidateAll schedules a first pass in which
 * executeBindings attaches them to the avatar image and the done view. A click comes back through
 * the callback object with a source id, and the internal click method forwards it to pickAvatar or
 * done on the current RegisterThirdV. Clicks made while no RegisterThirdV is set are ignored.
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

public class RegisterThirdFragmentLayoutBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These two views are found by resource id and fill slots 3 and 4; slots 0 to 2 come from
        // layout tags.
        sViewsWithIds.put(R.id.fb_login_bt, 3);
        sViewsWithIds.put(R.id.loading_iv, 4);
    }
    // views
    @NonNull
    public final com.fenvator.meetlive.selfdefine.view.MyShapeImageView avatarImg;
    @NonNull
    public final android.widget.TextView doneBt;
    @NonNull
    public final com.facebook.login.widget.LoginButton fbLoginBt;
    @NonNull
    public final android.widget.ImageView loadingIv;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    @Nullable
    private com.fenvator.meetlive.corepart.loginoregister.view.RegisterThirdV mRegisterThirdV;
    /**
     * Bit 0x1 marks a changed RegisterThirdV and bit 0x2 marks the listener wiring; invalidateAll
     * in the constructor replaces the starting -1 with 0x2.
     */
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback174;
    @Nullable
    private final android.view.View.OnClickListener mCallback175;

    public RegisterThirdFragmentLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Looks up 5 views in slots 0 to 4; the count must be the largest slot index plus one.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.avatarImg = (com.fenvator.meetlive.selfdefine.view.MyShapeImageView) bindings[1];
        // Clearing the tag on tagged views removes the binding marker, while views found by id
        // keep their tags.
        this.avatarImg.setTag(null);
        this.doneBt = (android.widget.TextView) bindings[2];
        this.doneBt.setTag(null);
        this.fbLoginBt = (com.facebook.login.widget.LoginButton) bindings[3];
        this.loadingIv = (android.widget.ImageView) bindings[4];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback174 = new OnClickListener(this, 1);
        mCallback175 = new OnClickListener(this, 2);
        // Sets flag 0x2 and schedules the first pass that attaches both listeners.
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
            // Any set bit counts as pending, including 0x1 alone, which executeBindings does no
            // view work for.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 81 is accepted; other ids return false, and a value of the wrong type
        // throws ClassCastException.
        if (81 == variableId) {
            setRegisterThirdV((com.fenvator.meetlive.corepart.loginoregister.view.RegisterThirdV) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRegisterThirdV(@Nullable com.fenvator.meetlive.corepart.loginoregister.view.RegisterThirdV RegisterThirdV) {
        this.mRegisterThirdV = RegisterThirdV;
        synchronized(this) {
            // ORs in 0x1 and keeps any pending 0x2, so setting the variable before the first pass
            // still leaves the wiring to be done.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Nullable
    public com.fenvator.meetlive.corepart.loginoregister.view.RegisterThirdV getRegisterThirdV() {
        return mRegisterThirdV;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock lets a change made during the pass set new bits
            // for the next one.
            mDirtyFlags = 0;
        }
        com.fenvator.meetlive.corepart.loginoregister.view.RegisterThirdV registerThirdV = mRegisterThirdV;
        // Example: the first pass sees 0x2 or 0x3 and attaches both listeners; a later
        // setRegisterThirdV leaves 0x1, and 0x1 & 0x2 is 0, so listeners are not reattached and
        // keep reading the field at click time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.avatarImg.setOnClickListener(mCallback174);
            this.doneBt.setOnClickListener(mCallback175);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // registerThirdV != null
        boolean registerThirdVJavaLangObjectNull = false;
        // registerThirdV
        com.fenvator.meetlive.corepart.loginoregister.view.RegisterThirdV registerThirdV = mRegisterThirdV;



        // Ids other than 1 and 2 fall through and do nothing.
        switch(sourceId) {
            case 1: {
                // A click with no RegisterThirdV set is dropped without error.
                registerThirdVJavaLangObjectNull = (registerThirdV) != (null);
                if (registerThirdVJavaLangObjectNull) {


                    registerThirdV.pickAvatar();
                }
                break;
            }
            case 2: {
                registerThirdVJavaLangObjectNull = (registerThirdV) != (null);
                if (registerThirdVJavaLangObjectNull) {


                    registerThirdV.done();
                }
                break;
            }
        }
    }

    @NonNull
    public static RegisterThirdFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RegisterThirdFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (RegisterThirdFragmentLayoutBinding)DataBindingUtil.<RegisterThirdFragmentLayoutBinding>inflate(inflater, com.fenvator.meetlive.R.layout.register_third_fragment_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RegisterThirdFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RegisterThirdFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the new root directly.
        return bind(inflater.inflate(com.fenvator.meetlive.R.layout.register_third_fragment_layout, null, false), bindingComponent);
    }
    @NonNull
    public static RegisterThirdFragmentLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RegisterThirdFragmentLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; otherwise a RuntimeException names the tag that
        // was found.
        if (!"layout/register_third_fragment_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RegisterThirdFragmentLayoutBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered (0 is passed to the super constructor), so field
        // changes never cause a rebind.
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): registerThirdV
        flag 1 (0x2L): null
    flag mapping end*/
}
