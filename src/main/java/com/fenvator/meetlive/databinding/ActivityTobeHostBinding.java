/*
 * Binds the host application layout to a BeHostViewModel and keeps its email text in sync both
 * ways. Three things mark the binding dirty: setViewModel, a change of viewModel.email seen
 * through onFieldChange, and invalidateAll. Each sets a bit and asks for a rebind. executeBindings
 * later reads and clears all bits at once and copies the email into the EditText. Typing goes the
 * other way through the inverse listener, which writes the text into viewModel.email. All static
 * inflate and bind methods end in the constructor, which maps the views.
 */
package com.fenvator.meetlive.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenvator.meetlive.R;

/**
 * Binding for activity_tobe_host, the first step of a host application. The email EditText is
 * bound both ways to viewModel.email. Dirty bits: 0x1 viewModel, 0x2 viewModel.email, 0x4 full
 * rebind (invalidateAll).
 */
public class ActivityTobeHostBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with a binding tag take slots 1 to 1; the views below are found by id only.
        sViewsWithIds.put(R.id.back_btn, 2);
        sViewsWithIds.put(R.id.error_tv, 3);
        sViewsWithIds.put(R.id.next_btn, 4);
        sViewsWithIds.put(R.id.loading_iv, 5);
    }

    /**
     * Copies the text typed into editEmail back into viewModel.email. Without a viewModel the text is dropped.
     */
    private android.databinding.InverseBindingListener editEmailandroidTextAttrChanged;
    // views
    @NonNull
    public final android.widget.ImageView backBtn;
    @NonNull
    public final android.widget.EditText editEmail;
    @NonNull
    public final android.widget.TextView errorTv;
    @NonNull
    public final android.widget.ImageView loadingIv;
    @NonNull
    private final com.zhy.autolayout.AutoRelativeLayout mboundView0;
    @NonNull
    public final android.widget.Button nextBtn;
    // variables
    @Nullable
    private com.fenvator.meetlive.corepart.behost.viewmodel.BeHostViewModel mViewModel;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityTobeHostBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Observed objects by local field id: 0 viewModel.email.
        super(bindingComponent, root, 1);
        // Built before mapBindings so it exists when the first executeBindings attaches it. It
        // reads mViewModel at the time of each change, so a later setViewModel needs no new
        // listener.
        this.editEmailandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                java.lang.String text = android.databinding.adapters.TextViewBindingAdapter.getTextString(ActivityTobeHostBinding.this.editEmail);
                com.fenvator.meetlive.corepart.behost.viewmodel.BeHostViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    android.databinding.ObservableField<java.lang.String> email = viewModel.email;
                    if (email != null) {
                        email.set(text);
                    }
                }
            }
        };
        // 6 slots: the root is 0, tagged views are 1 to 1, id-only views follow.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.backBtn = (android.widget.ImageView) bindings[2];
        this.editEmail = (android.widget.EditText) bindings[1];
        // Layout tags are cleared once the views are found; setRootTag then stores this binding on
        // the root view.
        this.editEmail.setTag(null);
        this.errorTv = (android.widget.TextView) bindings[3];
        this.loadingIv = (android.widget.ImageView) bindings[5];
        this.mboundView0 = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextBtn = (android.widget.Button) bindings[4];
        setRootTag(root);
        // Starts with a full rebind, so the first executeBindings both copies the email and
        // attaches the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces rather than adds bits: 0x4 alone already passes every 0x7 test in
            // executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the id belonging to viewModel is accepted. Any other id returns false and leaves
        // the binding unchanged. A value of the wrong type makes the cast throw.
        if (104 == variableId) {
            setViewModel((com.fenvator.meetlive.corepart.behost.viewmodel.BeHostViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.fenvator.meetlive.corepart.behost.viewmodel.BeHostViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Marks the variable dirty, tells anyone observing this binding, then schedules
        // executeBindings rather than running it now.
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Nullable
    public com.fenvator.meetlive.corepart.behost.viewmodel.BeHostViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the email field registered in executeBindings; changes reported
                // under any other local id are ignored.
                return onChangeViewModelEmail((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelEmail(android.databinding.ObservableField<java.lang.String> ViewModelEmail, int fieldId) {
        // ObservableField.set reports field id 0, so every new email value sets bit 0x2; any other
        // field id is ignored.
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
        // Flags are copied and cleared under the lock, so a change made while this pass runs sets
        // a new bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenvator.meetlive.corepart.behost.viewmodel.BeHostViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelEmail = null;
        java.lang.String viewModelEmailGet = null;

        // Example: setViewModel gives 0x1, an email change gives 0x2 and invalidateAll gives 0x4;
        // each makes this test true, and the email is read again.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.email
                viewModelEmail = viewModel.email;
            }
            // Moves the change listener to the current email; a null one only removes it.
            updateRegistration(0, viewModelEmail);
            if (viewModelEmail != null) {
                // read viewModel.email.get()
                viewModelEmailGet = viewModelEmail.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // setText skips equal text, so the text typed by the user does not loop back.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.editEmail, viewModelEmailGet);
        }
        // Only a full rebind (0x4) gets here, so the watcher is not added again on each email
        // change.
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached once per full rebind; the relays read the variables when they fire.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editEmail, null, null, null, editEmailandroidTextAttrChanged);
        }
    }

    @NonNull
    public static ActivityTobeHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTobeHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityTobeHostBinding>inflate(inflater, R.layout.activity_tobe_host, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityTobeHostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTobeHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With no parent, the layout parameters on the root's XML are not applied.
        return bind(inflater.inflate(R.layout.activity_tobe_host, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityTobeHostBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTobeHostBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's own root tag, so a view inflated from
        // another layout cannot be bound here.
        if (!"layout/activity_tobe_host_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTobeHostBinding(bindingComponent, view);
    }
}
