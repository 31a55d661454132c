/*
 * Binds the consume-history screen layout. The constructor maps the inflated view tree into typed
 * fields, and setConsumeHistoryV stores the single variable and schedules a rebind.
 * executeBindings runs on that rebind and, only on a full invalidation, attaches a click listener
 * to the MyShapeImageView. That listener calls close() on whatever ConsumeHistoryV is set at click
 * time. Dirty bits in mDirtyFlags, read and cleared under the object lock, carry pending changes
 * from the setters to executeBindings, and the static inflate and bind methods reject a view whose
 * root tag does not name this layout.
 */
package com.fenvator.meetlive.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.fenvator.meetlive.R;

public class ConsumeActivityHistoryLayoutBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views that have an id but no binding expression get fixed slots 2 to 6 in the array
        // mapBindings returns; slots 0 and 1 are the root and the clickable image, found by their
        // binding tags.
        sViewsWithIds.put(R.id.autoRelativeLayout, 2);
        sViewsWithIds.put(R.id.consume_history_smartrefreshLayout, 3);
        sViewsWithIds.put(R.id.consume_history_recyclerview, 4);
        sViewsWithIds.put(R.id.no_record_iv, 5);
        sViewsWithIds.put(R.id.loading_iv, 6);
    }
    // views
    @NonNull
    public final com.zhy.autolayout.AutoRelativeLayout autoRelativeLayout;
    @NonNull
    public final RecyclerView consumeHistoryRecyclerview;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout consumeHistorySmartrefreshLayout;
    @NonNull
    public final ImageView loadingIv;
    @NonNull
    private final com.zhy.autolayout.AutoRelativeLayout mboundView0;
    @NonNull
    private final com.fenvator.meetlive.selfdefine.view.MyShapeImageView mboundView1;
    @NonNull
    public final ImageView noRecordIv;
    // variables
    @Nullable
    private com.fenvator.meetlive.corepart.consumehistory.view.ConsumeHistoryV mConsumeHistoryV;

    /**
     * Single listener with source id 1; it forwards every click to _internalCallbackOnClick on
     * this binding.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback78;

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x2; bit
     * 0x2 means full rebind and bit 0x1 means the ConsumeHistoryV variable changed.
     */
    private long mDirtyFlags = -1L;

    public ConsumeActivityHistoryLayoutBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the root, one tagged view and the five id-only views listed in
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.autoRelativeLayout = (com.zhy.autolayout.AutoRelativeLayout) bindings[2];
        this.consumeHistoryRecyclerview = (RecyclerView) bindings[4];
        this.consumeHistorySmartrefreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3];
        this.loadingIv = (ImageView) bindings[6];
        this.mboundView0 = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.fenvator.meetlive.selfdefine.view.MyShapeImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.noRecordIv = (ImageView) bindings[5];
        setRootTag(root);
        // listeners
        mCallback78 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including 0x1 alone from setConsumeHistoryV, even though
            // executeBindings acts only on 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false so the caller learns this layout has no such variable.
        if (23 == variableId) {
            setConsumeHistoryV((com.fenvator.meetlive.corepart.consumehistory.view.ConsumeHistoryV) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setConsumeHistoryV(@Nullable com.fenvator.meetlive.corepart.consumehistory.view.ConsumeHistoryV ConsumeHistoryV) {
        this.mConsumeHistoryV = ConsumeHistoryV;
        synchronized(this) {
            // executeBindings never tests bit 0x1, so this rebind changes no view; the click
            // handler reads the new value directly from the field.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Nullable
    public com.fenvator.meetlive.corepart.consumehistory.view.ConsumeHistoryV getConsumeHistoryV() {
        return mConsumeHistoryV;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call reserves no observed fields, so nothing can reach this and no field
        // change marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step, so a setter running meanwhile lands
            // in a fresh set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenvator.meetlive.corepart.consumehistory.view.ConsumeHistoryV consumeHistoryV = mConsumeHistoryV;


        // Only a full invalidation reattaches the listener; setting the variable alone does not.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback78);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.fenvator.meetlive.corepart.consumehistory.view.ConsumeHistoryV consumeHistoryV = mConsumeHistoryV;
        // consumeHistoryV != null
        boolean consumeHistoryVJavaLangObjectNull = false;



        // A click before any ConsumeHistoryV is set, or after it is set to null, does nothing.
        consumeHistoryVJavaLangObjectNull = (consumeHistoryV) != (null);
        if (consumeHistoryVJavaLangObjectNull) {
            consumeHistoryV.close();
        }
    }
    @NonNull
    public static ConsumeActivityHistoryLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ConsumeActivityHistoryLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ConsumeActivityHistoryLayoutBinding>inflate(inflater, R.layout.consume_activity_history__layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ConsumeActivityHistoryLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ConsumeActivityHistoryLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then validates the root tag through bind.
        return bind(inflater.inflate(R.layout.consume_activity_history__layout, null, false), bindingComponent);
    }
    @NonNull
    public static ConsumeActivityHistoryLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ConsumeActivityHistoryLayoutBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root tag carries the layout name and index; a view inflated from another layout
        // fails here with a RuntimeException naming the tag it had.
        if (!"layout/consume_activity_history__layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ConsumeActivityHistoryLayoutBinding(bindingComponent, view);
    }
}
