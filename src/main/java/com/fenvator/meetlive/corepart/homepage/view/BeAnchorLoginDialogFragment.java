/*
 * Fixed-size dialog with three buttons. Pressing any of them dismisses it, and two of them first
 * open a login or email-binding screen.
 */
package com.fenvator.meetlive.corepart.homepage.view;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.fenvator.meetlive.R;
import com.fenvator.meetlive.corepart.loginoregister.view.LoginActivity;
import com.fenvator.meetlive.corepart.loginoregister.view.RegisterActivity;
import com.fenvator.meetlive.databinding.FragmentBeAnchorLoginDialogBinding;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * 游客（没有邮箱的账号）申请成为主播前的提示：先登录或绑定邮箱。
 * Sign in opens LoginActivity, bind opens RegisterActivity in bind mode (registerNormal=false), the
 * same targets as PersonalV.signin()/bindEmail(). Layout fragment_be_anchor_login_dialog: views
 * btn_sign_in, btn_bind_email, btn_cancel.
 */
public class BeAnchorLoginDialogFragment extends DialogFragment implements View.OnClickListener {
    /**
     * Pixel size, computed once in onCreate() and applied in onResume().
     */
    private int width;
    private int height;

    /**
     * Empty public constructor so the system can recreate the fragment, for example after a
     * configuration change.
     */
    public BeAnchorLoginDialogFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Same design size as the other anchor dialogs, scaled by the screen width.
        width = (int) (AutoUtils.getPercentWidth1px() * 482f);
        // Worked example: if one design pixel maps to 1.5 real pixels, the dialog is 723 by 975
        // pixels.
        height = (int) (AutoUtils.getPercentWidth1px() * 650f);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A window feature must be requested before content is added, so this comes first in
        // onCreateView().
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // attachToRoot is false because the dialog adds the returned root view itself.
        FragmentBeAnchorLoginDialogBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_be_anchor_login_dialog, container, false);
        binding.btnSignIn.setOnClickListener(this);
        binding.btnBindEmail.setOnClickListener(this);
        binding.btnCancel.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The size is applied here, after the dialog window has been created and shown.
        getDialog().getWindow().setLayout(width, height);
    }

    @Override
    public void onClick(View v) {
        // btn_cancel has no case: it only reaches the dismiss() after the switch.
        switch (v.getId()) {
            case R.id.btn_sign_in:
                startActivity(new Intent(getContext(), LoginActivity.class));
                break;
            case R.id.btn_bind_email:
                Intent intent = new Intent(getContext(), RegisterActivity.class);
                intent.putExtra("registerNormal", false);
                startActivity(intent);
                break;
        }
        // Dismissed after the activity is started, so the dialog is gone when the user comes back.
        dismiss();
    }
}
