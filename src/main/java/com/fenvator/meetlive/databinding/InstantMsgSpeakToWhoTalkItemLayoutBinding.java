/*
 * Binds one chat-message row (avatar, time, text bubble and image bubble) to a `TalkObject`, an
 * avatar URL string and two click targets. Each setter stores its value, sets a bit in
 * `mDirtyFlags` and asks for a rebind. Later, `executeBindings` takes and clears those bits and
 * refreshes only the views whose mask matches. The `TalkObject` is also observed, so its own
 * property changes reach `onChangeTalkObject` and set finer bits. Avatar and image clicks go
 * through `_internalCallbackOnClick`, which forwards them to the `InstantMsgV` or `InstantMsgVM`
 * stored at the time of the click.
 */
package com.fenvator.meetlive.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenvator.meetlive.R;
import com.fenvator.meetlive.corepart.instantmsg.adapter.TalkUIRecyclerViewAdapter;
import com.fenvator.meetlive.corepart.instantmsg.pojo.TalkObject;
import com.fenvator.meetlive.corepart.instantmsg.view.InstantMsgV;
import com.fenvator.meetlive.corepart.instantmsg.viewmodel.InstantMsgVM;
import com.fenvator.meetlive.selfdefine.view.MyShapeImageView;
import com.sunfusheng.glideimageview.GlideImageView;
import com.zhy.autolayout.AutoRelativeLayout;

public class InstantMsgSpeakToWhoTalkItemLayoutBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    public final MyShapeImageView avatarIv;
    @NonNull
    public final AutoRelativeLayout root;
    @NonNull
    public final AutoRelativeLayout talkContentRelativelayout;
    @NonNull
    public final TextView talkContentTv;
    @NonNull
    public final GlideImageView talkImgIv;
    @NonNull
    public final AutoRelativeLayout talkImgRelativelayout;
    @NonNull
    public final TextView talkTimeTv;
    @Nullable
    private final android.view.View.OnClickListener mCallback76;
    @Nullable
    private final android.view.View.OnClickListener mCallback75;
    /**
     * Bit layout, as read from the code: 1 is the whole talk object, 2 the avatar URL, 4
     * `instantV`, 8 `instantVM`, 16/32/64/128 are talk object fields 97/93/24/91, and 256 is a
     * full refresh from `invalidateAll`.
     */
    private long mDirtyFlags;
    @Nullable
    private InstantMsgV mInstantV;
    @Nullable
    private InstantMsgVM mInstantVM;
    @Nullable
    private String mTalkAvatarUrl;
    @Nullable
    private TalkObject mTalkObject;

    /**
     * The 1 passed to super reserves one observable slot, and `setTalkObject` uses it as local
     * field 0. `mapBindings` collects the seven views by their binding tags, and each tag is then
     * cleared.
     */
    public InstantMsgSpeakToWhoTalkItemLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.avatarIv = (MyShapeImageView) bindings[2];
        this.avatarIv.setTag((Object) null);
        this.root = (AutoRelativeLayout) bindings[0];
        this.root.setTag((Object) null);
        this.talkContentRelativelayout = (AutoRelativeLayout) bindings[3];
        this.talkContentRelativelayout.setTag((Object) null);
        this.talkContentTv = (TextView) bindings[4];
        this.talkContentTv.setTag((Object) null);
        this.talkImgIv = (GlideImageView) bindings[6];
        this.talkImgIv.setTag((Object) null);
        this.talkImgRelativelayout = (AutoRelativeLayout) bindings[5];
        this.talkImgRelativelayout.setTag((Object) null);
        this.talkTimeTv = (TextView) bindings[1];
        this.talkTimeTv.setTag((Object) null);
        setRootTag(root);
        // The ids 2 and 1 given here are the `sourceId` values that `_internalCallbackOnClick`
        // switches on, for the image and the avatar.
        this.mCallback76 = new OnClickListener(this, 2);
        this.mCallback75 = new OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Bit 256 appears in every mask tested by `executeBindings`, so this forces every view to
     * refresh and the click listeners to be attached.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 256L;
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

    /**
     * Unknown ids leave the binding untouched and return false, so a caller can tell that this
     * layout has no such variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (92 == variableId) {
            setTalkObject((TalkObject) variable);
        } else if (89 == variableId) {
            setTalkAvatarUrl((String) variable);
        } else if (50 == variableId) {
            setInstantV((InstantMsgV) variable);
        } else if (51 == variableId) {
            setInstantVM((InstantMsgVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * `updateRegistration` moves the observer from any old object to the new one, so later
     * property changes arrive through `onFieldChange` with local id 0.
     */
    public void setTalkObject(@Nullable TalkObject talkObject) {
        updateRegistration(0, talkObject);
        this.mTalkObject = talkObject;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Nullable
    public TalkObject getTalkObject() {
        return this.mTalkObject;
    }

    public void setTalkAvatarUrl(@Nullable String talkAvatarUrl) {
        this.mTalkAvatarUrl = talkAvatarUrl;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Nullable
    public String getTalkAvatarUrl() {
        return this.mTalkAvatarUrl;
    }

    /**
     * No mask in `executeBindings` tests bit 4 or bit 8. This setter and `setInstantVM` therefore
     * only store the target that a click will later read.
     */
    public void setInstantV(@Nullable InstantMsgV instantV) {
        this.mInstantV = instantV;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Nullable
    public InstantMsgV getInstantV() {
        return this.mInstantV;
    }

    public void setInstantVM(@Nullable InstantMsgVM instantVM) {
        this.mInstantVM = instantVM;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Nullable
    public InstantMsgVM getInstantVM() {
        return this.mInstantVM;
    }

    /**
     * Only local field 0 (the talk object) is observed, and any other id reports no change, so no
     * rebind follows.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTalkObject((TalkObject) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Maps a changed property id to its own dirty bit, so only the dependent views refresh. Id 0
     * means the whole object changed and sets bit 1, which every talk-object mask includes.
     * Unlisted ids return false and trigger nothing.
     */
    private boolean onChangeTalkObject(TalkObject talkObject, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 97) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        } else if (fieldId == 93) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        } else if (fieldId == 24) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        } else if (fieldId != 91) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        }
    }

    /**
     * The flags are copied and zeroed under the lock. A setter that runs during this pass then
     * sets fresh bits and schedules another rebind instead of being lost.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TalkObject talkObject = this.mTalkObject;
        String talkAvatarUrl = this.mTalkAvatarUrl;
        InstantMsgV instantV = this.mInstantV;
        InstantMsgVM instantVM = this.mInstantVM;
        String textTalkObjectContent = null;
        String textTalkObjectTime = null;
        int talkContentRelativelayoutAndroidVisibility = 0;
        boolean talkObjectIsTalkImgVisible = false;
        int talkImgRelativelayoutAndroidVisibility = 0;
        // 497 is 256|128|64|32|16|1, the union of every bit that affects a view derived from the
        // talk object.
        if ((dirtyFlags & 497) != 0) {
            // 289 is 256|32|1, so the text bubble's visibility follows field 93 or a whole-object
            // change.
            if ((dirtyFlags & 289) != 0) {
                // A null talk object counts as hidden text, so the bubble is set to 8
                // (`View.GONE`); a visible text gives 0 (`View.VISIBLE`).
                boolean talkObjectTalkTextHidden = talkObject == null || !talkObject.isTalkTextVisible();
                if (talkObjectTalkTextHidden) {
                    dirtyFlags |= 1024;
                } else {
                    dirtyFlags |= 512;
                }
                talkContentRelativelayoutAndroidVisibility = talkObjectTalkTextHidden ? 8 : 0;
            }
            // 273 is 256|16|1, so the time label depends on field 97. With a null object the text
            // stays null.
            if ((dirtyFlags & 273) != 0 && talkObject != null) {
                textTalkObjectTime = talkObject.getTime();
            }
            if ((dirtyFlags & 321) != 0 && talkObject != null) {
                textTalkObjectContent = talkObject.getContent();
            }
            // 449 is 256|128|64|1: the image depends on both its visibility flag (field 91) and
            // the content (field 24). A null object leaves the image flagged as hidden.
            if ((dirtyFlags & 449) != 0) {
                if (talkObject != null) {
                    talkObjectIsTalkImgVisible = talkObject.isTalkImgVisible();
                }
                if (talkObjectIsTalkImgVisible) {
                    dirtyFlags |= 4096;
                } else {
                    dirtyFlags |= 2048;
                }
                // 385 is 256|128|1, so the image bubble's visibility is recomputed only when field
                // 91 or the whole object changed, not for a content-only change.
                if ((dirtyFlags & 385) != 0) {
                    boolean talkObjectTalkImgHidden = !talkObjectIsTalkImgVisible;
                    if (talkObjectTalkImgHidden) {
                        dirtyFlags |= 16384;
                    } else {
                        dirtyFlags |= 8192;
                    }
                    talkImgRelativelayoutAndroidVisibility = talkObjectTalkImgHidden ? 8 : 0;
                }
            }
        }
        // the image url needs the content whenever the image is shown
        if ((dirtyFlags & 4096) != 0 && talkObject != null) {
            textTalkObjectContent = talkObject.getContent();
        }
        // The image URL is the content string only while the image is visible, otherwise null. For
        // example, with the image visible and only field 24 changed (bit 64), 64 & 449 is nonzero,
        // so the same content string goes to both `talkContentTv` and `talkImgIv`.
        String imageviewUrlTalkObjectContent = ((dirtyFlags & 449) != 0 && talkObjectIsTalkImgVisible) ? textTalkObjectContent : null;
        // Bit 256 is set only by `invalidateAll`, so listeners are attached on the pass after a
        // full invalidation, not on ordinary data changes.
        if ((256 & dirtyFlags) != 0) {
            this.avatarIv.setOnClickListener(this.mCallback75);
            this.talkImgIv.setOnClickListener(this.mCallback76);
        }
        // 258 is 256|2, so the avatar refreshes only on a full refresh or a new avatar URL.
        if ((258 & dirtyFlags) != 0) {
            TalkUIRecyclerViewAdapter.setAvatarUrl(this.avatarIv, talkAvatarUrl);
        }
        if ((289 & dirtyFlags) != 0) {
            this.talkContentRelativelayout.setVisibility(talkContentRelativelayoutAndroidVisibility);
        }
        if ((321 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.talkContentTv, textTalkObjectContent);
        }
        if ((449 & dirtyFlags) != 0) {
            TalkUIRecyclerViewAdapter.setUrl(this.talkImgIv, imageviewUrlTalkObjectContent);
        }
        if ((385 & dirtyFlags) != 0) {
            this.talkImgRelativelayout.setVisibility(talkImgRelativelayoutAndroidVisibility);
        }
        if ((273 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.talkTimeTv, textTalkObjectTime);
        }
    }

    /**
     * Targets are read when the click happens, so whatever the setters last stored is used, and a
     * null target makes the click do nothing. Source 1 is the avatar. Source 2 is the image, which
     * passes the talk content, the same string bound as the image URL.
     */
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1:
                InstantMsgV instantV = this.mInstantV;
                boolean instantVNotNull = instantV != null;
                if (instantVNotNull) {
                    instantV.goToPersonalActivity();
                    return;
                }
                return;
            case 2:
                InstantMsgVM instantVM = this.mInstantVM;
                TalkObject talkObject = this.mTalkObject;
                if (instantVM != null && talkObject != null) {
                    instantVM.photoView(talkObject.getContent());
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Uses the default binding component and delegates to the four-argument form.
     */
    @NonNull
    public static InstantMsgSpeakToWhoTalkItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InstantMsgSpeakToWhoTalkItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (InstantMsgSpeakToWhoTalkItemLayoutBinding) DataBindingUtil.<InstantMsgSpeakToWhoTalkItemLayoutBinding>inflate(inflater, (int) R.layout.instant_msg_speak_to_who_talk_item_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static InstantMsgSpeakToWhoTalkItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and without attaching, then validates and wraps the view through
     * `bind`.
     */
    @NonNull
    public static InstantMsgSpeakToWhoTalkItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.instant_msg_speak_to_who_talk_item_layout, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static InstantMsgSpeakToWhoTalkItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The root must carry this layout's tag; a view inflated from any other layout fails with a
     * `RuntimeException` naming the tag it found.
     */
    @NonNull
    public static InstantMsgSpeakToWhoTalkItemLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/instant_msg_speak_to_who_talk_item_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new InstantMsgSpeakToWhoTalkItemLayoutBinding(bindingComponent, view);
    }
}
