/*
 * Confirmation screen shown after a withdrawal request; its close and ok actions, reached through
 * the binding, both just finish the activity.
 */
package com.fenvator.meetlive.corepart.livehost.view;

import android.databinding.ViewDataBinding;

import com.fenvator.meetlive.R;
import com.fenvator.meetlive.base.BaseActivity;
import com.fenvator.meetlive.databinding.WithdrawApplySuccessActivityBinding;

public class WithdrawApplySuccessActivity extends BaseActivity implements WithdrawApplySuccessV {

    private WithdrawApplySuccessActivityBinding layout;

    @Override
    protected void getViewDataBinding(ViewDataBinding viewDataBinding) {
        this.layout = (WithdrawApplySuccessActivityBinding) viewDataBinding;
    }

    @Override
    protected void initial() {

    }

    @Override
    protected void otherOperate() {
        layout.setWithdrawApplySuccessV(this);
    }

    @Override
    protected int setLayoutID() {
        return R.layout.withdraw_apply_success_activity;
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void ok() {
        finish();
    }

    /**
     * Defers to the default back handling, so back also just closes the screen, as close() and
     * ok() do.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
