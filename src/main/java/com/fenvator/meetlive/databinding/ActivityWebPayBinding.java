/*
 * Exposes the WebView of the activity_web_pay layout as a typed field. mapBindings walks the
 * inflated tree once into a two-slot array, with the root in slot 0 and the WebView in slot 1, and
 * the constructor casts both. No variables or listeners exist, so the only state is a dirty flag
 * raised by invalidateAll and cleared by executeBindings.
 */
package com.fenvator.meetlive.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenvator.meetlive.R;

/**
 * Binding for activity_web_pay, which shows the web payment page. Dirty bits: 0x1 full rebind
 * (invalidateAll).
 */
public class ActivityWebPayBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 must match the bindings[1] read for webView in the constructor; change both
        // together.
        sViewsWithIds.put(R.id.web_view, 1);
    }

    // views
    @NonNull
    private final com.zhy.autolayout.AutoLinearLayout mboundView0;
    @NonNull
    public final android.webkit.WebView webView;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityWebPayBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 2 covers slot 0 and slot 1; a new id in the table above needs this raised.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.webView = (android.webkit.WebView) bindings[1];
        // Records this binding on the root so the library can look it up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Shares the lock with invalidateAll and executeBindings, so it sees the flag either
        // raised or cleared.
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
        long dirtyFlags = 0;
        // The flags are read and zeroed in one locked step, so an invalidateAll from another
        // thread cannot slip in between and be lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityWebPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWebPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityWebPayBinding>inflate(inflater, R.layout.activity_web_pay, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityWebPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWebPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root's layout attributes have nothing to apply to,
        // then hands the view to bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_web_pay, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityWebPayBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWebPayBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws for a root from another layout or one already bound here, because the constructor
        // clears this tag.
        if (!"layout/activity_web_pay_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWebPayBinding(bindingComponent, view);
    }
}
