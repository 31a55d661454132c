/*
 * Recharge model that holds the RechargeVM passed to its constructor and defines no other
 * behaviour.
 */
package com.fenvator.meetlive.corepart.recharge.model;

import com.fenvator.meetlive.corepart.recharge.viewmodel.RechargeVM;

public class RechargeMImpl implements RechargeM{
    private RechargeVM rechargeVM;

    public RechargeMImpl(RechargeVM rechargeVM){
        this.rechargeVM = rechargeVM;
    }
}
