/*
 * Binds the second ranking layout to a RankingViewModel: it shows the first-place entry's avatar
 * and name from two observable fields and forwards taps on the avatar to the view model. Change
 * handlers and setViewModel set bits in mDirtyFlags under a lock on this object, and
 * executeBindings takes and clears them to refresh only the affected views. The tab bar, date
 * views, refresh layout and list are only located and exposed as fields, with nothing bound to
 * them.
 */
package com.fenvator.meetlive.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.flyco.tablayout.CommonTabLayout;
import com.fenvator.meetlive.R;
import com.fenvator.meetlive.corepart.homepage.viewmodel.RankingViewModel;
import com.fenvator.meetlive.selfdefine.view.MyShapeImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.autolayout.AutoLinearLayout;

public class FragmentRanking2Binding extends ViewDataBinding implements OnClickListener.Listener {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These five views are found by id and carry no bound values, so the constructor leaves
        // their tags alone; they fill slots 3 to 7, after the root, avatar and name in slots 0 to
        // 2.
        sViewsWithIds.put(R.id.ranking_type_tab, 3);
        sViewsWithIds.put(R.id.date_arrow, 4);
        sViewsWithIds.put(R.id.ranking_date_tv, 5);
        sViewsWithIds.put(R.id.ranking_refresh, 6);
        sViewsWithIds.put(R.id.ranking_list_rv, 7);
    }
    @NonNull
    public final MyShapeImageView avatarImg;
    @NonNull
    public final ImageView dateArrow;
    @NonNull
    private final AutoLinearLayout rootLayout;
    @NonNull
    public final TextView nameTv;
    @NonNull
    public final TextView rankingDateTv;
    @NonNull
    public final RecyclerView rankingListRv;
    @NonNull
    public final SmartRefreshLayout rankingRefresh;
    @NonNull
    public final CommonTabLayout rankingTypeTab;
    // variables
    @Nullable
    private RankingViewModel mViewModel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentRanking2Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observable fields can be registered, matching local ids 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.avatarImg = (MyShapeImageView) bindings[1];
        this.avatarImg.setTag(null);
        this.dateArrow = (ImageView) bindings[4];
        this.rootLayout = (AutoLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameTv = (TextView) bindings[2];
        this.nameTv.setTag(null);
        this.rankingDateTv = (TextView) bindings[5];
        this.rankingListRv = (RecyclerView) bindings[7];
        this.rankingRefresh = (SmartRefreshLayout) bindings[6];
        this.rankingTypeTab = (CommonTabLayout) bindings[3];
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // mCallback1, created just above with source id 1, routes avatar clicks back to
        // _internalCallbackOnClick. It must exist before invalidateAll schedules the first pass,
        // because that pass attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask tested in executeBindings (0xf, 0xd, 0xe, 0x8), so this bit
                // refreshes both fields and reattaches the click listener.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 104 is accepted; anything else is ignored and reported with false.
        if (104 == variableId) {
            setViewModel((RankingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable RankingViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x4 is in both field masks but is not the listener's 0x8, so a new view model
            // re-reads avatar and name without touching the click listener, which reads mViewModel
            // only when tapped.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    @Nullable
    public RankingViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match those passed to updateRegistration: 0 is avatarNo1 and 1 is nameNo1.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAvatarNo1((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelNameNo1((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAvatarNo1(ObservableField<String> ViewModelAvatarNo1, int fieldId) {
        // Only fieldId 0 marks the bit and asks for a rebind, and other ids are ignored; the name
        // handler below does the same with 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNameNo1(ObservableField<String> ViewModelNameNo1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes a snapshot of the bits and clears them in one locked step, so changes made
            // during the pass schedule another pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNameNo1 = null;
        java.lang.String viewModelAvatarNo1 = null;
        com.fenvator.meetlive.corepart.homepage.viewmodel.RankingViewModel viewModel = mViewModel;
        ObservableField<java.lang.String> viewModelAvatarNo1Field = null;
        ObservableField<java.lang.String> viewModelNameNo1Field = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // The avatar is re-read on a full refresh, a new view model, or an avatar change (0xd
            // = 0x8 | 0x4 | 0x1); with no view model, id 0 is registered with null and the URL
            // stays null.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.avatarNo1
                    viewModelAvatarNo1Field = viewModel.avatarNo1;
                }
                updateRegistration(0, viewModelAvatarNo1Field);
                if (viewModelAvatarNo1Field != null) {
                    viewModelAvatarNo1 = viewModelAvatarNo1Field.get();
                }
            }
            // 0xe = 0x8 | 0x4 | 0x2 does the same for the name.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.nameNo1
                    viewModelNameNo1Field = viewModel.nameNo1;
                }
                updateRegistration(1, viewModelNameNo1Field);
                if (viewModelNameNo1Field != null) {
                    viewModelNameNo1 = viewModelNameNo1Field.get();
                }
            }
        }
        // The listener is attached only when the full-refresh bit is set, as after the
        // constructor's invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            this.avatarImg.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Passes the avatar URL, null when absent, to the shared image adapter along with two
            // fixed false flags.
            com.fenvator.meetlive.base.bindingadapters.ImageBindingAdapters.loadImageUrl(this.avatarImg, viewModelAvatarNo1, false, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameTv, viewModelNameNo1);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.fenvator.meetlive.corepart.homepage.viewmodel.RankingViewModel viewModel = mViewModel;

        // Reads mViewModel at click time, so a tap with no view model does nothing; sourceId is
        // not checked, since mCallback1 is the only callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onNo1Clicked();
        }
    }

    @NonNull
    public static FragmentRanking2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the four-argument form has DataBindingUtil inflate
        // fragment_ranking2 into root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRanking2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentRanking2Binding>inflate(inflater, R.layout.fragment_ranking2, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentRanking2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRanking2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then checks the root through bind.
        return bind(inflater.inflate(R.layout.fragment_ranking2, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentRanking2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRanking2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view fails with a RuntimeException that
        // shows the tag it found.
        if (!"layout/fragment_ranking2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentRanking2Binding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.avatarNo1
        flag 1 (0x2L): viewModel.nameNo1
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
