/*
 * Binds the register screen's layout, exposing its fragment container and turning taps on its
 * image into calls to back() on a RegisterV. The constructor maps a 3-slot array, with the root at
 * 0, the image at 1 and the container at 2. It also creates one click callback whose clicks come
 * back into this class. The first executeBindings pass attaches that callback to the image, and
 * each tap reads whichever RegisterV is set at that moment. Setting the RegisterV through
 * setVariable id 82 or setRegisterV marks the binding dirty and schedules a pass.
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

import com.fenvator.meetlive.R;
import com.fenvator.meetlive.corepart.loginoregister.view.RegisterV;

public class RegisterActivityLayoutBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Kept private because the only use outside the constructor is executeBindings attaching the
     * click callback.
     */
    @NonNull
    private final com.zhy.autolayout.AutoLinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    public final com.zhy.autolayout.AutoFrameLayout registerFragmentReplaceLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback161;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the container has an id mapping; the constructor still reads index 1 as the image
        // and clears its tag along with the root's.
        sViewsWithIds.put(R.id.register_fragment_replace_layout, 2);
    }
    // variables
    @Nullable
    private RegisterV mRegisterV;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RegisterActivityLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 3 slots: the root, the image and the container.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.registerFragmentReplaceLayout = (com.zhy.autolayout.AutoFrameLayout) bindings[2];
        setRootTag(root);
        // listeners
        mCallback161 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Runs after the callback exists, so the scheduled pass has a non-null listener to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit executeBindings tests before attaching the click listener, so
                // each full invalidation attaches it again.
                mDirtyFlags = 0x2L;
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
        if (82 == variableId) {
            setRegisterV((RegisterV) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRegisterV(@Nullable RegisterV RegisterV) {
        this.mRegisterV = RegisterV;
        synchronized(this) {
            // ORs in 0x1 so that pending bits survive; no view is set from this variable during a
            // pass.
            mDirtyFlags |= 0x1L;
        }
        // Announces the change under 82, the same id that setVariable accepts.
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    @Nullable
    public RegisterV getRegisterV() {
        return mRegisterV;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RegisterV registerV = mRegisterV;
        // Only a pass with 0x2 set, meaning the first pass or one after invalidateAll, attaches
        // the listener; a pass triggered only by setRegisterV (0x1) leaves the listener already in
        // place.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback161);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // registerV
        RegisterV registerV = mRegisterV;
        // registerV != null
        boolean registerVJavaLangObjectNull = false;



        // mRegisterV is read at click time, so a presenter set after binding is still reached, and
        // a tap before any is set does nothing.
        registerVJavaLangObjectNull = (registerV) != (null);
        if (registerVJavaLangObjectNull) {


            registerV.back();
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
    public static RegisterActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RegisterActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (RegisterActivityLayoutBinding)DataBindingUtil.<RegisterActivityLayoutBinding>inflate(inflater, R.layout.register_activity_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RegisterActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RegisterActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and passes the result through bind's tag check.
        return bind(inflater.inflate(R.layout.register_activity_layout, null, false), bindingComponent);
    }
    @NonNull
    public static RegisterActivityLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RegisterActivityLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's marker; passing the recharge layout's root, for
        // example, throws with that root's tag in the message.
        if (!"layout/register_activity_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RegisterActivityLayoutBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): registerV
        flag 1 (0x2L): null
    flag mapping end*/
}
