/*
 * Holds a RecyclerView and a Button from recharge_fragment_layout for code that configures them
 * itself; the layout binds no data and no listeners. The static inflate and bind methods verify
 * the root's tag before constructing. The constructor finds the two views by id, links the root to
 * this binding and schedules a bind that only clears the dirty flag.
 */
package com.fenvator.meetlive.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenvator.meetlive.R;

/**
 * Binding for recharge_fragment_layout, shared by the four payment fragments: the product grid and
 * the pay button whose text and listener the fragment sets. Dirty bits: 0x1 full rebind
 * (invalidateAll).
 */
public class RechargeFragmentLayoutBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps ids to slots for views without binding expressions: recharge_recyclerview to 1,
        // btn_recharge to 2.
        sViewsWithIds.put(R.id.recharge_recyclerview, 1);
        sViewsWithIds.put(R.id.btn_recharge, 2);
    }

    // views
    @NonNull
    public final android.widget.Button btnRecharge;
    @NonNull
    private final com.zhy.autolayout.AutoLinearLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView rechargeRecyclerview;
    // dirty flag
    private long mDirtyFlags = -1L;

    public RechargeFragmentLayoutBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 3 slots: root at 0, list at 1, button at 2, the numbers taken from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // This class never sets the button's text or click listener, so values set by other code
        // are not overwritten by a rebind.
        this.btnRecharge = (android.widget.Button) bindings[2];
        this.mboundView0 = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rechargeRecyclerview = (android.support.v7.widget.RecyclerView) bindings[1];
        setRootTag(root);
        // Schedules the single bind that clears the -1 start value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The only bit this class uses; no setter exists to set another.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first bind runs, and again after each invalidateAll;
        // nothing else sets a bit.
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
        // The bind does nothing but take and zero the flags under the lock; no view is written.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static RechargeFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RechargeFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates under it, so the root's LayoutParams come from
        // the parent.
        return android.databinding.DataBindingUtil.<RechargeFragmentLayoutBinding>inflate(inflater, R.layout.recharge_fragment_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RechargeFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RechargeFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then bind checks the root tag.
        return bind(inflater.inflate(R.layout.recharge_fragment_layout, null, false), bindingComponent);
    }

    @NonNull
    public static RechargeFragmentLayoutBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RechargeFragmentLayoutBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws a RuntimeException for a view from another layout, or for one already bound,
        // since the constructor clears this tag.
        if (!"layout/recharge_fragment_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RechargeFragmentLayoutBinding(bindingComponent, view);
    }
}
