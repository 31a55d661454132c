/*
 * Two actions the withdrawal success screen binds to its buttons.
 */
package com.fenvator.meetlive.corepart.livehost.view;

public interface WithdrawApplySuccessV {

    void close();

    void ok();
}
