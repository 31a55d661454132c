/*
 * Contract CreditCardFragment fulfils: load the card items, then pay for one.
 */
package com.fenvator.meetlive.corepart.recharge.view;

import Protoco.Account;

public interface CreditCardV {
    void getData();
    void pay(Account.CreditCardConfig creditCardConfig);
}
