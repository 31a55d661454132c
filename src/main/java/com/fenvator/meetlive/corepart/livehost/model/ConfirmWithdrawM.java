/*
 * Model contract with one operation, apply, that takes no arguments and returns nothing.
 */
package com.fenvator.meetlive.corepart.livehost.model;

public interface ConfirmWithdrawM {

    void apply();
}
