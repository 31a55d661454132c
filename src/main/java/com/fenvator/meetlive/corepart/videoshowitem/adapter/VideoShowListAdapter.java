/*
 * Shows a list of VideoShowData items as RecyclerView rows inflated from the item_video_show_list
 * data-binding layout. onCreateVH builds and sizes each row, and onBindVH wraps the item at that
 * position in a fresh VideoShowItemViewModel. It passes the current click listener to that view
 * model, so rows bound before setItemClickListener keep the listener they were given.
 */
package com.fenvator.meetlive.corepart.videoshowitem.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.fenvator.meetlive.R;
import com.fenvator.meetlive.base.BaseRecyclerViewAdapter;
import com.fenvator.meetlive.base.BaseRecyclerViewViewHolder;
import com.fenvator.meetlive.corepart.videoshowdetail.pojo.VideoShowData;
import com.fenvator.meetlive.corepart.videoshowitem.viewmodel.VideoShowItemViewModel;
import com.fenvator.meetlive.databinding.ItemVideoShowListBinding;
import com.zhy.autolayout.utils.AutoUtils;

public class VideoShowListAdapter extends BaseRecyclerViewAdapter<VideoShowData, BaseRecyclerViewViewHolder<ViewDataBinding>> {

    private VideoShowItemViewModel.OnItemClickListener itemClickListener;

    private boolean isPrivatePortShow=true;// 是否是私人照片秀

    public VideoShowListAdapter(Context context) {
        super(context);
    }
    /**
     * Runs the one-argument constructor first, then overwrites the flag, which is otherwise true.
     */
    public VideoShowListAdapter(Context context,boolean isPrivatePortShow) {
        this(context);
        this.isPrivatePortShow= isPrivatePortShow;
    }

    public void setItemClickListener(VideoShowItemViewModel.OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    protected BaseRecyclerViewViewHolder<ViewDataBinding> onCreateVH(ViewGroup parent, int viewType, LayoutInflater inflater) {
        // Passing the parent with attachToRoot false gives the row layout params without attaching
        // it; RecyclerView attaches it itself.
        ViewDataBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.item_video_show_list, parent, false);
        AutoUtils.autoSize(dataBinding.getRoot(), 1);
        return new BaseRecyclerViewViewHolder<>(dataBinding);
    }

    @Override
    protected void onBindVH(BaseRecyclerViewViewHolder<ViewDataBinding> holder, int position) {
        ViewDataBinding dataBinding = holder.getLayoutBinding();
        // A new view model on every bind, so a recycled row carries no state from the item it
        // showed before.
        VideoShowItemViewModel model = new VideoShowItemViewModel(getData().get(position));
        model.setOnItemClickListener(itemClickListener);
        ((ItemVideoShowListBinding) dataBinding).setViewModel(model);
        // Applies the bound values right away instead of on the next frame, so a recycled row does
        // not briefly show the previous item.
        dataBinding.executePendingBindings();
    }

}
