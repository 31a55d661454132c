/*
 * Connects the host discover fragment layout to a HostDiscoverV. Three text tabs choose among the
 * new, online and active fragments, and two image buttons call search and heart. The constructor
 * maps seven slots, creates five click wrappers numbered 1 to 5, and calls invalidateAll, so the
 * first executeBindings pass attaches the wrappers. A tap goes to _internalCallbackOnClick, which
 * reads mHostDiscoverV at that moment and ignores the tap when it is null.
 */
package com.fenvator.meetlive.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.fenvator.meetlive.R;

public class HomepageHostDiscoverfragmentLayoutBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Null, so mapBindings is given no included layouts.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only the frame in slot 6 is located by its id; slots 0–5 are tagged views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.host_discover_item_fragment_replace_layout, 6);
    }
    // views
    @NonNull
    public final android.widget.TextView activeTv;
    @NonNull
    public final com.zhy.autolayout.AutoFrameLayout hostDiscoverItemFragmentReplaceLayout;
    @NonNull
    private final com.zhy.autolayout.AutoRelativeLayout mboundView0;
    /**
     * Slots 4 and 5 are the search and heart buttons; they are reachable only inside this class.
     */
    @NonNull
    private final android.widget.ImageButton mboundView4;
    @NonNull
    private final android.widget.ImageButton mboundView5;
    @NonNull
    public final android.widget.TextView newTv;
    @NonNull
    public final android.widget.TextView onlineTv;
    // variables
    @Nullable
    private com.fenvator.meetlive.corepart.homepage.view.HostDiscoverV mHostDiscoverV;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback128;
    @Nullable
    private final android.view.View.OnClickListener mCallback132;
    @Nullable
    private final android.view.View.OnClickListener mCallback129;
    @Nullable
    private final android.view.View.OnClickListener mCallback130;
    @Nullable
    private final android.view.View.OnClickListener mCallback131;

    /**
     * The root must carry this layout's binding tag, which bind checks; the 0 passed to super
     * means no observable fields are tracked.
     */
    public HomepageHostDiscoverfragmentLayoutBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 7 slots, indices 0–6; index 6 comes from sViewsWithIds and keeps its tag, while the
        // others are cleared below.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.activeTv = (android.widget.TextView) bindings[3];
        this.activeTv.setTag(null);
        this.hostDiscoverItemFragmentReplaceLayout = (com.zhy.autolayout.AutoFrameLayout) bindings[6];
        this.mboundView0 = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageButton) bindings[5];
        this.mboundView5.setTag(null);
        this.newTv = (android.widget.TextView) bindings[1];
        this.newTv.setTag(null);
        this.onlineTv = (android.widget.TextView) bindings[2];
        this.onlineTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback128 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback132 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback129 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback130 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback131 = new android.databinding.generated.callback.OnClickListener(this, 4);
        // Runs after all listener fields are assigned so the first binding pass attaches non-null
        // wrappers.
        invalidateAll();
    }

    /**
     * Here the attach-listeners bit is 0x2, and 0x1 belongs to the HostDiscoverV variable; the
     * assignment replaces the initial all-ones value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any bit is set, including 0x1 left by setHostDiscoverV.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 48 is accepted; any other id returns false, and a value of the wrong type throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (48 == variableId) {
            setHostDiscoverV((com.fenvator.meetlive.corepart.homepage.view.HostDiscoverV) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, notifies observers of property 48 and requests a rebind. Clicks read the field
     * when the tap happens, so the new object is used without attaching the listeners again.
     */
    public void setHostDiscoverV(@Nullable com.fenvator.meetlive.corepart.homepage.view.HostDiscoverV HostDiscoverV) {
        this.mHostDiscoverV = HostDiscoverV;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Nullable
    public com.fenvator.meetlive.corepart.homepage.view.HostDiscoverV getHostDiscoverV() {
        return mHostDiscoverV;
    }

    /**
     * No observable fields are registered, so this always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * The snapshot-and-clear under the lock keeps flags set during the pass for the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on bit 0x2, so a pass caused only by setHostDiscoverV
        // changes no views.
        if ((dirtyFlags & 0x2L) != 0) {
            this.activeTv.setOnClickListener(mCallback130);
            this.mboundView4.setOnClickListener(mCallback131);
            this.mboundView5.setOnClickListener(mCallback132);
            this.newTv.setOnClickListener(mCallback128);
            this.onlineTv.setOnClickListener(mCallback129);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // SourceIds 1–3 switch among the three fragment tabs, and 4 and 5 are the two image
        // buttons.
        switch(sourceId) {
            case 1: {
                // A local copy makes the null check and the call use the same object even if the
                // setter runs concurrently.
                com.fenvator.meetlive.corepart.homepage.view.HostDiscoverV hostDiscoverV = mHostDiscoverV;
                boolean hostDiscoverVJavaLangObjectNull = false;
                hostDiscoverVJavaLangObjectNull = (hostDiscoverV) != (null);
                if (hostDiscoverVJavaLangObjectNull) {



                    hostDiscoverV.showNewFragment();
                }
                break;
            }
            case 2: {
                com.fenvator.meetlive.corepart.homepage.view.HostDiscoverV hostDiscoverV = mHostDiscoverV;
                boolean hostDiscoverVJavaLangObjectNull = false;
                hostDiscoverVJavaLangObjectNull = (hostDiscoverV) != (null);
                if (hostDiscoverVJavaLangObjectNull) {



                    hostDiscoverV.showOnLineFragment();
                }
                break;
            }
            case 3: {
                com.fenvator.meetlive.corepart.homepage.view.HostDiscoverV hostDiscoverV = mHostDiscoverV;
                boolean hostDiscoverVJavaLangObjectNull = false;
                hostDiscoverVJavaLangObjectNull = (hostDiscoverV) != (null);
                if (hostDiscoverVJavaLangObjectNull) {



                    hostDiscoverV.showActiveFragment();
                }
                break;
            }
            // SourceId 4 is the button in slot 4, and the tapped view is not passed on.
            case 4: {
                com.fenvator.meetlive.corepart.homepage.view.HostDiscoverV hostDiscoverV = mHostDiscoverV;
                boolean hostDiscoverVJavaLangObjectNull = false;
                hostDiscoverVJavaLangObjectNull = (hostDiscoverV) != (null);
                if (hostDiscoverVJavaLangObjectNull) {



                    hostDiscoverV.search();
                }
                break;
            }
            case 5: {
                com.fenvator.meetlive.corepart.homepage.view.HostDiscoverV hostDiscoverV = mHostDiscoverV;
                boolean hostDiscoverVJavaLangObjectNull = false;
                hostDiscoverVJavaLangObjectNull = (hostDiscoverV) != (null);
                if (hostDiscoverVJavaLangObjectNull) {



                    hostDiscoverV.heart();
                }
                break;
            }
        }
    }
    /**
     * Delegates with the default binding component.
     */
    @NonNull
    public static HomepageHostDiscoverfragmentLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomepageHostDiscoverfragmentLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with the given parent, attaching only if attachToRoot
        // is true.
        return android.databinding.DataBindingUtil.<HomepageHostDiscoverfragmentLayoutBinding>inflate(inflater, R.layout.homepage_host_discoverfragment_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HomepageHostDiscoverfragmentLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomepageHostDiscoverfragmentLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached, then relies on bind to check the root tag.
        return bind(inflater.inflate(R.layout.homepage_host_discoverfragment_layout, null, false), bindingComponent);
    }
    @NonNull
    public static HomepageHostDiscoverfragmentLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomepageHostDiscoverfragmentLayoutBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A root whose tag is not this layout's binding tag, including a null tag, fails with a
        // RuntimeException that names the tag it found.
        if (!"layout/homepage_host_discoverfragment_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomepageHostDiscoverfragmentLayoutBinding(bindingComponent, view);
    }
}
