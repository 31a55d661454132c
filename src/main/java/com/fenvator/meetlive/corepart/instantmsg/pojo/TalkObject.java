package com.fenvator.meetlive.corepart.instantmsg.pojo;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/**
 * 欲显示的talk对象
 */
public class TalkObject extends BaseObservable {

    /**
     * All visibility flags start false, so nothing shows until the adapter sets them. The text
     * flags serve text messages and the msg flags serve image messages.
     */
    private int position;
    /*内容*/
    private String content;
    /*发送时间*/
    private String time;
    /*说话的内容是否显示*/
    private boolean isTalkTextVisible = false;
    /*说话的图片是否显示*/
    private boolean isTalkImgVisible = false;
    /*说话的错误内容是否显示*/
    private boolean isTextErrorImgVisible = false;
    /*说话的错误图片是否显示*/
    private boolean isMsgErrorImgVisible = false;
    /*说话的进度内容是否显示*/
    private boolean isTextProgrssImgVisible = false;
    /*说话的进度图片是否显示*/
    private boolean isMsgProgrssImgVisible = false;

    @Bindable
    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
        notifyPropertyChanged(72);
    }

    @Bindable
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
        notifyPropertyChanged(24);
    }

    @Bindable
    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
        notifyPropertyChanged(97);
    }

    @Bindable
    public boolean isTalkTextVisible() {
        return isTalkTextVisible;
    }

    public void setTalkTextVisible(boolean talkTextVisible) {
        isTalkTextVisible = talkTextVisible;
        notifyPropertyChanged(93);
    }

    @Bindable
    public boolean isTalkImgVisible() {
        return isTalkImgVisible;
    }

    public void setTalkImgVisible(boolean talkImgVisible) {
        isTalkImgVisible = talkImgVisible;
        notifyPropertyChanged(91);
    }

    @Bindable
    public boolean isTextErrorImgVisible() {
        return isTextErrorImgVisible;
    }

    /**
     * Error and progress setters come in pairs. The adapter always sets both members of a pair
     * together, so at most one indicator shows.
     */
    public void setTextErrorImgVisible(boolean textErrorImgVisible) {
        isTextErrorImgVisible = textErrorImgVisible;
        notifyPropertyChanged(95);
    }

    @Bindable
    public boolean isMsgErrorImgVisible() {
        return isMsgErrorImgVisible;
    }

    public void setMsgErrorImgVisible(boolean msgErrorImgVisible) {
        isMsgErrorImgVisible = msgErrorImgVisible;
        notifyPropertyChanged(59);
    }

    @Bindable
    public boolean isTextProgrssImgVisible() {
        return isTextProgrssImgVisible;
    }

    public void setTextProgrssImgVisible(boolean textProgrssImgVisible) {
        isTextProgrssImgVisible = textProgrssImgVisible;
        notifyPropertyChanged(96);
    }

    @Bindable
    public boolean isMsgProgrssImgVisible() {
        return isMsgProgrssImgVisible;
    }

    public void setMsgProgrssImgVisible(boolean msgProgrssImgVisible) {
        isMsgProgrssImgVisible = msgProgrssImgVisible;
        notifyPropertyChanged(60);
    }
}
