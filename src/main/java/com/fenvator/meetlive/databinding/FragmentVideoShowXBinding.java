/*
 * Connects the video-show fragment layout to a VideoShowXViewModel, so that the view model's
 * tabTitles list is pushed into the CommonTabLayout. The constructor maps the seven view slots to
 * fields and schedules a first bind. setViewModel, or a change to the registered tabTitles list,
 * sets dirty bits and requests a rebind. executeBindings then takes and clears those bits, moves
 * the list listener onto the current list and hands the titles to
 * TabLayoutBindingAdapter.setTitles. Instances come from the inflate and bind factories, which
 * check the root view's layout tag before constructing.
 */
package com.fenvator.meetlive.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenvator.meetlive.R;

public class FragmentVideoShowXBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Lists only the views that have an id but no bound expression, each with its slot in the
        // bindings array. Slots 0 and 1, the root and the tab layout, are located through their
        // layout tags instead, which is why the constructor clears those tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 2);
        sViewsWithIds.put(R.id.video_show_refresh, 3);
        sViewsWithIds.put(R.id.video_show_recycler, 4);
        sViewsWithIds.put(R.id.loading_bg, 5);
        sViewsWithIds.put(R.id.loading_iv, 6);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout loadingBg;
    @NonNull
    public final android.widget.ImageView loadingIv;
    @NonNull
    private final com.zhy.autolayout.AutoRelativeLayout mboundView0;
    @NonNull
    public final com.flyco.tablayout.CommonTabLayout tabLayout;
    @NonNull
    public final android.widget.FrameLayout titleLayout;
    @NonNull
    public final android.support.v7.widget.RecyclerView videoShowRecycler;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout videoShowRefresh;
    // variables
    @Nullable
    private com.fenvator.meetlive.corepart.homepage.viewmodel.VideoShowXViewModel mViewModel;

    public FragmentVideoShowXBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable listener slot, which is slot 0 and holds the tabTitles
        // list handled in onFieldChange.
        super(bindingComponent, root, 1);
        // Seven slots, 0 through 6, matching the highest index placed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.loadingBg = (android.widget.FrameLayout) bindings[5];
        this.loadingIv = (android.widget.ImageView) bindings[6];
        this.mboundView0 = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tabLayout = (com.flyco.tablayout.CommonTabLayout) bindings[1];
        this.tabLayout.setTag(null);
        this.titleLayout = (android.widget.FrameLayout) bindings[2];
        this.videoShowRecycler = (android.support.v7.widget.RecyclerView) bindings[4];
        this.videoShowRefresh = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3];
        setRootTag(root);
        // Forces the first pass of executeBindings, so the tab titles are set even if no view
        // model is ever supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every pending bit with the catch-all bit 0x4, which the 0x7 mask in
                // executeBindings treats as "bind everything".
                mDirtyFlags = 0x4L;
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
        // 104 is the only variable id this layout accepts; any other id returns false, so callers
        // can tell the variable does not belong here.
        if (104 == variableId) {
            setViewModel((com.fenvator.meetlive.corepart.homepage.viewmodel.VideoShowXViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.fenvator.meetlive.corepart.homepage.viewmodel.VideoShowXViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model itself as replaced, so the next bind re-reads tabTitles
            // from the new object.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    @Nullable
    public com.fenvator.meetlive.corepart.homepage.viewmodel.VideoShowXViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the tabTitles list that executeBindings registers; no other
                // slot exists.
                return onChangeViewModelTabTitles((android.databinding.ObservableArrayList<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTabTitles(android.databinding.ObservableArrayList<java.lang.String> ViewModelTabTitles, int fieldId) {
        // Only field id 0 marks the titles dirty and returns true to schedule a rebind; any other
        // id leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while binding runs
            // sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenvator.meetlive.corepart.homepage.viewmodel.VideoShowXViewModel viewModel = mViewModel;
        android.databinding.ObservableArrayList<java.lang.String> viewModelTabTitles = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.tabTitles
                    viewModelTabTitles = viewModel.tabTitles;
                }
                // Re-points listener slot 0 at the list read just now, or at null when there is no
                // view model, so a list from an earlier view model no longer triggers rebinds
                // here.
                updateRegistration(0, viewModelTabTitles);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives null when the view model is null, because viewModelTabTitles keeps its
            // initial value in that case.
            com.fenvator.meetlive.base.bindingadapters.TabLayoutBindingAdapter.setTitles(this.tabLayout, viewModelTabTitles);
        }
    }

    @NonNull
    public static FragmentVideoShowXBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentVideoShowXBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentVideoShowXBinding>inflate(inflater, R.layout.fragment_video_show_x, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentVideoShowXBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentVideoShowXBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the root tag check still
        // applies.
        return bind(inflater.inflate(R.layout.fragment_video_show_x, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentVideoShowXBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentVideoShowXBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this exact layout tag; a view from any other layout fails here with
        // a RuntimeException.
        if (!"layout/fragment_video_show_x_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentVideoShowXBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.tabTitles
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
