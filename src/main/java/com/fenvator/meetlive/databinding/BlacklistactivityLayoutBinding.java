/*
 * Binds a screen with a back image, a SmartRefreshLayout and a RecyclerView. The root and the
 * image are found by binding tag, while the refresh layout and list are found by id and exposed as
 * public fields for the screen code to set up. The only bound behaviour is a click relay on the
 * image, attached on full rebinds, which calls close() on mBlacklistV when it is set.
 * setBlacklistV, or setVariable with id 14, stores that target, and executeBindings consumes
 * mDirtyFlags under a lock.
 */
package com.fenvator.meetlive.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenvator.meetlive.R;

/**
 * Binding for blacklistactivity_layout: a refreshable list of blocked users. The back view calls
 * BlackListV.close. The activity finds the empty hint by R.id.empty itself. Dirty bits: 0x1
 * blacklistV, 0x2 full rebind (invalidateAll).
 */
public class BlacklistactivityLayoutBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to the slot in the bindings array where mapBindings stores that view.
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with a binding tag take slots 1 to 1; the views below are found by id only.
        sViewsWithIds.put(R.id.blacklist_smartrefreshLayout, 2);
        sViewsWithIds.put(R.id.blacklist_recyclerview, 3);
    }

    // views
    @NonNull
    public final android.support.v7.widget.RecyclerView blacklistRecyclerview;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout blacklistSmartrefreshLayout;
    @NonNull
    private final com.zhy.autolayout.AutoLinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // variables
    @Nullable
    private com.fenvator.meetlive.corepart.blacklist.view.BlackListV mBlacklistV;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback209;
    // dirty flag
    private long mDirtyFlags = -1L;

    public BlacklistactivityLayoutBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 sizes the table of watched local fields, so no object is ever registered for
        // change events here.
        super(bindingComponent, root, 0);
        // 4 slots: the root is 0, tagged views are 1 to 1, id-only views follow.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // The id-found views keep their tags because they were not located by binding tag; only
        // the tagged views get setTag(null).
        this.blacklistRecyclerview = (android.support.v7.widget.RecyclerView) bindings[3];
        this.blacklistSmartrefreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2];
        this.mboundView0 = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 is the image that carries the back click.
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback209 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Sets 0x2 so the first pass attaches the relay even before a BlackListV is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, since executeBindings tests only 0x2.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 14 is the id that setBlacklistV passes to notifyPropertyChanged. Other ids return false
        // and leave the binding as it was.
        if (14 == variableId) {
            setBlacklistV((com.fenvator.meetlive.corepart.blacklist.view.BlackListV) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBlacklistV(@Nullable com.fenvator.meetlive.corepart.blacklist.view.BlackListV BlacklistV) {
        // Null is accepted; clicks then do nothing until a target is set again.
        this.mBlacklistV = BlacklistV;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings, so setting the target redraws nothing;
            // the scheduled pass only clears the flag.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        // Schedules executeBindings rather than running it now.
        super.requestRebind();
    }

    @Nullable
    public com.fenvator.meetlive.corepart.blacklist.view.BlackListV getBlacklistV() {
        return mBlacklistV;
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
            // The copy and the clear share one lock, so bits set meanwhile schedule a later pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: setBlacklistV after the first pass leaves 0x1, so this test fails and the
        // listener stays as attached.
        if ((dirtyFlags & 0x2L) != 0) {
            // Attached once per full rebind; the relays read the variables when they fire.
            this.mboundView1.setOnClickListener(mCallback209);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source id 1 matches mCallback209, the only relay built in the constructor.
            case 1: {
                // blacklistV
                com.fenvator.meetlive.corepart.blacklist.view.BlackListV blacklistV = mBlacklistV;
                // blacklistV != null
                boolean blacklistVJavaLangObjectNull = (blacklistV) != (null);
                // A click with no BlackListV set is ignored.
                if (blacklistVJavaLangObjectNull) {
                    blacklistV.close();
                }
                break;
            }
        }
    }

    @NonNull
    public static BlacklistactivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BlacklistactivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding from the inflated root.
        return android.databinding.DataBindingUtil.<BlacklistactivityLayoutBinding>inflate(inflater, R.layout.blacklistactivity_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static BlacklistactivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BlacklistactivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root element's layout params are not applied.
        return bind(inflater.inflate(R.layout.blacklistactivity_layout, null, false), bindingComponent);
    }

    @NonNull
    public static BlacklistactivityLayoutBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BlacklistactivityLayoutBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws for any view not inflated from this layout, including one with no tag.
        if (!"layout/blacklistactivity_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BlacklistactivityLayoutBinding(bindingComponent, view);
    }
}
