/*
 * Connects the search screen to a SearchViewModel. The model's name field is mirrored into the
 * search box in both directions, isEmpty shows or hides the no-result image and text, and search
 * button clicks go to the model's search method. Setters and observable callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later reads and clears those bits and updates
 * only the views whose inputs changed. The constructor ends with invalidateAll so that the first
 * pass also attaches the text watcher and the click listener, which later passes skip.
 */
package com.fenvator.meetlive.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvator.meetlive.R;
import com.fenvator.meetlive.corepart.serach.viewmodel.SearchViewModel;

public class ActivitySearchBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Runs on each edit of the search box and copies the text into viewModel.name. If there is no
     * view model or no name field, the edit is not stored.
     */
    private InverseBindingListener editSearchTextAttrChanged;
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final EditText editSearch;
    @NonNull
    public final ImageView imgNoResult;
    @NonNull
    public final ImageView loadingIv;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final Button searchBtn;
    @NonNull
    public final RecyclerView rvAnchors;
    @NonNull
    public final View titleBg;
    @NonNull
    public final TextView tvNoResult;
    /**
     * Made in the constructor with source id 1; clicks reach _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback;
    @Nullable
    private SearchViewModel mViewModel;
    /**
     * Bits: 1 means isEmpty changed, 2 means name changed, 4 means the view model was replaced,
     * and 8 means full refresh. The value stays all ones until the constructor's invalidateAll
     * sets it to 8.
     */
    private long mDirtyFlags = -1L;

    public ActivitySearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 reserves two observable slots, local ids 0 and 1, which updateRegistration fills
        // with isEmpty and name.
        super(bindingComponent, root, 2);
        this.editSearchTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String textString = TextViewBindingAdapter.getTextString(ActivitySearchBinding.this.editSearch);
                SearchViewModel viewModel = ActivitySearchBinding.this.mViewModel;
                if (viewModel != null) {
                    ObservableField<String> name = viewModel.name;
                    if (name != null) {
                        name.set(textString);
                    }
                }
            }
        };
        // Slots 1 to 4 are absent from sViewsWithIds and are found through tags in the layout,
        // which is why their tags are cleared below. Slots 5 to 8 are found by id.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.btnBack = (ImageView) bindings[6];
        this.editSearch = (EditText) bindings[1];
        this.editSearch.setTag(null);
        this.imgNoResult = (ImageView) bindings[3];
        this.imgNoResult.setTag(null);
        this.loadingIv = (ImageView) bindings[8];
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.searchBtn = (Button) bindings[2];
        this.searchBtn.setTag(null);
        this.rvAnchors = (RecyclerView) bindings[7];
        this.titleBg = (View) bindings[5];
        this.tvNoResult = (TextView) bindings[4];
        this.tvNoResult.setTag(null);
        this.setRootTag(root);
        this.mCallback = new OnClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 lies in both masks 0xd and 0xe, so a full refresh re-reads both observables
            // and also attaches the watcher and the listener.
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 104 is the id that setViewModel passes to notifyPropertyChanged. Any other id returns
        // false, and an object of another type fails the cast.
        boolean isViewModel = (104 == variableId);
        if (isViewModel) {
            this.setViewModel((SearchViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable SearchViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Only bit 4 is set, but 4 lies in both masks 0xd and 0xe, so both observables are
            // re-read.
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Nullable
    public SearchViewModel getViewModel() {
        return this.mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the isEmpty registration and 1 is the name registration, matching the
        // updateRegistration calls. Returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0:
                boolean isEmptyChanged = this.onChangeViewModelIsEmpty((ObservableBoolean) object, fieldId);
                return isEmptyChanged;
            case 1:
                boolean nameChanged = this.onChangeViewModelName((ObservableField<String>) object, fieldId);
                return nameChanged;
        }
        return false;
    }

    private boolean onChangeViewModelIsEmpty(ObservableBoolean isEmpty, int fieldId) {
        // Only fieldId 0, a change of the whole observable, marks the view dirty. Other ids return
        // false and cause no rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeViewModelName(ObservableField<String> name, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // Worked example: after setViewModel the flags hold 4. 4 & 0xd and 4 & 0xe are both
        // nonzero, so both observables are re-read, while 4 & 8 is zero, so the listeners are not
        // attached again.
        long dirtyFlags = 0;
        String viewModelName = null;
        int isEmptyImgNoResultAndroidVisibilityInt = 0;
        ObservableBoolean isEmpty = null;
        int viewModelIsEmptyImgNoResultAndroidVisibilityInt = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SearchViewModel viewModel = this.mViewModel;
        if ((dirtyFlags & 0xf) != 0) {
            if ((dirtyFlags & 0xd) != 0) {
                isEmpty = null;
                if (viewModel != null) {
                    isEmpty = viewModel.isEmpty;
                }
                // Registers slot 0 again on every qualifying pass, so a replaced view model or
                // isEmpty object gets the listener. A null leaves the slot with nothing
                // registered.
                this.updateRegistration(0, isEmpty);
                boolean viewModelIsEmpty = false;
                if (isEmpty != null) {
                    viewModelIsEmpty = isEmpty.get();
                }
                if ((dirtyFlags & 0xd) != 0) {
                    if (viewModelIsEmpty) {
                        dirtyFlags |= 0x20;
                    } else {
                        dirtyFlags |= 0x10;
                    }
                }
                // 0 is View.VISIBLE and 8 is View.GONE. The no-result views show only while
                // isEmpty is true; a missing model or isEmpty counts as false and hides them.
                viewModelIsEmptyImgNoResultAndroidVisibilityInt = viewModelIsEmpty ? 0 : 8;
                isEmptyImgNoResultAndroidVisibilityInt = viewModelIsEmptyImgNoResultAndroidVisibilityInt;
            }
            if ((dirtyFlags & 0xe) != 0) {
                ObservableField<String> name = null;
                if (viewModel != null) {
                    name = viewModel.name;
                }
                this.updateRegistration(1, name);
                if (name != null) {
                    viewModelName = name.get();
                }
            }
        }
        // Typing writes name, which sets bit 2 and leads back here. The adapter's setText leaves
        // the box unchanged when its text is already equal, so the round trip stops.
        if ((dirtyFlags & 0xe) != 0) {
            TextViewBindingAdapter.setText(this.editSearch, viewModelName);
        }
        if ((dirtyFlags & 8) != 0) {
            // Guarded by the full-refresh bit alone, so the watcher and listener are attached once
            // per invalidateAll, not on every change.
            TextViewBindingAdapter.setTextWatcher(this.editSearch, null, null, null, this.editSearchTextAttrChanged);
            this.searchBtn.setOnClickListener(this.mCallback);
        }
        if ((dirtyFlags & 0xd) != 0) {
            this.imgNoResult.setVisibility(isEmptyImgNoResultAndroidVisibilityInt);
            this.tvNoResult.setVisibility(isEmptyImgNoResultAndroidVisibilityInt);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The source id is ignored because only one click callback exists. Clicks made before a
        // view model is set do nothing.
        SearchViewModel viewModel = this.mViewModel;
        boolean variableSet = (viewModel != null);
        if (variableSet) {
            viewModel.search();
        }
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivitySearchBinding>inflate(inflater, R.layout.activity_search, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_search, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from another layout, or one with no tag, throws before a binding is
        // built.
        if (!"layout/activity_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySearchBinding(bindingComponent, view);
    }

    static {
        // Only the four views that receive no data are listed. For example, R.id.rv_anchors maps
        // to slot 7, which the constructor casts to rvAnchors.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bg, 5);
        sViewsWithIds.put(R.id.btn_back, 6);
        sViewsWithIds.put(R.id.rv_anchors, 7);
        sViewsWithIds.put(R.id.loading_iv, 8);
    }
}
