/*
 * Lists PayPal config entries in the shared recharge product layout, binding each row to a new
 * RechargeProductViewModel built from the item and its position. getSelectedItem looks up the
 * chosen entry through a static index that RechargeProductViewModel keeps under key 0, and the
 * listener stored here is handed to each view model as it is made.
 */
package com.fenvator.meetlive.corepart.recharge.adapter;

import Protoco.Account;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.fenvator.meetlive.R;
import com.fenvator.meetlive.base.BaseRecyclerViewAdapter;
import com.fenvator.meetlive.base.BaseRecyclerViewViewHolder;
import com.fenvator.meetlive.corepart.recharge.viewmodel.RechargeProductViewModel;
import com.fenvator.meetlive.databinding.ItemRechargeProductListBinding;

public class PaypalRecyclerViewAdapter extends BaseRecyclerViewAdapter<Account.PaypalConfig, BaseRecyclerViewViewHolder<ItemRechargeProductListBinding>> {

    private RechargeProductViewModel.OnItemSelectedListener itemSelectedListener;

    public PaypalRecyclerViewAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewViewHolder<ItemRechargeProductListBinding> onCreateVH(ViewGroup parent, int viewType, LayoutInflater inflater) {
        ItemRechargeProductListBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_recharge_product_list, parent, false);
        return new BaseRecyclerViewViewHolder<>(binding);
    }

    @Override
    protected void onBindVH(BaseRecyclerViewViewHolder<ItemRechargeProductListBinding> holder, int position) {
        ItemRechargeProductListBinding layoutBinding = holder.getLayoutBinding();
        // Building the view model per bind keeps recycled holders from carrying a stale item or
        // listener.
        RechargeProductViewModel viewModel = new RechargeProductViewModel(getData().get(position), position);
        viewModel.setOnItemSelectedListener(itemSelectedListener);
        layoutBinding.setViewModel(viewModel);
        holder.getLayoutBinding().executePendingBindings();
    }

    public Account.PaypalConfig getSelectedItem() {
        // The index is not clamped, so it must lie within 0 to size minus one.
        return getData().get(RechargeProductViewModel.getSelectedIndex(0));
    }

    public void setItemSelectedListener(RechargeProductViewModel.OnItemSelectedListener itemSelectedListener) {
        this.itemSelectedListener = itemSelectedListener;
    }
}
