/*
 * Holds one consumption-history row for data binding. The constructor fills the text fields. Each
 * text setter stores its value and calls notifyPropertyChanged with the matching generated BR id,
 * so bound views refresh. Type and expand are plain state with no notifications: the model sets
 * type from the record's cost type, and the activity flips expand as a row's detail panel opens or
 * closes.
 */
package com.fenvator.meetlive.corepart.consumehistory.pojo;

import com.fenvator.meetlive.BR;
import android.databinding.BaseObservable;
import android.databinding.Bindable;

/**
 * desc: 消费记录界面获取到的数据实体类
 */

public class CusumeHistoryPojo extends BaseObservable {

    private String callTime;
    private String calledName;
    private String avatarUrl;
    private String totalCoins;
    private String callTimeLong;
    private String giftCoins;
    private String callCoins;
    /**
     * Set only for type 2 and type 3 rows; it stays null for type 1.
     */
    private String chatCost;
    private boolean expand;//是否已展开
    /**
     * Holds 1, 2 or 3, copied from the record's cost type, or keeps the default 0.
     */
    private int type;

    @Bindable
    public String getChatCost() {
        return chatCost;
    }

    public void setChatCost(String chatCost) {
        this.chatCost = chatCost;
        // BR.chatCost exists because getChatCost is @Bindable; the binding compiler generates one
        // id for each bindable getter.
        notifyPropertyChanged(BR.chatCost);
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Every amount arrives already formatted with a leading minus sign; chatCost and type are left
     * to be set afterwards.
     */
    public CusumeHistoryPojo(String callTime, String calledName, String avatarUrl, String totalCoins, String callTimeLong, String giftCoins, String callCoins) {
        this.callTime = callTime;
        this.calledName = calledName;
        this.avatarUrl = avatarUrl;
        this.totalCoins = totalCoins;
        this.callTimeLong = callTimeLong;
        this.giftCoins = giftCoins;
        this.callCoins = callCoins;
    }

    @Bindable
    public String getCallTime() {
        return callTime;
    }

    public void setCallTime(String callTime) {
        this.callTime = callTime;
        notifyPropertyChanged(BR.callTime);
    }

    @Bindable
    public String getCalledName() {
        return calledName;
    }

    public void setCalledName(String calledName) {
        this.calledName = calledName;
        notifyPropertyChanged(BR.calledName);
    }

    @Bindable
    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
        notifyPropertyChanged(BR.avatarUrl);
    }

    @Bindable
    public String getTotalCoins() {
        return totalCoins;
    }

    public void setTotalCoins(String totalCoins) {
        this.totalCoins = totalCoins;
        notifyPropertyChanged(BR.totalCoins);
    }

    @Bindable
    public String getCallTimeLong() {
        return callTimeLong;
    }

    public void setCallTimeLong(String callTimeLong) {
        this.callTimeLong = callTimeLong;
        notifyPropertyChanged(BR.callTimeLong);
    }

    @Bindable
    public String getGiftCoins() {
        return giftCoins;
    }

    public void setGiftCoins(String giftCoins) {
        this.giftCoins = giftCoins;
        notifyPropertyChanged(BR.giftCoins);
    }

    @Bindable
    public String getCallCoins() {
        return callCoins;
    }

    public void setCallCoins(String callCoins) {
        this.callCoins = callCoins;
        notifyPropertyChanged(BR.callCoins);
    }

    @Bindable
    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        // This setter sends no notifyPropertyChanged, so views bound to isExpand are not refreshed
        // by it; the activity reads the flag back in foldOrExpand.
        this.expand = expand;
    }
}
