/*
 * Screen for inviting friends and claiming the invite reward. The layout gets this activity as its
 * ShareV variable. Sharing builds one plain-text invite intent holding a store link that carries
 * the user's display id as referrer. That intent is either sent to one fixed app package or
 * offered through the system chooser. turnOut registers a one-time NetManager callback before it
 * asks the server for the reward.
 */
package com.fenvator.meetlive.corepart.share.view;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.widget.Toast;

import com.fenvator.meetlive.R;
import com.fenvator.meetlive.base.BaseActivity;
import com.fenvator.meetlive.constant.AccountConst;
import com.fenvator.meetlive.databinding.ShareactivityLayoutBinding;
import com.fenvator.meetlive.network.NetManager;
import com.fenvator.meetlive.utils.ToastUtil;

/**
 * 分享赚金币：把带有自己 id 的邀请链接分享出去，朋友注册后获得的金币用“转出”领取到账户。
 * The reward comes back as a diamonds push, which refreshes the coins everywhere.
 */
public class ShareActivity extends BaseActivity implements ShareV {

    private ShareactivityLayoutBinding layout;

    @Override
    protected int setLayoutID() {
        return R.layout.shareactivity_layout;
    }

    @Override
    protected void getViewDataBinding(ViewDataBinding dataBinding) {
        layout = (ShareactivityLayoutBinding) dataBinding;
    }

    @Override
    protected void initial() {
        layout.setShareV(this);
    }

    @Override
    protected void otherOperate() {
    }

    /**
     * 选择分享到哪里：Facebook、Instagram 或其他应用
     */
    @Override
    public void share() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.share_to)
                .setItems(new String[]{"Facebook", "Instagram", getString(R.string.share_more)}, (dialog, which) -> {
                    // Item indexes follow the array: 0 is Facebook, 1 is Instagram, and anything
                    // else opens the chooser over every app that accepts plain text.
                    if (which == 0) {
                        faceBookShare();
                    } else if (which == 1) {
                        instagramShare();
                    } else {
                        startActivity(Intent.createChooser(inviteIntent(), getString(R.string.share_to)));
                    }
                })
                .create()
                .show();
    }

    @Override
    public void doubt() {
        new AlertDialog.Builder(this)
                .setMessage(R.string.share_rules)
                .setPositiveButton(R.string.yes, null)
                .create()
                .show();
    }

    /**
     * 领取邀请奖励：0 表示领取全部已获得的奖励。服务器的回答只用一次：成功提示，失败显示错误信息
     */
    @Override
    public void turnOut() {
        // The callback is registered before the request, so an answer that comes back quickly
        // still finds it.
        NetManager.getInstance().setNetResultCallBack((code, data, obj) -> {
            NetManager.getInstance().setNetResultCallBack(null);
            if (code == 0) {
                Toast.makeText(this, R.string.share_turn_out_sent, Toast.LENGTH_SHORT).show();
            } else {
                ToastUtil.showErrorInfo(this, code);
            }
        });
        NetManager.getInstance().drawInviteDiamond(0);
    }

    @Override
    public void faceBookShare() {
        shareTo("com.facebook.katana");
    }

    @Override
    public void instagramShare() {
        shareTo("com.instagram.android");
    }

    @Override
    public void back() {
        finish();
    }

    /**
     * setPackage limits the intent to one app. When that app is not installed, startActivity
     * throws ActivityNotFoundException, and the user sees a not-supported message instead of a
     * crash.
     */
    private void shareTo(String packageName) {
        Intent intent = inviteIntent();
        intent.setPackage(packageName);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtil.showMessage(getString(R.string.notsupport));
        }
    }

    private Intent inviteIntent() {
        // The store link names this app by its package and appends the user's display id as
        // referrer; share_invite_text receives the app name first and the link second.
        String link = "https://play.google.com/store/apps/details?id=" + getPackageName()
                + "&referrer=" + AccountConst.USERDISPLAYID;
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_invite_text, getString(R.string.app_name), link));
        return intent;
    }
}
