/*
 * Binds the register second-step layout to a RegisterSecondV object. The constructor finds the
 * views and creates three callback objects, and invalidateAll schedules a first pass in which
 * executeBindings attaches them to the age view, the done view and the gender radio group. When
 * one of those views fires, its callback object calls back into this class with a source id, and
 * the internal callback methods forward the event to the current RegisterSecondV if one is set.
 * The variable may be set before or after that first pass, because callbacks read the field when
 * they fire, not when they are attached.
 */
package com.fenvator.meetlive.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnCheckedChangeListener1;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenvator.meetlive.R;

public class RegisterSecondFragmentLayoutBinding extends ViewDataBinding implements OnCheckedChangeListener1.Listener, OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here are found by resource id and fill slots 4 to 10 of the bindings array;
        // slots 0 to 3 are found through layout tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.move_layout, 4);
        sViewsWithIds.put(R.id.male_rb, 5);
        sViewsWithIds.put(R.id.female_rb, 6);
        sViewsWithIds.put(R.id.nickname_edtv, 7);
        sViewsWithIds.put(R.id.error_tv, 8);
        sViewsWithIds.put(R.id.fb_login_bt, 9);
        sViewsWithIds.put(R.id.loading_iv, 10);
    }
    // views
    @NonNull
    public final android.widget.TextView ageTv;
    @NonNull
    public final android.widget.TextView doneBt;
    @NonNull
    public final android.widget.TextView errorTv;
    @NonNull
    public final com.facebook.login.widget.LoginButton fbLoginBt;
    @NonNull
    public final android.widget.RadioButton femaleRb;
    @NonNull
    public final android.widget.RadioGroup genderRg;
    @NonNull
    public final android.widget.ImageView loadingIv;
    @NonNull
    public final android.widget.RadioButton maleRb;
    @NonNull
    private final com.zhy.autolayout.AutoRelativeLayout mboundView0;
    @NonNull
    public final com.zhy.autolayout.AutoLinearLayout moveLayout;
    @NonNull
    public final android.widget.EditText nicknameEdtv;
    // variables
    @Nullable
    private com.fenvator.meetlive.corepart.loginoregister.view.RegisterSecondV mRegisterSecondV;
    /**
     * Bit 0x1 marks a changed RegisterSecondV and bit 0x2 marks the listener wiring; the
     * constructor's call to invalidateAll replaces the starting -1 with 0x2.
     */
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.widget.RadioGroup.OnCheckedChangeListener mCallback95;
    @Nullable
    private final android.view.View.OnClickListener mCallback96;
    @Nullable
    private final android.view.View.OnClickListener mCallback97;

    public RegisterSecondFragmentLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Scans the view tree for 11 views in slots 0 to 10; this count must be the largest slot
        // index plus one, or the lookups below go out of range.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.ageTv = (android.widget.TextView) bindings[2];
        // Clearing the tag on tagged views removes the binding marker, while views found by id
        // keep their own tags.
        this.ageTv.setTag(null);
        this.doneBt = (android.widget.TextView) bindings[3];
        this.doneBt.setTag(null);
        this.errorTv = (android.widget.TextView) bindings[8];
        this.fbLoginBt = (com.facebook.login.widget.LoginButton) bindings[9];
        this.femaleRb = (android.widget.RadioButton) bindings[6];
        this.genderRg = (android.widget.RadioGroup) bindings[1];
        this.genderRg.setTag(null);
        this.loadingIv = (android.widget.ImageView) bindings[10];
        this.maleRb = (android.widget.RadioButton) bindings[5];
        this.mboundView0 = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.moveLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[4];
        this.nicknameEdtv = (android.widget.EditText) bindings[7];
        setRootTag(root);
        // listeners
        mCallback95 = new OnCheckedChangeListener1(this, 1);
        mCallback96 = new OnClickListener(this, 2);
        mCallback97 = new OnClickListener(this, 3);
        // Sets flag 0x2 so that the first executeBindings attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 on its own after a new RegisterSecondV,
            // even though executeBindings does no view work for 0x1 alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 80 is accepted; any other id returns false and leaves state unchanged,
        // and a value of the wrong type throws ClassCastException at the cast.
        if (80 == variableId) {
            setRegisterSecondV((com.fenvator.meetlive.corepart.loginoregister.view.RegisterSecondV) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRegisterSecondV(@Nullable com.fenvator.meetlive.corepart.loginoregister.view.RegisterSecondV RegisterSecondV) {
        this.mRegisterSecondV = RegisterSecondV;
        synchronized(this) {
            // ORs in 0x1 without clearing 0x2, so setting the variable before the first pass keeps
            // the wiring pending: 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    @Nullable
    public com.fenvator.meetlive.corepart.loginoregister.view.RegisterSecondV getRegisterSecondV() {
        return mRegisterSecondV;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so a change made during this pass sets
            // fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        com.fenvator.meetlive.corepart.loginoregister.view.RegisterSecondV registerSecondV = mRegisterSecondV;
        // Example: after construction and one setRegisterSecondV the copy is 0x3, and 0x3 & 0x2 is
        // nonzero, so the listeners are attached; a later setRegisterSecondV leaves 0x1, and 0x1 &
        // 0x2 is 0, so nothing is reattached.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ageTv.setOnClickListener(mCallback96);
            this.doneBt.setOnClickListener(mCallback97);
            // The inverse listener is null because the checked id is not written back into any
            // variable; only the forward callback is attached.
            android.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.genderRg, mCallback95, (android.databinding.InverseBindingListener)null);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnCheckedChanged1(int sourceId , android.widget.RadioGroup callbackArg_0, int callbackArg_1) {
        // registerSecondV != null
        boolean registerSecondVJavaLangObjectNull = false;
        // registerSecondV
        com.fenvator.meetlive.corepart.loginoregister.view.RegisterSecondV registerSecondV = mRegisterSecondV;



        // With no RegisterSecondV set, the checked change is dropped without error.
        registerSecondVJavaLangObjectNull = (registerSecondV) != (null);
        if (registerSecondVJavaLangObjectNull) {




            registerSecondV.onCheckedChanged(callbackArg_0, callbackArg_1);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // registerSecondV
        com.fenvator.meetlive.corepart.loginoregister.view.RegisterSecondV registerSecondV = mRegisterSecondV;
        // registerSecondV != null
        boolean registerSecondVJavaLangObjectNull = false;



        // Id 2 comes from the age click callback and id 3 from the done click callback; any other
        // id falls through and does nothing.
        switch(sourceId) {
            case 2: {
                registerSecondVJavaLangObjectNull = (registerSecondV) != (null);
                if (registerSecondVJavaLangObjectNull) {


                    registerSecondV.ageChoose();
                }
                break;
            }
            case 3: {
                registerSecondVJavaLangObjectNull = (registerSecondV) != (null);
                if (registerSecondVJavaLangObjectNull) {


                    registerSecondV.done();
                }
                break;
            }
        }
    }

    @NonNull
    public static RegisterSecondFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component when none is passed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RegisterSecondFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (RegisterSecondFragmentLayoutBinding)DataBindingUtil.<RegisterSecondFragmentLayoutBinding>inflate(inflater, com.fenvator.meetlive.R.layout.register_second_fragment_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RegisterSecondFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RegisterSecondFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the new root directly.
        return bind(inflater.inflate(com.fenvator.meetlive.R.layout.register_second_fragment_layout, null, false), bindingComponent);
    }
    @NonNull
    public static RegisterSecondFragmentLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RegisterSecondFragmentLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other tag, null included, throws a
        // RuntimeException that names the tag found.
        if (!"layout/register_second_fragment_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RegisterSecondFragmentLayoutBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers 0 observed fields with the super class, so there is nothing to
        // react to and field changes never trigger a rebind.
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): registerSecondV
        flag 1 (0x2L): null
    flag mapping end*/
}
