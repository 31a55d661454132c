/*
 * Gives typed access to the views of the editcover_activity_layout screen. It binds no variables.
 * The inflate overloads create the view tree and pass it through bind, which checks the root tag
 * before constructing. The constructor picks each view out of the bindings array by the slot
 * recorded in sViewsWithIds, then calls invalidateAll to schedule a rebind. The layout has no
 * expressions, so executeBindings only clears the dirty flag, and hasPendingBindings turns false
 * once that pass has run.
 */
package com.fenvator.meetlive.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvator.meetlive.R;
import com.sunfusheng.glideimageview.GlideImageView;

public class EditcoverActivityLayoutBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Each view id maps to the array slot that the constructor reads back, so slot numbers here
    // and there must stay in step; slot 0 is left for the root ConstraintLayout.
    sViewsWithIds.put(R.id.title_bg, 1);
    sViewsWithIds.put(R.id.btn_back, 2);
    sViewsWithIds.put(R.id.textView5, 3);
    sViewsWithIds.put(R.id.img_portrait, 4);
    sViewsWithIds.put(R.id.view_portrait_bg, 5);
    sViewsWithIds.put(R.id.rv_photes, 6);
    sViewsWithIds.put(R.id.loading_bg, 7);
    sViewsWithIds.put(R.id.loading_iv, 8);
  }

  /**
   * Starts with every bit set so the binding counts as pending; the constructor's invalidateAll
   * then narrows it to the single bit 0x1.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final GlideImageView imgPortrait;

  @NonNull
  public final View loadingBg;

  @NonNull
  public final ImageView loadingIv;

  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  public final RecyclerView rvPhotes;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final View titleBg;

  @NonNull
  public final View viewPortraitBg;

  public EditcoverActivityLayoutBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    super(bindingComponent, root, 0);
    // Nine slots cover the root at index 0 plus the eight id'd views at 1 through 8.
    final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
    this.btnBack = (ImageView) bindings[2];
    this.imgPortrait = (GlideImageView) bindings[4];
    this.loadingBg = (View) bindings[7];
    this.loadingIv = (ImageView) bindings[8];
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's tag (the string bind checked) before setRootTag attaches this binding to
    // the root.
    this.mboundView0.setTag(null);
    this.rvPhotes = (RecyclerView) bindings[6];
    this.textView5 = (TextView) bindings[3];
    this.titleBg = (View) bindings[1];
    this.viewPortraitBg = (View) bindings[5];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag this binding uses, and it marks a full rebind.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // Accepts any variable id and ignores the value, since the layout declares no variables.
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
        dirtyFlags = mDirtyFlags;
        // Reading and clearing under the lock lets a concurrent invalidateAll either land before
        // this pass or leave a fresh pending flag after it.
        mDirtyFlags = 0;
    }
  }

  @NonNull
  public static EditcoverActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EditcoverActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (EditcoverActivityLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.editcover_activity_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static EditcoverActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EditcoverActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, then routes through bind so the layout tag is checked just as for
    // an externally inflated view.
    return bind(inflater.inflate(R.layout.editcover_activity_layout, null, false), bindingComponent);
  }

  @NonNull
  public static EditcoverActivityLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EditcoverActivityLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // A view from any other layout, or one whose tag was changed, fails here instead of being
    // miscast in the constructor.
    if (!"layout/editcover_activity_layout_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new EditcoverActivityLayoutBinding(bindingComponent, view);
  }
}
