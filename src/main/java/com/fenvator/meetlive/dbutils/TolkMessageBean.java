/*
 * A serializable chat message that is stored inside a conversation's saved message list. Text and
 * image messages share this class and are told apart by msgType. For an image, MessageImgURl holds
 * the file address and TalkContent holds a placeholder text. fromtype records which side sent the
 * message. TalkTime is kept as a string of milliseconds, not as a number.
 */
package com.fenvator.meetlive.dbutils;

import java.io.Serializable;

/**
 * 一条聊天记录，序列化后存在 ConversationBean 的消息列表里。
 */
public class TolkMessageBean implements Serializable {
    /**
     * Kept fixed so that messages already serialized into stored lists can still be read after
     * compatible changes to this class.
     */
    private static final long serialVersionUID = 1L;
    private String AccountID;
    private String Avatar;
    private String DisPlayID;
    private String TalkContent;
    private String Name;
    /** 发送时间（毫秒） */
    private String TalkTime;
    /**
     * The image address for picture messages; the incoming-message handler stores "" here for text
     * messages.
     */
    private String MessageImgURl;
    /** -1 文字，-2 图片 */
    private int msgType;
    /** 0 自己发的，1 对方发的 */
    private int fromtype;

    public TolkMessageBean() {
    }

    public String getAccountID() {
        return AccountID;
    }

    public void setAccountID(String accountID) {
        AccountID = accountID;
    }

    public String getAvatar() {
        return Avatar;
    }

    public void setAvatar(String avatar) {
        Avatar = avatar;
    }

    public String getDisPlayID() {
        return DisPlayID;
    }

    public void setDisPlayID(String disPlayID) {
        DisPlayID = disPlayID;
    }

    public String getTalkContent() {
        return TalkContent;
    }

    public void setTalkContent(String talkContent) {
        TalkContent = talkContent;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getTalkTime() {
        return TalkTime;
    }

    public void setTalkTime(String talkTime) {
        TalkTime = talkTime;
    }

    public String getMessageImgURl() {
        return MessageImgURl;
    }

    public void setMessageImgURl(String messageImgURl) {
        MessageImgURl = messageImgURl;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public int getFromtype() {
        return fromtype;
    }

    public void setFromtype(int fromtype) {
        this.fromtype = fromtype;
    }

    /**
     * Prints every field, including the message text and the image address, so any log that uses
     * it shows the chat content.
     */
    @Override
    public String toString() {
        return "TolkMessageBean{" +
                "AccountID='" + AccountID + '\'' +
                ", Avatar='" + Avatar + '\'' +
                ", DisPlayID='" + DisPlayID + '\'' +
                ", TalkContent='" + TalkContent + '\'' +
                ", Name='" + Name + '\'' +
                ", TalkTime='" + TalkTime + '\'' +
                ", MessageImgURl='" + MessageImgURl + '\'' +
                ", msgType=" + msgType +
                ", fromtype=" + fromtype +
                '}';
    }
}
