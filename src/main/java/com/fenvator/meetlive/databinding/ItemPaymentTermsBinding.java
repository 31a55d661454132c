/*
 * Binds one row of a payment-terms list to a PaymentTermsItemViewModel: it shows one of four
 * payment icons chosen by the view model's type value, checks a radio button when the item's index
 * equals a shared static selected index, and sets a name text and a sale label. Replacing the view
 * model, or a change in any of five observable fields, sets bits in mDirtyFlags and asks for a
 * rebind. executeBindings then takes and clears those bits under the lock, recomputing and pushing
 * only the values whose bits are set. A click on the radio button reaches the view model's
 * onItemClicked through the click stub. Instances come from the static inflate and bind factories,
 * which check the root view's tag.
 */
package com.fenvator.meetlive.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenvator.meetlive.R;

/**
 * Implementing OnClickListener.Listener lets the shared click stub call back into
 * _internalCallbackOnClick with the source id given when the stub was built.
 */
public class ItemPaymentTermsBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings locates views only by the tags on the bound views, with
     * no included layouts and no extra id-only views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.ImageView imgCashu;
    @NonNull
    public final android.widget.ImageView imgCreditCar;
    @NonNull
    public final android.widget.ImageView imgGooglePay;
    @NonNull
    public final android.widget.ImageView imgPaypal;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.RadioButton mboundView1;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // variables
    @Nullable
    private com.fenvator.meetlive.corepart.recharge.viewmodel.PaymentTermsItemViewModel mViewModel;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback62;

    public ItemPaymentTermsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the number of observable slots this binding can listen on, matching local field
        // ids 0 to 4 in onFieldChange and in the updateRegistration calls.
        super(bindingComponent, root, 5);
        // Eight slots: index 0 is the root ConstraintLayout, 1 the radio button, 2 to 5 the four
        // icons and 6 and 7 the two text views.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.imgCashu = (android.widget.ImageView) bindings[5];
        // Each bound view's tag is cleared after mapBindings has used it to find the view.
        this.imgCashu.setTag(null);
        this.imgCreditCar = (android.widget.ImageView) bindings[4];
        this.imgCreditCar.setTag(null);
        this.imgGooglePay = (android.widget.ImageView) bindings[3];
        this.imgGooglePay.setTag(null);
        this.imgPaypal = (android.widget.ImageView) bindings[2];
        this.imgPaypal.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RadioButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Stores this binding on the root view, so that the same binding can later be found again
        // from the view.
        setRootTag(root);
        // listeners
        mCallback62 = new OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings pass also attaches the click
        // listener and reads every field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the "all" bit 0x40. Every mask tested in executeBindings
                // (0x6c, 0x7f, 0x61, 0x62, 0x70 and 0x40) contains it, so each value is
                // recomputed.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit is a change that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 104 is taken, as the view model. Any other id leaves the binding untouched and
        // returns false, so the caller can tell the variable does not belong to this layout.
        if (104 == variableId) {
            setViewModel((com.fenvator.meetlive.corepart.recharge.viewmodel.PaymentTermsItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.fenvator.meetlive.corepart.recharge.viewmodel.PaymentTermsItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x20 is also in every value mask, so a new or null view model recomputes all
            // values; only the click listener, guarded by 0x40 alone, is not reset.
            mDirtyFlags |= 0x20L;
        }
        // Notifies anyone observing this binding that its view-model variable changed, before the
        // rebind is scheduled.
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    @Nullable
    public com.fenvator.meetlive.corepart.recharge.viewmodel.PaymentTermsItemViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration: 0 isSaled, 1 typeName, 2
        // index, 3 the static selectedIndex, 4 type. A true result tells the base class the
        // binding is now dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSaled((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelTypeName((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelIndex((android.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangePaymentTermsItemViewModelSelectedIndex((android.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelType((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSaled(android.databinding.ObservableBoolean ViewModelIsSaled, int fieldId) {
        // Only field id 0, the id an observable primitive reports when its value is set, counts as
        // a change; other property ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 falls only in mask 0x61 (through 0x7f), so only the sale label's
                    // visibility is recomputed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTypeName(android.databinding.ObservableInt ViewModelTypeName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 reaches only mask 0x62, the name text.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIndex(android.databinding.ObservableInt ViewModelIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 reaches mask 0x6c, so the radio button's checked state is
                    // recomputed.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaymentTermsItemViewModelSelectedIndex(android.databinding.ObservableInt PaymentTermsItemViewModelSelectedIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // selectedIndex is one static observable that every bound row registers on.
                    // When it changes, each row rebinds its checked state, so choosing one item
                    // unchecks the others.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelType(android.databinding.ObservableInt ViewModelType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 reaches mask 0x70, the four icon visibilities.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside the lock means a change that arrives while binding
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelTypeGet = 0;
        android.databinding.ObservableBoolean viewModelIsSaled = null;
        boolean viewModelIsSaledGet = false;
        android.databinding.ObservableInt viewModelTypeName = null;
        int viewModelIsSaledViewVISIBLEViewGONE = 0;
        int viewModelTypeNameGet = 0;
        int paymentTermsItemViewModelSelectedIndexGet = 0;
        android.databinding.ObservableInt viewModelIndex = null;
        int viewModelIndexGet = 0;
        android.databinding.ObservableInt paymentTermsItemViewModelSelectedIndex = null;
        boolean viewModelTypeEquals2 = false;
        boolean viewModelTypeEquals4 = false;
        int imgPaypalandroidVISIBLEAndroidGONE = 0;
        com.fenvator.meetlive.corepart.recharge.viewmodel.PaymentTermsItemViewModel viewModel = mViewModel;
        int imgCreditCarandroidVISIBLEAndroidGONE = 0;
        android.databinding.ObservableInt viewModelType = null;
        boolean viewModelTypeEquals3 = false;
        int imgCashuandroidVISIBLEAndroidGONE = 0;
        int imgGooglePayandroidVISIBLEAndroidGONE = 0;
        boolean viewModelTypeEquals1 = false;
        boolean androidDatabindingViewModelIndexViewModelSelectedIndex = false;

        // selectedIndex is a static field, so it is read and registered even when mViewModel is
        // null.
        if ((dirtyFlags & 0x6cL) != 0) {

                // read PaymentTermsItemViewModel.selectedIndex
                paymentTermsItemViewModelSelectedIndex = com.fenvator.meetlive.corepart.recharge.viewmodel.PaymentTermsItemViewModel.selectedIndex;
                // Slot 3 replaces whatever observable this binding listened to before; a null
                // value removes the listener.
                updateRegistration(3, paymentTermsItemViewModelSelectedIndex);


                // If the static observable is null, the selected index stays at its default 0.
                if (paymentTermsItemViewModelSelectedIndex != null) {
                    // read PaymentTermsItemViewModel.selectedIndex.get()
                    paymentTermsItemViewModelSelectedIndexGet = paymentTermsItemViewModelSelectedIndex.get();
                }
        }
        // 0x7f covers every field bit plus viewModel and all; inside it, each value has its own
        // narrower mask.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    // With a null view model the observable stays null, updateRegistration(0,
                    // null) drops the listener and the label resolves to GONE.
                    if (viewModel != null) {
                        // read viewModel.isSaled
                        viewModelIsSaled = viewModel.isSaled;
                    }
                    updateRegistration(0, viewModelIsSaled);


                    if (viewModelIsSaled != null) {
                        // read viewModel.isSaled.get()
                        viewModelIsSaledGet = viewModelIsSaled.get();
                    }
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelIsSaledGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                    // read viewModel.isSaled.get() ? View.VISIBLE : View.GONE
                    viewModelIsSaledViewVISIBLEViewGONE = ((viewModelIsSaledGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.typeName
                        viewModelTypeName = viewModel.typeName;
                    }
                    // Slot 1 now listens to the new typeName observable, or to nothing when it is
                    // null.
                    updateRegistration(1, viewModelTypeName);


                    if (viewModelTypeName != null) {
                        // read viewModel.typeName.get()
                        viewModelTypeNameGet = viewModelTypeName.get();
                    }
            }
            if ((dirtyFlags & 0x6cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.index
                        viewModelIndex = viewModel.index;
                    }
                    // Slot 2 listens to the row's own index, so a change to either side of the
                    // comparison below rebinds the checked state.
                    updateRegistration(2, viewModelIndex);


                    if (viewModelIndex != null) {
                        // read viewModel.index.get()
                        viewModelIndexGet = viewModelIndex.get();
                    }


                if ((dirtyFlags & 0x6cL) != 0) {
                    // read viewModel.index.get() == paymentTermsItemViewModelSelectedIndex.get()
                    androidDatabindingViewModelIndexViewModelSelectedIndex = (viewModelIndexGet) == (paymentTermsItemViewModelSelectedIndexGet);
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.type
                        viewModelType = viewModel.type;
                    }
                    // Slot 4 tracks type, so changing it reruns the four comparisons below.
                    updateRegistration(4, viewModelType);


                    if (viewModelType != null) {
                        // read viewModel.type.get()
                        viewModelTypeGet = viewModelType.get();
                    }


                if ((dirtyFlags & 0x70L) != 0) {
                    // read viewModel.type.get() == 2
                    viewModelTypeEquals2 = (viewModelTypeGet) == (2);
                }
                if ((dirtyFlags & 0x70L) != 0) {
                    // read viewModel.type.get() == 4
                    viewModelTypeEquals4 = (viewModelTypeGet) == (4);
                }
                if ((dirtyFlags & 0x70L) != 0) {
                    // read viewModel.type.get() == 3
                    viewModelTypeEquals3 = (viewModelTypeGet) == (3);
                }
                if ((dirtyFlags & 0x70L) != 0) {
                    // read viewModel.type.get() == 1
                    viewModelTypeEquals1 = (viewModelTypeGet) == (1);
                }
                if((dirtyFlags & 0x70L) != 0) {
                    if(viewModelTypeEquals2) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x70L) != 0) {
                    if(viewModelTypeEquals4) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x70L) != 0) {
                    if(viewModelTypeEquals3) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x70L) != 0) {
                    if(viewModelTypeEquals1) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    // read viewModel.type.get() == 2 ? View.VISIBLE : View.GONE
                    imgGooglePayandroidVISIBLEAndroidGONE = ((viewModelTypeEquals2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.type.get() == 4 ? View.VISIBLE : View.GONE
                    imgCashuandroidVISIBLEAndroidGONE = ((viewModelTypeEquals4) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.type.get() == 3 ? View.VISIBLE : View.GONE
                    imgCreditCarandroidVISIBLEAndroidGONE = ((viewModelTypeEquals3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.type.get() == 1 ? View.VISIBLE : View.GONE
                    imgPaypalandroidVISIBLEAndroidGONE = ((viewModelTypeEquals1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x70L) != 0) {

            // Runs only when type, the view model or everything changed, so an unrelated field
            // change leaves icon visibility alone.
            this.imgCashu.setVisibility(imgCashuandroidVISIBLEAndroidGONE);
            this.imgCreditCar.setVisibility(imgCreditCarandroidVISIBLEAndroidGONE);
            this.imgGooglePay.setVisibility(imgGooglePayandroidVISIBLEAndroidGONE);
            this.imgPaypal.setVisibility(imgPaypalandroidVISIBLEAndroidGONE);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The callback object never changes, so it is attached only when everything is
            // invalidated, as after construction.
            this.mboundView1.setOnClickListener(mCallback62);
        }
        if ((dirtyFlags & 0x6cL) != 0) {

            // Sets the radio button's checked state through the library's CompoundButton binding
            // adapter, on mask 0x6c: index, selectedIndex, view model or all.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, androidDatabindingViewModelIndexViewModelSelectedIndex);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Shows the resource id read from typeName, so the text follows the view model's
            // current type name.
            this.mboundView6.setText(viewModelTypeNameGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The sale label appears only while isSaled is true.
            this.mboundView7.setVisibility(viewModelIsSaledViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.fenvator.meetlive.corepart.recharge.viewmodel.PaymentTermsItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click that arrives while no view model is set is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // sourceId is not checked because mCallback62, with id 1, is the only click source.
            viewModel.onItemClicked();
        }
    }
    @NonNull
    public static ItemPaymentTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component that DataBindingUtil holds.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPaymentTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the item layout, optionally attaching it to root, and returns
        // its binding object.
        return (ItemPaymentTermsBinding) DataBindingUtil.inflate(inflater, R.layout.item_payment_terms, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemPaymentTermsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPaymentTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with a null parent means the root's layout_ attributes have no parent to
        // resolve against; bind then checks the tag and builds the binding.
        return com.fenvator.meetlive.databinding.ItemPaymentTermsBinding.bind(inflater.inflate(R.layout.item_payment_terms, null, false), bindingComponent);
    }
    @NonNull
    public static ItemPaymentTermsBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPaymentTermsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of this layout carries this exact tag. Any other view, or one with no tag,
        // fails with a RuntimeException before any view lookup.
        if (!"layout/item_payment_terms_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPaymentTermsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isSaled
        flag 1 (0x2L): viewModel.typeName
        flag 2 (0x4L): viewModel.index
        flag 3 (0x8L): PaymentTermsItemViewModel.selectedIndex
        flag 4 (0x10L): viewModel.type
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): all
        flag 7 (0x80L): viewModel.type.get() == 1 ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.type.get() == 1 ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.isSaled.get() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.isSaled.get() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.type.get() == 3 ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewModel.type.get() == 3 ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): viewModel.type.get() == 4 ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): viewModel.type.get() == 4 ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): viewModel.type.get() == 2 ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): viewModel.type.get() == 2 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
