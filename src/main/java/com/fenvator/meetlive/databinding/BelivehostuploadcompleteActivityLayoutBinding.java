/*
 * Connects a text view in this layout to a click handler on the activity held in variable a. The
 * constructor maps the root and the text view, then requests a full rebind, and executeBindings
 * attaches a click relay on that pass. The relay calls _internalCallbackOnClick with source id 1,
 * which reads mA at click time and calls complete() when it is set. The setters and
 * executeBindings share mDirtyFlags and touch it only under synchronized(this). The static inflate
 * and bind methods create instances.
 */
package com.fenvator.meetlive.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenvator.meetlive.R;

/**
 * Binding for belivehostuploadcomplete_activity_layout. The button calls complete() on the
 * activity held in variable a. Dirty bits: 0x1 a, 0x2 full rebind (invalidateAll).
 */
public class BelivehostuploadcompleteActivityLayoutBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null because the layout has no included layouts and no views found by id alone,
        // so every view comes from a binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final com.zhy.autolayout.AutoLinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    @Nullable
    private com.fenvator.meetlive.corepart.belivehost.view.BeLiveHostUploadCompleteActivity mA;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback207;
    // dirty flag
    private long mDirtyFlags = -1L;

    public BelivehostuploadcompleteActivityLayoutBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Returns 2 slots found by binding tag: slot 0 is the root layout and slot 1 is the text
        // view.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback207 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x2 so the first executeBindings attaches the relay even if a is never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: executeBindings tests only 0x2, so a pending 0x1 can be
            // dropped.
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
        if (1 == variableId) {
            setA((com.fenvator.meetlive.corepart.belivehost.view.BeLiveHostUploadCompleteActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setA(@Nullable com.fenvator.meetlive.corepart.belivehost.view.BeLiveHostUploadCompleteActivity A) {
        this.mA = A;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 1 changed; the views are refreshed only by
        // the scheduled rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public com.fenvator.meetlive.corepart.belivehost.view.BeLiveHostUploadCompleteActivity getA() {
        return mA;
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
            // The copy and the clear happen under one lock. A setter that runs during the pass
            // sets fresh bits that schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: setA after the first pass leaves flags at 0x1, so this test fails and nothing
        // is redrawn. The relay picks up the new mA on the next click.
        if ((dirtyFlags & 0x2L) != 0) {
            // Attached once per full rebind; the relays read the variables when they fire.
            this.mboundView1.setOnClickListener(mCallback207);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // a
                com.fenvator.meetlive.corepart.belivehost.view.BeLiveHostUploadCompleteActivity a = mA;
                // a != null
                boolean aJavaLangObjectNull = (a) != (null);
                // A click before a is set, or after it is set to null, does nothing.
                if (aJavaLangObjectNull) {
                    a.complete();
                }
                break;
            }
        }
    }

    @NonNull
    public static BelivehostuploadcompleteActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BelivehostuploadcompleteActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<BelivehostuploadcompleteActivityLayoutBinding>inflate(inflater, R.layout.belivehostuploadcomplete_activity_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static BelivehostuploadcompleteActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BelivehostuploadcompleteActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root element's layout params are not applied, and then
        // checks the tag in bind.
        return bind(inflater.inflate(R.layout.belivehostuploadcomplete_activity_layout, null, false), bindingComponent);
    }

    @NonNull
    public static BelivehostuploadcompleteActivityLayoutBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BelivehostuploadcompleteActivityLayoutBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a view inflated from this layout carries this root tag; any other view throws,
        // including one with no tag.
        if (!"layout/belivehostuploadcomplete_activity_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BelivehostuploadcompleteActivityLayoutBinding(bindingComponent, view);
    }
}
