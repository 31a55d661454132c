/*
 * Holds references to a layout's WebView, its loading ImageView and its root, without binding any
 * data. No variable is stored, and executeBindings only clears the dirty flags. Callers get an
 * instance from the static inflate methods, or from bind on an already inflated view, and then
 * drive the views directly through the public fields.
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
import android.webkit.WebView;
import android.widget.ImageView;

import com.fenvator.meetlive.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class PaypalWebviewLayoutBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Both views are found by id, in slots 1 and 2 of the three-entry binding array. Slot 0 is the
     * root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.paypal_webview, 1);
        sViewsWithIds.put(R.id.loading_iv, 2);
    }
    // views
    @NonNull
    public final ImageView loadingIv;
    @NonNull
    private final AutoRelativeLayout mboundView0;
    @NonNull
    public final WebView paypalWebview;
    // dirty flag
    private long mDirtyFlags = -1L;

    public PaypalWebviewLayoutBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.loadingIv = (ImageView) bindings[2];
        this.mboundView0 = (AutoRelativeLayout) bindings[0];
        // Only the root has its tag cleared. The two views found by id keep theirs.
        this.mboundView0.setTag(null);
        this.paypalWebview = (WebView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true after construction until one executeBindings pass clears the flags, even
            // though that pass changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id while storing nothing. A caller that sets a variable here is
        // told it succeeded, but nothing happens.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags is the whole pass. No expression depends on them, so
            // the only visible effect is that hasPendingBindings turns false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static PaypalWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PaypalWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaching it to root only when attachToRoot is
        // true, and returns this binding type.
        return (PaypalWebviewLayoutBinding)DataBindingUtil.<PaypalWebviewLayoutBinding>inflate(inflater, R.layout.paypal_webview_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PaypalWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PaypalWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with a null parent, then goes through bind so the root tag is verified.
        return bind(inflater.inflate(R.layout.paypal_webview_layout, null, false), bindingComponent);
    }
    @NonNull
    public static PaypalWebviewLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PaypalWebviewLayoutBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view inflated from a different layout fails here with a RuntimeException that carries
        // the tag it had.
        if (!"layout/paypal_webview_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PaypalWebviewLayoutBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was given 0 observed fields, so there is never a change to react
        // to.
        return false;
    }
    /* flag mapping
        flag 0: null
    flag mapping end*/
}
