/*
 * Binds the screen that holds the refresh container and the list: it maps the layout's views into
 * fields and wires the image button in slot 1 to FeaturedV.back(). Nothing is observed, so the
 * only state is the stored FeaturedV and mDirtyFlags. setFeaturedV stores the view and sets bit 1,
 * while executeBindings acts only on bit 2 from invalidateAll, which attaches the click listener.
 * The click reaches _internalCallbackOnClick through mCallback49 and uses whatever FeaturedV is
 * stored at that moment.
 */
package com.fenvator.meetlive.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.fenvator.meetlive.R;
import com.fenvator.meetlive.corepart.livehost.view.FeaturedV;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.autolayout.AutoLinearLayout;

public class FeaturedgirlActivityLayoutBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives the refresh container slot 2 and the list slot 3, since neither carries a binding
     * expression of its own.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RecyclerView featuredGirlRecycleView;
    @NonNull
    public final SmartRefreshLayout featuredGirlSmartrefreshLayout;
    @NonNull
    private final AutoLinearLayout mboundView0;
    @NonNull
    private final ImageButton mboundView1;
    @Nullable
    private final View.OnClickListener mCallback49;
    /**
     * Bit 1 marks a new FeaturedV and bit 2 marks a full invalidation; the constructor replaces
     * this initial value with 2.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private FeaturedV mFeaturedV;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.featured_girl_smartrefreshLayout, 2);
        sViewsWithIds.put(R.id.featured_girl_recycle_view, 3);
    }

    public FeaturedgirlActivityLayoutBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View root) {
        // The 0 means this binding observes no objects, which matches onFieldChange always
        // returning false.
        super(dataBindingComponent, root, 0);
        // Produces an array of 4 views: slots 0 and 1 come from tags, and slots 2 and 3 come from
        // sViewsWithIds.
        Object[] bindings = mapBindings(dataBindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.featuredGirlRecycleView = (RecyclerView) bindings[3];
        this.featuredGirlSmartrefreshLayout = (SmartRefreshLayout) bindings[2];
        this.mboundView0 = (AutoLinearLayout) bindings[0];
        // Tags served only to locate the bound views and are cleared once the fields are set.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The 1 is echoed as sourceId on click; this is the only callback the class creates.
        this.mCallback49 = new OnClickListener(this, 1);
        // Ensures the first executeBindings pass sees bit 2 and attaches the back button listener.
        invalidateAll();
    }

    @NonNull
    public static FeaturedgirlActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FeaturedgirlActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FeaturedgirlActivityLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.featuredgirl_activity_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FeaturedgirlActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FeaturedgirlActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and runs bind, so the layout tag check applies here too.
        return bind(inflater.inflate(R.layout.featuredgirl_activity_layout, null, false), bindingComponent);
    }

    @NonNull
    public static FeaturedgirlActivityLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FeaturedgirlActivityLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag does not name this layout makes bind throw rather than map a different
        // hierarchy.
        if ("layout/featuredgirl_activity_layout_0".equals(view.getTag())) {
            return new FeaturedgirlActivityLayoutBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only bit executeBindings tests, so this is what attaches the listener.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 35 is accepted, and every other id returns false so callers can see the variable
        // was not used.
        if (35 != variableId) {
            variableSet = false;
        } else {
            setFeaturedV((FeaturedV) variable);
        }
        return variableSet;
    }

    public void setFeaturedV(@Nullable FeaturedV featuredV) {
        this.mFeaturedV = featuredV;
        synchronized (this) {
            // Bit 1 is never tested in executeBindings, so this leads to a pass that changes no
            // view; the click handler reads the field directly.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Nullable
    public FeaturedV getFeaturedV() {
        return this.mFeaturedV;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags under the lock keeps bits that are set during the pass
            // for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        FeaturedV featuredV = this.mFeaturedV;
        if ((dirtyFlags & 2) != 0) {
            // Runs only after invalidateAll, because the listener does not depend on the FeaturedV
            // value.
            this.mboundView1.setOnClickListener(this.mCallback49);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Uses the FeaturedV present at click time, and a click with none set is ignored.
        FeaturedV featuredV = this.mFeaturedV;
        if (featuredV != null) {
            featuredV.back();
        }
    }
}
