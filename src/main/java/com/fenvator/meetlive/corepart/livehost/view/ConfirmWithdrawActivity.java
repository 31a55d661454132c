/*
 * Screen that binds itself into its data-binding layout as the ConfirmWithDrawV variable. apply
 * forwards to a ConfirmWithdrawVMImpl created in initial. On applySuccess it shows a long toast,
 * opens WithdrawApplySuccessActivity and finishes itself. applyFailed only shows a toast and
 * leaves the screen open.
 */
package com.fenvator.meetlive.corepart.livehost.view;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.widget.Toast;

import com.fenvator.meetlive.R;
import com.fenvator.meetlive.base.BaseActivity;
import com.fenvator.meetlive.corepart.livehost.viewmodel.ConfirmWithdrawVM;
import com.fenvator.meetlive.corepart.livehost.viewmodel.ConfirmWithdrawVMImpl;
import com.fenvator.meetlive.databinding.ConfirmwithdrawActivityLayoutBinding;

/**
 * @Description: 确认提现
 */

public class ConfirmWithdrawActivity extends BaseActivity implements ConfirmWithdrawV {

    private ConfirmwithdrawActivityLayoutBinding layout;
    private ConfirmWithdrawVM confirmWithdrawVM;

    @Override
    protected void getViewDataBinding(ViewDataBinding viewDataBinding) {
        layout = (ConfirmwithdrawActivityLayoutBinding) viewDataBinding;
    }

    @Override
    protected int setLayoutID() {
        return R.layout.confirmwithdraw_activity_layout;
    }

    @Override
    protected void initial() {
        confirmWithdrawVM = new ConfirmWithdrawVMImpl(this);
    }

    @Override
    protected void otherOperate() {
        layout.setConfirmWithDrawV(this);
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void apply() {
        confirmWithdrawVM.apply();
    }

    @Override
    public void applySuccess() {
        Toast.makeText(this,"申请成功！",Toast.LENGTH_LONG).show();
        // Finishing right after starting the success screen removes this screen, so going back
        // does not return to it.
        startActivity(new Intent(this,WithdrawApplySuccessActivity.class));
        finish();
    }

    @Override
    public void applyFailed() {
        Toast.makeText(this,"申请失败",Toast.LENGTH_LONG).show();
    }
}
