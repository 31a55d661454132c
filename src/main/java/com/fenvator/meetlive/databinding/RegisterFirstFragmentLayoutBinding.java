/*
 * Binds the first registration step's layout, exposing its email and password fields, error text,
 * Facebook login button, loading image and container, and wiring the done button to a
 * RegisterFirstStepV. The constructor maps 8 slots and creates one click callback. invalidateAll
 * then schedules a pass whose 0x4 bit makes executeBindings attach that callback to the done
 * button. A click calls done() on the RegisterFirstStepV held at that moment and is skipped when
 * none is set. Variable id 82 takes a RegisterActivity that is only stored, while id 79 takes the
 * step presenter, marks the binding dirty and schedules a pass.
 */
package com.fenvator.meetlive.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.login.widget.LoginButton;
import com.fenvator.meetlive.R;
import com.fenvator.meetlive.corepart.loginoregister.view.RegisterActivity;
import com.fenvator.meetlive.corepart.loginoregister.view.RegisterFirstStepV;

/**
 * Acts as the listener for its own click callback, so a click on the done button lands in
 * _internalCallbackOnClick.
 */
public class RegisterFirstFragmentLayoutBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView doneBt;
    @NonNull
    public final EditText emailEdtv;
    @NonNull
    public final TextView errorTv;
    /**
     * The login button from the Facebook SDK, exposed for callers to configure; this binding
     * attaches nothing to it.
     */
    @NonNull
    public final LoginButton fbLoginBt;
    @NonNull
    public final ImageView loadingIv;
    @NonNull
    private final com.zhy.autolayout.AutoRelativeLayout mboundView0;
    @NonNull
    public final com.zhy.autolayout.AutoLinearLayout moveLayout;
    @NonNull
    public final EditText passwordEdtv;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback50;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 7 come from ids; slot 1, the done button, has no entry, yet the constructor
        // reads it from index 1 and clears its tag.
        sViewsWithIds.put(R.id.move_layout, 2);
        sViewsWithIds.put(R.id.email_edtv, 3);
        sViewsWithIds.put(R.id.password_edtv, 4);
        sViewsWithIds.put(R.id.error_tv, 5);
        sViewsWithIds.put(R.id.fb_login_bt, 6);
        sViewsWithIds.put(R.id.loading_iv, 7);
    }
    // variables
    @Nullable
    private RegisterActivity mRegisterV;
    @Nullable
    private RegisterFirstStepV mRegisterFistStepV;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RegisterFirstFragmentLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 8 slots: the root, the done button and the six mapped ids.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.doneBt = (TextView) bindings[1];
        this.doneBt.setTag(null);
        this.emailEdtv = (EditText) bindings[3];
        this.errorTv = (TextView) bindings[5];
        this.fbLoginBt = (LoginButton) bindings[6];
        this.loadingIv = (ImageView) bindings[7];
        this.mboundView0 = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.moveLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[2];
        this.passwordEdtv = (EditText) bindings[4];
        setRootTag(root);
        // listeners
        mCallback50 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x4, the bit executeBindings tests before attaching the done listener; any
                // earlier bits are overwritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 82 routes to the RegisterActivity setter and 79 to the step presenter; a value of the
        // wrong type fails its cast, and any other id returns false.
        if (82 == variableId) {
            setRegisterV((RegisterActivity) variable);
        }
        else if (79 == variableId) {
            setRegisterFistStepV((RegisterFirstStepV) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the activity for getRegisterV; no pass or click in this class reads it.
     */
    public void setRegisterV(@Nullable RegisterActivity RegisterV) {
        this.mRegisterV = RegisterV;
    }
    @Nullable
    public RegisterActivity getRegisterV() {
        return mRegisterV;
    }
    public void setRegisterFistStepV(@Nullable RegisterFirstStepV RegisterFistStepV) {
        this.mRegisterFistStepV = RegisterFistStepV;
        // ORs in 0x2 so that pending bits such as 0x4 survive until the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Announces the change under 79, the id that setVariable maps to this setter.
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    @Nullable
    public RegisterFirstStepV getRegisterFistStepV() {
        return mRegisterFistStepV;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RegisterFirstStepV registerFistStepV = mRegisterFistStepV;
        // The listener is attached only on a pass carrying 0x4, as after invalidateAll; a pass
        // triggered only by setRegisterFistStepV (0x2) leaves the listener already on the done
        // button.
        if ((dirtyFlags & 0x4L) != 0) {
            this.doneBt.setOnClickListener(mCallback50);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // registerFistStepV != null
        boolean registerFistStepVJavaLangObjectNull = false;
        // registerFistStepV
        RegisterFirstStepV registerFistStepV = mRegisterFistStepV;



        // The presenter is read at click time, so replacing it later redirects clicks without
        // another pass, and a click with none set does nothing.
        registerFistStepVJavaLangObjectNull = (registerFistStepV) != (null);
        if (registerFistStepVJavaLangObjectNull) {



            registerFistStepV.done();
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so change notices always return false.
        switch (localFieldId) {
        }
        return false;
    }

    @NonNull
    public static RegisterFirstFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RegisterFirstFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (RegisterFirstFragmentLayoutBinding)DataBindingUtil.<RegisterFirstFragmentLayoutBinding>inflate(inflater, R.layout.register_first_fragment_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RegisterFirstFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RegisterFirstFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds through bind, which checks the root's tag first.
        return bind(inflater.inflate(R.layout.register_first_fragment_layout, null, false), bindingComponent);
    }
    @NonNull
    public static RegisterFirstFragmentLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RegisterFirstFragmentLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's marker; a root already bound here has had its
        // tag set to null, so binding it again throws.
        if (!"layout/register_first_fragment_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RegisterFirstFragmentLayoutBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 1 (0x2L): registerFistStepV
        flag 2 (0x4L): null
    flag mapping end*/
}
