/*
 * Switches the recharge screen to the product panel of one payment channel.
 */
package com.fenvator.meetlive.corepart.recharge.viewmodel;

public interface RechargeVM {
    void showGoogleInAppFragment();
    void showPaypalFragment();
    void showCreditCardFragment();
    void showCashUFragment();
}
