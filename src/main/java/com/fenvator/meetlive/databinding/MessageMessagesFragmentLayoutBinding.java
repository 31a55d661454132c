/*
 * Wraps the messages list screen, giving callers typed access to its refresh layout, its
 * swipe-menu recycler view and its empty-state layout. The layout has no bound variables or
 * expressions. After the constructor maps the views, executeBindings only clears the dirty flags
 * and changes no view. The contents and visibility of these views are left to whoever holds the
 * binding.
 */
package com.fenvator.meetlive.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenvator.meetlive.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.zhy.autolayout.AutoRelativeLayout;

public class MessageMessagesFragmentLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers index the array that mapBindings returns. Slot 0, the root, is found by its
        // binding tag, so it has no entry here.
        sViewsWithIds.put(R.id.messages_smartrefreshLayout, 1);
        sViewsWithIds.put(R.id.messages_record_recycle_view, 2);
        sViewsWithIds.put(R.id.no_record_iv, 3);
    }
    @NonNull
    private final AutoRelativeLayout mboundView0;
    @NonNull
    public final SwipeMenuRecyclerView messagesRecordRecycleView;
    @NonNull
    public final SmartRefreshLayout messagesSmartrefreshLayout;
    @NonNull
    public final AutoRelativeLayout noRecordIv;

    public MessageMessagesFragmentLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // A local field count of 0 means nothing is observed, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0);
        // Four slots, for the root and the three views with ids; each cast must match the view
        // type at its slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (AutoRelativeLayout) bindings[0];
        // Clears the root's binding tag before setRootTag links the root to this binding.
        this.mboundView0.setTag(null);
        this.messagesRecordRecycleView = (SwipeMenuRecyclerView) bindings[2];
        this.messagesSmartrefreshLayout = (SmartRefreshLayout) bindings[1];
        this.noRecordIv = (AutoRelativeLayout) bindings[3];
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because nothing is tracked. Any nonzero value makes
                // hasPendingBindings return true until the next pass.
                mDirtyFlags = 0x1L;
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
    // No variables in this layout; any id is reported as accepted
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read only to clear them; there are no bindings to apply.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the invalidateAll call in the constructor replaces this with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static MessageMessagesFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MessageMessagesFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (MessageMessagesFragmentLayoutBinding)DataBindingUtil.<MessageMessagesFragmentLayoutBinding>inflate(inflater, com.fenvator.meetlive.R.layout.message_messages_fragment_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MessageMessagesFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MessageMessagesFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates unattached with no parent, then goes through the tag check in bind.
        return bind(inflater.inflate(com.fenvator.meetlive.R.layout.message_messages_fragment_layout, null, false), bindingComponent);
    }
    @NonNull
    public static MessageMessagesFragmentLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MessageMessagesFragmentLayoutBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Views from another layout, and views with no tag, are rejected with a RuntimeException
        // instead of being bound as the wrong type.
        if (!"layout/message_messages_fragment_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MessageMessagesFragmentLayoutBinding(bindingComponent, view);
    }
}
