/*
 * Actions of a withdrawal screen: going back, withdrawing, and opening the records.
 */
package com.fenvator.meetlive.corepart.livehost.view;

public interface WithdrawV {
    void back();
    void withdraw();
    void record();
}
