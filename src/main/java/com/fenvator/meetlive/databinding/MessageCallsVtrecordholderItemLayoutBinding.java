/*
 * Binds one call-record row to a VTRecordBean: the bean's name goes into nameTv, and edits made in
 * nameTv are copied back into the bean. The static inflate and bind helpers build the object from
 * the row layout. The constructor picks the views out of the mapped array. setVTRecordBean stores
 * the bean, listens for its changes and schedules a rebind. Each change sets a bit in mDirtyFlags
 * under the object lock, and executeBindings later takes and clears those bits and applies only
 * the view updates they call for. The other row views are exposed as fields for callers to fill in
 * themselves.
 */
package com.fenvator.meetlive.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenvator.meetlive.R;
import com.fenvator.meetlive.corepart.messageitem.pojo.VTRecordBean;
import com.fenvator.meetlive.selfdefine.view.CircleImageView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class MessageCallsVtrecordholderItemLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.vtrecord_relativelayout, 2);
        sViewsWithIds.put(R.id.avatar_layout, 3);
        sViewsWithIds.put(R.id.avatar_iv, 4);
        sViewsWithIds.put(R.id.vtr_time_tv, 5);
        sViewsWithIds.put(R.id.time_tv, 6);
    }
    @NonNull
    public final CircleImageView avatarIv;
    @NonNull
    public final AutoRelativeLayout avatarLayout;
    @NonNull
    private final AutoLinearLayout mboundView0;
    @NonNull
    public final TextView nameTv;
    @NonNull
    public final TextView timeTv;
    @NonNull
    public final TextView vtrTimeTv;
    @NonNull
    public final AutoRelativeLayout vtrecordRelativelayout;
    @Nullable
    private VTRecordBean mVTRecordBean;
    // Two-way binding: copies the edited text of nameTv back into the bean
    private InverseBindingListener nameTvandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the text as a String right after the edit, before the bean is checked.
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(nameTv);
            // localize variables for thread safety
            VTRecordBean vTRecordBean = mVTRecordBean;
            // vTRecordBean != null
            boolean vTRecordBeanJavaLangObjectNull = false;

            vTRecordBeanJavaLangObjectNull = (vTRecordBean) != (null);
            if (vTRecordBeanJavaLangObjectNull) {


                // With no bean bound, an edit stays only in the view and is overwritten by the
                // next setText from a bean.
                vTRecordBean.setName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    public MessageCallsVtrecordholderItemLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed fields; slot 0 is the bean that setVTRecordBean
        // registers.
        super(bindingComponent, root, 1);
        // Seven slots, one for each view index from 0 to 6. Each cast below must match the view
        // type at that slot, or a ClassCastException is thrown here.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.avatarIv = (CircleImageView) bindings[4];
        this.avatarLayout = (AutoRelativeLayout) bindings[3];
        this.mboundView0 = (AutoLinearLayout) bindings[0];
        // Clears the binding tag on views that were found through it; setRootTag then links the
        // root to this binding.
        this.mboundView0.setTag(null);
        this.nameTv = (TextView) bindings[1];
        this.nameTv.setTag(null);
        this.timeTv = (TextView) bindings[6];
        this.vtrTimeTv = (TextView) bindings[5];
        this.vtrecordRelativelayout = (AutoRelativeLayout) bindings[2];
        setRootTag(root);
        // The first pass run by this call writes the name and attaches the text watcher.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: it replaces the starting all-ones value with
                // the full-rebind bit alone. That bit is enough, because executeBindings tests 0x3
                // and 0x2.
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
        // Only id 102 is accepted, the same id the setter passes to notifyPropertyChanged; any
        // other id returns false and leaves the bean untouched.
        if (102 == variableId) {
            setVTRecordBean((VTRecordBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVTRecordBean(@Nullable VTRecordBean VTRecordBean) {
        // Local field 0 routes this bean's change notifications to onFieldChange; passing null
        // drops the listener on the previous bean.
        updateRegistration(0, VTRecordBean);
        this.mVTRecordBean = VTRecordBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(102);
        // requestRebind only schedules the pass, so several setter calls before the next frame are
        // applied in one executeBindings run.
        super.requestRebind();
    }
    @Nullable
    public VTRecordBean getVTRecordBean() {
        return mVTRecordBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is registered, so any other local field id falls through to false.
                return onChangeVTRecordBean((VTRecordBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVTRecordBean(VTRecordBean VTRecordBean, int fieldId) {
        // Only field id 0 marks the row dirty; a notification with any other field id returns
        // false and nothing is redrawn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock lets changes that arrive during the
            // pass set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mVTRecordBeanName = null;
        // localize variables for thread safety
        // vTRecordBean != null
        boolean vTRecordBeanJavaLangObjectNull = false;
        VTRecordBean vTRecordBean = mVTRecordBean;
        // vTRecordBean.getName()
        java.lang.String vTRecordBeanName = null;

        // Example: after setVTRecordBean only 0x1 is set, so the name is read and written again
        // but the watcher is not reattached. After invalidateAll, 0x2 makes both blocks run.
        if ((dirtyFlags & 0x3L) != 0) {

            vTRecordBeanJavaLangObjectNull = (vTRecordBean) != (null);
            if (vTRecordBeanJavaLangObjectNull) {


                // With a null bean, mVTRecordBeanName stays null and nameTv is given null text.
                vTRecordBeanName = vTRecordBean.getName();

                mVTRecordBeanName = vTRecordBeanName;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameTv, mVTRecordBeanName);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Attached only on a full rebind, because the listener object never changes; after
            // each edit it calls nameTvandroidTextAttrChanged, which pushes the text into the
            // bean.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(nameTv, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameTvandroidTextAttrChanged);
        }
    }
    // bit 0x1: mVTRecordBean changed; bit 0x2: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static MessageCallsVtrecordholderItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MessageCallsVtrecordholderItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (MessageCallsVtrecordholderItemLayoutBinding)DataBindingUtil.<MessageCallsVtrecordholderItemLayoutBinding>inflate(inflater, com.fenvator.meetlive.R.layout.message_calls_vtrecordholder_item_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MessageCallsVtrecordholderItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MessageCallsVtrecordholderItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then sends the root through the tag check
        // in bind.
        return bind(inflater.inflate(com.fenvator.meetlive.R.layout.message_calls_vtrecordholder_item_layout, null, false), bindingComponent);
    }
    @NonNull
    public static MessageCallsVtrecordholderItemLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MessageCallsVtrecordholderItemLayoutBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of the row layout carries this tag; a view from any other layout, or one with
        // no tag, is rejected with a RuntimeException.
        if (!"layout/message_calls_vtrecordholder_item_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MessageCallsVtrecordholderItemLayoutBinding(bindingComponent, view);
    }
}
