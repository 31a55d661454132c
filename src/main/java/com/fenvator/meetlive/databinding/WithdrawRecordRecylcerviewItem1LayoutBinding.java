/*
 * Fills one list row from a WithdrawRecordPojo, showing its cash and time strings in two text
 * views. setWithdrawRecordPojo stores the record, marks the dirty flags and requests a rebind;
 * executeBindings later reads the record's getters and writes both texts. No click handling or
 * observation is set up, so the texts change only when the setter or invalidateAll marks the
 * binding. The setter, invalidateAll, hasPendingBindings and executeBindings share the dirty flags
 * under the binding's own monitor.
 */
package com.fenvator.meetlive.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenvator.meetlive.R;

/**
 * Binds one rejected withdrawal row to a WithdrawRecordPojo: amount, time. Dirty bits: 0x1
 * withdrawRecordPojo, 0x2 full rebind (invalidateAll).
 */
public class WithdrawRecordRecylcerviewItem1LayoutBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * No included layouts and no id-only views exist, so all three views are found by their
     * binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    public final android.widget.TextView cashTv;
    @NonNull
    private final com.zhy.autolayout.AutoRelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView timeTv;
    // variables
    @Nullable
    private com.fenvator.meetlive.corepart.livehost.pojo.WithdrawRecordPojo mWithdrawRecordPojo;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills three slots: 0 is the root, 1 the cash text and 2 the time text. Each tag
     * is cleared after lookup, and the root keeps this binding through setRootTag.
     */
    public WithdrawRecordRecylcerviewItem1LayoutBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.cashTv = (android.widget.TextView) bindings[1];
        this.cashTv.setTag(null);
        this.mboundView0 = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.timeTv = (android.widget.TextView) bindings[2];
        this.timeTv.setTag(null);
        setRootTag(root);
        // Marks a full rebind, so the first pass writes the texts even before any record is set;
        // both are then set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The flags are assigned rather than ORed; the 0x3 mask in executeBindings treats 0x2
            // alone the same as 0x1 or both.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has texts to write.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 107 is accepted; any other id returns false. An object of another type
        // throws ClassCastException at the cast.
        if (107 == variableId) {
            setWithdrawRecordPojo((com.fenvator.meetlive.corepart.livehost.pojo.WithdrawRecordPojo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setWithdrawRecordPojo(@Nullable com.fenvator.meetlive.corepart.livehost.pojo.WithdrawRecordPojo WithdrawRecordPojo) {
        // The record is stored before the flag is marked, so the rebind this requests reads the
        // new record. Setting the same record again still rewrites the texts.
        this.mWithdrawRecordPojo = WithdrawRecordPojo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Nullable
    public com.fenvator.meetlive.corepart.livehost.pojo.WithdrawRecordPojo getWithdrawRecordPojo() {
        return mWithdrawRecordPojo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so only the setters mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so a setter that runs during
            // this pass is picked up by the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once into a local, so both getters come from the same record even if
        // the setter runs meanwhile.
        com.fenvator.meetlive.corepart.livehost.pojo.WithdrawRecordPojo withdrawRecordPojo = mWithdrawRecordPojo;
        java.lang.String withdrawRecordPojoCash = null;
        java.lang.String withdrawRecordPojoTime = null;

        // The mask covers both bits. For example, after a setter call the flags are 0x1, and 0x1 &
        // 0x3 = 1, so the texts refresh; after invalidateAll, 0x2 & 0x3 = 2 refreshes them too.
        if ((dirtyFlags & 0x3L) != 0) {
            // With no record, both strings stay null and the texts are cleared rather than keeping
            // previously bound values.
            if (withdrawRecordPojo != null) {
                // read withdrawRecordPojo.cash
                withdrawRecordPojoCash = withdrawRecordPojo.getCash();
            }
            if (withdrawRecordPojo != null) {
                // read withdrawRecordPojo.time
                withdrawRecordPojoTime = withdrawRecordPojo.getTime();
            }
        }
        // TextViewBindingAdapter.setText skips the write when the new text equals the current
        // text.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.cashTv, withdrawRecordPojoCash);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeTv, withdrawRecordPojoTime);
        }
    }

    @NonNull
    public static WithdrawRecordRecylcerviewItem1LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes on whatever default component DataBindingUtil currently holds.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WithdrawRecordRecylcerviewItem1LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the row under root, attaching it only when attachToRoot is
        // true, and builds this binding for it.
        return android.databinding.DataBindingUtil.<WithdrawRecordRecylcerviewItem1LayoutBinding>inflate(inflater, R.layout.withdraw_record_recylcerview_item1_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static WithdrawRecordRecylcerviewItem1LayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WithdrawRecordRecylcerviewItem1LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The row is inflated with no parent and not attached, then checked and bound through
        // bind.
        return bind(inflater.inflate(R.layout.withdraw_record_recylcerview_item1_layout, null, false), bindingComponent);
    }

    @NonNull
    public static WithdrawRecordRecylcerviewItem1LayoutBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WithdrawRecordRecylcerviewItem1LayoutBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this exact tag. A view from another layout, or a row already bound
        // whose tag the constructor cleared to null, throws a RuntimeException naming the tag it
        // found.
        if (!"layout/withdraw_record_recylcerview_item1_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WithdrawRecordRecylcerviewItem1LayoutBinding(bindingComponent, view);
    }
}
