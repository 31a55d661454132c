/*
 * Binds the follow screen's layout to a FollowListViewModel. The empty-state layout is shown or
 * hidden from the view model's isEmpty flag, and the title text is set to the follower or
 * following string from its isFollower flag. Views are looked up once in the constructor, by
 * layout tag for slots 0 to 2 and by id for slots 3 to 5. setViewModel, invalidateAll and the two
 * ObservableBoolean listeners record changes as bits in mDirtyFlags. executeBindings later reads
 * and clears those bits and updates only the views whose bits are set.
 */
package com.fenvator.meetlive.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenvator.meetlive.R;
import com.fenvator.meetlive.corepart.follow.viewmodel.FollowListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class FollowActivityLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views that are reached by id rather than by
     * a binding tag; the three entries below fill slots 3, 4 and 5.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.follow_refresh, 4);
        sViewsWithIds.put(R.id.follower_recycle_view, 5);
    }

    @NonNull
    public final AutoLinearLayout emptyLayout;
    @NonNull
    public final SmartRefreshLayout followRefresh;
    @NonNull
    public final RecyclerView followerRecycleView;
    @NonNull
    public final AutoRelativeLayout toolbar;
    @NonNull
    private final AutoRelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    /**
     * Pending-change bits: 0x1 means isEmpty changed, 0x2 means isFollower changed, 0x4 means a
     * new view model was set and 0x8 means a full refresh. The field starts with every bit set and
     * is replaced by 0x8 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private FollowListViewModel mViewModel;

    public FollowActivityLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument is the number of observed local fields: slot 0 for isEmpty and slot 1
        // for isFollower, matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        // Collects the six views of the layout into one array; each cast below relies on its index
        // holding the view type assigned to it.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.emptyLayout = (AutoLinearLayout) bindings[2];
        // Views found by binding tag have that tag cleared here; the id-mapped views
        // followRefresh, followerRecycleView and toolbar keep their tags.
        this.emptyLayout.setTag(null);
        this.followRefresh = (SmartRefreshLayout) bindings[4];
        this.followerRecycleView = (RecyclerView) bindings[5];
        this.mboundView0 = (AutoRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.toolbar = (AutoRelativeLayout) bindings[3];
        setRootTag(root);
        // Schedules the first pass so the views reflect the current view model, which may still be
        // null, before any variable is set.
        invalidateAll();
    }

    @NonNull
    public static FollowActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FollowActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and passes the view to bind, which checks that it came from
        // this layout.
        return bind(inflater.inflate(R.layout.follow_activity_layout, null, false), bindingComponent);
    }

    @NonNull
    public static FollowActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FollowActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FollowActivityLayoutBinding) DataBindingUtil.<FollowActivityLayoutBinding>inflate(inflater, R.layout.follow_activity_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FollowActivityLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FollowActivityLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws for any view whose root tag does not name this layout, so a binding cannot be
        // built over another hierarchy.
        if (!"layout/follow_activity_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FollowActivityLayoutBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites instead of ORing, because 0x8 alone already selects both view updates in
            // executeBindings.
            this.mDirtyFlags = 0x8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial all-ones value, means executeBindings still has
            // work to do.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 104 is accepted; any other id returns false so the caller knows nothing
        // was stored.
        if (104 == variableId) {
            setViewModel((FollowListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the view model without subscribing to it. executeBindings reads its isEmpty and
     * isFollower fields and registers listeners on them, so a new view model takes effect only
     * after that pass. Bit 0x4 makes both view updates run.
     */
    public void setViewModel(@Nullable FollowListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x4;
        }
        this.notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Nullable
    public FollowListViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 for isEmpty
        // and 1 for isFollower. Returning true asks the base class to schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsEmpty((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelIsFollower((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIsEmpty(ObservableBoolean ViewModelIsEmpty, int fieldId) {
        // An ObservableBoolean reports a change to its value with field id 0; any other id is
        // ignored and causes no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsFollower(ObservableBoolean ViewModelIsFollower, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them in one locked step. A change that arrives while
        // views are being updated then sets fresh bits and gets its own pass instead of being
        // lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FollowListViewModel viewModel = mViewModel;
        int viewModelIsEmptyMBoundView0Int0 = 0;
        java.lang.String viewModelIsFollowerJavaLangObjectNull = null;
        ObservableBoolean viewModelIsEmpty = null;
        boolean viewModelIsEmptyGet = false;
        ObservableBoolean viewModelIsFollower = null;
        boolean viewModelIsFollowerGet = false;

        // 0xf covers every input bit; with none set, nothing is read and no view is touched.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers an isEmpty change, a new view model or a full refresh. For example, after
            // setViewModel only 0x4 is set, 0x4 & 0xd is nonzero, and isEmpty is read again.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEmpty
                        viewModelIsEmpty = viewModel.isEmpty;
                    }
                    // Moves the slot 0 listener to the current isEmpty object and drops any
                    // earlier one. With a null view model the slot is cleared, the value reads as
                    // false and the empty layout becomes GONE.
                    updateRegistration(0, viewModelIsEmpty);


                if (viewModelIsEmpty != null) {
                    // read viewModel.isEmpty.get()
                    viewModelIsEmptyGet = viewModelIsEmpty.get();
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelIsEmptyGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read viewModel.isEmpty.get() ? VISIBLE : GONE
                    viewModelIsEmptyMBoundView0Int0 = viewModelIsEmptyGet ? View.VISIBLE : View.GONE;
            }

            // 0xe covers an isFollower change, a new view model or a full refresh. A lone isEmpty
            // change (0x1) skips this block and leaves the text as it was.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isFollower
                        viewModelIsFollower = viewModel.isFollower;
                    }
                    // Works like slot 0 and follows the current isFollower object; with a null
                    // view model the value reads as false and the text falls back to the following
                    // string.
                    updateRegistration(1, viewModelIsFollower);


                if (viewModelIsFollower != null) {
                    // read viewModel.isFollower.get()
                    viewModelIsFollowerGet = viewModelIsFollower.get();
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelIsFollowerGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.isFollower.get() ? @string/follower : @string/following
                    viewModelIsFollowerJavaLangObjectNull = (viewModelIsFollowerGet) ? mboundView1.getResources().getString(R.string.follower) : mboundView1.getResources().getString(R.string.following);
            }
        }

        // Views are written only after both values are computed. Each write is guarded by the same
        // mask that computed its value, so a view outside the current bits is left untouched.
        if ((dirtyFlags & 0xdL) != 0) {

                this.emptyLayout.setVisibility(viewModelIsEmptyMBoundView0Int0);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelIsFollowerJavaLangObjectNull);
        }
    }
}
