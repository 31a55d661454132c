/*
 * Actions a Google Play recharge screen offers: loading products, purchase, server verification,
 * result handling and loading state.
 */
package com.fenvator.meetlive.corepart.recharge.view;

import Protoco.Account;

public interface GoogleV {

    void recharge(Account.GooglePlayConfig config);

    void rechargeSuccess(String dues, float price);

    void rechargeFailed(short error);

    void requestAddCoins(String signature, String info);

    void loading();

    void stopLoading();

    void getData();
}
