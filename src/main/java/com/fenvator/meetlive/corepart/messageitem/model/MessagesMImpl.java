/*
 * Builds conversation rows for the messages list from the local database and passes them to
 * MessagesVM. First load and refresh both read again through readConversations. Refresh then
 * reports success text, while first load reports nothing more. Load-more only reports code 1 with
 * the no-more-data text.
 */
package com.fenvator.meetlive.corepart.messageitem.model;

import com.fenvator.meetlive.R;
import com.fenvator.meetlive.corepart.messageitem.pojo.MessagesRecordBean;
import com.fenvator.meetlive.corepart.messageitem.viewmodel.MessagesVM;
import com.fenvator.meetlive.dbutils.ConversationBean;
import com.fenvator.meetlive.dbutils.DBUtils;
import com.fenvator.meetlive.utils.LogUtil;
import com.fenvator.meetlive.utils.TimeUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 主要做的事描述：会话列表的M层，从本地数据库读取当前用户的全部会话（最新的在前，客服在最后）。
 * All conversations come in one read, so there is nothing more to load.
 */
public class MessagesMImpl
{
    private MessagesVM messagesVM;

    public MessagesMImpl(MessagesVM messagesVM)
    {
        this.messagesVM = messagesVM;
    }

    public void loadFirstData()
    {
        // No getDataResult follows here, unlike refreshData, so the first load ends without a
        // message.
        messagesVM.loadFirstDataSuccess(readConversations());
    }

    public void refreshData()
    {
        messagesVM.refreshDataSuccess(readConversations());
        messagesVM.getDataResult(0, messagesVM.getC().getString(R.string.success));
    }

    public void loadMoreData()
    {
        messagesVM.getDataResult(1, messagesVM.getC().getString(R.string.no_more_data));
    }

    private List<MessagesRecordBean> readConversations()
    {
        List<MessagesRecordBean> records = new ArrayList<>();
        List<ConversationBean> conversations = DBUtils.getAllConversationBeanByBelone();
        // A null result is treated as no conversations and gives an empty list instead of a crash.
        if (conversations == null)
        {
            return records;
        }
        for (ConversationBean bean : conversations)
        {
            // A null unread count shows as "0"; the other fields are copied as stored, and rows
            // keep the database order.
            records.add(new MessagesRecordBean(bean.getNickName(), bean.getAvatar(), bean.getTalkContent(),
                    formatTime(bean.getLastTime()), bean.getDisplayId(),
                    bean.getUnreadCount() == null ? "0" : bean.getUnreadCount(), bean.getUserId()));
        }
        return records;
    }

    /**
     * The stored time is epoch milliseconds as text; it is shown like the chat page shows it.
     */
    private String formatTime(String lastTime)
    {
        try
        {
            // Long.parseLong throws NumberFormatException for null, empty or non-numeric text, so
            // every bad value lands in the catch.
            return TimeUtil.DateformatTime(new Date(Long.parseLong(lastTime)), messagesVM.getC());
        } catch (NumberFormatException e)
        {
            LogUtil.log(true, "会话时间格式错误 : " + lastTime);
            // An empty time text keeps one bad record from failing the whole list.
            return "";
        }
    }
}
