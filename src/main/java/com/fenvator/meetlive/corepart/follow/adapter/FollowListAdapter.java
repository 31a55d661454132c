/*
 * Binds each Account.FollowRecord to an item_follow_list row by making a new
 * FollowListItemViewModel on every bind. The click listener given to setItemClickListener is
 * passed to each view model made after that call. Set it before rows bind, because rows that are
 * already bound keep the listener they were given.
 */
package com.fenvator.meetlive.corepart.follow.adapter;

import Protoco.Account;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.fenvator.meetlive.R;
import com.fenvator.meetlive.base.BaseRecyclerViewAdapter;
import com.fenvator.meetlive.base.BaseRecyclerViewViewHolder;
import com.fenvator.meetlive.corepart.follow.viewmodel.FollowListItemViewModel;
import com.fenvator.meetlive.databinding.ItemFollowListBinding;
import com.zhy.autolayout.utils.AutoUtils;

public class FollowListAdapter extends BaseRecyclerViewAdapter<Account.FollowRecord, BaseRecyclerViewViewHolder<ItemFollowListBinding>> {

    /**
     * Shared by every row. It can be null until setItemClickListener is called, and a null value
     * is then passed to the view model.
     */
    private FollowListItemViewModel.OnClickListener itemClickListener;

    public FollowListAdapter(Context context) {
        super(context);
    }

    public void setItemClickListener(FollowListItemViewModel.OnClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    protected BaseRecyclerViewViewHolder<ItemFollowListBinding> onCreateVH(ViewGroup parent, int viewType, LayoutInflater inflater) {
        ItemFollowListBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_follow_list,parent,false);
        // Lets AutoUtils rescale the row's sizes once, at creation, before the holder wraps the
        // binding.
        AutoUtils.autoSize(binding.getRoot());
        return new BaseRecyclerViewViewHolder<>(binding);
    }

    @Override
    protected void onBindVH(BaseRecyclerViewViewHolder<ItemFollowListBinding> viewHolder, int position) {
        // A new view model on each bind means no item state carries over when a holder is
        // recycled. executePendingBindings applies the values at once instead of on the next
        // frame, so a reused row does not briefly show the old item.
        FollowListItemViewModel viewModel = new FollowListItemViewModel(getData().get(position));
        ItemFollowListBinding layoutBinding = viewHolder.getLayoutBinding();
        viewModel.setListener(itemClickListener);
        layoutBinding.setViewModel(viewModel);
        layoutBinding.executePendingBindings();
    }
}
