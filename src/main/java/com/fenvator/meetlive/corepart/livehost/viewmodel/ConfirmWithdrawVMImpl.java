/*
 * Relays a withdrawal confirmation. apply hands the request to a ConfirmWithdrawMImpl, and
 * applySuccess and applyFailed pass the outcome straight to the ConfirmWithdrawV. Unlike the list
 * view-models, nothing is sent at construction, so the view has to call apply.
 */
package com.fenvator.meetlive.corepart.livehost.viewmodel;

import com.fenvator.meetlive.corepart.livehost.model.ConfirmWithdrawM;
import com.fenvator.meetlive.corepart.livehost.model.ConfirmWithdrawMImpl;
import com.fenvator.meetlive.corepart.livehost.view.ConfirmWithdrawV;

public class ConfirmWithdrawVMImpl implements ConfirmWithdrawVM {
    private ConfirmWithdrawM confirmWithdrawM;
    private ConfirmWithdrawV confirmWithdrawV;
    public ConfirmWithdrawVMImpl(ConfirmWithdrawV confirmWithdrawV) {
        this.confirmWithdrawV = confirmWithdrawV;
        confirmWithdrawM = new ConfirmWithdrawMImpl(this);
    }
    @Override
    public void apply() {
        confirmWithdrawM.apply();
    }

    @Override
    public void applySuccess() {
        confirmWithdrawV.applySuccess();
    }

    @Override
    public void applyFailed() {
        confirmWithdrawV.applyFailed();
    }
}
