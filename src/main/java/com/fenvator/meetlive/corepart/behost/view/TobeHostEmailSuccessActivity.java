/*
 * Final screen of the host application, with OK as its only action; both OK and back lead to
 * backToHome().
 */
package com.fenvator.meetlive.corepart.behost.view;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.fenvator.meetlive.R;
import com.fenvator.meetlive.base.BaseActivity;
import com.fenvator.meetlive.corepart.homepage.view.HomePageActivity;
import com.fenvator.meetlive.databinding.ActivityTobeHostEmailSuccessBinding;

/**
 * 申请已发送，提示用户查收邮件。OK (ok_btn) or back returns to the home page and drops the
 * application screens (TobeHost, LanguageChoose) still on the back stack.
 */
public class TobeHostEmailSuccessActivity extends BaseActivity implements View.OnClickListener {

    private ActivityTobeHostEmailSuccessBinding binding;

    @Override
    protected int setLayoutID() {
        return R.layout.activity_tobe_host_email_success;
    }

    @Override
    protected void getViewDataBinding(ViewDataBinding dataBinding) {
        binding = (ActivityTobeHostEmailSuccessBinding) dataBinding;
    }

    @Override
    protected void initial() {
        binding.okBtn.setOnClickListener(this);
    }

    @Override
    protected void otherOperate() {
    }

    /**
     * ok_btn is the only view with this listener, so no id check is needed.
     */
    @Override
    public void onClick(View v) {
        backToHome();
    }

    @Override
    public void onBackPressed() {
        backToHome();
    }

    private void backToHome() {
        Intent intent = new Intent(this, HomePageActivity.class);
        // 回到已存在的主页，清掉申请流程的页面
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // With both flags the existing home instance receives onNewIntent() instead of being
        // recreated, so it keeps its tabs and state.
        startActivity(intent);
        // Closes this screen as well, in addition to the ones the flags clear.
        finish();
    }
}
