/*
 * Contract for switching the registration screen between its three steps.
 */
package com.fenvator.meetlive.corepart.loginoregister.viewmodel;

public interface RegisterVM {
    void showFirstStepFragment();

    void showSecondStepFragment();

    void showThirdStepFragment();
}
