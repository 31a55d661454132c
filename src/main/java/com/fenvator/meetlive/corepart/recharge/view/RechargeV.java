/*
 * Contract RechargeVMImpl uses to drive the recharge screen: balance text, payment view switching,
 * closing and host activity access.
 */
package com.fenvator.meetlive.corepart.recharge.view;

import android.support.v7.app.AppCompatActivity;

public interface RechargeV {
    void close();

    String getCurrentCoins();

    void setCurrentCoins(String coins);

    void showGoogleInAppFragment();

    void showPaypalFragment();

    void showCreditCardFragment();

    void showCashUFragment();

    AppCompatActivity getA();

}
