/*
 * Lists credit card config entries as rows of the shared recharge product layout; each bind makes
 * a new RechargeProductViewModel from the item, its position and the adapter's listener. The
 * chosen item comes from a static index kept by RechargeProductViewModel under key 2, so no
 * selection state lives in this adapter.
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

public class CreditCardAdapter extends BaseRecyclerViewAdapter<Account.CreditCardConfig,BaseRecyclerViewViewHolder<ItemRechargeProductListBinding>> {

    /**
     * Read at every bind, so a new listener reaches only rows bound after it is set.
     */
    private RechargeProductViewModel.OnItemSelectedListener itemSelectedListener;

    public CreditCardAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewViewHolder<ItemRechargeProductListBinding> onCreateVH(ViewGroup parent, int viewType, LayoutInflater inflater) {
        ItemRechargeProductListBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_recharge_product_list,parent,false);
        return new BaseRecyclerViewViewHolder<>(binding);
    }

    @Override
    protected void onBindVH(BaseRecyclerViewViewHolder<ItemRechargeProductListBinding> holder, int position) {
        ItemRechargeProductListBinding layoutBinding = holder.getLayoutBinding();
        RechargeProductViewModel viewModel = new RechargeProductViewModel(getData().get(position) , position);
        viewModel.setOnItemSelectedListener(itemSelectedListener);
        layoutBinding.setViewModel(viewModel);
        // Pushes the new view model into the views immediately, before the holder is drawn again.
        holder.getLayoutBinding().executePendingBindings();
    }

    public Account.CreditCardConfig getSelectedItem(){
        // No range check here: the stored index must fall within the current data.
        return getData().get(RechargeProductViewModel.getSelectedIndex(2));
    }

    public void setItemSelectedListener(RechargeProductViewModel.OnItemSelectedListener itemSelectedListener) {
        this.itemSelectedListener = itemSelectedListener;
    }
}
