/*
 * Holds typed references to the discount screen's views for callers to use directly. The
 * constructor maps the inflated hierarchy into fields and calls invalidateAll. No variables or
 * observable fields exist here, so the dirty-flag cycle only marks one pass pending and
 * executeBindings only clears it again. Instances come from the inflate and bind factories, which
 * all pass through the tag check in bind.
 */
package com.fenvator.meetlive.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenvator.meetlive.R;

public class ActivityDiscountBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // All nine ids map to fixed slots 1 to 9. Slot 0 is the root, the only tagged view, so
        // every child is located by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.img_bg, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.btn_close, 4);
        sViewsWithIds.put(R.id.tv_time, 5);
        sViewsWithIds.put(R.id.tv_save, 6);
        sViewsWithIds.put(R.id.tv_info, 7);
        sViewsWithIds.put(R.id.btn_recharge, 8);
        sViewsWithIds.put(R.id.loading_img, 9);
    }
    @NonNull
    public final android.widget.ImageView btnClose;
    @NonNull
    public final android.widget.Button btnRecharge;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.ImageView imgBg;
    @NonNull
    public final android.widget.ImageView loadingImg;
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView tvInfo;
    @NonNull
    public final android.widget.TextView tvSave;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.widget.TextView tvTitle;
    /**
     * -1 makes hasPendingBindings report true from field initialisation until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    
    public ActivityDiscountBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 is the count of observable slots; nothing here is observed.
        super(bindingComponent, root, 0);
        // 10 slots: the root plus the nine id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.btnClose = (android.widget.ImageView) bindings[4];
        this.btnRecharge = (android.widget.Button) bindings[8];
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imgBg = (android.widget.ImageView) bindings[2];
        this.loadingImg = (android.widget.ImageView) bindings[9];
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvInfo = (android.widget.TextView) bindings[7];
        this.tvSave = (android.widget.TextView) bindings[6];
        this.tvTime = (android.widget.TextView) bindings[5];
        this.tvTitle = (android.widget.TextView) bindings[3];
        // Stores this binding on the root view so DataBindingUtil can find it from that view
        // later.
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses. The constructor calls this method, so one
                // pass is scheduled after inflation.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs, then false until invalidateAll is
            // called again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
    
    
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are ever registered, so no change notification can reach this method with work
        // to do.
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags is the only effect of a pass here, and it is what turns
            // hasPendingBindings false afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static @NonNull ActivityDiscountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static @NonNull ActivityDiscountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Uses DataBindingUtil.inflate with this layout, attaching to root only when attachToRoot
        // is true.
        return (ActivityDiscountBinding)DataBindingUtil.<ActivityDiscountBinding>inflate(inflater, R.layout.activity_discount, root, attachToRoot, bindingComponent);
    }
    public static @NonNull ActivityDiscountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static @NonNull ActivityDiscountBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the tag check applies to this
        // path as well.
        return bind(inflater.inflate(R.layout.activity_discount, null, false), bindingComponent);
    }
    public static @NonNull ActivityDiscountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static @NonNull ActivityDiscountBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag differs from this layout's tag is rejected with a RuntimeException
        // instead of being cast field by field.
        if (!"layout/activity_discount_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDiscountBinding(bindingComponent, view);
    }
}
