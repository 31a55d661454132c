/*
 * Four no-argument view callbacks: close, apply, and the success and failure results of apply.
 */
package com.fenvator.meetlive.corepart.livehost.view;

public interface ConfirmWithdrawV {

    void close();

    void apply();

    void applySuccess();

    void applyFailed();
}
