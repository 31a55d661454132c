/*
 * Answers each apply call by immediately invoking applySuccess on the ConfirmWithdrawVM passed to
 * the constructor, with no other work.
 */
package com.fenvator.meetlive.corepart.livehost.model;

import com.fenvator.meetlive.corepart.livehost.viewmodel.ConfirmWithdrawVM;

public class ConfirmWithdrawMImpl implements ConfirmWithdrawM {

    private ConfirmWithdrawVM confirmWithdrawVM;

    public ConfirmWithdrawMImpl(ConfirmWithdrawVM confirmWithdrawVM){
        this.confirmWithdrawVM = confirmWithdrawVM;
    }

    @Override
    public void apply() {
        confirmWithdrawVM.applySuccess();
    }
}
