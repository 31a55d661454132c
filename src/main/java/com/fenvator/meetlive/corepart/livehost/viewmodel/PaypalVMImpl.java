/*
 * Relays a withdrawal between PaypalV and a PaypalMImpl. withdraw delegates to the model, and the
 * outcome methods forward to the view unchanged. No request is sent at construction.
 */
package com.fenvator.meetlive.corepart.livehost.viewmodel;

import com.fenvator.meetlive.corepart.livehost.model.PaypalM;
import com.fenvator.meetlive.corepart.livehost.model.PaypalMImpl;
import com.fenvator.meetlive.corepart.livehost.view.PaypalV;

public class PaypalVMImpl implements PaypalVM {
    private PaypalV paypalV;
    private PaypalM paypalM;
    public PaypalVMImpl(PaypalV paypalV) {
        this.paypalV = paypalV;
        paypalM = new PaypalMImpl(this);
    }
    @Override
    public void withdraw() {
        paypalM.withdraw();
    }
    @Override
    public void withdrawSuccess() {
        paypalV.withdrawSuccess();
    }
    @Override
    public void withdrawFailed() {
        paypalV.withdrawFailed();
    }
}
