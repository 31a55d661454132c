/*
 * Swaps the product panel of the recharge screen between four payment-channel fragments that share
 * the layout_product container. Each show method creates its fragment on first use and adds it to
 * the container, then in one transaction shows it and hides whichever other fragments already
 * exist, so only one panel is visible and earlier panels keep their state while hidden.
 */
package com.fenvator.meetlive.corepart.recharge.viewmodel;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.fenvator.meetlive.R;
import com.fenvator.meetlive.corepart.recharge.view.CashUFragment;
import com.fenvator.meetlive.corepart.recharge.view.CreditCardFragment;
import com.fenvator.meetlive.corepart.recharge.view.GoogleInAppPayFragment;
import com.fenvator.meetlive.corepart.recharge.view.PaypalFragment;
import com.fenvator.meetlive.corepart.recharge.view.RechargeV;

public class RechargeVMImpl implements RechargeVM {

    /**
     * Taken once in the constructor from rechargeV, so all four methods run their transactions on
     * this manager.
     */
    private FragmentManager fragmentManager;

    /**
     * Each stays null until its show method first runs; after that the same instance is only shown
     * or hidden, never added again.
     */
    private GoogleInAppPayFragment googleInAppPayFragment;
    private PaypalFragment paypalFragment;
    private CreditCardFragment creditCardFragment;
    private CashUFragment cashUFragment;

    public RechargeVMImpl(RechargeV rechargeV) {
        fragmentManager = rechargeV.getA().getSupportFragmentManager();
    }

    @Override
    public void showGoogleInAppFragment() {
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // Adding only on first use keeps one instance in the container; later calls just show it.
        if(googleInAppPayFragment == null) {
            googleInAppPayFragment = new GoogleInAppPayFragment();
            ft.add(R.id.layout_product, googleInAppPayFragment);
        }
        ft.show(googleInAppPayFragment);
        // The null checks skip channels never opened, since hide needs a fragment that has been
        // added.
        if(paypalFragment != null) {
            ft.hide(paypalFragment);
        }
        if(creditCardFragment != null) {
            ft.hide(creditCardFragment);
        }
        if(cashUFragment != null) {
            ft.hide(cashUFragment);
        }
        // Commits even if the activity state was already saved, so the switch is not rejected
        // then, but it may be lost if the activity is recreated from that state.
        ft.commitAllowingStateLoss();
    }

    @Override
    public void showPaypalFragment() {
        FragmentTransaction ft = fragmentManager.beginTransaction();
        if(paypalFragment == null) {
            paypalFragment = new PaypalFragment();
            ft.add(R.id.layout_product, paypalFragment);
        }
        ft.show(paypalFragment);
        if(googleInAppPayFragment != null) {
            ft.hide(googleInAppPayFragment);
        }
        if(creditCardFragment != null) {
            ft.hide(creditCardFragment);
        }
        if(cashUFragment != null) {
            ft.hide(cashUFragment);
        }
        ft.commitAllowingStateLoss();
    }

    @Override
    public void showCreditCardFragment() {
        FragmentTransaction ft = fragmentManager.beginTransaction();
        if(creditCardFragment == null) {
            creditCardFragment = new CreditCardFragment();
            ft.add(R.id.layout_product, creditCardFragment);
        }
        ft.show(creditCardFragment);
        if(googleInAppPayFragment != null) {
            ft.hide(googleInAppPayFragment);
        }
        if(cashUFragment != null) {
            ft.hide(cashUFragment);
        }
        if(paypalFragment != null) {
            ft.hide(paypalFragment);
        }
        ft.commitAllowingStateLoss();
    }

    @Override
    public void showCashUFragment() {
        FragmentTransaction ft = fragmentManager.beginTransaction();
        if(cashUFragment == null) {
            cashUFragment = new CashUFragment();
            ft.add(R.id.layout_product, cashUFragment);
        }
        ft.show(cashUFragment);
        if(googleInAppPayFragment != null) {
            ft.hide(googleInAppPayFragment);
        }
        if(paypalFragment != null) {
            ft.hide(paypalFragment);
        }
        if(creditCardFragment != null) {
            ft.hide(creditCardFragment);
        }
        ft.commitAllowingStateLoss();
    }
}
