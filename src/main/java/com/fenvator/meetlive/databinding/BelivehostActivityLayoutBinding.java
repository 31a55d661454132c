/*
 * Maps the belivehost_activity_layout views to typed fields and forwards three clicks to the
 * BeLiveHostUploadCoverV held as the one binding variable. The constructor fills six slots from
 * mapBindings, creates relays numbered 1 to 3 and flags a full rebind. On that rebind
 * executeBindings attaches relay 1 to the image in slot 1, relay 2 to the layout in slot 2 and
 * relay 3 to continueTv. A click reaches _internalCallbackOnClick, which calls close, pickCover or
 * nextStep on the value stored at that moment and ignores the click while none is set. coverIv and
 * uploadIv are exposed for the owner to update, and nothing here changes them.
 */
package com.fenvator.meetlive.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenvator.meetlive.R;

/**
 * Binding for belivehost_activity_layout: the cover upload step. Close, pick and continue are
 * relayed to the BeLiveHostUploadCoverV. Dirty bits: 0x1 beLiveHostUploadCoverV, 0x2 full rebind
 * (invalidateAll).
 */
public class BelivehostActivityLayoutBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with a binding tag take slots 1 to 3; the views below are found by id only.
        sViewsWithIds.put(R.id.cover_iv, 4);
        // Slots 4 and 5 follow the three tagged views; the constructor's casts must use the same
        // numbers.
        sViewsWithIds.put(R.id.upload_iv, 5);
    }

    // views
    @NonNull
    public final android.widget.TextView continueTv;
    @NonNull
    public final com.sunfusheng.glideimageview.GlideImageView coverIv;
    @NonNull
    private final com.zhy.autolayout.AutoLinearLayout mboundView0;
    /**
     * Private, reached only through relay 1, the close action.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Relay 2 sits on this whole layout, so a tap on it calls pickCover.
     */
    @NonNull
    private final com.zhy.autolayout.AutoRelativeLayout mboundView2;
    @NonNull
    public final android.widget.ImageView uploadIv;
    // variables
    @Nullable
    private com.fenvator.meetlive.corepart.belivehost.view.BeLiveHostUploadCoverV mBeLiveHostUploadCoverV;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback202;
    @Nullable
    private final android.view.View.OnClickListener mCallback203;
    /**
     * Relays 1 to 3 pass their number to _internalCallbackOnClick: 1 is close, 2 is pickCover, 3
     * is nextStep.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback204;
    // dirty flag
    private long mDirtyFlags = -1L;

    public BelivehostActivityLayoutBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observed fields, matching onFieldChange, which reports no change.
        super(bindingComponent, root, 0);
        // 6 slots: the root is 0, tagged views are 1 to 3, id-only views follow.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.continueTv = (android.widget.TextView) bindings[3];
        // Tagged views have their binding tag cleared once mapped; coverIv and uploadIv, found by
        // id, keep their tags.
        this.continueTv.setTag(null);
        this.coverIv = (com.sunfusheng.glideimageview.GlideImageView) bindings[4];
        this.mboundView0 = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.zhy.autolayout.AutoRelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.uploadIv = (android.widget.ImageView) bindings[5];
        setRootTag(root);
        // listeners
        mCallback202 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback203 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback204 = new android.databinding.generated.callback.OnClickListener(this, 3);
        // Runs after all three relays exist, because the first executeBindings passes them to
        // setOnClickListener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs; a pending 0x1 is dropped with no loss, since
            // executeBindings acts only on 0x2.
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
        // 9 is this variable's generated id; null is accepted, while a non-null object of another
        // type makes the cast throw ClassCastException.
        if (9 == variableId) {
            setBeLiveHostUploadCoverV((com.fenvator.meetlive.corepart.belivehost.view.BeLiveHostUploadCoverV) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBeLiveHostUploadCoverV(@Nullable com.fenvator.meetlive.corepart.belivehost.view.BeLiveHostUploadCoverV BeLiveHostUploadCoverV) {
        this.mBeLiveHostUploadCoverV = BeLiveHostUploadCoverV;
        synchronized(this) {
            // 0x1 only schedules a pass that changes no view; the relays simply use the new value
            // on the next click.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change callbacks registered on this binding of id 9.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Nullable
    public com.fenvator.meetlive.corepart.belivehost.view.BeLiveHostUploadCoverV getBeLiveHostUploadCoverV() {
        return mBeLiveHostUploadCoverV;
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
        // Example: flags of 0x2 after the constructor attach the three listeners; a
        // setBeLiveHostUploadCoverV call alone gives 0x1 and skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            // Attached once per full rebind; the relays read the variables when they fire.
            this.mboundView1.setOnClickListener(mCallback202);
            this.mboundView2.setOnClickListener(mCallback203);
            this.continueTv.setOnClickListener(mCallback204);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Relay 1, the image in slot 1.
            case 1: {
                // beLiveHostUploadCoverV
                com.fenvator.meetlive.corepart.belivehost.view.BeLiveHostUploadCoverV beLiveHostUploadCoverV = mBeLiveHostUploadCoverV;
                // beLiveHostUploadCoverV != null
                boolean beLiveHostUploadCoverVJavaLangObjectNull = (beLiveHostUploadCoverV) != (null);
                // A missing view object turns the click into a no-op; reading the field once keeps
                // the null check and the call on the same reference.
                if (beLiveHostUploadCoverVJavaLangObjectNull) {
                    beLiveHostUploadCoverV.close();
                }
                break;
            }
            // Relay 2, the layout in slot 2; same null handling, calling pickCover.
            case 2: {
                // beLiveHostUploadCoverV
                com.fenvator.meetlive.corepart.belivehost.view.BeLiveHostUploadCoverV beLiveHostUploadCoverV = mBeLiveHostUploadCoverV;
                // beLiveHostUploadCoverV != null
                boolean beLiveHostUploadCoverVJavaLangObjectNull = (beLiveHostUploadCoverV) != (null);
                if (beLiveHostUploadCoverVJavaLangObjectNull) {
                    beLiveHostUploadCoverV.pickCover();
                }
                break;
            }
            // Relay 3, continueTv; same null handling, calling nextStep.
            case 3: {
                // beLiveHostUploadCoverV
                com.fenvator.meetlive.corepart.belivehost.view.BeLiveHostUploadCoverV beLiveHostUploadCoverV = mBeLiveHostUploadCoverV;
                // beLiveHostUploadCoverV != null
                boolean beLiveHostUploadCoverVJavaLangObjectNull = (beLiveHostUploadCoverV) != (null);
                if (beLiveHostUploadCoverVJavaLangObjectNull) {
                    beLiveHostUploadCoverV.nextStep();
                }
                break;
            }
        }
    }

    @NonNull
    public static BelivehostActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BelivehostActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates against the given parent, attaching only when attachToRoot is true, and returns
        // this binding.
        return android.databinding.DataBindingUtil.<BelivehostActivityLayoutBinding>inflate(inflater, R.layout.belivehost_activity_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static BelivehostActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BelivehostActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Detached inflation with no parent; the root's layout attributes are not applied, and
        // bind still checks the tag.
        return bind(inflater.inflate(R.layout.belivehost_activity_layout, null, false), bindingComponent);
    }

    @NonNull
    public static BelivehostActivityLayoutBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BelivehostActivityLayoutBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The constructor clears this tag, so a root bound once fails here on a second call.
        if (!"layout/belivehost_activity_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BelivehostActivityLayoutBinding(bindingComponent, view);
    }
}
