/*
 * Wraps the video-talk screen layout, exposing its views as fields and wiring six click targets to
 * a VideoTalkV presenter. It also owns the two included gift and recharge bindings and forwards
 * invalidation, pending-binding checks, lifecycle owner and binding passes to them. A setter or
 * child change sets bits in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits and attaches the click listeners only on a full rebind. Each tap reaches
 * _internalCallbackOnClick through a numbered listener, which reads the current presenter at that
 * moment.
 */
package com.fenvator.meetlive.databinding;

import android.arch.lifecycle.LifecycleOwner;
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
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenvator.meetlive.R;
import com.fenvator.meetlive.corepart.videotalk.view.VideoTalkV;
import com.fenvator.meetlive.selfdefine.view.HandselGiftView;
import com.suke.widget.SwitchButton;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class VideotalkActivityLayoutBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final AutoRelativeLayout bigBluredLayout;
    @NonNull
    public final SwitchButton blurSwitchBt;
    @NonNull
    public final TextView blurTv;
    @NonNull
    public final RelativeLayout bottomLayout;
    @NonNull
    public final AutoLinearLayout coinsLayout;
    @NonNull
    public final TextView coinsTv;
    @NonNull
    public final View doNotCoverView;
    @NonNull
    public final HandselGiftView giftShow;
    @NonNull
    public final AutoFrameLayout handupLayout;
    @NonNull
    public final AutoRelativeLayout layout;
    @NonNull
    public final ImageView loadingIv;
    @NonNull
    public final AutoFrameLayout localVideoLayout;
    @NonNull
    public final ListView lvmessage;
    @NonNull
    public final LinearLayout moveView;
    @NonNull
    public final AutoFrameLayout openGiftLayout;
    @NonNull
    public final AutoFrameLayout remoteVideoLayout;
    @NonNull
    public final TextView sendTv;
    @NonNull
    public final EditText sendwhat;
    @NonNull
    public final AutoRelativeLayout smallBluredLayout;
    @NonNull
    public final AutoFrameLayout switchLayout;
    @NonNull
    public final Chronometer timeChronometer;
    @NonNull
    public final AutoLinearLayout timeLayout;
    @NonNull
    public final AutoRelativeLayout topLayout;
    @Nullable
    public final VideoTalkGiftLayoutBinding videoTalkGiftLayout;
    @Nullable
    public final VideotalkRechargeLayoutBinding videotalkRechargeLayout;
    // Bits: 0x1 recharge layout changed, 0x2 gift layout changed, 0x4 videoTalkV set, 0x8 full rebind
    private long mDirtyFlags;
    @Nullable
    private VideoTalkV mVideoTalkV;
    @Nullable
    private final View.OnClickListener mCallback112;
    @Nullable
    private final View.OnClickListener mCallback113;
    @Nullable
    private final View.OnClickListener mCallback110;
    @Nullable
    private final View.OnClickListener mCallback111;
    @Nullable
    private final View.OnClickListener mCallback114;
    @Nullable
    private final View.OnClickListener mCallback115;

    static {
        // The layout has 25 binding slots: the root is slot 0, the six click targets are slots
        // 1–6, the two included layouts are 7–8, and the views found by resource id fill 9–24.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        // Both includes hang under the root (slot 0): the gift layout goes into slot 7 and the
        // recharge layout into slot 8, which is where the constructor reads them back.
        sIncludes.setIncludes(0, new String[]{"video_talk_gift_layout", "videotalk_recharge_layout"}, new int[]{7, 8}, new int[]{R.layout.video_talk_gift_layout, R.layout.videotalk_recharge_layout});
        // Each entry maps a view's resource id to the slot mapBindings should put that view in,
        // for views that carry no binding tag of their own.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.big_blured_layout, 9);
        sViewsWithIds.put(R.id.small_blured_layout, 10);
        sViewsWithIds.put(R.id.lvmessage, 11);
        sViewsWithIds.put(R.id.top_layout, 12);
        sViewsWithIds.put(R.id.blur_switch_bt, 13);
        sViewsWithIds.put(R.id.blur_tv, 14);
        sViewsWithIds.put(R.id.bottom_layout, 15);
        sViewsWithIds.put(R.id.move_view, 16);
        sViewsWithIds.put(R.id.sendwhat, 17);
        sViewsWithIds.put(R.id.time_layout, 18);
        sViewsWithIds.put(R.id.time_chronometer, 19);
        sViewsWithIds.put(R.id.coins_tv, 20);
        sViewsWithIds.put(R.id.sendTv, 21);
        sViewsWithIds.put(R.id.gift_show, 22);
        sViewsWithIds.put(R.id.do_not_cover_view, 23);
        sViewsWithIds.put(R.id.loading_iv, 24);
    }

    public VideotalkActivityLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two local observed fields are reserved; slot 0 belongs to the recharge binding and slot
        // 1 to the gift binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        // All bits are set during construction, but invalidateAll at the end of the constructor
        // replaces this with the single full-rebind bit.
        this.mDirtyFlags = -1L;
        // mapBindings walks the view tree once and fills the array by slot index. Each cast below
        // must agree with the view type at that slot in the layout, or construction fails with a
        // ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds);
        this.bigBluredLayout = (AutoRelativeLayout) bindings[9];
        this.blurSwitchBt = (SwitchButton) bindings[13];
        this.blurTv = (TextView) bindings[14];
        this.bottomLayout = (RelativeLayout) bindings[15];
        this.coinsLayout = (AutoLinearLayout) bindings[6];
        // Clears the tag that mapBindings used to find this view, so the tag is left for the rest
        // of the app to use; the same is done for each tagged view below.
        this.coinsLayout.setTag(null);
        this.coinsTv = (TextView) bindings[20];
        this.doNotCoverView = (View) bindings[23];
        this.giftShow = (HandselGiftView) bindings[22];
        this.handupLayout = (AutoFrameLayout) bindings[3];
        this.handupLayout.setTag(null);
        this.layout = (AutoRelativeLayout) bindings[0];
        this.layout.setTag(null);
        this.loadingIv = (ImageView) bindings[24];
        this.localVideoLayout = (AutoFrameLayout) bindings[2];
        this.localVideoLayout.setTag(null);
        this.lvmessage = (ListView) bindings[11];
        this.moveView = (LinearLayout) bindings[16];
        this.openGiftLayout = (AutoFrameLayout) bindings[5];
        this.openGiftLayout.setTag(null);
        this.remoteVideoLayout = (AutoFrameLayout) bindings[1];
        this.remoteVideoLayout.setTag(null);
        this.sendTv = (TextView) bindings[21];
        this.sendwhat = (EditText) bindings[17];
        this.smallBluredLayout = (AutoRelativeLayout) bindings[10];
        this.switchLayout = (AutoFrameLayout) bindings[4];
        this.switchLayout.setTag(null);
        this.timeChronometer = (Chronometer) bindings[19];
        this.timeLayout = (AutoLinearLayout) bindings[18];
        this.topLayout = (AutoRelativeLayout) bindings[12];
        this.videoTalkGiftLayout = ((VideoTalkGiftLayoutBinding) bindings[7]);
        // Registering the child as contained links it to this binding, so its rebinds run as part
        // of this binding's passes.
        this.setContainedBinding(this.videoTalkGiftLayout);
        this.videotalkRechargeLayout = ((VideotalkRechargeLayoutBinding) bindings[8]);
        this.setContainedBinding(this.videotalkRechargeLayout);
        this.setRootTag(root);
        // Each listener carries the id that _internalCallbackOnClick switches on. The numbers in
        // the field names differ from these ids, for example mCallback112 carries id 3.
        this.mCallback112 = new OnClickListener(this, 3);
        this.mCallback113 = new OnClickListener(this, 4);
        this.mCallback110 = new OnClickListener(this, 1);
        this.mCallback111 = new OnClickListener(this, 2);
        this.mCallback114 = new OnClickListener(this, 5);
        this.mCallback115 = new OnClickListener(this, 6);
        // This must come last, after every field and callback exists, because it schedules a pass
        // that reads them.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any partial bits are replaced by the one bit that makes
            // executeBindings attach all click listeners.
            this.mDirtyFlags = 8L;
        }
        // The children are invalidated too, so a full rebind of this screen also refreshes both
        // included layouts.
        this.videoTalkGiftLayout.invalidateAll();
        this.videotalkRechargeLayout.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only the flag read is locked; the children guard their own flags when asked below.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.videoTalkGiftLayout.hasPendingBindings()) {
            return true;
        }
        if (this.videotalkRechargeLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only this variable id is handled, and it is routed to setVideoTalkV; any other id
        // returns false so the caller knows the variable was not consumed.
        if (103 == variableId) {
            this.setVideoTalkV((VideoTalkV) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVideoTalkV(@Nullable VideoTalkV VideoTalkV) {
        // The reference is stored before the lock, and listeners read it at click time, so a new
        // presenter takes effect for taps even before the next binding pass.
        this.mVideoTalkV = VideoTalkV;
        synchronized (this) {
            // Marks the presenter bit; executeBindings does not reattach listeners for this bit
            // alone, because they look up mVideoTalkV when clicked.
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Nullable
    public VideoTalkV getVideoTalkV() {
        return this.mVideoTalkV;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both included bindings get the same owner, so all parts of the screen follow one
        // lifecycle.
        this.videoTalkGiftLayout.setLifecycleOwner(lifecycleOwner);
        this.videotalkRechargeLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observed-field slot reserved in the constructor; each known slot ORs
        // its own dirty bit and returns true to request a rebind.
        switch (localFieldId) {
            case 0: {
                return this.onChangeVideotalkRechargeLayout((VideotalkRechargeLayoutBinding) object, fieldId);
            }
            case 1: {
                return this.onChangeVideoTalkGiftLayout((VideoTalkGiftLayoutBinding) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeVideotalkRechargeLayout(VideotalkRechargeLayoutBinding videotalkRechargeLayout, int fieldId) {
        // Only field id 0 counts as a change of the whole child binding; any other property id is
        // ignored and reported as unhandled.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeVideoTalkGiftLayout(VideoTalkGiftLayoutBinding videoTalkGiftLayout, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // The flags are copied and cleared under the lock, so a change that arrives while binding
        // runs sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final VideoTalkV videoTalkV = this.mVideoTalkV;
        // The listeners are set only on a full rebind. For example, after setVideoTalkV alone the
        // dirty value is 0x4, this test fails, and the listeners already attached stay in place.
        if ((dirtyFlags & 0x8L) != 0x0L) {
            this.coinsLayout.setOnClickListener(this.mCallback115);
            this.handupLayout.setOnClickListener(this.mCallback112);
            this.localVideoLayout.setOnClickListener(this.mCallback111);
            this.openGiftLayout.setOnClickListener(this.mCallback114);
            this.remoteVideoLayout.setOnClickListener(this.mCallback110);
            this.switchLayout.setOnClickListener(this.mCallback113);
        }
        // The children bind after this view's listeners, inside the same pass.
        this.executeBindingsOn(this.videoTalkGiftLayout);
        this.executeBindingsOn(this.videotalkRechargeLayout);
    }

    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View callbackArg_0) {
        boolean variableSet = false;
        switch (sourceId) {
            case 1: {
                // With no presenter set, the tap does nothing instead of throwing; the same guard
                // is repeated in every case.
                variableSet = ((this.mVideoTalkV != null) ? true : false);
                if (variableSet) {
                    this.mVideoTalkV.closeLayout();
                    break;
                }
                break;
            }
            case 2: {
                variableSet = ((this.mVideoTalkV != null) ? true : false);
                if (variableSet) {
                    this.mVideoTalkV.changeVideoLayout();
                    break;
                }
                break;
            }
            case 3: {
                variableSet = ((this.mVideoTalkV != null) ? true : false);
                if (variableSet) {
                    this.mVideoTalkV.handUp();
                    break;
                }
                break;
            }
            case 4: {
                variableSet = ((this.mVideoTalkV != null) ? true : false);
                if (variableSet) {
                    this.mVideoTalkV.switchCamera();
                    break;
                }
                break;
            }
            case 5: {
                variableSet = ((this.mVideoTalkV != null) ? true : false);
                if (variableSet) {
                    this.mVideoTalkV.openGiftLayout();
                    break;
                }
                break;
            }
            case 6: {
                variableSet = ((this.mVideoTalkV != null) ? true : false);
                if (variableSet) {
                    this.mVideoTalkV.openRechargeLayout();
                    break;
                }
                break;
            }
            default: {}
        }
    }

    @NonNull
    public static VideotalkActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the four-argument overload does the work.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VideotalkActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<VideotalkActivityLayoutBinding>inflate(inflater, R.layout.videotalk_activity_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static VideotalkActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VideotalkActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with no parent attaches nothing, and the root's layout parameters are not
        // resolved against a container; bind then checks the root tag.
        return bind(inflater.inflate(R.layout.videotalk_activity_layout, null, false), bindingComponent);
    }

    @NonNull
    public static VideotalkActivityLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VideotalkActivityLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag marks which layout the view came from. A view inflated from any other
        // layout fails here with a RuntimeException that reports the tag it found.
        if (!"layout/videotalk_activity_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new VideotalkActivityLayoutBinding(bindingComponent, view);
    }
}
