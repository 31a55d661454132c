/*
 * Carries a return code and an Account.AddDiamondMsg; the field has package access, so classes in
 * this package can read it without the getter.
 */
package com.fenvator.meetlive.network.event;

import Protoco.Account;

public class PayWithGoogleEvent extends BaseNetEvent{


    Account.AddDiamondMsg addDiamondMsg;

    public PayWithGoogleEvent(short retCode,Account.AddDiamondMsg addDiamondMsg) {
        super(retCode);
        this.addDiamondMsg = addDiamondMsg;
    }

    public Account.AddDiamondMsg getAddDiamondMsg() {
        return addDiamondMsg;
    }

    public void setAddDiamondMsg(Account.AddDiamondMsg addDiamondMsg) {
        this.addDiamondMsg = addDiamondMsg;
    }
}
