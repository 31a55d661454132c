/*
 * A withdrawal confirmation request, plus its success and failure outcomes.
 */
package com.fenvator.meetlive.corepart.livehost.viewmodel;

public interface ConfirmWithdrawVM {
    void apply();
    void applySuccess();
    void applyFailed();
}
