/*
 * Each withdraw call invokes withdrawSuccess on the PaypalVM passed in at construction, with no
 * other work done.
 */
package com.fenvator.meetlive.corepart.livehost.model;

import com.fenvator.meetlive.corepart.livehost.viewmodel.PaypalVM;

public class PaypalMImpl implements PaypalM{

    private PaypalVM paypalVM;

    public PaypalMImpl(PaypalVM paypalVM){
        this.paypalVM = paypalVM;
    }

    @Override
    public void withdraw() {
        paypalVM.withdrawSuccess();
    }
}
