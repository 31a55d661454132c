/*
 * Gives the become-anchor login dialog typed access to its sign-in, bind-email and cancel buttons.
 * The constructor lets mapBindings place the root in slot 0 and each id listed in sViewsWithIds in
 * its slot, then casts those slots to Button fields. Static inflate and bind factories wrap the
 * construction. The class's own mutable state is the dirty flag, which invalidateAll sets and
 * executeBindings clears.
 */
package com.fenvator.meetlive.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenvator.meetlive.R;

/**
 * Binding for fragment_be_anchor_login_dialog, which asks a user without an email to log in before
 * applying to be a host. Dirty bits: 0x1 full rebind (invalidateAll).
 */
public class FragmentBeAnchorLoginDialogBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers are the array indexes the constructor reads: btn_sign_in is 1,
        // btn_bind_email is 2 and btn_cancel is 3.
        sViewsWithIds.put(R.id.btn_sign_in, 1);
        sViewsWithIds.put(R.id.btn_bind_email, 2);
        sViewsWithIds.put(R.id.btn_cancel, 3);
    }

    // views
    @NonNull
    public final android.widget.Button btnBindEmail;
    @NonNull
    public final android.widget.Button btnCancel;
    @NonNull
    public final android.widget.Button btnSignIn;
    @NonNull
    private final com.zhy.autolayout.AutoLinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentBeAnchorLoginDialogBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array size 4 covers the root plus three buttons. A view whose real class is not a
        // Button makes its cast throw ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.btnBindEmail = (android.widget.Button) bindings[2];
        this.btnCancel = (android.widget.Button) bindings[3];
        this.btnSignIn = (android.widget.Button) bindings[1];
        this.mboundView0 = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        // Cleared once mapBindings has read it; setRootTag then links root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so the rebind it requests runs against a fully built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the initial -1L with the one defined bit.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // This layout declares no variables, so every id is refused.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so only the setters mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clears the flags in the same locked step as the read, so an invalidateAll after this
        // sets them again and schedules its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentBeAnchorLoginDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBeAnchorLoginDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // root supplies layout params, and the view is added to it only if attachToRoot is true.
        return android.databinding.DataBindingUtil.<FragmentBeAnchorLoginDialogBinding>inflate(inflater, R.layout.fragment_be_anchor_login_dialog, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentBeAnchorLoginDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBeAnchorLoginDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view is never attached, and with a null parent the root's layout_ attributes are not
        // applied.
        return bind(inflater.inflate(R.layout.fragment_be_anchor_login_dialog, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentBeAnchorLoginDialogBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBeAnchorLoginDialogBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // This check keeps a view from another layout away from the constructor's casts.
        if (!"layout/fragment_be_anchor_login_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentBeAnchorLoginDialogBinding(bindingComponent, view);
    }
}
