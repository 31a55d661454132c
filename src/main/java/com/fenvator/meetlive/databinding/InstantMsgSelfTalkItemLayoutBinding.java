/*
 * Binds one chat message row to a TalkObject, an avatar URL string and an InstantMsgVM, writing
 * time, text, image and status-icon visibility into thirteen mapped views. Setters and
 * property-change callbacks from the observed TalkObject OR bits into mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits and touches only the views whose bits
 * are set. Three click listeners, on the two error icons and on the image, route through
 * _internalCallbackOnClick to the view model, reading the current object and view model at click
 * time. Instances come from the static inflate and bind factories, which check the root view's tag
 * before building the binding.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.fenvator.meetlive.R;
import com.fenvator.meetlive.corepart.instantmsg.adapter.TalkUIRecyclerViewAdapter;
import com.fenvator.meetlive.corepart.instantmsg.pojo.TalkObject;
import com.fenvator.meetlive.corepart.instantmsg.viewmodel.InstantMsgVM;
import com.fenvator.meetlive.selfdefine.view.MyShapeImageView;
import com.sunfusheng.glideimageview.GlideImageView;
import com.zhy.autolayout.AutoRelativeLayout;

public class InstantMsgSelfTalkItemLayoutBinding extends ViewDataBinding  implements OnClickListener.Listener {

    /**
     * Null because this layout includes no other binding layouts, so mapBindings has no included
     * layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These two status frames have ids but no binding expressions; they take slots 11 and 12
        // of the 13-element array that the constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_talk_right_layout_status, 11);
        sViewsWithIds.put(R.id.img_talk_right_layout_status, 12);
    }
    // views
    @NonNull
    public final MyShapeImageView avatarIv;
    @NonNull
    public final ProgressBar imgTalkLeftProgressbar;
    @NonNull
    public final ImageView imgTalkLeftTvError;
    /**
     * Found by id only; no expression in executeBindings writes to this view or the other status
     * frame.
     */
    @NonNull
    public final FrameLayout imgTalkRightLayoutStatus;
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
    @NonNull
    public final ProgressBar textTalkLeftProgressbar;
    @NonNull
    public final ImageView textTalkLeftTvError;
    @NonNull
    public final FrameLayout textTalkRightLayoutStatus;
    // variables
    @Nullable
    private String mTalkAvatarUrl;
    /**
     * The only observed variable: while set, its property changes reach onChangeTalkObject through
     * observation slot 0.
     */
    @Nullable
    private TalkObject mTalkObject;
    @Nullable
    private InstantMsgVM mInstantVM;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback118;
    @Nullable
    private final View.OnClickListener mCallback116;
    @Nullable
    private final View.OnClickListener mCallback117;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public InstantMsgSelfTalkItemLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves a single observation slot, index 0, which setTalkObject registers and
        // onFieldChange switches on.
        super(bindingComponent, root, 1);
        // Array size 13 covers indexes 0 to 10, the views tagged for binding in the layout, plus
        // 11 and 12 from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.avatarIv = (MyShapeImageView) bindings[2];
        // Views located through binding tags have those tags cleared after lookup; the two status
        // frames, found by id, keep theirs.
        this.avatarIv.setTag(null);
        this.imgTalkLeftProgressbar = (ProgressBar) bindings[8];
        this.imgTalkLeftProgressbar.setTag(null);
        this.imgTalkLeftTvError = (ImageView) bindings[9];
        this.imgTalkLeftTvError.setTag(null);
        this.imgTalkRightLayoutStatus = (FrameLayout) bindings[12];
        this.root = (AutoRelativeLayout) bindings[0];
        this.root.setTag(null);
        this.talkContentRelativelayout = (AutoRelativeLayout) bindings[3];
        this.talkContentRelativelayout.setTag(null);
        this.talkContentTv = (TextView) bindings[6];
        this.talkContentTv.setTag(null);
        this.talkImgIv = (GlideImageView) bindings[10];
        this.talkImgIv.setTag(null);
        this.talkImgRelativelayout = (AutoRelativeLayout) bindings[7];
        this.talkImgRelativelayout.setTag(null);
        this.talkTimeTv = (TextView) bindings[1];
        this.talkTimeTv.setTag(null);
        this.textTalkLeftProgressbar = (ProgressBar) bindings[4];
        this.textTalkLeftProgressbar.setTag(null);
        this.textTalkLeftTvError = (ImageView) bindings[5];
        this.textTalkLeftTvError.setTag(null);
        this.textTalkRightLayoutStatus = (FrameLayout) bindings[11];
        // Stores this binding on the root view so DataBindingUtil can later retrieve it from the
        // view.
        setRootTag(root);
        // listeners
        mCallback118 = new OnClickListener(this, 3);
        mCallback116 = new OnClickListener(this, 1);
        mCallback117 = new OnClickListener(this, 2);
        // Replaces the all-ones starting value with the 0x800 bit and schedules the first bind,
        // which is also the pass that attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x800 is part of every mask tested in executeBindings, so it alone refreshes
                // every bound view; assigning rather than OR-ing is enough because any earlier
                // bits would select a subset of that work.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including 0x2 and 0x4, even though a pass run only for 0x4 writes to
            // no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so callers can tell an unknown
        // variable apart; a value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        // talkObject
        if (92 == variableId) {
            setTalkObject((TalkObject) variable);
        }
        // talkAvatarUrl
        else if (89 == variableId) {
            setTalkAvatarUrl((String) variable);
        }
        // instantVM
        else if (51 == variableId) {
            setInstantVM((InstantMsgVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTalkObject(@Nullable TalkObject TalkObject) {
        // Moves observation slot 0 from the previous object to the new one, or to none on null, so
        // only the current object's property changes reach onFieldChange.
        updateRegistration(0, TalkObject);
        this.mTalkObject = TalkObject;
        synchronized(this) {
            // Bit 0x1 is in every TalkObject-dependent mask, so swapping the object re-reads all
            // its properties in one pass.
            mDirtyFlags |= 0x1L;
        }
        // The binding is itself observable, so listeners registered on it learn that the
        // talkObject variable changed.
        notifyPropertyChanged(92);
        // requestRebind schedules executeBindings instead of running it inline, so several setter
        // calls before the next frame collapse into one pass.
        super.requestRebind();
    }
    @Nullable
    public TalkObject getTalkObject() {
        return mTalkObject;
    }
    public void setTalkAvatarUrl(@Nullable String TalkAvatarUrl) {
        this.mTalkAvatarUrl = TalkAvatarUrl;
        synchronized(this) {
            // Bit 0x2 appears only in mask 0x802, so a new URL reloads just the avatar and no
            // TalkObject fields.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    @Nullable
    public String getTalkAvatarUrl() {
        return mTalkAvatarUrl;
    }
    public void setInstantVM(@Nullable InstantMsgVM InstantVM) {
        this.mInstantVM = InstantVM;
        synchronized(this) {
            // Bit 0x4 is in no mask of executeBindings; the click callbacks read mInstantVM when a
            // click happens, so a new view model takes effect on the next click without any view
            // changing.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Nullable
    public InstantMsgVM getInstantVM() {
        return mInstantVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot in use; changes reported for any other slot return false and
        // cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTalkObject((TalkObject) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTalkObject(TalkObject TalkObject, int fieldId) {
        // whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // time
        else if (fieldId == 97) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // talkTextVisible
        else if (fieldId == 93) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // textProgrssImgVisible
        else if (fieldId == 96) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // textErrorImgVisible
        else if (fieldId == 95) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // content
        else if (fieldId == 24) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // talkImgVisible
        else if (fieldId == 91) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // msgProgrssImgVisible
        else if (fieldId == 60) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // msgErrorImgVisible
        else if (fieldId == 59) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // A property id not listed here returns false, so a change to an unbound property triggers
        // no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that arrives while this pass
        // runs sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both fields are read once, so every view in this pass uses the same object and URL even
        // if a setter runs concurrently.
        TalkObject talkObject = mTalkObject;
        String talkAvatarUrl = mTalkAvatarUrl;
        String talkObjectContent = null;
        boolean talkObjectIsTalkImgVisible = false;
        String talkObjectTime = null;
        String talkObjectContent2 = null;
        String talkObjectContentTalkImgIvAndroidUrl = null;
        boolean talkObjectIsTalkTextVisible = false;
        boolean talkObjectIsTalkTextVisible1 = false;
        int talkObjectIsTalkTextVisibleAndroidVisible = 0;
        boolean talkObjectIsMsgErrorImgVisible = false;
        boolean talkObjectIsMsgErrorImgVisible1 = false;
        int talkObjectMsgErrorImgVisibleImgTalkLeftTvErrorAndroidVisible = 0;
        boolean talkObjectIsMsgProgrssImgVisible = false;
        boolean talkObjectIsMsgProgrssImgVisible1 = false;
        int talkObjectMsgProgrssImgVisibleImgTalkLeftProgressbarAndroidVisible = 0;
        boolean talkObjectIsTextErrorImgVisible = false;
        boolean talkObjectIsTextErrorImgVisible1 = false;
        int talkObjectIsTextErrorImgVisibleAndroidVisible = 0;
        boolean talkObjectTextProgrssImgVisible = false;
        boolean talkObjectTextProgrssImgVisible1 = false;
        int talkObjectTextProgrssImgVisibleTextTalkLeftProgressbarAndroidVisible = 0;
        boolean talkObjectIsTalkImgVisible1 = false;
        int talkObjectTalkImgVisibleAndroidVisibleTalkImgRelativelayoutAndroidVisible = 0;

        // 0xff9 holds every low bit except 0x2 and 0x4, so a pass caused only by the avatar URL or
        // the view model skips all TalkObject reads below.
        if ((dirtyFlags & 0xff9L) != 0) {


                // 0x811 means full refresh, object swap or talkTextVisible change. With a null
                // object every boolean below stays false, which maps to GONE, so the text bubble,
                // image, progress bars and error icons all hide.
                if ((dirtyFlags & 0x811L) != 0) {

                        if (talkObject != null) {
                            // read talkObject.talkTextVisible
                            talkObjectIsTalkTextVisible = talkObject.isTalkTextVisible();
                        }
                        // read !talkObject.talkTextVisible
                        talkObjectIsTalkTextVisible1 = !talkObjectIsTalkTextVisible;
                        // Bits from 0x1000 upward only record which side of a condition was taken;
                        // in this method only 0x8000, set for a visible image, is read again
                        // later.
                        if((dirtyFlags & 0x811L) != 0) {
                            if(talkObjectIsTalkTextVisible1) {
                                    dirtyFlags |= 0x2000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000L;
                            }
                        }


                        // read (!talkObject.talkTextVisible) ? View.GONE : View.VISIBLE
                        talkObjectIsTalkTextVisibleAndroidVisible = ((talkObjectIsTalkTextVisible1) ? (View.GONE) : (View.VISIBLE));
                }
                // 0xc01 limits this read to full refresh, object swap or a msgErrorImgVisible
                // change (0x400).
                if ((dirtyFlags & 0xc01L) != 0) {

                        if (talkObject != null) {
                            // read talkObject.msgErrorImgVisible
                            talkObjectIsMsgErrorImgVisible = talkObject.isMsgErrorImgVisible();
                        }
                        // read !talkObject.msgErrorImgVisible
                        talkObjectIsMsgErrorImgVisible1 = !talkObjectIsMsgErrorImgVisible;
                        if((dirtyFlags & 0xc01L) != 0) {
                            if(talkObjectIsMsgErrorImgVisible1) {
                                    dirtyFlags |= 0x80000L;
                            }
                            else {
                                    dirtyFlags |= 0x40000L;
                            }
                        }


                        // read (!talkObject.msgErrorImgVisible) ? View.GONE : View.VISIBLE
                        talkObjectMsgErrorImgVisibleImgTalkLeftTvErrorAndroidVisible = ((talkObjectIsMsgErrorImgVisible1) ? (View.GONE) : (View.VISIBLE));
                }
                // 0x809 limits the time read to full refresh, object swap or a time change (0x8);
                // with a null object the time view is given null.
                if ((dirtyFlags & 0x809L) != 0) {

                        if (talkObject != null) {
                            // read talkObject.time
                            talkObjectTime = talkObject.getTime();
                        }
                }
                // 0xa01 pairs the image progress bar with its own property bit 0x200.
                if ((dirtyFlags & 0xa01L) != 0) {

                        if (talkObject != null) {
                            // read talkObject.msgProgrssImgVisible
                            talkObjectIsMsgProgrssImgVisible = talkObject.isMsgProgrssImgVisible();
                        }
                        // read !talkObject.msgProgrssImgVisible
                        talkObjectIsMsgProgrssImgVisible1 = !talkObjectIsMsgProgrssImgVisible;
                        if((dirtyFlags & 0xa01L) != 0) {
                            if(talkObjectIsMsgProgrssImgVisible1) {
                                    dirtyFlags |= 0x2000000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000000L;
                            }
                        }


                        // read (!talkObject.msgProgrssImgVisible) ? View.GONE : View.VISIBLE
                        talkObjectMsgProgrssImgVisibleImgTalkLeftProgressbarAndroidVisible = ((talkObjectIsMsgProgrssImgVisible1) ? (View.GONE) : (View.VISIBLE));
                }
                // 0x841 pairs the text error icon with property bit 0x40.
                if ((dirtyFlags & 0x841L) != 0) {

                        if (talkObject != null) {
                            // read talkObject.textErrorImgVisible
                            talkObjectIsTextErrorImgVisible = talkObject.isTextErrorImgVisible();
                        }
                        // read !talkObject.textErrorImgVisible
                        talkObjectIsTextErrorImgVisible1 = !talkObjectIsTextErrorImgVisible;
                        if((dirtyFlags & 0x841L) != 0) {
                            if(talkObjectIsTextErrorImgVisible1) {
                                    dirtyFlags |= 0x200000L;
                            }
                            else {
                                    dirtyFlags |= 0x100000L;
                            }
                        }


                        // read (!talkObject.textErrorImgVisible) ? View.GONE : View.VISIBLE
                        talkObjectIsTextErrorImgVisibleAndroidVisible = ((talkObjectIsTextErrorImgVisible1) ? (View.GONE) : (View.VISIBLE));
                }
                // 0x821 pairs the text progress bar with property bit 0x20.
                if ((dirtyFlags & 0x821L) != 0) {

                        if (talkObject != null) {
                            // read talkObject.textProgrssImgVisible
                            talkObjectTextProgrssImgVisible = talkObject.isTextProgrssImgVisible();
                        }
                        // read !talkObject.textProgrssImgVisible
                        talkObjectTextProgrssImgVisible1 = !talkObjectTextProgrssImgVisible;
                        if((dirtyFlags & 0x821L) != 0) {
                            if(talkObjectTextProgrssImgVisible1) {
                                    dirtyFlags |= 0x20000L;
                            }
                            else {
                                    dirtyFlags |= 0x10000L;
                            }
                        }


                        // read (!talkObject.textProgrssImgVisible) ? View.GONE : View.VISIBLE
                        talkObjectTextProgrssImgVisibleTextTalkLeftProgressbarAndroidVisible = ((talkObjectTextProgrssImgVisible1) ? (View.GONE) : (View.VISIBLE));
                }
                // 0x881 re-reads content for the text view on full refresh, object swap or a
                // content change (0x80).
                if ((dirtyFlags & 0x881L) != 0) {

                        if (talkObject != null) {
                            // read talkObject.content
                            talkObjectContent = talkObject.getContent();
                        }
                }
                // The mask 0x981 includes the content bit 0x80 as well as talkImgVisible 0x100,
                // because the image URL depends on both the content and whether the image is
                // shown.
                if ((dirtyFlags & 0x981L) != 0) {

                        if (talkObject != null) {
                            // read talkObject.talkImgVisible
                            talkObjectIsTalkImgVisible = talkObject.isTalkImgVisible();
                        }
                        // A visible image sets 0x8000, which later makes the content be read again
                        // as the image URL.
                        if((dirtyFlags & 0x981L) != 0) {
                            if(talkObjectIsTalkImgVisible) {
                                    dirtyFlags |= 0x8000L;
                            }
                            else {
                                    dirtyFlags |= 0x4000L;
                            }
                        }
                        // 0x901 leaves out the content bit, so a content-only change does not
                        // touch the image container's visibility.
                        if ((dirtyFlags & 0x901L) != 0) {

                                // read !talkObject.talkImgVisible
                                talkObjectIsTalkImgVisible1 = !talkObjectIsTalkImgVisible;
                                if((dirtyFlags & 0x901L) != 0) {
                                    if(talkObjectIsTalkImgVisible1) {
                                            dirtyFlags |= 0x800000L;
                                    }
                                    else {
                                            dirtyFlags |= 0x400000L;
                                    }
                                }


                                // read (!talkObject.talkImgVisible) ? View.GONE : View.VISIBLE
                                talkObjectTalkImgVisibleAndroidVisibleTalkImgRelativelayoutAndroidVisible = ((talkObjectIsTalkImgVisible1) ? (View.GONE) : (View.VISIBLE));
                        }
                }
        }
        // Example: talkImgVisible true and content "x" set 0x8000, so talkObjectContent2 becomes
        // "x" and the image receives "x"; with talkImgVisible false the URL passed on stays null.
        if ((dirtyFlags & 0x8000L) != 0) {

            if (talkObject != null) {
                // read talkObject.content
                talkObjectContent2 = talkObject.getContent();
            }
        }
        if ((dirtyFlags & 0x981L) != 0) {

                // image url is only loaded while the image is visible
                if(talkObjectIsTalkImgVisible) {
                        talkObjectContentTalkImgIvAndroidUrl = talkObjectContent2;
                }
        }
        // Runs only for a full refresh or a new avatar URL; changes to the TalkObject never reload
        // the avatar.
        if ((dirtyFlags & 0x802L) != 0) {

                TalkUIRecyclerViewAdapter.setAvatarUrl(this.avatarIv, talkAvatarUrl);
        }
        if ((dirtyFlags & 0xa01L) != 0) {

                imgTalkLeftProgressbar.setVisibility(talkObjectMsgProgrssImgVisibleImgTalkLeftProgressbarAndroidVisible);
        }
        // Listeners are attached only on a full refresh; they are the same instances each time,
        // and they read the current variables when clicked, so they never need reattaching after a
        // setter.
        if ((dirtyFlags & 0x800L) != 0) {

                this.imgTalkLeftTvError.setOnClickListener(mCallback117);
                this.talkImgIv.setOnClickListener(mCallback118);
                this.textTalkLeftTvError.setOnClickListener(mCallback116);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

                imgTalkLeftTvError.setVisibility(talkObjectMsgErrorImgVisibleImgTalkLeftTvErrorAndroidVisible);
        }
        if ((dirtyFlags & 0x811L) != 0) {

                talkContentRelativelayout.setVisibility(talkObjectIsTalkTextVisibleAndroidVisible);
        }
        if ((dirtyFlags & 0x881L) != 0) {

                TextViewBindingAdapter.setText(this.talkContentTv, talkObjectContent);
        }
        // When the image is hidden or the object is null, setUrl receives null here.
        if ((dirtyFlags & 0x981L) != 0) {

                TalkUIRecyclerViewAdapter.setUrl(this.talkImgIv, talkObjectContentTalkImgIvAndroidUrl);
        }
        if ((dirtyFlags & 0x901L) != 0) {

                talkImgRelativelayout.setVisibility(talkObjectTalkImgVisibleAndroidVisibleTalkImgRelativelayoutAndroidVisible);
        }
        // The time text follows the same masks as its read above, so the value written is the one
        // just read in this pass.
        if ((dirtyFlags & 0x809L) != 0) {

                TextViewBindingAdapter.setText(this.talkTimeTv, talkObjectTime);
        }
        if ((dirtyFlags & 0x821L) != 0) {

                textTalkLeftProgressbar.setVisibility(talkObjectTextProgrssImgVisibleTextTalkLeftProgressbarAndroidVisible);
        }
        if ((dirtyFlags & 0x841L) != 0) {

                textTalkLeftTvError.setVisibility(talkObjectIsTextErrorImgVisibleAndroidVisible);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // talkObject != null
        boolean talkObjectNull;
        // instantVM != null
        boolean instantVmNull;
        // talkObject
        TalkObject talkObject;
        // instantVM != null && talkObject != null
        boolean instantVmNullTalkObjectNull;
        // instantVM
        InstantMsgVM instantVM;
        // talkObject != null
        boolean talkObjectNull1;
        // talkObject != null
        boolean talkObjectNull2;


        // Each case copies both fields into locals and then requires both to be non-null, so a
        // click after either has been cleared does nothing and cannot hit a null.
        switch(sourceId) {
            case 3: {
                // instantVM
                instantVM = mInstantVM;
                // talkObject
                talkObject = mTalkObject;

                talkObjectNull1 = (talkObject) != (null);
                instantVmNull = (instantVM) != (null);
                // instantVM != null && talkObject != null
                instantVmNullTalkObjectNull = (instantVmNull) && (talkObjectNull1);
                if (instantVmNullTalkObjectNull) {



                    // Tapping the image passes the message content, the same string used as the
                    // image URL, to photoView.
                    instantVM.photoView(talkObject.getContent());
                }
                break;
            }
            case 1: {
                // instantVM
                instantVM = mInstantVM;
                // talkObject
                talkObject = mTalkObject;

                talkObjectNull = (talkObject) != (null);
                instantVmNull = (instantVM) != (null);
                // instantVM != null && talkObject != null
                instantVmNullTalkObjectNull = (instantVmNull) && (talkObjectNull);
                if (instantVmNullTalkObjectNull) {



                    // Source 1, the text error icon, asks for a resend at the message's position
                    // with true.
                    instantVM.sendMsgAgain(talkObject.getPosition(), true);
                }
                break;
            }
            case 2: {
                // instantVM
                instantVM = mInstantVM;
                // talkObject
                talkObject = mTalkObject;

                talkObjectNull2 = (talkObject) != (null);
                instantVmNull = (instantVM) != (null);
                // instantVM != null && talkObject != null
                instantVmNullTalkObjectNull = (instantVmNull) && (talkObjectNull2);
                if (instantVmNullTalkObjectNull) {



                    // Source 2, the image error icon, asks for the same resend but with false.
                    instantVM.sendMsgAgain(talkObject.getPosition(), false);
                }
                break;
            }
        }
    }
    @NonNull
    public static InstantMsgSelfTalkItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InstantMsgSelfTalkItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under root, attaching it only when attachToRoot is
        // true, and returns the binding created for it.
        return DataBindingUtil.<InstantMsgSelfTalkItemLayoutBinding>inflate(inflater, R.layout.instant_msg_self_talk_item_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static InstantMsgSelfTalkItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InstantMsgSelfTalkItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachment off, then binds the new root view directly.
        return bind(inflater.inflate(R.layout.instant_msg_self_talk_item_layout, null, false), bindingComponent);
    }
    @NonNull
    public static InstantMsgSelfTalkItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InstantMsgSelfTalkItemLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout tag; any other view, including an untagged one
        // whose tag is null, throws instead of yielding a binding with mis-cast views.
        if (!"layout/instant_msg_self_talk_item_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new InstantMsgSelfTalkItemLayoutBinding(bindingComponent, view);
    }
}
