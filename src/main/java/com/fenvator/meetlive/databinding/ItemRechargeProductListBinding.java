/*
 * Binds one recharge-product row to a RechargeProductViewModel: it shows the total coins, a
 * struck-through base amount and an offer percentage while extra coins are positive, and checks
 * the radio button when this product's index equals the selection stored for its recharge type in
 * the static RechargeProductViewModel.selectedIndexs array. Setters and the four observable
 * handlers OR bits into mDirtyFlags under the object's lock and request a rebind. executeBindings
 * then takes and clears those bits and refreshes just the affected views. A click on the radio
 * button is forwarded to the view model's onItemClicked.
 */
package com.fenvator.meetlive.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.fenvator.meetlive.R;
import com.fenvator.meetlive.base.bindingadapters.TextBindingAdapter;
import com.fenvator.meetlive.corepart.recharge.viewmodel.RechargeProductViewModel;

public class ItemRechargeProductListBinding extends ViewDataBinding  implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // img_coins has an id but no bound value, so it is registered here to be found by id at
        // slot 5 rather than by binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_coins, 5);
    }
    // views
    @NonNull
    public final RadioButton checkBox;
    @NonNull
    public final ImageView imgCoins;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    public final ConstraintLayout rvProductList;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView tvOffer;
    // variables
    @Nullable
    private RechargeProductViewModel mViewModel;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback183;
    // General
    private long mDirtyFlags = -1;

    public ItemRechargeProductListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 covers the watched observables: 0 extraCoins, 1 the selected-index slot for this
        // recharge type, 2 index, 3 baseCoins.
        super(bindingComponent, root, 4);
        // Slots: 0 root, 1 radio button, 2 total text, 3 offer text, 4 base-coins text, 5 coin
        // image.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.checkBox = (RadioButton) bindings[1];
        this.checkBox.setTag(null);
        // Found by id, so it carries no binding tag to clear.
        this.imgCoins = (ImageView) bindings[5];
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.rvProductList = (ConstraintLayout) bindings[0];
        this.rvProductList.setTag(null);
        this.textView = (TextView) bindings[2];
        this.textView.setTag(null);
        this.tvOffer = (TextView) bindings[3];
        this.tvOffer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback183 = new OnClickListener(this, 1);
        // Starts from a full refresh so the first pass fills every view, sets the strike-through
        // and attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is contained in every group mask below (0x31, 0x36, 0x38, 0x39), so this
                // single bit refreshes all views.
                mDirtyFlags = 0x20L;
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
        // 104 is the viewModel variable id, matching notifyPropertyChanged below; other ids return
        // false.
        if (104 == variableId) {
            setViewModel((RechargeProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable RechargeProductViewModel ViewModel) {
        // Bit 0x10 lies in every group mask, so a new view model recomputes every value and
        // re-registers each observable on the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    @Nullable
    public RechargeProductViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the index given to updateRegistration in executeBindings; unknown
        // ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelExtraCoins((ObservableInt) object, fieldId);
            case 1 :
                // This observable comes from the shared static array, so a selection made through
                // any row sharing the same recharge type re-checks or unchecks this one.
                return onChangeRechargeProductViewModelSelectedIndexsViewModelRechargeType((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelIndex((ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelBaseCoins((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelExtraCoins(ObservableInt ViewModelExtraCoins, int fieldId) {
        // Only the whole-value change id marks the field dirty; other field ids are ignored and
        // return false.
        if (fieldId == com.fenvator.meetlive.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRechargeProductViewModelSelectedIndexsViewModelRechargeType(ObservableInt RechargeProductViewModelSelectedIndexsViewModelRechargeType, int fieldId) {
        if (fieldId == com.fenvator.meetlive.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIndex(ObservableInt ViewModelIndex, int fieldId) {
        if (fieldId == com.fenvator.meetlive.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBaseCoins(ObservableInt ViewModelBaseCoins, int fieldId) {
        if (fieldId == com.fenvator.meetlive.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and clearing under the lock means changes during this pass set new bits and
        // cause another rebind rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String ViewModelExtraCoinsTvOfferAndroidStringCoinsAddTo = null;
        String ViewModelCoinsSumString = null;
        String ViewModelBaseCoinsInteger = null;
        int ViewModelBaseCoinsGet = 0;
        int ViewModelExtraCoinsGet = 0;
        ObservableInt ViewModelBaseCoins = null;
        // read RechargeProductViewModel.selectedIndexs
        final ObservableInt[] RechargeProductViewModelSelectedIndexs = ((dirtyFlags & 0x36L) != 0) ? RechargeProductViewModel.selectedIndexs : null;
        RechargeProductViewModel viewModel = mViewModel;
        ObservableInt ViewModelExtraCoins = null;
        // read viewModel.extraCoins.get() + viewModel.baseCoins.get()
        int viewModelCoinsSum = 0;
        boolean viewModelIndexEqualsSelectedIndex = false;
        ObservableInt ViewModelIndex = null;
        ObservableInt RechargeProductViewModelSelectedIndexsViewModelRechargeType = null;
        // read viewModel.extraCoins.get() * 100 / viewModel.baseCoins.get()
        int viewModelExtraCoinsPercent = 0;
        int viewModelRechargeType = 0;
        int mboundView4AndroidVisibility = 0;

        if ((dirtyFlags & 0x3fL) != 0) {


            // Sum, percent and offer text depend on both coin counts, so this group runs when
            // either changes, the view model changes or on a full refresh.
            if ((dirtyFlags & 0x39L) != 0) {

                if (viewModel != null) {
                    // read viewModel.extraCoins
                    ViewModelExtraCoins = viewModel.extraCoins;
                    // read viewModel.baseCoins
                    ViewModelBaseCoins = viewModel.baseCoins;
                }
                updateRegistration(0, ViewModelExtraCoins);
                // Both observables are registered together because every value in this group needs
                // both counts.
                updateRegistration(3, ViewModelBaseCoins);


                if (ViewModelExtraCoins != null) {
                    // read viewModel.extraCoins.get()
                    ViewModelExtraCoinsGet = ViewModelExtraCoins.get();
                }
                // Example: extra 20 and base 100 give a total of "120" and a percent of 20*100/100
                // = 20; extra 15 and base 200 give 1500/200 = 7, since multiplying before the
                // integer division keeps whole-percent precision where 15/200 would be 0.
                if (ViewModelBaseCoins != null) {
                    // read viewModel.baseCoins.get()
                    ViewModelBaseCoinsGet = ViewModelBaseCoins.get();
                }


                // read viewModel.extraCoins.get() + viewModel.baseCoins.get()
                viewModelCoinsSum = (ViewModelExtraCoinsGet) + (ViewModelBaseCoinsGet);
                // read viewModel.extraCoins.get() * 100 / viewModel.baseCoins.get()
                viewModelExtraCoinsPercent = (ViewModelExtraCoinsGet) * (100) / (ViewModelBaseCoinsGet);
                // read "" + (viewModel.extraCoins.get() + viewModel.baseCoins.get())
                ViewModelCoinsSumString = ("") + (viewModelCoinsSum);

                // read @string/coins_add_to
                ViewModelExtraCoinsTvOfferAndroidStringCoinsAddTo = tvOffer.getResources().getString(R.string.coins_add_to, viewModelExtraCoinsPercent);
                // Narrower mask: visibility depends on extraCoins alone, so a base-coins change
                // does not recompute it.
                if ((dirtyFlags & 0x31L) != 0) {

                    // read viewModel.extraCoins.get() > 0
                    boolean ViewModelExtraCoinsGetGreaterThan0 = (ViewModelExtraCoinsGet) > (0);
                    // Positive extra coins make the base amount and offer visible; 0 or a negative
                    // count makes both INVISIBLE, keeping their layout space.
                    if(ViewModelExtraCoinsGetGreaterThan0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }

                    // read viewModel.extraCoins.get() > 0 ? View.VISIBLE : View.INVISIBLE
                    mboundView4AndroidVisibility = ((ViewModelExtraCoinsGetGreaterThan0) ? (View.VISIBLE) : (View.INVISIBLE));
                }
                // The base amount text is rebuilt only when baseCoins, the view model or a full
                // refresh is flagged.
                if ((dirtyFlags & 0x38L) != 0) {

                    // read "" + viewModel.baseCoins.get()
                    ViewModelBaseCoinsInteger = ("") + (ViewModelBaseCoinsGet);
                }
            }
            // The checked state depends on this product's index, its recharge type and the shared
            // selection for that type.
            if ((dirtyFlags & 0x36L) != 0) {

                if (viewModel != null) {
                    // read viewModel.rechargeType
                    viewModelRechargeType = viewModel.rechargeType;
                    // read viewModel.index
                    ViewModelIndex = viewModel.index;
                }
                updateRegistration(2, ViewModelIndex);
                if (RechargeProductViewModelSelectedIndexs != null) {
                    // read RechargeProductViewModel.selectedIndexs[viewModel.rechargeType]
                    RechargeProductViewModelSelectedIndexsViewModelRechargeType = getFromArray(RechargeProductViewModelSelectedIndexs, viewModelRechargeType);
                }
                // Registering under id 1 moves the listener to the selection slot of the current
                // recharge type. In the comparison next, a missing index or missing slot counts as
                // 0, e.g. index 0 with no slot gives true.
                updateRegistration(1, RechargeProductViewModelSelectedIndexsViewModelRechargeType);


                // read viewModel.index.get() == RechargeProductViewModel.selectedIndexs[viewModel.rechargeType].get()
                viewModelIndexEqualsSelectedIndex = ((ViewModelIndex != null) ? ViewModelIndex.get() : 0) == ((RechargeProductViewModelSelectedIndexsViewModelRechargeType != null) ? RechargeProductViewModelSelectedIndexsViewModelRechargeType.get() : 0);
            }
        }
        if ((dirtyFlags & 0x36L) != 0) {

            // The radio button's checked state follows the comparison above.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelIndexEqualsSelectedIndex);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            this.checkBox.setOnClickListener(mCallback183);
            // The strike-through does not depend on data, so it is applied only once per full
            // refresh together with the click listener.
            TextBindingAdapter.setFlags(this.mboundView4, android.graphics.Paint.STRIKE_THRU_TEXT_FLAG);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, ViewModelBaseCoinsInteger);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The base amount and the offer text share one visibility so they appear and disappear
            // together.
            this.mboundView4.setVisibility(mboundView4AndroidVisibility);
            this.tvOffer.setVisibility(mboundView4AndroidVisibility);
        }
        if ((dirtyFlags & 0x39L) != 0) {

            // Total and offer text share the 0x39 group because both are derived from the two coin
            // counts.
            TextViewBindingAdapter.setText(this.textView, ViewModelCoinsSumString);
            TextViewBindingAdapter.setText(this.tvOffer, ViewModelExtraCoinsTvOfferAndroidStringCoinsAddTo);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        RechargeProductViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = false;



        // The view model is read once into a local; clicks with no view model are ignored, and
        // sourceId needs no check because 1 is the only callback id.
        viewModelJavaLangObjectNull1 = (viewModel) != (null);
        if (viewModelJavaLangObjectNull1) {


            viewModel.onItemClicked();
        }
    }

    @NonNull
    public static ItemRechargeProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRechargeProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, optionally attaches it to root, and returns the
        // binding it creates for it.
        return DataBindingUtil.<ItemRechargeProductListBinding>inflate(inflater, R.layout.item_recharge_product_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemRechargeProductListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRechargeProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then passes the root to bind so its tag is verified.
        return bind(inflater.inflate(R.layout.item_recharge_product_list, null, false), bindingComponent);
    }
    @NonNull
    public static ItemRechargeProductListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRechargeProductListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag is not this layout's tag, with a RuntimeException that
        // reports the tag found.
        if (!"layout/item_recharge_product_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRechargeProductListBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.extraCoins
        flag 1 (0x2L): RechargeProductViewModel.selectedIndexs[viewModel.rechargeType]
        flag 2 (0x4L): viewModel.index
        flag 3 (0x8L): viewModel.baseCoins
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.extraCoins.get() > 0 ? View.VISIBLE : View.INVISIBLE
        flag 7 (0x80L): viewModel.extraCoins.get() > 0 ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
