/*
 * Binds the big-fans screen layout to a MyBigFansV. Its only bound behaviour is the image button
 * at slot 1, whose click calls MyBigFansV.back when a MyBigFansV is set. The refresh layout and
 * the list are exposed as fields for other code to configure. A full invalidation attaches the
 * click listener, while setting MyBigFansV only marks a bit that no view depends on.
 */
package com.fenvator.meetlive.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.fenvator.meetlive.R;

public class MyBigfansActivityLayoutBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The refresh layout and the recycler view are found by their ids and placed in slots 2
        // and 3, so they are not tag-cleared in the constructor.
        sViewsWithIds.put(R.id.bigfans_smartrefreshLayout, 2);
        sViewsWithIds.put(R.id.bigfans_recycle_view, 3);
    }
    // views
    @NonNull
    public final android.support.v7.widget.RecyclerView bigfansRecycleView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout bigfansSmartrefreshLayout;
    @NonNull
    private final com.zhy.autolayout.AutoLinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageButton mboundView1;
    // variables
    @Nullable
    private com.fenvator.meetlive.corepart.livehost.view.MyBigFansV mMyBigFansV;
    /**
     * Bit 0x1 means MyBigFansV was set and 0x2 means a full invalidation. The constructor replaces
     * the starting value of -1 through invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback140;

    public MyBigfansActivityLayoutBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 passed to super means no observable objects are watched, so onFieldChange never
        // has a field to handle.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.bigfansRecycleView = (android.support.v7.widget.RecyclerView) bindings[3];
        this.bigfansSmartrefreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2];
        this.mboundView0 = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback140 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Marks the binding for a full pass, so the button gets its listener on the first
        // executeBindings.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 61 is the only variable this layout accepts; any other id returns false.
        if (61 == variableId) {
            setMyBigFansV((com.fenvator.meetlive.corepart.livehost.view.MyBigFansV) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMyBigFansV(@Nullable com.fenvator.meetlive.corepart.livehost.view.MyBigFansV MyBigFansV) {
        this.mMyBigFansV = MyBigFansV;
        synchronized(this) {
            // No view reads this bit. The click handler fetches mMyBigFansV when it runs, so a
            // replaced or cleared value takes effect without a rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Nullable
    public com.fenvator.meetlive.corepart.livehost.view.MyBigFansV getMyBigFansV() {
        return mMyBigFansV;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so every field change is reported as unhandled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and zeroed together under the lock, so a setter racing with this
            // pass keeps its bit for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenvator.meetlive.corepart.livehost.view.MyBigFansV myBigFansV = mMyBigFansV;
        // The listener is attached only when 0x2 is set; a later MyBigFansV change does not touch
        // it.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback140);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is ignored because there is only one callback. A click while MyBigFansV is null
        // does nothing.
        com.fenvator.meetlive.corepart.livehost.view.MyBigFansV myBigFansV = mMyBigFansV;
        // myBigFansV != null
        boolean myBigFansVJavaLangObjectNull = false;

        myBigFansVJavaLangObjectNull = (myBigFansV) != (null);
        if (myBigFansVJavaLangObjectNull) {
            myBigFansV.back();
        }
    }
    @NonNull
    public static MyBigfansActivityLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyBigfansActivityLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and passes the result through bind, which checks the layout
        // tag.
        return bind(inflater.inflate(R.layout.my_bigfans_activity_layout, null, false), bindingComponent);
    }
    @NonNull
    public static MyBigfansActivityLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyBigfansActivityLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<MyBigfansActivityLayoutBinding>inflate(inflater, R.layout.my_bigfans_activity_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MyBigfansActivityLayoutBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyBigfansActivityLayoutBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's tag, including a null tag, is refused with a
        // RuntimeException rather than bound.
        if (!"layout/my_bigfans_activity_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MyBigfansActivityLayoutBinding(bindingComponent, view);
    }
}
