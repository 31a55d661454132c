/*
 * Collects a withdrawal account twice and passes it on. afterTextChanged re-reads both fields on
 * any edit and enables the withdraw button only while both are non-empty. withdraw() compares the
 * two strings exactly and either calls the view model or shows a mismatch toast. On success the
 * activity opens ConfirmWithdrawActivity and closes itself. A note text view also gets a tappable
 * mail link that opens an email chooser.
 */
package com.fenvator.meetlive.corepart.livehost.view;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.net.Uri;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Toast;

import com.fenvator.meetlive.R;
import com.fenvator.meetlive.base.BaseActivity;
import com.fenvator.meetlive.corepart.livehost.viewmodel.PaypalVM;
import com.fenvator.meetlive.corepart.livehost.viewmodel.PaypalVMImpl;
import com.fenvator.meetlive.databinding.PaypalActivityLayoutBinding;

public class PayPalActivity extends BaseActivity implements PaypalV {

    private PaypalActivityLayoutBinding layout;

    private PaypalVM paypalVM;

    private String paypalAccount;//paypal 账号
    private String confirmPaypalAccount;//再次确认paypal 账号

    @Override
    protected void getViewDataBinding(ViewDataBinding viewDataBinding) {

        this.layout = (PaypalActivityLayoutBinding) viewDataBinding;
    }

    @Override
    protected void initial() {
        paypalVM = new PaypalVMImpl(this);
    }

    @Override
    protected void otherOperate() {

        setNoteTVText();

        layout.setPaypalV(this);

        //为edtv添加Listener
        layout.paypalAccountEdtv.addTextChangedListener(this);
        // Both fields report to the same watcher, so editing either one re-checks the pair.
        layout.confirmPaypalAccountEdtv.addTextChangedListener(this);

    }

    @Override
    protected int setLayoutID() {
        return R.layout.paypal_activity_layout;
    }

    @Override
    public void back() {
        finish();
    }

    @Override
    public void withdraw() {
        // The comparison is exact and case-sensitive: "Ab" against "ab" gives the mismatch toast.
        if (paypalAccount.equals(confirmPaypalAccount)) {
            paypalVM.withdraw();//paycount and paypalCinfirmAccount equals
        } else {
            Toast.makeText(this, "两次输入的账号不同", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void withdrawSuccess() {
        Toast.makeText(this, "账号登录成功", Toast.LENGTH_SHORT).show();
        startActivity(new Intent(this, ConfirmWithdrawActivity.class));
        // finish() removes this screen so that going back from the confirm screen does not return
        // to the form.
        finish();
    }

    @Override
    public void withdrawFailed() {
        Toast.makeText(this, "账号登录失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

        // Both fields are read on every edit, which keeps both strings current for withdraw().
        paypalAccount = layout.paypalAccountEdtv.getText().toString();
        confirmPaypalAccount = layout.confirmPaypalAccountEdtv.getText().toString();

        // Clearing either field disables the button again.
        if (paypalAccount == null || confirmPaypalAccount == null || "".equals(paypalAccount) || "".equals(confirmPaypalAccount)) {
            layout.withdrawTv.setEnabled(false);
        } else {
            layout.withdrawTv.setEnabled(true);
        }

    }

    //处理emailTv的内容
    private void setNoteTVText() {
        SpannableString spannableString = new SpannableString("mailto:business@mail.example");
        // The span covers the whole appended string, so any character of it is tappable.
        spannableString.setSpan(new EmailTextClickable(), 0, "mailto:business@mail.example".length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        layout.noteTv.append(spannableString);
        // LinkMovementMethod is what lets a ClickableSpan receive taps; the transparent highlight
        // hides the press color.
        layout.noteTv.setMovementMethod(LinkMovementMethod.getInstance());
        layout.noteTv.setHighlightColor(Color.TRANSPARENT);
    }

    //给EmailTv添加点击事件
    private class EmailTextClickable extends ClickableSpan {
        @Override
        public void onClick(View widget) {
            //在这儿面处理点击事件
            Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:business@mail.example"));
            // ACTION_SENDTO with a mailto URI limits the chooser to apps that handle mail
            // addresses.
            startActivity(Intent.createChooser(emailIntent, "Send your words to our Email"));
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Only the color is set and super is not called, so the default link underline is not
            // drawn.
            ds.setColor(Color.parseColor("#5749FF"));
        }
    }
}
