/*
 * Withdrawal start screen: bound buttons close it, open PayPalActivity to enter an account, or
 * open WithdrawRecordActivity. It keeps no state of its own, so initial() has nothing to set up.
 */
package com.fenvator.meetlive.corepart.livehost.view;

import android.content.Intent;
import android.databinding.ViewDataBinding;

import com.fenvator.meetlive.R;
import com.fenvator.meetlive.base.BaseActivity;
import com.fenvator.meetlive.databinding.WithdrawActivtityLayoutBinding;

public class WithdrawActivity extends BaseActivity implements WithdrawV {

    private WithdrawActivtityLayoutBinding layout;

    @Override
    protected void getViewDataBinding(ViewDataBinding viewDataBinding) {
        this.layout = (WithdrawActivtityLayoutBinding) viewDataBinding;
    }

    @Override
    protected void initial() {

    }

    @Override
    protected void otherOperate() {
        // Binding this activity is what connects the layout's buttons to back(), withdraw() and
        // record().
        layout.setWithdrawV(this);
    }

    @Override
    protected int setLayoutID() {
        return R.layout.withdraw_activtity_layout;
    }

    @Override
    public void back() {
        finish();
    }

    @Override
    public void withdraw() {
        startActivity(new Intent(this, PayPalActivity.class));
    }

    @Override
    public void record() {
        startActivity(new Intent(this, WithdrawRecordActivity.class));
    }
}
