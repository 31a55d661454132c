/*
 * Holds the observable display state of one chat row, which the chat adapter creates fresh on each
 * bind and fills before the layout reads it. Every setter stores its value and calls
 * notifyPropertyChanged with the BR id generated from the matching @Bindable getter, so bound
 * views refresh when a field changes. All visibility flags start false.
 */
package com.fenvator.meetlive.corepart.instantmsg.pojo;

import com.fenvator.meetlive.BR;
import android.databinding.BaseObservable;
import android.databinding.Bindable;

/**
 * 欲显示的talk对象
 */
public class TalkObject extends BaseObservable {

    /**
     * Adapter position of the row this object describes, set by the adapter on each bind.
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
        notifyPropertyChanged(BR.position);
    }

    @Bindable
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
        notifyPropertyChanged(BR.content);
    }

    @Bindable
    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
        notifyPropertyChanged(BR.time);
    }

    @Bindable
    public boolean isTalkTextVisible() {
        return isTalkTextVisible;
    }

    public void setTalkTextVisible(boolean talkTextVisible) {
        isTalkTextVisible = talkTextVisible;
        notifyPropertyChanged(BR.talkTextVisible);
    }

    @Bindable
    public boolean isTalkImgVisible() {
        return isTalkImgVisible;
    }

    public void setTalkImgVisible(boolean talkImgVisible) {
        isTalkImgVisible = talkImgVisible;
        notifyPropertyChanged(BR.talkImgVisible);
    }

    /**
     * The text flags drive status icons for text bubbles and the msg flags those for image
     * bubbles; the adapter never sets both progress and error true for the same kind.
     */
    @Bindable
    public boolean isTextErrorImgVisible() {
        return isTextErrorImgVisible;
    }

    public void setTextErrorImgVisible(boolean textErrorImgVisible) {
        isTextErrorImgVisible = textErrorImgVisible;
        notifyPropertyChanged(BR.textErrorImgVisible);
    }

    @Bindable
    public boolean isMsgErrorImgVisible() {
        return isMsgErrorImgVisible;
    }

    public void setMsgErrorImgVisible(boolean msgErrorImgVisible) {
        isMsgErrorImgVisible = msgErrorImgVisible;
        notifyPropertyChanged(BR.msgErrorImgVisible);
    }

    @Bindable
    public boolean isTextProgrssImgVisible() {
        return isTextProgrssImgVisible;
    }

    public void setTextProgrssImgVisible(boolean textProgrssImgVisible) {
        isTextProgrssImgVisible = textProgrssImgVisible;
        notifyPropertyChanged(BR.textProgrssImgVisible);
    }

    @Bindable
    public boolean isMsgProgrssImgVisible() {
        return isMsgProgrssImgVisible;
    }

    public void setMsgProgrssImgVisible(boolean msgProgrssImgVisible) {
        isMsgProgrssImgVisible = msgProgrssImgVisible;
        notifyPropertyChanged(BR.msgProgrssImgVisible);
    }
}
