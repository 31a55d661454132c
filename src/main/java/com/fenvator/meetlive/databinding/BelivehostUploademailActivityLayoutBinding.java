/*
 * Maps the belivehost_uploademail_activity_layout views to typed fields and forwards two clicks to
 * the BeLiveHostUploadEmailV held as the one binding variable. The constructor fills five slots
 * from mapBindings, creates relays numbered 1 and 2 and flags a full rebind, on which
 * executeBindings attaches relay 1 to the image in slot 1 and relay 2 to uploadTv.
 * _internalCallbackOnClick then calls close or upLoadEmail on the value stored at click time. The
 * email field and the error text are public for the owner to read and fill; this binding neither
 * reads the email nor sets the error.
 */
package com.fenvator.meetlive.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenvator.meetlive.R;

/**
 * Binding for belivehost_uploademail_activity_layout: the email step. Close and upload are relayed
 * to the BeLiveHostUploadEmailV. Dirty bits: 0x1 beLiveHostUploadEmailV, 0x2 full rebind
 * (invalidateAll).
 */
public class BelivehostUploademailActivityLayoutBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with a binding tag take slots 1 to 2; the views below are found by id only.
        sViewsWithIds.put(R.id.email_edtv, 3);
        // Slots 3 and 4 follow the two tagged views and must match the casts in the constructor.
        sViewsWithIds.put(R.id.error_tv, 4);
    }

    // views
    @NonNull
    public final android.widget.EditText emailEdtv;
    @NonNull
    public final android.widget.TextView errorTv;
    @NonNull
    private final com.zhy.autolayout.AutoLinearLayout mboundView0;
    /**
     * Private; its only job is carrying relay 1, the close action.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.TextView uploadTv;
    // variables
    @Nullable
    private com.fenvator.meetlive.corepart.belivehost.view.BeLiveHostUploadEmailV mBeLiveHostUploadEmailV;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback205;
    /**
     * Relay numbers select the case in _internalCallbackOnClick: 1 is close, 2 is upLoadEmail.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback206;
    // dirty flag
    private long mDirtyFlags = -1L;

    public BelivehostUploademailActivityLayoutBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observed fields, consistent with onFieldChange reporting no change.
        super(bindingComponent, root, 0);
        // 5 slots: the root is 0, tagged views are 1 to 2, id-only views follow.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // Found by id only, so unlike the tagged views its tag is left as is.
        this.emailEdtv = (android.widget.EditText) bindings[3];
        this.errorTv = (android.widget.TextView) bindings[4];
        this.mboundView0 = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.uploadTv = (android.widget.TextView) bindings[2];
        this.uploadTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback205 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback206 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Comes after both relays are created, since the first executeBindings hands them to
        // setOnClickListener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning drops a pending 0x1, which loses nothing because executeBindings acts only
            // on 0x2.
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
        // 10 is this variable's generated id; null is accepted, and a non-null object of another
        // type makes the cast throw ClassCastException.
        if (10 == variableId) {
            setBeLiveHostUploadEmailV((com.fenvator.meetlive.corepart.belivehost.view.BeLiveHostUploadEmailV) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBeLiveHostUploadEmailV(@Nullable com.fenvator.meetlive.corepart.belivehost.view.BeLiveHostUploadEmailV BeLiveHostUploadEmailV) {
        this.mBeLiveHostUploadEmailV = BeLiveHostUploadEmailV;
        synchronized(this) {
            // This bit schedules a pass that updates no view; the new value takes effect at the
            // next click.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change callbacks on this binding that id 10 changed.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Nullable
    public com.fenvator.meetlive.corepart.belivehost.view.BeLiveHostUploadEmailV getBeLiveHostUploadEmailV() {
        return mBeLiveHostUploadEmailV;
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
        // Example: 0x2 from the constructor attaches both listeners; a later setter call alone
        // leaves 0x1 and skips them.
        if ((dirtyFlags & 0x2L) != 0) {
            // Attached once per full rebind; the relays read the variables when they fire.
            this.mboundView1.setOnClickListener(mCallback205);
            this.uploadTv.setOnClickListener(mCallback206);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Relay 1, the image in slot 1.
            case 1: {
                // beLiveHostUploadEmailV
                com.fenvator.meetlive.corepart.belivehost.view.BeLiveHostUploadEmailV beLiveHostUploadEmailV = mBeLiveHostUploadEmailV;
                // beLiveHostUploadEmailV != null
                boolean beLiveHostUploadEmailVJavaLangObjectNull = (beLiveHostUploadEmailV) != (null);
                // With no view object set, the click is ignored; the local copy keeps the check
                // and the call on one reference.
                if (beLiveHostUploadEmailVJavaLangObjectNull) {
                    beLiveHostUploadEmailV.close();
                }
                break;
            }
            // Relay 2, uploadTv, handled the same way, calling upLoadEmail.
            case 2: {
                // beLiveHostUploadEmailV
                com.fenvator.meetlive.corepart.belivehost.view.BeLiveHostUploadEmailV beLiveHostUploadEmailV = mBeLiveHostUploadEmailV;
                // beLiveHostUploadEmailV != null
                boolean beLiveHostUploadEmailVJavaLangObjectNull = (beLiveHostUploadEmailV) != (null);
                if (beLiveHostUploadEmailVJavaLangObjectNull) {
                    beLiveHostUploadEmailV.upLoadEmail();
                }
                break;
            }
        }
    }

    @NonNull
    public static BelivehostUploademailActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BelivehostUploademailActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates against the given parent, attaching only when attachToRoot is true.
        return android.databinding.DataBindingUtil.<BelivehostUploademailActivityLayoutBinding>inflate(inflater, R.layout.belivehost_uploademail_activity_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static BelivehostUploademailActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BelivehostUploademailActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent and no attach, so the root's layout attributes are not applied; bind then
        // checks the tag.
        return bind(inflater.inflate(R.layout.belivehost_uploademail_activity_layout, null, false), bindingComponent);
    }

    @NonNull
    public static BelivehostUploademailActivityLayoutBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BelivehostUploademailActivityLayoutBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Fails for a root from another layout or one this class already bound, since the
        // constructor clears the tag.
        if (!"layout/belivehost_uploademail_activity_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BelivehostUploademailActivityLayoutBinding(bindingComponent, view);
    }
}
