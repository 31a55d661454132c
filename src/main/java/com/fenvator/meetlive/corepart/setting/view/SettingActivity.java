/*
 * Runs the settings screen: it shows the app version name and the email passed in the launching
 * intent, opens a feedback email or the store page, toggles a location setting and signs the user
 * out. The activity registers on the event bus in initial and unregisters in onDestroy, and the
 * logout reply arrives as an EVENT_LOG_OUT message. A successful logout clears the stored login,
 * opens the login screen, broadcasts "signout", finishes this screen and then closes the chat
 * client. A failed logout shows the error and re-enables the sign-out button.
 */
package com.fenvator.meetlive.corepart.setting.view;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import com.avos.avoscloud.im.v2.AVIMClient;
import com.avos.avoscloud.im.v2.AVIMException;
import com.avos.avoscloud.im.v2.callback.AVIMClientCallback;
import com.fenvator.meetlive.R;
import com.fenvator.meetlive.base.BaseActivity;
import com.fenvator.meetlive.constant.AccountConst;
import com.fenvator.meetlive.corepart.loginoregister.view.LoginRegisterActivity;
import com.fenvator.meetlive.databinding.SettingActivityLayoutBinding;
import com.fenvator.meetlive.eventbus.EventConstant;
import com.fenvator.meetlive.eventbus.MessageEvent;
import com.fenvator.meetlive.eventbus.NetBaseBean;
import com.fenvator.meetlive.network.NetManager;
import com.fenvator.meetlive.utils.APKVersionCodeUtils;
import com.fenvator.meetlive.utils.AVIMClientUtil;
import com.fenvator.meetlive.utils.LoadingUtil;
import com.fenvator.meetlive.utils.LogUtil;
import com.fenvator.meetlive.utils.StoreUtil;
import com.fenvator.meetlive.utils.ToastUtil;
import com.suke.widget.SwitchButton;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettingActivity extends BaseActivity implements SettingV {
    private SettingActivityLayoutBinding layout;

    @Override
    protected int setLayoutID() {
        return R.layout.setting_activity_layout;
    }

    @Override
    protected void getViewDataBinding(ViewDataBinding dataBinding) {
        this.layout = (SettingActivityLayoutBinding) dataBinding;
    }

    @Override
    protected void initial() {
        EventBus.getDefault().register(this);
        // The binding's settingV variable is this activity, which gives the layout access to the
        // SettingV callbacks.
        layout.setSettingV(this);
        layout.versionTv.setText(APKVersionCodeUtils.getVerName(this));
    }

    @Override
    protected void otherOperate() {
        // The new-message switch goes to onCheckedChanged, which only shows a toast for each
        // state.
        layout.newMsgRemindSwitchBt.setOnCheckedChangeListener(this);
        layout.positionSwitchBt.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                Log.i("devlocation", "+++" + isChecked);
                // A checked switch sends and stores 1, an unchecked one 2. Both NetManager and
                // AccountConst.DistrictStatus are updated, so otherOperate reads the same value
                // the next time this screen opens.
                if (view.isChecked()){
                    NetManager.getInstance().setDistrictStatus(1);
                    AccountConst.DistrictStatus = 1;
                }else {
                    NetManager.getInstance().setDistrictStatus(2);
                    AccountConst.DistrictStatus = 2;
                }
                view.setEnabled(false);
            }
        });
        Log.i("devlocation", "+++" + AccountConst.DistrictStatus);
        // Only a stored value of 1 shows the switch on; 2 or any other value shows it off.
        if (AccountConst.DistrictStatus == 1){
            layout.positionSwitchBt.setChecked(true);
        }else {
            layout.positionSwitchBt.setChecked(false);
        }

        layout.emailTv.setText(getEmail());
    }

    @Override
    public void sendEmail() {
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        // 设置接收人
        intent.setData(Uri.parse("mailto:support@app.example"));
        // createChooser lets the user pick a mail app, with the feedback_info string as the
        // chooser title.
        startActivity(Intent.createChooser(intent, getString(R.string.feedback_info)));
    }

    @Override
    public void goToGooglePlay() {
        try {
            Uri uri = Uri.parse("market://details?id=" + getPackageName());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // Restricting the intent to the store's package stops the link from resolving to a
            // browser. If that app is missing, startActivity throws and the catch below drops the
            // tap without any message.
            intent.setPackage("com.android.vending");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception ex) {
        }
    }

    @Override
    public void closePosition() {
        Toast.makeText(this, "位置信息关闭", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void closeNewMessageRemind() {
        Toast.makeText(this, "消息提醒关闭", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void openPosition() {
        Toast.makeText(this, "位置信息打开", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void openNewMessageRemind() {
        Toast.makeText(this, "消息提醒打开", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void signOut() {
        // LoadingUtil is used through static calls, so it is pointed at this screen's loading view
        // before starting.
        LoadingUtil.initial(layout.loadingIv);
        LoadingUtil.start();
        // Disabling the button blocks repeat logout requests until the reply arrives;
        // signOutFailed enables it again.
        layout.signOutTv.setEnabled(false);
        NetManager.getInstance().logout();
    }

    /**
     * MAIN thread mode delivers the reply on the UI thread, which the view and toast calls in both
     * outcomes need.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        // 201: logout result
        if (messageEvent.what == EventConstant.EVENT_LOG_OUT) {
            NetBaseBean netBaseBean = (NetBaseBean) messageEvent.object;
            int code = netBaseBean.getCode();
            if (code == 0) {
                // signOutSuccess finishes the activity, but finish does not return from this
                // method, so the chat client close and the user id reset below still run.
                signOutSuccess();
                LogUtil.log(true,"登出成功");
                // The chat client for AccountConst.USERDISPLAYID closes asynchronously. Its result
                // is only logged and does not change the sign-out already shown.
                AVIMClientUtil.getInstance(AccountConst.USERDISPLAYID).close(new AVIMClientCallback() {
                    @Override
                    public void done(AVIMClient avimClient, AVIMException e) {
                        if (e==null){
                            LogUtil.log(true,"聊天服务关闭成功。。");
                        }else{
                            LogUtil.log(true,"聊天服务关闭失败。。 "+e.toString());
                        }
                    }
                });
                //用户id置空
                NetManager.getInstance().setOneSignalUserId("");
            } else {
                // The code is narrowed to a short, as on the search screen, so only its low 16
                // bits reach ToastUtil.
                short error_code = (short) code;
                signOutFailed(error_code);
                LogUtil.log(true,"登出失败");
            }
        }
    }

    @Override
    public void signOutSuccess() {
        LoadingUtil.stop();
        StoreUtil.clearLoginData(this);
        Intent intent = new Intent(this, LoginRegisterActivity.class);
        startActivity(intent);
        sendBroadcast(new Intent("signout"));
        finish();
        Toast.makeText(this, getString(R.string.sign_out_success), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void signOutFailed(short code) {
        LoadingUtil.stop();
        ToastUtil.showErrorInfo(this, code);
        layout.signOutTv.setEnabled(true);
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public String getEmail() {
        // Returns null when the launching intent has no "email" extra, and emailTv then shows no
        // text.
        return getIntent().getStringExtra("email");
    }

    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        int id = view.getId();
        switch (id) {
            case R.id.new_msg_remind_switch_bt:
                if (!isChecked) {
                    // 关闭新消息提醒
                    closeNewMessageRemind();
                } else {
                    // 打开新消息提醒
                    openNewMessageRemind();
                }
                break;
            case R.id.position_switch_bt:
                if (!isChecked) {
                    // 打开位置信息
                    openPosition();
                } else {
                    // 关闭位置信息
                    closePosition();
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LoadingUtil.stop();
        LoadingUtil.clear();
        // Pairs with the register call in initial; a subscriber left registered would keep
        // receiving events after the screen is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
