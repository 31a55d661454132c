/*
 * Actions a PayPal recharge screen offers: loading products and paying for one.
 */
package com.fenvator.meetlive.corepart.recharge.view;

import Protoco.Account;

public interface PaypalV {

    void getData();
    void pay(Account.PaypalConfig config);
}
