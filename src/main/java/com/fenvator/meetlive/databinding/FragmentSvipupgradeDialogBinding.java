/*
 * Binds the SVIP upgrade dialog layout and formats one int, the free-coin count, into its text
 * view. Setting that value, directly or through setVariable, stores it, sets dirty bit 0x1,
 * notifies property listeners and schedules a rebind. executeBindings then formats the
 * svipFreeCoinsCount string with the current value when either dirty bit is set. The close and
 * upgrade views are only exposed as fields, and the static factories create the binding from an
 * inflater or a tagged view.
 */
package com.fenvator.meetlive.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenvator.meetlive.R;

/**
 * Binding for fragment_svipupgrade_dialog. freeCoins fills the svipFreeCoinsCount text; the dialog
 * sets the listeners of closeBtn and upgradeBtn itself. Dirty bits: 0x1 freeCoins, 0x2 full rebind
 * (invalidateAll).
 */
public class FragmentSvipupgradeDialogBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with a binding tag take slots 1 to 1; the views below are found by id only.
        sViewsWithIds.put(R.id.close_btn, 2);
        // These slot numbers must agree with the indexes the constructor casts: close_btn is 2,
        // cast as an ImageView, and upgrade_btn is 3, cast as a Button.
        sViewsWithIds.put(R.id.upgrade_btn, 3);
    }

    // views
    @NonNull
    public final android.widget.ImageView closeBtn;
    @NonNull
    public final android.widget.TextView freeCoinsTv;
    @NonNull
    private final com.zhy.autolayout.AutoRelativeLayout mboundView0;
    @NonNull
    public final android.widget.Button upgradeBtn;
    // variables
    private int mFreeCoins;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentSvipupgradeDialogBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 4 slots: the root is 0, tagged views are 1 to 1, id-only views follow.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.closeBtn = (android.widget.ImageView) bindings[2];
        this.freeCoinsTv = (android.widget.TextView) bindings[1];
        // freeCoinsTv was found by its binding tag, which is cleared now that the view sits in its
        // slot.
        this.freeCoinsTv.setTag(null);
        this.mboundView0 = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.upgradeBtn = (android.widget.Button) bindings[3];
        setRootTag(root);
        // Sets bit 0x2, so the first executeBindings fills the text even if setFreeCoins is never
        // called, using the default of 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned rather than ORed. Any pending 0x1 is dropped, but the 0x3 test in
            // executeBindings still passes, so the text is still refreshed.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 41 matches the id setFreeCoins notifies with. The value is unboxed, so null throws
        // NullPointerException and a non-Integer throws ClassCastException.
        if (41 == variableId) {
            setFreeCoins(((java.lang.Integer) variable).intValue());
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFreeCoins(int FreeCoins) {
        // Stored before the bit is set, so the rebind that follows reads the new value.
        this.mFreeCoins = FreeCoins;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells callbacks added with addOnPropertyChangedCallback that property 41 changed.
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    public int getFreeCoins() {
        return mFreeCoins;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags are cleared. If setFreeCoins runs again after this read, it sets
        // 0x1 anew and requests another rebind, so the newer count is shown next time.
        int freeCoins = mFreeCoins;
        java.lang.String freeCoinsTvAndroidStringSvipFreeCoinsCountFreeCoins = null;

        // The 0x3 mask covers setFreeCoins (0x1) and invalidateAll (0x2). For example,
        // setFreeCoins(50) leaves 0x1, the test passes and the string is formatted with 50.
        if ((dirtyFlags & 0x3L) != 0) {
            // read freeCoinsTv.getResources().getString(R.string.svipFreeCoinsCount, freeCoins)
            freeCoinsTvAndroidStringSvipFreeCoinsCountFreeCoins = freeCoinsTv.getResources().getString(R.string.svipFreeCoinsCount, freeCoins);
        }
        // Uses the same mask, so the text is written only when it was just formatted; with no bits
        // set, the view keeps its current text.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.freeCoinsTv, freeCoinsTvAndroidStringSvipFreeCoinsCountFreeCoins);
        }
    }

    @NonNull
    public static FragmentSvipupgradeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSvipupgradeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentSvipupgradeDialogBinding>inflate(inflater, R.layout.fragment_svipupgrade_dialog, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentSvipupgradeDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSvipupgradeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_svipupgrade_dialog, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentSvipupgradeDialogBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSvipupgradeDialogBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects views lacking this layout's tag before the constructor casts its slots.
        if (!"layout/fragment_svipupgrade_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSvipupgradeDialogBinding(bindingComponent, view);
    }
}
