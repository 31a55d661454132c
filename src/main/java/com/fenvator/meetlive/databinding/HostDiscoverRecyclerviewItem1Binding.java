/*
 * Binds the grid header layout to a BaseHostDiscoverV through a single click relay on the inner
 * container. The constructor maps the root and the container, creates the relay with source id 1,
 * and schedules a full rebind; executeBindings attaches the relay on that rebind.
 * setBaseHostDicoverV, or setVariable with id 8, stores the target and raises a property change.
 * The relay reads the stored value on every click, so the target can be swapped or cleared at any
 * time without another rebind.
 */
package com.fenvator.meetlive.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenvator.meetlive.R;

/**
 * Binding for host_discover_recyclerview_item1, the header of the host grid. Clicking it calls
 * BaseHostDiscoverV.goToSeeFeaturedGirl. Dirty bits: 0x1 baseHostDicoverV, 0x2 full rebind
 * (invalidateAll).
 */
public class HostDiscoverRecyclerviewItem1Binding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both views carry binding tags, so no id table is needed.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final com.zhy.autolayout.AutoRelativeLayout mboundView0;
    @NonNull
    private final com.zhy.autolayout.AutoRelativeLayout mboundView1;
    // variables
    @Nullable
    private com.fenvator.meetlive.base.BaseHostDiscoverV mBaseHostDicoverV;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback215;
    // dirty flag
    private long mDirtyFlags = -1L;

    public HostDiscoverRecyclerviewItem1Binding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root and slot 1 the tagged inner container that receives clicks.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.zhy.autolayout.AutoRelativeLayout) bindings[1];
        // Clears the binding tag once the view has been mapped into its slot.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback215 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only 0x2, the bit that makes executeBindings attach the relay.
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
        // Id 8 is the only one accepted. A value of the wrong type throws ClassCastException in
        // the cast.
        if (8 == variableId) {
            setBaseHostDicoverV((com.fenvator.meetlive.base.BaseHostDiscoverV) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBaseHostDicoverV(@Nullable com.fenvator.meetlive.base.BaseHostDiscoverV BaseHostDicoverV) {
        this.mBaseHostDicoverV = BaseHostDicoverV;
        synchronized(this) {
            // executeBindings never tests 0x1, so no view changes. Only the stored reference
            // matters, and clicks read it.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the property with this id changed.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Nullable
    public com.fenvator.meetlive.base.BaseHostDiscoverV getBaseHostDicoverV() {
        return mBaseHostDicoverV;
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
        // Example: right after construction the flags are 0x2, so the first pass attaches the
        // relay. A later setBaseHostDicoverV leaves only 0x1 and skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            // Attached once per full rebind; the relays read the variables when they fire.
            this.mboundView1.setOnClickListener(mCallback215);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The clicked view passed in is not used. Any id other than 1 does nothing.
        switch(sourceId) {
            case 1: {
                // baseHostDicoverV
                com.fenvator.meetlive.base.BaseHostDiscoverV baseHostDicoverV = mBaseHostDicoverV;
                // baseHostDicoverV != null
                boolean baseHostDicoverVJavaLangObjectNull = (baseHostDicoverV) != (null);
                // With a null target, as before any setter call or after setting null, a click
                // does nothing.
                if (baseHostDicoverVJavaLangObjectNull) {
                    baseHostDicoverV.goToSeeFeaturedGirl();
                }
                break;
            }
        }
    }

    @NonNull
    public static HostDiscoverRecyclerviewItem1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HostDiscoverRecyclerviewItem1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot true, the header is added to root before the binding is returned.
        return android.databinding.DataBindingUtil.<HostDiscoverRecyclerviewItem1Binding>inflate(inflater, R.layout.host_discover_recyclerview_item1, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HostDiscoverRecyclerviewItem1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HostDiscoverRecyclerviewItem1Binding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the tag in bind.
        return bind(inflater.inflate(R.layout.host_discover_recyclerview_item1, null, false), bindingComponent);
    }

    @NonNull
    public static HostDiscoverRecyclerviewItem1Binding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HostDiscoverRecyclerviewItem1Binding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws for a view from another layout, or for a root this class already bound, whose tag
        // is null.
        if (!"layout/host_discover_recyclerview_item1_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HostDiscoverRecyclerviewItem1Binding(bindingComponent, view);
    }
}
