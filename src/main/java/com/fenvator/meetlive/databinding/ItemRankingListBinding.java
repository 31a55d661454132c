/*
 * Binds one ranking-list row to a RankingItemViewModel, showing its rank, avatar, name and
 * comment, and forwarding a click on the row to the view model. Setters and change handlers record
 * what changed as bits in mDirtyFlags under the object's lock and request a rebind.
 * executeBindings later takes and clears those bits in one step and recomputes and writes just the
 * views whose bits are set. The view model's comment, rankNumber, name and avatar observables are
 * watched under local ids 0 to 3, and bit 0x20 marks a full refresh that also attaches the click
 * listener.
 */
package com.fenvator.meetlive.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvator.meetlive.R;
import com.fenvator.meetlive.base.bindingadapters.ImageBindingAdapters;
import com.fenvator.meetlive.corepart.rankingitem.viewmodel.RankingItemViewModel;
import com.fenvator.meetlive.selfdefine.view.MyShapeImageView;
import com.zhy.autolayout.AutoRelativeLayout;

public class ItemRankingListBinding extends ViewDataBinding  implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are null because the layout has no included layouts and no views located by
        // id alone, so mapBindings finds all six views through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final MyShapeImageView avatarIv;
    /**
     * Root layout of the row; it is not exposed and is used here only to carry the row click
     * listener.
     */
    @NonNull
    private final AutoRelativeLayout mboundView0;
    /**
     * Shows the view model's comment text.
     */
    @NonNull
    private final TextView mboundView5;
    @NonNull
    public final TextView nameTv;
    @NonNull
    public final ImageView rankingNumImg;
    @NonNull
    public final TextView rankingNumTv;
    // variables
    @Nullable
    private RankingItemViewModel mViewModel;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback104;
    // General
    private long mDirtyFlags = -1;

    public ItemRankingListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of observables this binding can listen to, matching local ids 0 to 3
        // used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 4);
        // Slots follow the layout: 0 root, 1 rank text, 2 rank image, 3 avatar, 4 name, 5 comment.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.avatarIv = (MyShapeImageView) bindings[3];
        // The binding tags were only needed to locate each view; clearing them frees the views'
        // tags for other use.
        this.avatarIv.setTag(null);
        this.mboundView0 = (AutoRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.nameTv = (TextView) bindings[4];
        this.nameTv.setTag(null);
        this.rankingNumImg = (ImageView) bindings[2];
        this.rankingNumImg.setTag(null);
        this.rankingNumTv = (TextView) bindings[1];
        this.rankingNumTv.setTag(null);
        // Links the root view back to this binding so DataBindingUtil can retrieve the binding
        // from the view.
        setRootTag(root);
        // listeners
        mCallback104 = new OnClickListener(this, 1);
        // Starts from a full refresh so the first pass fills every view and sets the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough: every group mask in executeBindings
                // (0x30, 0x31, 0x32, 0x34, 0x38) contains 0x20, so this one bit forces every view
                // to be refreshed.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only bits 0 to 5 are ever stored in mDirtyFlags; the higher bits exist only in
            // executeBindings' local copy.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 104 is the variable id for viewModel, the same id announced by notifyPropertyChanged
        // below; any other id returns false so the caller knows this binding does not hold that
        // variable.
        if (104 == variableId) {
            setViewModel((RankingItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable RankingItemViewModel ViewModel) {
        // Bit 0x10 is part of every group mask, so a new view model makes every expression
        // recompute and moves each observable registration to the new model's fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    @Nullable
    public RankingItemViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration: 0 comment, 1 rankNumber, 2 name,
        // 3 avatar; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelComment((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelRankNumber((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelName((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelAvatar((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelComment(ObservableField<String> ViewModelComment, int fieldId) {
        // Only the whole-value change id marks the field dirty; any other fieldId returns false so
        // no rebind is scheduled.
        if (fieldId == com.fenvator.meetlive.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRankNumber(ObservableInt ViewModelRankNumber, int fieldId) {
        if (fieldId == com.fenvator.meetlive.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(ObservableField<String> ViewModelName, int fieldId) {
        if (fieldId == com.fenvator.meetlive.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvatar(ObservableField<String> ViewModelAvatar, int fieldId) {
        if (fieldId == com.fenvator.meetlive.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and clearing the flags in one locked step means a change arriving during this
        // pass sets fresh bits and triggers another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String ViewModelCommentGet = null;
        String ViewModelNameGet = null;
        Drawable rankingNumImgDrawable = null;
        RankingItemViewModel viewModel = mViewModel;
        ObservableField<String> ViewModelComment = null;
        ObservableInt ViewModelRankNumber = null;
        int ViewModelRankNumberGet = 0;
        String stringValueOfViewModelRankNumberGet = null;
        ObservableField<String> ViewModelName = null;
        int rankingNumImgAndroidVisibility = 0;
        String ViewModelAvatarGet = null;
        ObservableField<String> ViewModelAvatar = null;
        int rankingNumTvAndroidVisibility = 0;

        // 0x3f covers bits 0 to 5; when none is set, no value is read or recomputed.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Visibility depends only on the view model itself (0x10) or a full refresh (0x20).
            if ((dirtyFlags & 0x30L) != 0) {

                    // read viewModel != null ? viewModel.isTopThree() : false
                    boolean viewModelIsTopThree = false;


                    // With no view model, isTopThree counts as false, so the number text is shown
                    // and the image hidden.
                    if (viewModel != null) {
                        // read viewModel.isTopThree()
                        viewModelIsTopThree = viewModel.isTopThree();
                    }
                    // Example: a top-three row shows the rank image and makes the number text
                    // INVISIBLE; otherwise the reverse. INVISIBLE keeps each view's space in the
                    // layout.
                    if(viewModelIsTopThree) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }


                    // read viewModel.isTopThree() ? View.VISIBLE : View.INVISIBLE
                    rankingNumImgAndroidVisibility = ((viewModelIsTopThree) ? (View.VISIBLE) : (View.INVISIBLE));
                    // read viewModel.isTopThree() ? View.INVISIBLE : View.VISIBLE
                    rankingNumTvAndroidVisibility = ((viewModelIsTopThree) ? (View.INVISIBLE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.comment
                    ViewModelComment = viewModel.comment;
                }
                // Moves the listener for local id 0 onto the current comment observable; passing
                // null drops any earlier registration.
                updateRegistration(0, ViewModelComment);


                if (ViewModelComment != null) {
                    // read viewModel.comment.get()
                    ViewModelCommentGet = ViewModelComment.get();
                }
            }
            // Recomputed when rankNumber changes (0x2), the view model changes or on a full
            // refresh.
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.rankNumber
                    ViewModelRankNumber = viewModel.rankNumber;
                }
                updateRegistration(1, ViewModelRankNumber);


                if (ViewModelRankNumber != null) {
                    // read viewModel.rankNumber.get()
                    ViewModelRankNumberGet = ViewModelRankNumber.get();
                }


                // read viewModel.rankNumber.get() == 2
                boolean ViewModelRankNumberGetEquals2 = (ViewModelRankNumberGet) == (2);
                // read "" + viewModel.rankNumber.get()
                stringValueOfViewModelRankNumberGet = ("") + (ViewModelRankNumberGet);
                // Rank 2 selects the rank2 drawable and every other value, including 0 when there
                // is no view model, selects rank3; the number text is the rank as a string, e.g. 5
                // gives "5".
                if(ViewModelRankNumberGetEquals2) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }


                // read viewModel.rankNumber.get() == 2 ? @drawable/rank2 : @drawable/rank3
                rankingNumImgDrawable = ((ViewModelRankNumberGetEquals2) ? (getDrawableFromResource(rankingNumImg, R.drawable.rank2)) : (getDrawableFromResource(rankingNumImg, R.drawable.rank3)));
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.name
                    ViewModelName = viewModel.name;
                }
                updateRegistration(2, ViewModelName);


                if (ViewModelName != null) {
                    // read viewModel.name.get()
                    ViewModelNameGet = ViewModelName.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.avatar
                    ViewModelAvatar = viewModel.avatar;
                }
                // The avatar string is re-read whenever the avatar observable, the view model or a
                // full refresh is flagged.
                updateRegistration(3, ViewModelAvatar);


                if (ViewModelAvatar != null) {
                    // read viewModel.avatar.get()
                    ViewModelAvatarGet = ViewModelAvatar.get();
                }
            }
        }
        // Each write below is guarded by the same mask as the step that computed its value, so a
        // view is touched only when its inputs were recomputed.
        if ((dirtyFlags & 0x38L) != 0) {

            ImageBindingAdapters.loadImageUrl(this.avatarIv, ViewModelAvatarGet, false, false);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Set only on full refresh: the callback is fixed for the binding's life and reads
            // mViewModel at click time, so it never needs re-attaching.
            this.mboundView0.setOnClickListener(mCallback104);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, ViewModelCommentGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.nameTv, ViewModelNameGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Both visibilities come from the same isTopThree result, so exactly one of image and
            // number text is visible.
            this.rankingNumImg.setVisibility(rankingNumImgAndroidVisibility);
            this.rankingNumTv.setVisibility(rankingNumTvAndroidVisibility);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Image and number text share the rankNumber group, so both refresh together when the
            // rank changes.
            ImageViewBindingAdapter.setImageDrawable(this.rankingNumImg, rankingNumImgDrawable);
            TextViewBindingAdapter.setText(this.rankingNumTv, stringValueOfViewModelRankNumberGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        RankingItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = false;



        // The view model is read once into a local; a click with no view model does nothing.
        // sourceId is not checked because 1 is the only callback id in use.
        viewModelJavaLangObjectNull1 = (viewModel) != (null);
        if (viewModelJavaLangObjectNull1) {


            viewModel.onItemClicked();
        }
    }

    @NonNull
    public static ItemRankingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRankingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, optionally attaches it to root, and returns the
        // binding it creates for it.
        return DataBindingUtil.<ItemRankingListBinding>inflate(inflater, R.layout.item_ranking_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemRankingListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRankingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then hands the root view to bind so its tag is checked.
        return bind(inflater.inflate(R.layout.item_ranking_list, null, false), bindingComponent);
    }
    @NonNull
    public static ItemRankingListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRankingListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must equal the layout's tag; any other view, or one with no tag, is
        // rejected with a RuntimeException naming the tag found.
        if (!"layout/item_ranking_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRankingListBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.comment
        flag 1 (0x2L): viewModel.rankNumber
        flag 2 (0x4L): viewModel.name
        flag 3 (0x8L): viewModel.avatar
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.rankNumber.get() == 2 ? @drawable/rank2 : @drawable/rank3
        flag 7 (0x80L): viewModel.rankNumber.get() == 2 ? @drawable/rank2 : @drawable/rank3
        flag 8 (0x100L): viewModel.isTopThree() visibilities
        flag 9 (0x200L): viewModel.isTopThree() visibilities
        flag 10 (0x400L): viewModel.isTopThree() visibilities
        flag 11 (0x800L): viewModel.isTopThree() visibilities
    flag mapping end*/
}
