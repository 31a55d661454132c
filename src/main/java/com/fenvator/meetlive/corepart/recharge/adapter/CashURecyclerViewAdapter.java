/*
 * Lists CashU config entries as rows of the shared recharge product layout, each bound to a new
 * RechargeProductViewModel carrying the item, its position and the adapter's listener. The chosen
 * row is looked up through a static index in RechargeProductViewModel under key 3, not held here.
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

public class CashURecyclerViewAdapter extends BaseRecyclerViewAdapter<Account.CashuConfig, BaseRecyclerViewViewHolder<ItemRechargeProductListBinding>> {

    /**
     * Handed to each view model in onBindVH, so changing it affects only rows bound after the
     * change.
     */
    private RechargeProductViewModel.OnItemSelectedListener itemSelectedListener;

    public CashURecyclerViewAdapter(Context context) {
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
        // A fresh view model per bind, so a recycled holder never keeps the previous row's item or
        // listener.
        RechargeProductViewModel viewModel = new RechargeProductViewModel(getData().get(position), position);
        viewModel.setOnItemSelectedListener(itemSelectedListener);
        layoutBinding.setViewModel(viewModel);
        holder.getLayoutBinding().executePendingBindings();
    }

    public Account.CashuConfig getSelectedItem() {
        // The index is used as returned, with no range check, so it must be within 0 to size minus
        // one.
        return getData().get(RechargeProductViewModel.getSelectedIndex(3));
    }

    public void setItemSelectedListener(RechargeProductViewModel.OnItemSelectedListener itemSelectedListener) {
        this.itemSelectedListener = itemSelectedListener;
    }
}
