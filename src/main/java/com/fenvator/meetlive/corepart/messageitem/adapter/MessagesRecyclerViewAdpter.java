/*
 * Turns conversation records into rows of the messages list. onCreateVH inflates one binding per
 * holder; onBindVH gives that binding the record and the MessagesV, fills the name directly, loads
 * the avatar with Glide and then flushes the bindings. Records come from the base adapter's
 * getData().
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
import com.fenvator.meetlive.corepart.messageitem.pojo.MessagesRecordBean;
import com.fenvator.meetlive.corepart.messageitem.view.MessagesV;
import com.fenvator.meetlive.databinding.MessageMessagesRecordholderItemLayoutBinding;

/**
 * 主要做的事描述：会话列表的适配器。The row binding shows content, time and unread count and sends
 * clicks to MessagesV; name and avatar are set here.
 */
public class MessagesRecyclerViewAdpter extends BaseRecyclerViewAdapter<MessagesRecordBean, BaseRecyclerViewViewHolder<MessageMessagesRecordholderItemLayoutBinding>>
{
    /**
     * Given to every row binding.
     */
    private MessagesV messagesV;

    public MessagesRecyclerViewAdpter(Context context, MessagesV messagesV)
    {
        super(context);
        this.messagesV = messagesV;
    }

    @Override
    protected BaseRecyclerViewViewHolder<MessageMessagesRecordholderItemLayoutBinding> onCreateVH(ViewGroup parent, int viewType, LayoutInflater inflater)
    {
        // attachToRoot is false because the RecyclerView adds the row view itself; attaching here
        // would give the view a second parent.
        MessageMessagesRecordholderItemLayoutBinding layout = DataBindingUtil.inflate(inflater, R.layout.message_messages_recordholder_item_layout, parent, false);
        return new BaseRecyclerViewViewHolder<>(layout);
    }

    @Override
    protected void onBindVH(BaseRecyclerViewViewHolder<MessageMessagesRecordholderItemLayoutBinding> holder, int position)
    {
        MessageMessagesRecordholderItemLayoutBinding layout = holder.getLayoutBinding();
        // position comes from the RecyclerView and indexes getData() directly.
        MessagesRecordBean record = getData().get(position);
        layout.setMessagesPojo(record);
        layout.setMessagesV(messagesV);
        layout.nameTv.setText(record.getName());
        // Placeholder and error both use default_head, so an avatar that is missing or fails to
        // load still shows the default image; loading into a recycled ImageView cancels its
        // earlier Glide request.
        Glide.with(getContext())
                .load(record.getAvatar())
                .apply(new RequestOptions().placeholder(R.drawable.default_head).error(R.drawable.default_head))
                .into(layout.avatarIv);
        // Applies pending binding values now instead of on the next frame, so a recycled row never
        // briefly shows the previous record.
        layout.executePendingBindings();
    }
}
