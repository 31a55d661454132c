/*
 * Binds a gift panel: eight gift layouts and two text views are wired as click targets that
 * forward to a VideoTalkV. The coin text views and the coins layout are exposed as public fields
 * with no bound expression here. The single variable sets bit 0x1 and a full invalidation sets
 * 0x2; executeBindings acts only on 0x2, attaching the ten listeners. Each click arrives in
 * _internalCallbackOnClick with a source id from 1 to 10 and reads the current VideoTalkV at that
 * moment. Replacing the variable therefore redirects clicks without touching any view.
 */
package com.fenvator.meetlive.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.fenvator.meetlive.R;
import com.fenvator.meetlive.corepart.videotalk.view.VideoTalkV;

public class VideoTalkGiftLayoutBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids mapped here, slots 11 to 20, have no bound expression: they are located by id, their
        // tags are not cleared, and executeBindings never writes them.
        sViewsWithIds.put(R.id.gift_01_coins_tv, 11);
        sViewsWithIds.put(R.id.gift_02_coins_tv, 12);
        sViewsWithIds.put(R.id.gift_03_coins_tv, 13);
        sViewsWithIds.put(R.id.gift_04_coins_tv, 14);
        sViewsWithIds.put(R.id.gift_05_coins_tv, 15);
        sViewsWithIds.put(R.id.gift_06_coins_tv, 16);
        sViewsWithIds.put(R.id.gift_07_coins_tv, 17);
        sViewsWithIds.put(R.id.gift_08_coins_tv, 18);
        sViewsWithIds.put(R.id.coins_layout, 19);
        sViewsWithIds.put(R.id.coins_tv, 20);
    }
    // views
    @NonNull
    public final com.zhy.autolayout.AutoFrameLayout coinsLayout;
    @NonNull
    public final android.widget.TextView coinsTv;
    @NonNull
    public final android.widget.TextView gift01CoinsTv;
    @NonNull
    public final com.zhy.autolayout.AutoRelativeLayout gift01Layout;
    @NonNull
    public final android.widget.TextView gift02CoinsTv;
    @NonNull
    public final com.zhy.autolayout.AutoRelativeLayout gift02Layout;
    @NonNull
    public final android.widget.TextView gift03CoinsTv;
    @NonNull
    public final com.zhy.autolayout.AutoRelativeLayout gift03Layout;
    @NonNull
    public final android.widget.TextView gift04CoinsTv;
    @NonNull
    public final com.zhy.autolayout.AutoRelativeLayout gift04Layout;
    @NonNull
    public final android.widget.TextView gift05CoinsTv;
    @NonNull
    public final com.zhy.autolayout.AutoRelativeLayout gift05Layout;
    @NonNull
    public final android.widget.TextView gift06CoinsTv;
    @NonNull
    public final com.zhy.autolayout.AutoRelativeLayout gift06Layout;
    @NonNull
    public final android.widget.TextView gift07CoinsTv;
    @NonNull
    public final com.zhy.autolayout.AutoRelativeLayout gift07Layout;
    @NonNull
    public final android.widget.TextView gift08CoinsTv;
    @NonNull
    public final com.zhy.autolayout.AutoRelativeLayout gift08Layout;
    @NonNull
    private final com.zhy.autolayout.AutoLinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView9;
    // variables
    @Nullable
    private VideoTalkV mVideoTalkV;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    /**
     * The number in each callback name is 30 more than the source id it carries: mCallback39
     * carries 9, mCallback40 carries 10, mCallback31 carries 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public VideoTalkGiftLayoutBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 21 slots, indices 0 to 20, the highest being coinsTv.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.coinsLayout = (com.zhy.autolayout.AutoFrameLayout) bindings[19];
        this.coinsTv = (android.widget.TextView) bindings[20];
        this.gift01CoinsTv = (android.widget.TextView) bindings[11];
        // Slots 1 to 8 hold the gift layouts in order, so gift0N sits at slot N and its clicks
        // arrive with source id N.
        this.gift01Layout = (com.zhy.autolayout.AutoRelativeLayout) bindings[1];
        this.gift01Layout.setTag(null);
        this.gift02CoinsTv = (android.widget.TextView) bindings[12];
        this.gift02Layout = (com.zhy.autolayout.AutoRelativeLayout) bindings[2];
        this.gift02Layout.setTag(null);
        this.gift03CoinsTv = (android.widget.TextView) bindings[13];
        this.gift03Layout = (com.zhy.autolayout.AutoRelativeLayout) bindings[3];
        this.gift03Layout.setTag(null);
        this.gift04CoinsTv = (android.widget.TextView) bindings[14];
        this.gift04Layout = (com.zhy.autolayout.AutoRelativeLayout) bindings[4];
        this.gift04Layout.setTag(null);
        this.gift05CoinsTv = (android.widget.TextView) bindings[15];
        this.gift05Layout = (com.zhy.autolayout.AutoRelativeLayout) bindings[5];
        this.gift05Layout.setTag(null);
        this.gift06CoinsTv = (android.widget.TextView) bindings[16];
        this.gift06Layout = (com.zhy.autolayout.AutoRelativeLayout) bindings[6];
        this.gift06Layout.setTag(null);
        this.gift07CoinsTv = (android.widget.TextView) bindings[17];
        this.gift07Layout = (com.zhy.autolayout.AutoRelativeLayout) bindings[7];
        this.gift07Layout.setTag(null);
        this.gift08CoinsTv = (android.widget.TextView) bindings[18];
        this.gift08Layout = (com.zhy.autolayout.AutoRelativeLayout) bindings[8];
        this.gift08Layout.setTag(null);
        this.mboundView0 = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slots 10 and 9 are the two text views whose clicks arrive as ids 10 and 9 and go to tips
        // and openRechargeLayoutFromGift.
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new android.databinding.generated.callback.OnClickListener(this, 9);
        mCallback32 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback31 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback37 = new android.databinding.generated.callback.OnClickListener(this, 7);
        mCallback40 = new android.databinding.generated.callback.OnClickListener(this, 10);
        mCallback38 = new android.databinding.generated.callback.OnClickListener(this, 8);
        mCallback35 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback36 = new android.databinding.generated.callback.OnClickListener(this, 6);
        mCallback33 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback34 = new android.databinding.generated.callback.OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment to 0x2, the only bit executeBindings checks, so a full
                // invalidation always reattaches all ten listeners and drops a pending 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // After setVideoTalkV alone this stays true with 0x1 until the next pass clears it,
            // even though that pass changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 103 is the only variable; any other id returns false and nothing is stored, while
            // a value of another type throws ClassCastException at the cast.
            if (103 == variableId) {
                setVideoTalkV((VideoTalkV) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Bit 0x1 triggers a rebind, but executeBindings has no branch for it; the new value takes
     * effect on the next click because _internalCallbackOnClick reads mVideoTalkV then. Passing
     * null makes every click a no-op.
     */
    public void setVideoTalkV(@Nullable VideoTalkV VideoTalkV) {
        this.mVideoTalkV = VideoTalkV;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    @Nullable
    public VideoTalkV getVideoTalkV() {
        return mVideoTalkV;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under one lock means a setter racing this pass leaves its bit for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VideoTalkV VideoTalkV = mVideoTalkV;
        // Example: the first pass sees 0x2 from the constructor's invalidateAll, so all ten
        // listeners attach; a later pass carrying only 0x1 from setVideoTalkV skips this block
        // entirely.
        if ((dirtyFlags & 0x2L) != 0) {

            this.gift01Layout.setOnClickListener(mCallback31);
            this.gift02Layout.setOnClickListener(mCallback32);
            this.gift03Layout.setOnClickListener(mCallback33);
            this.gift04Layout.setOnClickListener(mCallback34);
            this.gift05Layout.setOnClickListener(mCallback35);
            this.gift06Layout.setOnClickListener(mCallback36);
            this.gift07Layout.setOnClickListener(mCallback37);
            this.gift08Layout.setOnClickListener(mCallback38);
            // These two views use ids 10 and 9, outside the gift range 1 to 8, so the switch sends
            // them to different methods than chooseGift.
            this.mboundView10.setOnClickListener(mCallback40);
            this.mboundView9.setOnClickListener(mCallback39);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // videoTalkV != null
        boolean videoTalkVJavaLangObjectNull = false;
        // videoTalkV
        VideoTalkV VideoTalkV = mVideoTalkV;



        // Cases are keyed by source id but not in numeric order; an id outside 1 to 10 matches no
        // case, and the click is ignored. Every case repeats the null check, so a click before
        // setVideoTalkV does nothing.
        switch(sourceId) {
            // Id 9 comes from mboundView9 and is the only path to openRechargeLayoutFromGift.
            case 9: {
                // videoTalkV != null
                videoTalkVJavaLangObjectNull = (VideoTalkV) != (null);
                if (videoTalkVJavaLangObjectNull) {




                    VideoTalkV.openRechargeLayoutFromGift();
                }
                break;
            }
            // Id 2 comes from gift02Layout. Like ids 1 and 3 to 8, it passes the clicked view
            // itself rather than an index, so one chooseGift call serves all eight layouts.
            case 2: {
                // videoTalkV != null
                videoTalkVJavaLangObjectNull = (VideoTalkV) != (null);
                if (videoTalkVJavaLangObjectNull) {




                    VideoTalkV.chooseGift(callbackArg_0);
                }
                break;
            }
            // Id 1 comes from gift01Layout; callbackArg_0 is that layout, the view the listener
            // was attached to.
            case 1: {
                // videoTalkV != null
                videoTalkVJavaLangObjectNull = (VideoTalkV) != (null);
                if (videoTalkVJavaLangObjectNull) {




                    VideoTalkV.chooseGift(callbackArg_0);
                }
                break;
            }
            // Id 7 comes from gift07Layout; the handling is identical to the other gift ids.
            case 7: {
                // videoTalkV != null
                videoTalkVJavaLangObjectNull = (VideoTalkV) != (null);
                if (videoTalkVJavaLangObjectNull) {




                    VideoTalkV.chooseGift(callbackArg_0);
                }
                break;
            }
            // Id 10 comes from mboundView10 and is the only path to tips; the clicked view is not
            // passed on.
            case 10: {
                // videoTalkV != null
                videoTalkVJavaLangObjectNull = (VideoTalkV) != (null);
                if (videoTalkVJavaLangObjectNull) {




                    VideoTalkV.tips();
                }
                break;
            }
            // Id 8 comes from gift08Layout, the last of the gift range.
            case 8: {
                // videoTalkV != null
                videoTalkVJavaLangObjectNull = (VideoTalkV) != (null);
                if (videoTalkVJavaLangObjectNull) {




                    VideoTalkV.chooseGift(callbackArg_0);
                }
                break;
            }
            // Id 5 comes from gift05Layout.
            case 5: {
                // videoTalkV != null
                videoTalkVJavaLangObjectNull = (VideoTalkV) != (null);
                if (videoTalkVJavaLangObjectNull) {




                    VideoTalkV.chooseGift(callbackArg_0);
                }
                break;
            }
            // Id 6 comes from gift06Layout.
            case 6: {
                // videoTalkV != null
                videoTalkVJavaLangObjectNull = (VideoTalkV) != (null);
                if (videoTalkVJavaLangObjectNull) {




                    VideoTalkV.chooseGift(callbackArg_0);
                }
                break;
            }
            // Id 3 comes from gift03Layout.
            case 3: {
                // videoTalkV != null
                videoTalkVJavaLangObjectNull = (VideoTalkV) != (null);
                if (videoTalkVJavaLangObjectNull) {




                    VideoTalkV.chooseGift(callbackArg_0);
                }
                break;
            }
            // Id 4 comes from gift04Layout.
            case 4: {
                // videoTalkV != null
                videoTalkVJavaLangObjectNull = (VideoTalkV) != (null);
                if (videoTalkVJavaLangObjectNull) {




                    VideoTalkV.chooseGift(callbackArg_0);
                }
                break;
            }
        }
    }
    @NonNull
    public static VideoTalkGiftLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VideoTalkGiftLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then bind checks the root's tag, so a
        // root without the expected tag fails there.
        return bind(inflater.inflate(R.layout.video_talk_gift_layout, null, false), bindingComponent);
    }
    @NonNull
    public static VideoTalkGiftLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VideoTalkGiftLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated view is added to root; the layout id fixes which
        // binding class comes back.
        return android.databinding.DataBindingUtil.<VideoTalkGiftLayoutBinding>inflate(inflater, R.layout.video_talk_gift_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static VideoTalkGiftLayoutBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VideoTalkGiftLayoutBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view not inflated from this layout fails here with RuntimeException before any field
        // is cast.
        if (!"layout/video_talk_gift_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new VideoTalkGiftLayoutBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the constructor passes 0 as the observed field count, so no field
        // change can arrive.
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): videoTalkV
        flag 1 (0x2L): null
    flag mapping end*/
}
