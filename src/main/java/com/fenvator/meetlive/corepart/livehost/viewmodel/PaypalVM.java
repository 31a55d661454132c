/*
 * A withdrawal request, with its success and failure outcomes.
 */
package com.fenvator.meetlive.corepart.livehost.viewmodel;

public interface PaypalVM {
    void withdraw();
    void withdrawSuccess();
    void withdrawFailed();
}
