/*
 * Turns call records into list rows. Each holder wraps one inflated binding; binding a position
 * sets the record, writes the already formatted time and duration texts, loads the avatar with
 * Glide and flushes the bindings. There is a single view type and no click handling.
 */
package com.fenvator.meetlive.corepart.messageitem.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenvator.meetlive.R;
import com.fenvator.meetlive.base.BaseRecyclerViewAdapter;
import com.fenvator.meetlive.base.BaseRecyclerViewViewHolder;
import com.fenvator.meetlive.corepart.messageitem.pojo.VTRecordBean;
import com.fenvator.meetlive.databinding.MessageCallsVtrecordholderItemLayoutBinding;

/**
 * 主要做的事描述：通话记录的适配器。The binding shows the name; time, duration and avatar are set here.
 */
public class VTRecyclerViewAdpter extends BaseRecyclerViewAdapter<VTRecordBean, BaseRecyclerViewViewHolder<MessageCallsVtrecordholderItemLayoutBinding>>
{
    public VTRecyclerViewAdpter(Context context)
    {
        super(context);
    }

    @Override
    protected BaseRecyclerViewViewHolder<MessageCallsVtrecordholderItemLayoutBinding> onCreateVH(ViewGroup parent, int viewType, LayoutInflater inflater)
    {
        // attachToRoot stays false because the RecyclerView attaches the row view itself.
        MessageCallsVtrecordholderItemLayoutBinding layout = DataBindingUtil.inflate(inflater, R.layout.message_calls_vtrecordholder_item_layout, parent, false);
        return new BaseRecyclerViewViewHolder<>(layout);
    }

    @Override
    protected void onBindVH(BaseRecyclerViewViewHolder<MessageCallsVtrecordholderItemLayoutBinding> holder, int position)
    {
        MessageCallsVtrecordholderItemLayoutBinding layout = holder.getLayoutBinding();
        VTRecordBean record = getData().get(position);
        // Set first so the layout's name expression has data; time and duration are plain strings
        // copied straight from the record.
        layout.setVTRecordBean(record);
        layout.timeTv.setText(record.getTime());
        layout.vtrTimeTv.setText(record.getDuration());
        // default_head covers both the wait and a failed or missing URL, so every row shows some
        // avatar.
        Glide.with(getContext())
                .load(record.getAvatar())
                .apply(new RequestOptions().placeholder(R.drawable.default_head).error(R.drawable.default_head))
                .into(layout.avatarIv);
        // Runs the bindings at once so a recycled row does not show the previous call for a frame.
        layout.executePendingBindings();
    }
}
