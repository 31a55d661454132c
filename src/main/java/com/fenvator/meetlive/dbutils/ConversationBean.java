package com.fenvator.meetlive.dbutils;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;
import java.util.List;

/**
 * The type Conversation bean.
 */
@DatabaseTable(tableName = "_bean")
public class ConversationBean implements Serializable {
    private static final long serialVersionUID = 1L;
    @DatabaseField(columnName = "belongWho")
    private String belongWho;
    @DatabaseField(columnName = "whoToOther", id = true)
    private String whoToOther;
    @DatabaseField(columnName = "LastTime")
    private String lastTime;
    @DatabaseField(columnName = "UnreadCount")
    private String unreadCount;
    @DatabaseField(columnName = "Avatar")
    private String avatar;
    @DatabaseField(columnName = "TalkContent")
    private String talkContent;
    @DatabaseField(columnName = "nickName")
    private String nickName;
    @DatabaseField(columnName = "UserId")
    private String userId;
    @DatabaseField(columnName = "DisplayId")
    private String displayId;
    @DatabaseField(columnName = "Test")
    private String Test;

    @DatabaseField(persisterClass = SerializableCollectionsType.class)
    private List<TolkMessageBean> talkMessageList;

    /**
     * Gets who to other.
     *
     * @return the who to other
     */
    public String getWhoToOther() {
        return whoToOther;
    }

    /**
     * Sets who to other.
     *
     * @param whoToOther the who to other
     */
    public void setWhoToOther(String whoToOther) {
        this.whoToOther = whoToOther;
    }

    /**
     * Gets last time.
     *
     * @return the last time
     */
    public String getLastTime() {
        return lastTime;
    }

    /**
     * Sets last time.
     *
     * @param lastTime the last time
     */
    public void setLastTime(String lastTime) {
        this.lastTime = lastTime;
    }

    /**
     * Gets unread count.
     *
     * @return the unread count
     */
    public String getUnreadCount() {
        return unreadCount;
    }

    /**
     * Sets unread count.
     *
     * @param unreadCount the unread count
     */
    public void setUnreadCount(String unreadCount) {
        this.unreadCount = unreadCount;
    }

    /**
     * Gets avatar.
     *
     * @return the avatar
     */
    public String getAvatar() {
        return avatar;
    }

    /**
     * Sets avatar.
     *
     * @param avatar the avatar
     */
    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /**
     * Gets talk content.
     *
     * @return the talk content
     */
    public String getTalkContent() {
        return talkContent;
    }

    /**
     * Sets talk content.
     *
     * @param talkContent the talk content
     */
    public void setTalkContent(String talkContent) {
        this.talkContent = talkContent;
    }

    /**
     * Gets talk message list.
     *
     * @return the talk message list
     */
    public List<TolkMessageBean> getTalkMessageList() {
        return talkMessageList;
    }

    /**
     * Sets talk message list.
     *
     * @param talkMessageList the talk message list
     */
    public void setTalkMessageList(List<TolkMessageBean> talkMessageList) {
        this.talkMessageList = talkMessageList;
    }

    /**
     * Gets nick name.
     *
     * @return the nick name
     */
    public String getNickName() {
        return nickName;
    }

    /**
     * Sets nick name.
     *
     * @param nickName the nick name
     */
    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    /**
     * Gets user id.
     *
     * @return the user id
     */
    public String getUserId() {
        return userId;
    }

    /**
     * Sets user id.
     *
     * @param userId the user id
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Gets display id.
     *
     * @return the display id
     */
    public String getDisplayId() {
        return displayId;
    }

    /**
     * Sets display id.
     *
     * @param displayId the display id
     */
    public void setDisplayId(String displayId) {
        this.displayId = displayId;
    }

    /**
     * Gets belong who.
     *
     * @return the belong who
     */
    public String getBelongWho() {
        return belongWho;
    }

    /**
     * Sets belong who.
     *
     * @param belongWho the belong who
     */
    public void setBelongWho(String belongWho) {
        this.belongWho = belongWho;
    }

    public ConversationBean() {
    }

    @Override
    public String toString() {
        return "ConversationBean{" +
                "belongWho='" + belongWho + '\'' +
                ", whoToOther='" + whoToOther + '\'' +
                ", lastTime='" + lastTime + '\'' +
                ", unreadCount='" + unreadCount + '\'' +
                ", avatar='" + avatar + '\'' +
                ", talkContent='" + talkContent + '\'' +
                ", nickName='" + nickName + '\'' +
                ", userId='" + userId + '\'' +
                ", displayId='" + displayId + '\'' +
                ", Test='" + Test + '\'' +
                ", talkMessageList=" + talkMessageList +
                '}';
    }

    /**
     * Gets serial version uid.
     *
     * @return the serial version uid
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
}
