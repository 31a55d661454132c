/*
 * Wires the chat input bar's four buttons (image toggle, send, album, camera) to an `InstantMsgV`
 * and holds the text field and photo panels for direct access. Nothing in the layout is bound to
 * data. `executeBindings` only attaches the four click listeners when a full refresh is pending.
 * Each click is routed by source id through `_internalCallbackOnClick` to the `InstantMsgV` stored
 * at click time.
 */
package com.fenvator.meetlive.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;

import com.fenvator.meetlive.R;
import com.fenvator.meetlive.corepart.instantmsg.view.InstantMsgV;
import com.fenvator.meetlive.selfdefine.view.MyShapeImageView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class InstantMsgTalkInputLayoutBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_input_etv, 5);
        sViewsWithIds.put(R.id.photo_input_relativelayout, 6);
        sViewsWithIds.put(R.id.album_relativelayout, 7);
    }

    @NonNull
    public final ImageButton albumIvbt;
    @NonNull
    public final AutoRelativeLayout albumRelativelayout;
    @NonNull
    public final ImageButton cameraIvbt;
    @NonNull
    public final EditText contentInputEtv;
    @NonNull
    public final MyShapeImageView inputImgIvbt;
    @NonNull
    public final AutoRelativeLayout photoInputRelativelayout;
    @NonNull
    public final AutoLinearLayout talkInputLayout;
    @NonNull
    public final ImageButton talkSendIvbt;
    @Nullable
    private final android.view.View.OnClickListener mCallback172;
    @Nullable
    private final android.view.View.OnClickListener mCallback169;
    @Nullable
    private final android.view.View.OnClickListener mCallback170;
    @Nullable
    private final android.view.View.OnClickListener mCallback171;
    private long mDirtyFlags;
    @Nullable
    private InstantMsgV mInstantV;

    /**
     * The 0 passed to super means no observable is registered, which matches `onFieldChange`
     * always returning false.
     */
    public InstantMsgTalkInputLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.albumIvbt = (ImageButton) bindings[3];
        this.albumIvbt.setTag((Object) null);
        this.albumRelativelayout = (AutoRelativeLayout) bindings[7];
        this.cameraIvbt = (ImageButton) bindings[4];
        this.cameraIvbt.setTag((Object) null);
        this.contentInputEtv = (EditText) bindings[5];
        this.inputImgIvbt = (MyShapeImageView) bindings[1];
        this.inputImgIvbt.setTag((Object) null);
        this.photoInputRelativelayout = (AutoRelativeLayout) bindings[6];
        this.talkInputLayout = (AutoLinearLayout) bindings[0];
        this.talkInputLayout.setTag((Object) null);
        this.talkSendIvbt = (ImageButton) bindings[2];
        this.talkSendIvbt.setTag((Object) null);
        setRootTag(root);
        // Source ids 4, 1, 2 and 3 belong to the camera, image toggle, send and album buttons, as
        // attached in `executeBindings`.
        this.mCallback172 = new OnClickListener(this, 4);
        this.mCallback169 = new OnClickListener(this, 1);
        this.mCallback170 = new OnClickListener(this, 2);
        this.mCallback171 = new OnClickListener(this, 3);
        invalidateAll();
    }

    /**
     * Bit 2 is the full-refresh bit and is the only one `executeBindings` tests. `setInstantV`
     * sets bit 1.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (50 == variableId) {
            setInstantV((InstantMsgV) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 1 is never tested in `executeBindings`. This only stores the target that each click
     * reads, though `notifyPropertyChanged` still fires.
     */
    public void setInstantV(@Nullable InstantMsgV instantV) {
        this.mInstantV = instantV;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Nullable
    public InstantMsgV getInstantV() {
        return this.mInstantV;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        InstantMsgV instantV = this.mInstantV;
        // Listeners are attached only on the pass after `invalidateAll`. The constructor calls it,
        // so they are in place from the first binding.
        if ((dirtyFlags & 2) != 0) {
            this.albumIvbt.setOnClickListener(this.mCallback171);
            this.cameraIvbt.setOnClickListener(this.mCallback172);
            this.inputImgIvbt.setOnClickListener(this.mCallback169);
            this.talkSendIvbt.setOnClickListener(this.mCallback170);
        }
    }

    /**
     * Each case reads `mInstantV` at click time and does nothing if it is null: 1 toggles the
     * picture picker, 2 sends the typed text, 3 opens the album and 4 opens the camera.
     */
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        boolean instantVNotNull = false;
        switch (sourceId) {
            case 1:
                InstantMsgV instantV = this.mInstantV;
                boolean instantVNotNull2 = instantV != null;
                if (instantVNotNull2) {
                    instantV.showOrHidePicPickLayout();
                    return;
                }
                return;
            case 2:
                InstantMsgV instantV2 = this.mInstantV;
                boolean instantVNotNull3 = instantV2 != null;
                if (instantVNotNull3) {
                    instantV2.sendTextMsg();
                    return;
                }
                return;
            case 3:
                InstantMsgV instantV3 = this.mInstantV;
                boolean instantVNotNull4 = instantV3 != null;
                if (instantVNotNull4) {
                    instantV3.album();
                    return;
                }
                return;
            case 4:
                InstantMsgV instantV4 = this.mInstantV;
                if (instantV4 != null) {
                    instantVNotNull = true;
                }
                if (instantVNotNull) {
                    instantV4.camera();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @NonNull
    public static InstantMsgTalkInputLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InstantMsgTalkInputLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (InstantMsgTalkInputLayoutBinding) DataBindingUtil.<InstantMsgTalkInputLayoutBinding>inflate(inflater, (int) R.layout.instant_msg_talk_input_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static InstantMsgTalkInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InstantMsgTalkInputLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.instant_msg_talk_input_layout, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static InstantMsgTalkInputLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Rejects any view whose tag is not this layout's root tag with a `RuntimeException`, before
     * building the binding.
     */
    @NonNull
    public static InstantMsgTalkInputLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/instant_msg_talk_input_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new InstantMsgTalkInputLayoutBinding(bindingComponent, view);
    }
}
