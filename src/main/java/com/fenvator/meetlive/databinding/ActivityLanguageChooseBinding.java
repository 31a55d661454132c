/*
 * Connects the language choose screen to a LanguageChooseViewModel in both directions. In one
 * direction, the model's checkedCount is observed, and executeBindings enables btnNext only while
 * that count is positive. In the other, four checkbox listeners and one click listener each carry
 * a source id and route back into this binding's callback methods. Those methods forward to
 * onLanguageCheckChange or onNext on whatever model is current at the time of the event. Dirty
 * bits are 0x1 for a count change, 0x2 for a new model and 0x4 for invalidateAll. Only 0x4
 * attaches the listeners, while all three refresh the button state.
 */
package com.fenvator.meetlive.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnCheckedChangeListener;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenvator.meetlive.R;

public class ActivityLanguageChooseBinding extends ViewDataBinding implements android.databinding.generated.callback.OnCheckedChangeListener.Listener, android.databinding.generated.callback.OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Id-only views get slots 6 to 9. Slots 0 to 5 are the root, the four checkboxes and
        // btnNext, which arrive tagged.
        sViewsWithIds.put(R.id.frameLayout, 6);
        sViewsWithIds.put(R.id.back_btn, 7);
        sViewsWithIds.put(R.id.tv_info, 8);
        sViewsWithIds.put(R.id.loading_img, 9);
    }
    @NonNull
    public final android.widget.ImageView backBtn;
    @NonNull
    public final android.widget.Button btnNext;
    @NonNull
    public final android.widget.CheckBox cbArabic;
    @NonNull
    public final android.widget.CheckBox cbEn;
    @NonNull
    public final android.widget.CheckBox cbGerman;
    @NonNull
    public final android.widget.CheckBox cbTurkish;
    @NonNull
    public final android.widget.FrameLayout frameLayout;
    @NonNull
    public final android.widget.ImageView loadingImg;
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView tvInfo;
    @Nullable
    private com.fenvator.meetlive.corepart.behost.viewmodel.LanguageChooseViewModel mViewModel;
    /**
     * -1 keeps hasPendingBindings true until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    // runtime immutable bound listeners
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mTurkishCheckListener;
    /**
     * Each wrapper calls back into this binding with a fixed source id: 1 for cbEn, 2 for
     * cbArabic, 3 for cbTurkish and 4 for cbGerman, plus 5 for the btnNext click.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mEnCheckListener;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mGermanCheckListener;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mArabicCheckListener;
    @Nullable
    private final android.view.View.OnClickListener mNextClickListener;
    public ActivityLanguageChooseBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, slot 0, used for viewModel.checkedCount.
        super(bindingComponent, root, 1);
        // 10 slots: six tagged views plus the four id-only views mapped above.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.backBtn = (android.widget.ImageView) bindings[7];
        this.btnNext = (android.widget.Button) bindings[5];
        this.btnNext.setTag(null);
        this.cbArabic = (android.widget.CheckBox) bindings[2];
        this.cbArabic.setTag(null);
        this.cbEn = (android.widget.CheckBox) bindings[1];
        this.cbEn.setTag(null);
        this.cbGerman = (android.widget.CheckBox) bindings[4];
        this.cbGerman.setTag(null);
        this.cbTurkish = (android.widget.CheckBox) bindings[3];
        this.cbTurkish.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[6];
        this.loadingImg = (android.widget.ImageView) bindings[9];
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvInfo = (android.widget.TextView) bindings[8];
        setRootTag(root);
        // listeners
        mTurkishCheckListener = new OnCheckedChangeListener(this, 3);
        // The listeners are assigned before invalidateAll, so the full bind it requests finds them
        // in place when it attaches them under bit 0x4.
        mEnCheckListener = new OnCheckedChangeListener(this, 1);
        mGermanCheckListener = new OnCheckedChangeListener(this, 4);
        mArabicCheckListener = new OnCheckedChangeListener(this, 2);
        mNextClickListener = new OnClickListener(this, 5);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment drops pending 0x1 or 0x2 bits. The button state is still
                // recomputed, because the 0x7 mask includes 0x4.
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
        // Only variable id 104 is accepted; any other id leaves the model unchanged and returns
        // false.
        if (104 == variableId) {
            setViewModel((com.fenvator.meetlive.corepart.behost.viewmodel.LanguageChooseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    
    /**
     * The listeners look up mViewModel only when they fire, so replacing the model here redirects
     * later check and click events without rebinding the listeners.
     */
    public void setViewModel(@Nullable com.fenvator.meetlive.corepart.behost.viewmodel.LanguageChooseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    @Nullable
    public com.fenvator.meetlive.corepart.behost.viewmodel.LanguageChooseViewModel getViewModel() {
        return mViewModel;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCheckedCount((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the count dirty; any other id returns false and schedules nothing.
     */
    private boolean onChangeViewModelCheckedCount(android.databinding.ObservableInt ViewModelCheckedCount, int fieldId) {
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
            // Copying and clearing under the lock keeps bits set during the pass for the next
            // rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenvator.meetlive.corepart.behost.viewmodel.LanguageChooseViewModel viewModel = mViewModel;
        // field viewModel.checkedCount
        android.databinding.ObservableInt viewModelCheckedCount = null;
        // read viewModel.checkedCount > 0
        boolean viewModelCheckedCountPositive = false;
        // read viewModel.checkedCount
        int viewModelCheckedCountGet = 0;
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelCheckedCount = viewModel.checkedCount;
            }
            // Registering slot 0, even with null, moves the observer off a previous model's
            // checkedCount so that model stops triggering rebinds here.
            updateRegistration(0, viewModelCheckedCount);
            if (viewModelCheckedCount != null) {
                viewModelCheckedCountGet = viewModelCheckedCount.get();
            }
                // For example, a count of 2 gives true, while 0, a negative count or a missing
                // model or field gives false and disables btnNext.
                viewModelCheckedCountPositive = viewModelCheckedCountGet > 0;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // "next" is only enabled once at least one language is checked
            this.btnNext.setEnabled(viewModelCheckedCountPositive);
        }
        // Runs only after construction or an explicit invalidateAll. Setting a model (0x2) or a
        // count change (0x1) leaves the attached listeners alone.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnNext.setOnClickListener(mNextClickListener);
            // With a null InverseBindingListener the checked state is not written back as a bound
            // value. The model learns of changes only through onLanguageCheckChange.
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbArabic, mArabicCheckListener, (InverseBindingListener)null);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbEn, mEnCheckListener, (InverseBindingListener)null);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbGerman, mGermanCheckListener, (InverseBindingListener)null);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbTurkish, mTurkishCheckListener, (InverseBindingListener)null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // The source id picks the index passed to onLanguageCheckChange, and each case passes its
        // own id unchanged, so cbArabic's event sends 2. callbackArg_1 is the box's new checked
        // state. With no model set, the event is dropped.
        switch(sourceId) {
            case 1: {
                com.fenvator.meetlive.corepart.behost.viewmodel.LanguageChooseViewModel currentViewModel = mViewModel;
                boolean viewModelNotNull = (currentViewModel) != (null);
                if (viewModelNotNull) {
                    currentViewModel.onLanguageCheckChange(callbackArg_1, 1);
                }
                break;
            }
            case 2: {
                com.fenvator.meetlive.corepart.behost.viewmodel.LanguageChooseViewModel currentViewModel = mViewModel;
                boolean viewModelNotNull = (currentViewModel) != (null);
                if (viewModelNotNull) {
                    currentViewModel.onLanguageCheckChange(callbackArg_1, 2);
                }
                break;
            }
            case 3: {
                com.fenvator.meetlive.corepart.behost.viewmodel.LanguageChooseViewModel currentViewModel = mViewModel;
                boolean viewModelNotNull = (currentViewModel) != (null);
                if (viewModelNotNull) {
                    currentViewModel.onLanguageCheckChange(callbackArg_1, 3);
                }
                break;
            }
            case 4: {
                com.fenvator.meetlive.corepart.behost.viewmodel.LanguageChooseViewModel currentViewModel = mViewModel;
                boolean viewModelNotNull = (currentViewModel) != (null);
                if (viewModelNotNull) {
                    currentViewModel.onLanguageCheckChange(callbackArg_1, 4);
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // btnNext is the only click source, id 5, so sourceId is not inspected. A click with no
        // model does nothing.
        com.fenvator.meetlive.corepart.behost.viewmodel.LanguageChooseViewModel currentViewModel = mViewModel;
        // currentViewModel != null
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (currentViewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            currentViewModel.onNext();
        }
    }

    public static @NonNull ActivityLanguageChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static @NonNull ActivityLanguageChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil.inflate, attaching to root only when attachToRoot is true.
        return (ActivityLanguageChooseBinding)DataBindingUtil.<ActivityLanguageChooseBinding>inflate(inflater, R.layout.activity_language_choose, root, attachToRoot, bindingComponent);
    }
    public static @NonNull ActivityLanguageChooseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static @NonNull ActivityLanguageChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and goes through bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.activity_language_choose, null, false), bindingComponent);
    }
    public static @NonNull ActivityLanguageChooseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static @NonNull ActivityLanguageChooseBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view not tagged for this layout is rejected with a RuntimeException before any field
        // cast runs.
        if (!"layout/activity_language_choose_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLanguageChooseBinding(bindingComponent, view);
    }
}
