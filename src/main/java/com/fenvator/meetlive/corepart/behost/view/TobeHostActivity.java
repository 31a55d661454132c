/*
 * First screen of the host application. The email field is pre-filled from the account and bound
 * two-way to the view model, and next() checks it before moving on to language choice; a bad
 * address only shows the error text and keeps the user here.
 */
package com.fenvator.meetlive.corepart.behost.view;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.fenvator.meetlive.R;
import com.fenvator.meetlive.base.BaseActivity;
import com.fenvator.meetlive.constant.AccountConst;
import com.fenvator.meetlive.corepart.behost.viewmodel.BeHostViewModel;
import com.fenvator.meetlive.databinding.ActivityTobeHostBinding;

import java.util.regex.Pattern;

/**
 * 成为主播的第一步：填写接收审核结果的邮箱（默认是账号的邮箱），然后进入语言选择。
 * The email goes on as AvatarUploadActivity.EXTRA_EMAIL; LanguageChooseActivity hands its intent on
 * to AvatarUploadActivity, which sends the application.
 * Layout activity_tobe_host: variable viewModel (email two-way on email_edtv), back_btn, next_btn,
 * error_tv.
 */
public class TobeHostActivity extends BaseActivity implements View.OnClickListener {

    private ActivityTobeHostBinding binding;
    private BeHostViewModel viewModel;

    @Override
    protected int setLayoutID() {
        return R.layout.activity_tobe_host;
    }

    @Override
    protected void getViewDataBinding(ViewDataBinding dataBinding) {
        binding = (ActivityTobeHostBinding) dataBinding;
    }

    @Override
    protected void initial() {
        viewModel = new BeHostViewModel();
        // Set before the binding gets the view model, so the field shows the account email at
        // once; the user may still edit it.
        viewModel.email.set(AccountConst.EMAIL);
        binding.setViewModel(viewModel);
        binding.backBtn.setOnClickListener(this);
        binding.nextBtn.setOnClickListener(this);
    }

    @Override
    protected void otherOperate() {
    }

    @Override
    public void onClick(View v) {
        // Only back and next have this listener, so any other id is ignored.
        switch (v.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.next_btn:
                next();
                break;
        }
    }

    private void next() {
        // Spaces around the address are trimmed first, and a null value becomes empty, which then
        // fails the pattern below.
        String email = viewModel.getEmailValue() == null ? "" : viewModel.getEmailValue().trim();
        // 与登录、注册相同的邮箱格式检查
        if (Pattern.matches("^[a-zA-Z0-9_.-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)*\\.[a-zA-Z0-9]{2,6}$", email)) {
            // Hides an error left over from an earlier attempt.
            binding.errorTv.setVisibility(View.GONE);
            Intent intent = new Intent(this, LanguageChooseActivity.class);
            intent.putExtra(AvatarUploadActivity.EXTRA_EMAIL, email);
            // This screen is not finished, so going back from language choice returns here with
            // the typed email still in place.
            startActivity(intent);
        } else {
            binding.errorTv.setText(R.string.error_email);
            binding.errorTv.setVisibility(View.VISIBLE);
        }
    }
}
