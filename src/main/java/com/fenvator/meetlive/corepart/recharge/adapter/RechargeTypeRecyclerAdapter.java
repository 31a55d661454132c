/*
 * Shows one row per payment-type code, turning each code into a PaymentTermsItemViewModel over the
 * matching config list from the GlobalConfig singleton. refreshData filters incoming codes to
 * those onBindVH maps, onBindVH builds and binds the view model, and getSelectedType turns the
 * static selected index in PaymentTermsItemViewModel back into a code.
 */
package com.fenvator.meetlive.corepart.recharge.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.fenvator.meetlive.R;
import com.fenvator.meetlive.base.BaseRecyclerViewAdapter;
import com.fenvator.meetlive.base.BaseRecyclerViewViewHolder;
import com.fenvator.meetlive.corepart.recharge.viewmodel.PaymentTermsItemViewModel;
import com.fenvator.meetlive.databinding.ItemPaymentTermsBinding;
import com.fenvator.meetlive.network.GlobalConfig;

import java.util.ArrayList;
import java.util.List;

public class RechargeTypeRecyclerAdapter extends BaseRecyclerViewAdapter<Integer, BaseRecyclerViewViewHolder<ItemPaymentTermsBinding>> {
    /**
     * Passed to every row's view model at bind time; rows bound before a change were given the old
     * value.
     */
    private PaymentTermsItemViewModel.OnItemSelectedListener listener;

    public RechargeTypeRecyclerAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewViewHolder<ItemPaymentTermsBinding> onCreateVH(ViewGroup parent, int viewType, LayoutInflater inflater) {
        ItemPaymentTermsBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_payment_terms, parent, false);
        return new BaseRecyclerViewViewHolder<>(binding);
    }

    @Override
    protected void onBindVH(BaseRecyclerViewViewHolder<ItemPaymentTermsBinding> holder, int position) {
        ItemPaymentTermsBinding layoutBinding = holder.getLayoutBinding();
        PaymentTermsItemViewModel viewModel = null;
        // Codes 2, 3, 4 and 5 pick the PayPal, Google Play, credit card and CashU config lists,
        // with the row position passed alongside; any other code leaves viewModel null.
        switch (getData().get(position)){
            case 2:
                viewModel = new PaymentTermsItemViewModel(GlobalConfig.GetInstance().getPaypalConfigs(), position);
                break;
            case 3:
                viewModel = new PaymentTermsItemViewModel(GlobalConfig.GetInstance().getGooglePlayConfigs(), position);
                break;
            case 4:
                viewModel = new PaymentTermsItemViewModel(GlobalConfig.GetInstance().getCreditCardConfigs(), position);
                break;
            case 5:
                viewModel = new PaymentTermsItemViewModel(GlobalConfig.GetInstance().getCashuConfigs(), position);
                break;
        }
        // Since refreshData keeps only codes 2 to 5, the else branch runs only for codes that
        // reached the data by some other route.
        if (viewModel != null) {
            viewModel.setItemSelectedListener(listener);
            layoutBinding.setViewModel(viewModel);
            layoutBinding.executePendingBindings();
        } else {
            // unsupported payment type: drop it from the list
            getData().remove(position);
            // Removal shifts every later row up by one, so the whole list is redrawn rather than
            // just this position.
            notifyDataSetChanged();
        }
    }

    /**
     * Keeps only the codes that onBindVH can show (2 to 5). A row of another code would be laid out
     * without a view model, and dropping it while binding is too late.
     */
    @Override
    public void refreshData(List<Integer> data) {
        List<Integer> supported = new ArrayList<>();
        for (Integer type : data) {
            if (type >= 2 && type <= 5) {
                supported.add(type);
            }
        }
        super.refreshData(supported);
    }

    public int getSelectedType() {
        // Stored statically on PaymentTermsItemViewModel, so it is shared by every instance rather
        // than owned by this adapter.
        int selectedIndex = PaymentTermsItemViewModel.selectedIndex.get();
        if (selectedIndex < getData().size()) {
            return getData().get(selectedIndex);
        } else {
            // An index at or past the end yields the last code, and an empty list yields 0: with
            // codes [2, 3, 5] and index 4 the result is 5.
            return getData().size() > 0 ? getData().get(getData().size() - 1) : 0;
        }
    }

    public void setOnItemSelectedListener(PaymentTermsItemViewModel.OnItemSelectedListener listener) {
        this.listener = listener;
    }
}
