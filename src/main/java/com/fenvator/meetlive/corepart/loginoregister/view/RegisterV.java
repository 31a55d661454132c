/*
 * Host of the three-step registration flow, which switches steps and collects registration
 * parameters by key.
 */
package com.fenvator.meetlive.corepart.loginoregister.view;

public interface RegisterV {
    void showFirstStepFragment();

    void showSecondStepFragment();

    void showThirdStepFragment();

    void back();

    void done();

    void addRegisterParamsData(String key, Object value);

    void clearParamsData();

    boolean isNormalRegister();
}
