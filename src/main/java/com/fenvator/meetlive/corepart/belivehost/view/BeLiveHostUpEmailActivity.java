/*
 * Screen where the host enters an e-mail address. The activity is its own view and text watcher.
 * Typing hides the error and enables the upload button. Upload validates the text with a regex
 * before passing it to the view model. Success comes back through upLoadEmailSuccess, which opens
 * the completion screen and closes this one.
 */
package com.fenvator.meetlive.corepart.belivehost.view;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.text.Editable;
import android.view.View;
import android.widget.Toast;

import com.fenvator.meetlive.R;
import com.fenvator.meetlive.base.BaseActivity;
import com.fenvator.meetlive.corepart.belivehost.viewmodel.BeLiveHostUploadEmailVM;
import com.fenvator.meetlive.corepart.belivehost.viewmodel.BeLiveHostUploadEmailVMImpl;
import com.fenvator.meetlive.databinding.BelivehostUploademailActivityLayoutBinding;

import java.util.regex.Pattern;

public class BeLiveHostUpEmailActivity extends BaseActivity implements BeLiveHostUploadEmailV {

    private final String ERROREMAIL = "E-mail format is wrong.";

    private BelivehostUploademailActivityLayoutBinding layout;

    private BeLiveHostUploadEmailVM beLiveHostUploadEmailVM;

    @Override
    protected int setLayoutID() {
        return R.layout.belivehost_uploademail_activity_layout;
    }

    @Override
    protected void getViewDataBinding(ViewDataBinding viewDataBinding) {
        layout = (BelivehostUploademailActivityLayoutBinding) viewDataBinding;
    }

    @Override
    protected void initial() {
        // The view model receives this activity as its view, so its success and failure callbacks
        // land on the methods below.
        beLiveHostUploadEmailVM = new BeLiveHostUploadEmailVMImpl(this);
        layout.setBeLiveHostUploadEmailV(this);
    }

    @Override
    protected void otherOperate() {
        // Registering the activity itself works because it acts as a TextWatcher through the view
        // interface; only afterTextChanged does anything.
        layout.emailEdtv.addTextChangedListener(this);
    }


    @Override
    public void close() {
        finish();
    }

    @Override
    public void upLoadEmail() {
        String email = layout.emailEdtv.getText().toString();
        boolean isEmail = Pattern.matches("^[a-zA-Z0-9_.-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)*\\.[a-zA-Z0-9]{2,6}$", email);
        if (isEmail) {
            beLiveHostUploadEmailVM.upLoadEmail(email);
        }else{
            // The message stays visible until the next edit, because afterTextChanged hides it.
            layout.errorTv.setVisibility(View.VISIBLE);
            layout.errorTv.setText(ERROREMAIL);
        }
    }

    @Override
    public void upLoadEmailSuccess() {
        Toast.makeText(this,"上传成功Email！",Toast.LENGTH_LONG).show();
        Intent intent = new Intent(this, BeLiveHostUploadCompleteActivity.class);
        startActivity(intent);
        // Finishing removes this screen, so Back from the completion screen does not return to the
        // e-mail form.
        finish();
    }

    @Override
    public void upLoadEmailFailed() {

    }

    @Override
    public void afterTextChanged(Editable s) {
        layout.errorTv.setVisibility(View.GONE);
        String content = layout.emailEdtv.getText().toString();
        // Any non-empty text enables upload; the format is checked only when upLoadEmail runs.
        if (!"".equals(content) && content != null) {
            layout.uploadTv.setEnabled(true);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}
