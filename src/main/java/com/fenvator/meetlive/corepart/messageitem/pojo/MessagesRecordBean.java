/*
 * Holds one row of the messages list as observable strings, so a data-binding layout can show it
 * and update one bound view when a value changes. Each setter stores the value and then raises the
 * change for that property's BR id, which makes a bound view re-read the matching @Bindable
 * getter. Writing a public field directly skips that notification, so the view keeps showing the
 * old text.
 */
package com.fenvator.meetlive.corepart.messageitem.pojo;

import com.fenvator.meetlive.BR;
import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class MessagesRecordBean extends BaseObservable
{

    public String name;            //名字
    public String avatar;          //头像url
    public String talkContent;     //最后一句对话
    public String talkTime;        //最后一句对话时间
    public String disPlayID;       //ID
    /**
     * The unread count is kept as text, not as a number, so any arithmetic on it needs parsing
     * first.
     */
    public String unReadTalkCount; //未读消息数
    public String accountID;       //账号

    /**
     * Arguments are stored as given, with no null checks and no notifications. MessagesFragment's
     * click handler later reads disPlayID from this object.
     */
    public MessagesRecordBean(String name, String avatar, String talkContent, String talkTime, String disPlayID, String unReadTalkCount, String accountID)
    {
        this.name = name;
        this.avatar = avatar;
        this.talkContent = talkContent;
        this.talkTime = talkTime;
        this.disPlayID = disPlayID;
        this.unReadTalkCount=unReadTalkCount;
        this.accountID=accountID;
    }

    @Bindable
    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
        notifyPropertyChanged(BR.name);
    }


    @Bindable
    public String getAvatar()
    {
        return avatar;
    }

    public void setAvatar(String avatar)
    {
        this.avatar = avatar;
        notifyPropertyChanged(BR.avatar);
    }


    @Bindable
    public String getTalkContent()
    {
        return talkContent;
    }

    public void setTalkContent(String talkContent)
    {
        this.talkContent = talkContent;
        notifyPropertyChanged(BR.talkContent);
    }


    @Bindable
    public String getTalkTime()
    {
        return talkTime;
    }

    public void setTalkTime(String talkTime)
    {
        this.talkTime = talkTime;
        notifyPropertyChanged(BR.talkTime);
    }

    @Bindable
    public String getDisPlayID()
    {
        return disPlayID;
    }

    public void setDisPlayID(String disPlayID)
    {
        this.disPlayID = disPlayID;
        notifyPropertyChanged(BR.disPlayID);
    }

    @Bindable
    public String getUnReadTalkCount()
    {
        return unReadTalkCount;
    }

    public void setUnReadTalkCount(String unReadTalkCount)
    {
        this.unReadTalkCount = unReadTalkCount;
        notifyPropertyChanged(BR.unReadTalkCount);
    }

    @Bindable
    public String getAccountID()
    {
        return accountID;
    }

    public void setAccountID(String accountID)
    {
        this.accountID = accountID;
        notifyPropertyChanged(BR.accountID);
    }
}
