/*
 * Keeps the latest global parameter message in one shared instance and reads its fields through
 * getters that check for null. Until updateWithGlobalParam stores a message, each getter returns a
 * fixed default (null, 0, false, "" or, for review mode, true) instead of failing. A later update
 * replaces the whole message at once.
 */
package com.fenvator.meetlive.network;

import Protoco.Account;

public class GlobalConfig
{
    private static GlobalConfig inst;
    /**
     * Builds the instance on the first call and returns that same object afterwards; no locking is
     * used.
     */
    public static GlobalConfig GetInstance()
    {
        if (inst == null)
            inst = new GlobalConfig();

        return inst;
    }

    private Account.GlobalParam globalParam;

    public Account.GiftConfigList getGiftConfigs()
    {
        return globalParam==null?null:globalParam.getGiftConfigs();
    }

    public int getChatPriceUser(){
        return globalParam==null?0:globalParam.getChatPriceUser();
    }

    public Account.WithdrawTypeList getWithdrawTypeList()
    {
        return globalParam==null?null:globalParam.getWithdrawTypeList();
    }

    public boolean isInReview()
    {
        // Unlike the other flags, this defaults to true when no message is held, so review mode
        // holds until the server says otherwise.
        return globalParam==null ? true : globalParam.getIsInReview();
    }

    public Account.RechargeTypeList getRechargeTypeList()
    {
        return globalParam==null?null:globalParam.getRechargeTypeList();
    }

    public Account.PaypalConfigList getPaypalConfigs()
    {
        return globalParam==null?null:globalParam.getPaypalConfigs();
    }

    public Account.GooglePlayConfigList getGooglePlayConfigs()
    {
        return globalParam==null?null:globalParam.getGooglePlayConfigs();
    }

    public Account.CreditCardConfigList getCreditCardConfigs()
    {
        return globalParam==null?null:globalParam.getCreditCardConfigs();
    }

    public Account.CashuConfigList getCashuConfigs()
    {
        return globalParam==null?null:globalParam.getCashuConfigs();
    }

    public int getSVipDiamondReward()
    {
        return globalParam==null?0:globalParam.getSVipDiamondReward();
    }

    public boolean isVideoShowBanned()
    {
        // Any exception from the message getter is caught and reported as false, the same result
        // as having no message.
        try {
            return globalParam == null ? false : globalParam.getIsVideoShowBanned();
        }catch (Exception ex){
            return false;
        }
    }

    public boolean isBannerAdOn()
    {
        return globalParam==null?false:globalParam.getIsBannerAdOn();
    }

    public boolean getWebPayCondition()
    {
        return globalParam==null?false:globalParam.getWebPayCondition();
    }

    public String getAndroidAppDownloadAddr()
    {
        // Defaults to the empty string rather than null, so callers always get a String.
        return globalParam==null?"":globalParam.getAndroidAnhocrAppAddr();
    }

    public int getVideoShowPrice()
    {
        return globalParam==null?0:globalParam.getVideoShowPrice();
    }

    public void updateWithGlobalParam(Account.GlobalParam param)
    {
        // Replaces the stored message; passing null returns every getter to its default.
        this.globalParam = param;
    }
}
