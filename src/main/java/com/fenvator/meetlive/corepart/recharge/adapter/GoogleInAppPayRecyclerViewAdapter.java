/*
 * Lists Google Play config entries as rows of the shared recharge product layout, each bound to a
 * new RechargeProductViewModel with the item, its position and the adapter's listener.
 * getSelectedItem reads the chosen position from a static index in RechargeProductViewModel under
 * key 1 and clamps it to the list.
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

public class GoogleInAppPayRecyclerViewAdapter extends BaseRecyclerViewAdapter<Account.GooglePlayConfig, BaseRecyclerViewViewHolder<ItemRechargeProductListBinding>> {

    private RechargeProductViewModel.OnItemSelectedListener itemSelectedListener;

    public GoogleInAppPayRecyclerViewAdapter(Context context) {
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
        RechargeProductViewModel viewModel = new RechargeProductViewModel(getData().get(position), position);
        viewModel.setOnItemSelectedListener(itemSelectedListener);
        layoutBinding.setViewModel(viewModel);
        // Forces the binding to apply now, so a recycled row shows its new item before the next
        // frame.
        layoutBinding.executePendingBindings();
    }

    public Account.GooglePlayConfig getSelectedItem() {
        int selectedIndex = RechargeProductViewModel.getSelectedIndex(1);
        // An index past the end falls back to the last row: with 4 items and a stored index of 6,
        // selectedIndex becomes 3.
        if (selectedIndex >= getData().size()) {
            selectedIndex = getData().size() - 1;
        }
        // Reached with an empty list (size 0 gives -1) or a negative stored index; callers must
        // handle the null result.
        if (selectedIndex < 0) {
            return null;
        }
        return getData().get(selectedIndex);
    }

    public void setItemSelectedListener(RechargeProductViewModel.OnItemSelectedListener itemSelectedListener) {
        this.itemSelectedListener = itemSelectedListener;
    }
}
