/*
 * Connects the fragment_video_show_play layout to a VideoShowPlayViewModel. Text, checkbox states,
 * the lock overlay's visibility and two image loads follow the view model's observable fields, and
 * six views forward clicks to view-model actions. setViewModel stores the model and marks it
 * dirty; executeBindings then reads each observable, registers it in one of seven listener slots
 * and pushes its value to views. A later change to a registered observable reaches onFieldChange,
 * which sets that field's bit in mDirtyFlags so the next pass refreshes only the dependent views.
 * The two checkboxes also write their checked state back into isFollowing and isLiking.
 */
package com.fenvator.meetlive.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.fenvator.meetlive.R;

public class FragmentVideoShowPlayBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views listed here are found by resource id into slots 11 to 17. Slots 1 to 10 are views
        // located by layout tag, and the constructor clears those tags.
        sViewsWithIds.put(R.id.video_view, 11);
        sViewsWithIds.put(R.id.follow_layout, 12);
        sViewsWithIds.put(R.id.follower_img, 13);
        sViewsWithIds.put(R.id.vcenter_gl, 14);
        sViewsWithIds.put(R.id.tv_svip_desc, 15);
        sViewsWithIds.put(R.id.tv_coin_price_desc, 16);
        sViewsWithIds.put(R.id.loading_iv, 17);
    }
    // views
    @NonNull
    public final com.fenvator.meetlive.selfdefine.view.MyShapeImageView avatarImg;
    @NonNull
    public final android.widget.Button btnUpgradeSvip;
    @NonNull
    public final android.widget.Button btnUseCoins;
    @NonNull
    public final android.widget.ImageView callBtn;
    @NonNull
    public final android.widget.CheckBox followCb;
    @NonNull
    public final com.zhy.autolayout.AutoRelativeLayout followLayout;
    @NonNull
    public final android.widget.ImageView followerImg;
    @NonNull
    public final android.widget.FrameLayout layoutLocked;
    @NonNull
    public final android.widget.CheckBox likeCb;
    @NonNull
    public final android.widget.ImageView loadingIv;
    @NonNull
    private final com.zhy.autolayout.AutoRelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    public final com.sunfusheng.glideimageview.GlideImageView thumbImg;
    @NonNull
    public final android.widget.TextView tvCoinPriceDesc;
    @NonNull
    public final android.widget.TextView tvSvipDesc;
    @NonNull
    public final android.support.constraint.Guideline vcenterGl;
    @NonNull
    public final com.devbrackets.android.exomedia.ui.widget.VideoView videoView;
    // variables
    @Nullable
    private com.fenvator.meetlive.corepart.videoshowdetail.viewmodel.VideoShowPlayViewModel mViewModel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback136;
    @Nullable
    private final android.view.View.OnClickListener mCallback137;
    @Nullable
    private final android.view.View.OnClickListener mCallback134;
    @Nullable
    private final android.view.View.OnClickListener mCallback135;
    @Nullable
    private final android.view.View.OnClickListener mCallback138;
    @Nullable
    private final android.view.View.OnClickListener mCallback139;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener followCbandroidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when followCb's checked state changes and copies it into viewModel.isFollowing; it
        // does nothing if the view model or that field is null. If the field is registered in slot
        // 1, setting it can mark bit 0x2 so a later pass re-applies the value to followCb.
        @Override
        public void onChange() {
            // Inverse of viewModel.isFollowing
            boolean callbackArg0 = followCb.isChecked();
            // viewModel
            com.fenvator.meetlive.corepart.videoshowdetail.viewmodel.VideoShowPlayViewModel viewModel = mViewModel;

            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                android.databinding.ObservableBoolean viewModelIsFollowing = viewModel.isFollowing;

                boolean viewModelIsFollowingJavaLangObjectNull = (viewModelIsFollowing) != (null);
                if (viewModelIsFollowingJavaLangObjectNull) {
                    viewModelIsFollowing.set(callbackArg0);
                }
            }
        }
    };
    private android.databinding.InverseBindingListener likeCbandroidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        // Same round trip for likeCb and viewModel.isLiking, which uses slot 5 and dirty bit 0x20.
        @Override
        public void onChange() {
            // Inverse of viewModel.isLiking
            boolean callbackArg0 = likeCb.isChecked();
            // viewModel
            com.fenvator.meetlive.corepart.videoshowdetail.viewmodel.VideoShowPlayViewModel viewModel = mViewModel;

            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                android.databinding.ObservableBoolean viewModelIsLiking = viewModel.isLiking;

                boolean viewModelIsLikingJavaLangObjectNull = (viewModelIsLiking) != (null);
                if (viewModelIsLikingJavaLangObjectNull) {
                    viewModelIsLiking.set(callbackArg0);
                }
            }
        }
    };

    // runtime
    private long mDirtyFlags = -1L;

    public FragmentVideoShowPlayBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven observable slots, numbered 0 to 6, one for each view-model field that
        // executeBindings registers.
        super(bindingComponent, root, 7);
        // Eighteen slots: 0 is the root, 1 to 10 come from layout tags and 11 to 17 come from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.avatarImg = (com.fenvator.meetlive.selfdefine.view.MyShapeImageView) bindings[4];
        this.avatarImg.setTag(null);
        this.btnUpgradeSvip = (android.widget.Button) bindings[10];
        this.btnUpgradeSvip.setTag(null);
        this.btnUseCoins = (android.widget.Button) bindings[9];
        this.btnUseCoins.setTag(null);
        this.callBtn = (android.widget.ImageView) bindings[2];
        this.callBtn.setTag(null);
        this.followCb = (android.widget.CheckBox) bindings[5];
        this.followCb.setTag(null);
        this.followLayout = (com.zhy.autolayout.AutoRelativeLayout) bindings[12];
        this.followerImg = (android.widget.ImageView) bindings[13];
        this.layoutLocked = (android.widget.FrameLayout) bindings[8];
        this.layoutLocked.setTag(null);
        this.likeCb = (android.widget.CheckBox) bindings[3];
        this.likeCb.setTag(null);
        this.loadingIv = (android.widget.ImageView) bindings[17];
        this.mboundView0 = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.thumbImg = (com.sunfusheng.glideimageview.GlideImageView) bindings[1];
        this.thumbImg.setTag(null);
        this.tvCoinPriceDesc = (android.widget.TextView) bindings[16];
        this.tvSvipDesc = (android.widget.TextView) bindings[15];
        this.vcenterGl = (android.support.constraint.Guideline) bindings[14];
        this.videoView = (com.devbrackets.android.exomedia.ui.widget.VideoView) bindings[11];
        setRootTag(root);
        // listeners
        mCallback136 = new android.databinding.generated.callback.OnClickListener(this, 3);
        // Each callback carries the source id that _internalCallbackOnClick switches on.
        // executeBindings attaches them as 1 callBtn, 2 likeCb, 3 avatarImg, 4 followCb, 5
        // btnUseCoins and 6 btnUpgradeSvip.
        mCallback137 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback134 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback135 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback138 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback139 = new android.databinding.generated.callback.OnClickListener(this, 6);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every mask that executeBindings tests. One invalidation
                // therefore refreshes every view and also attaches the click and checked
                // listeners, which happens only on this bit.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings clears the flags. Because the constructor's
            // invalidateAll leaves 0x100 set, it is true right after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 104 is the only variable id this binding accepts. Any other id returns false and the
        // value is ignored.
        if (104 == variableId) {
            setViewModel((com.fenvator.meetlive.corepart.videoshowdetail.viewmodel.VideoShowPlayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.fenvator.meetlive.corepart.videoshowdetail.viewmodel.VideoShowPlayViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is in every field mask, so swapping the view model re-reads all seven
            // observables and registers them against the new instance.
            mDirtyFlags |= 0x80L;
        }
        // Notifies any observer of this binding that the view-model property changed, then
        // schedules a pass instead of running one now.
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    @Nullable
    public com.fenvator.meetlive.corepart.videoshowdetail.viewmodel.VideoShowPlayViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Bit map used throughout: 0x1 isLocked, 0x2 isFollowing, 0x4 name, 0x8 thumb, 0x10
     * followerCount, 0x20 isLiking, 0x40 avatar, 0x80 the view-model reference, 0x100 full
     * invalidation. localFieldId is the slot passed to updateRegistration, so these cases must
     * match those slot numbers.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLocked((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsFollowing((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelThumb((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelFollowerCount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelIsLiking((android.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelAvatar((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLocked(android.databinding.ObservableBoolean ViewModelIsLocked, int fieldId) {
        // Only fieldId 0, a change to the whole observable, sets the isLocked bit, and returning
        // true lets the base class schedule a rebind. Other ids return false and request nothing.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x2 drives followCb's checked state.
     */
    private boolean onChangeViewModelIsFollowing(android.databinding.ObservableBoolean ViewModelIsFollowing, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x4 drives the text of mboundView6.
     */
    private boolean onChangeViewModelName(android.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x8 triggers a reload of thumbImg.
     */
    private boolean onChangeViewModelThumb(android.databinding.ObservableField<java.lang.String> ViewModelThumb, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x10 drives the text of mboundView7.
     */
    private boolean onChangeViewModelFollowerCount(android.databinding.ObservableField<java.lang.String> ViewModelFollowerCount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x20 drives likeCb's checked state.
     */
    private boolean onChangeViewModelIsLiking(android.databinding.ObservableBoolean ViewModelIsLiking, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x40 triggers a reload of avatarImg.
     */
    private boolean onChangeViewModelAvatar(android.databinding.ObservableField<java.lang.String> ViewModelAvatar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock. A change that arrives during this pass
            // sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAvatarGet = null;
        boolean viewModelIsLockedGet = false;
        android.databinding.ObservableBoolean viewModelIsFollowing = null;
        android.databinding.ObservableField<java.lang.String> viewModelName = null;
        java.lang.String viewModelThumbGet = null;
        android.databinding.ObservableBoolean viewModelIsLocked = null;
        android.databinding.ObservableField<java.lang.String> viewModelAvatar = null;
        java.lang.String viewModelFollowerCountGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelThumb = null;
        boolean viewModelIsFollowingGet = false;
        android.databinding.ObservableBoolean viewModelIsLiking = null;
        boolean viewModelIsLikingGet = false;
        android.databinding.ObservableField<java.lang.String> viewModelFollowerCount = null;
        int viewModelIsLockedViewVISIBLEViewGONE = 0;
        java.lang.String viewModelNameGet = null;
        // Read once, so the whole pass works on one instance even if setViewModel runs at the same
        // time.
        com.fenvator.meetlive.corepart.videoshowdetail.viewmodel.VideoShowPlayViewModel viewModel = mViewModel;

        // 0x1ff covers bits 0x1 through 0x100, so this block runs whenever anything is dirty. Each
        // inner mask combines one or two field bits with 0x80 and 0x100.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x189 combines isLocked, thumb, the view model and full invalidation. The two fields
            // share a block because the thumbnail load depends on both. Example: if only isLocked
            // changes, the flags are 0x1, and 0x1 & 0x189 is nonzero, so thumb is read again too.
            if ((dirtyFlags & 0x189L) != 0) {
                    // read viewModel.isLocked
                    viewModelIsLocked = (viewModel != null) ? viewModel.isLocked : null;
                    // read viewModel.thumb
                    viewModelThumb = (viewModel != null) ? viewModel.thumb : null;

                    // Registration ties each observable to its slot so later changes reach
                    // onFieldChange. It runs even when the view model is null.
                    updateRegistration(0, viewModelIsLocked);
                    updateRegistration(3, viewModelThumb);


                if (viewModelIsLocked != null) {
                        // read viewModel.isLocked.get()
                        viewModelIsLockedGet = viewModelIsLocked.get();
                }
                if((dirtyFlags & 0x181L) != 0) {
                        if(viewModelIsLockedGet) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                }
                if (viewModelThumb != null) {
                        // read viewModel.thumb.get()
                        viewModelThumbGet = viewModelThumb.get();
                }
                // 0x181 leaves out the thumb bit. A thumb-only change (0x8) leaves this value at
                // its default GONE, and the setter below uses the same mask, so the overlay is not
                // touched.
                if((dirtyFlags & 0x181L) != 0) {
                        // read viewModel.isLocked.get() ? View.VISIBLE : View.GONE
                        viewModelIsLockedViewVISIBLEViewGONE = ((viewModelIsLockedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
            // The following blocks share one shape: a field bit plus 0x180, then read the
            // observable, register its slot and read its value.
            if ((dirtyFlags & 0x182L) != 0) {

                    // read viewModel.isFollowing
                    viewModelIsFollowing = (viewModel != null) ? viewModel.isFollowing : null;

                    updateRegistration(1, viewModelIsFollowing);


                if(viewModelIsFollowing != null) {
                        // read viewModel.isFollowing.get()
                        viewModelIsFollowingGet = viewModelIsFollowing.get();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    // read viewModel.name
                    viewModelName = (viewModel != null) ? viewModel.name : null;

                    updateRegistration(2, viewModelName);


                if(viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    // read viewModel.followerCount
                    viewModelFollowerCount = (viewModel != null) ? viewModel.followerCount : null;

                    updateRegistration(4, viewModelFollowerCount);


                if(viewModelFollowerCount != null) {
                        // read viewModel.followerCount.get()
                        viewModelFollowerCountGet = viewModelFollowerCount.get();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    // read viewModel.isLiking
                    viewModelIsLiking = (viewModel != null) ? viewModel.isLiking : null;

                    updateRegistration(5, viewModelIsLiking);


                if(viewModelIsLiking != null) {
                        // read viewModel.isLiking.get()
                        viewModelIsLikingGet = viewModelIsLiking.get();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    // read viewModel.avatar
                    viewModelAvatar = (viewModel != null) ? viewModel.avatar : null;

                    updateRegistration(6, viewModelAvatar);


                if(viewModelAvatar != null) {
                        // read viewModel.avatar.get()
                        viewModelAvatarGet = viewModelAvatar.get();
                }
            }
        }
        // All writes happen after all reads and only for dirty groups, so views that are not
        // affected keep their current values.
        if ((dirtyFlags & 0x190L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelFollowerCountGet);
        }
        // Shows the locked overlay when isLocked is true. Otherwise the overlay is removed from
        // layout, which also happens when the view model or field is null.
        if ((dirtyFlags & 0x181L) != 0) {

            this.layoutLocked.setVisibility(viewModelIsLockedViewVISIBLEViewGONE);
        }
        // Listeners are attached only on full invalidation, which the constructor triggers once;
        // later field changes do not reattach them.
        if ((dirtyFlags & 0x100L) != 0) {

            this.avatarImg.setOnClickListener(mCallback136);
            this.btnUpgradeSvip.setOnClickListener(mCallback139);
            this.btnUseCoins.setOnClickListener(mCallback138);
            this.callBtn.setOnClickListener(mCallback134);
            this.followCb.setOnClickListener(mCallback137);
            // Supplies no checked-change listener of its own, only the inverse listener that feeds
            // isFollowing.
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.followCb, (android.widget.CompoundButton.OnCheckedChangeListener)null, followCbandroidCheckedAttrChanged);
            this.likeCb.setOnClickListener(mCallback135);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.likeCb, (android.widget.CompoundButton.OnCheckedChangeListener)null, likeCbandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // With a null view model or field this unchecks the box.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.followCb, viewModelIsFollowingGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.likeCb, viewModelIsLikingGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelNameGet);
        }
        if ((dirtyFlags & 0x189L) != 0) {

            // Reloads the thumbnail whenever the thumb URL or the lock state changes, passing the
            // lock state as the last argument.
            com.fenvator.meetlive.base.bindingadapters.ImageBindingAdapters.loadImageUrl(this.thumbImg, viewModelThumbGet, false, viewModelIsLockedGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // The avatar load passes false for both flags and depends only on bit 0x40 and the
            // shared bits.
            com.fenvator.meetlive.base.bindingadapters.ImageBindingAdapters.loadImageUrl(this.avatarImg, viewModelAvatarGet, false, false);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {


        // sourceId is the id given to each OnClickListener in the constructor. The view model is
        // read at click time, so a null model makes the click do nothing, and ids outside 1 to 6
        // match no case.
        switch(sourceId) {
            case 1: {
                // viewModel
                com.fenvator.meetlive.corepart.videoshowdetail.viewmodel.VideoShowPlayViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onCallClicked();
                }
                break;
            }
            case 2: {
                // viewModel
                com.fenvator.meetlive.corepart.videoshowdetail.viewmodel.VideoShowPlayViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onLikeClicked();
                }
                break;
            }
            case 3: {
                // viewModel
                com.fenvator.meetlive.corepart.videoshowdetail.viewmodel.VideoShowPlayViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onAvatarClicked();
                }
                break;
            }
            case 4: {
                // viewModel
                com.fenvator.meetlive.corepart.videoshowdetail.viewmodel.VideoShowPlayViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Fired by followCb; its checked state reaches isFollowing separately through
                    // the inverse listener.
                    viewModel.onFollowClicked();
                }
                break;
            }
            case 5: {
                // viewModel
                com.fenvator.meetlive.corepart.videoshowdetail.viewmodel.VideoShowPlayViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.unlockVideo();
                }
                break;
            }
            case 6: {
                // viewModel
                com.fenvator.meetlive.corepart.videoshowdetail.viewmodel.VideoShowPlayViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.buySVIP();
                }
                break;
            }
        }
    }
    @NonNull
    public static FragmentVideoShowPlayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentVideoShowPlayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout and return it as this binding type.
        return (FragmentVideoShowPlayBinding)android.databinding.DataBindingUtil.<FragmentVideoShowPlayBinding>inflate(inflater, R.layout.fragment_video_show_play, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentVideoShowPlayBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentVideoShowPlayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and sends the root through bind, so the tag check below
        // applies.
        return bind(inflater.inflate(R.layout.fragment_video_show_play, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentVideoShowPlayBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentVideoShowPlayBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout tag. Otherwise a RuntimeException naming the found tag
        // is thrown, so a view from another layout cannot be wrapped.
        if (!"layout/fragment_video_show_play_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentVideoShowPlayBinding(bindingComponent, view);
    }
}
