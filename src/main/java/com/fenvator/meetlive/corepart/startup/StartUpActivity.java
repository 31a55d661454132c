/*
 * Launch screen that connects to the server and then routes the user by stored credentials and the
 * login reply. onStart registers with EventBus and a broadcast receiver, starts the loading
 * animation and begins connecting; onStop undoes both registrations, so each visible period gets a
 * fresh receiver. Once the server is connected, either at once or through a ServerConnect
 * broadcast, isLogin either sends an email login or opens a login screen. The Login broadcast's
 * result code and account bytes then choose the home page, an anchor-app notice or the
 * login/register screen, while an UpdateCheckEvent can stop start-up with an update or maintenance
 * dialog.
 */
package com.fenvator.meetlive.corepart.startup;

import Protoco.Account;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;

import com.appsflyer.AppsFlyerLib;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.protobuf.InvalidProtocolBufferException;
import com.fenvator.meetlive.R;
import com.fenvator.meetlive.constant.AccountConst;
import com.fenvator.meetlive.constant.DataConst;
import com.fenvator.meetlive.corepart.homepage.view.HomePageActivity;
import com.fenvator.meetlive.corepart.loginoregister.view.LoginActivity;
import com.fenvator.meetlive.corepart.loginoregister.view.LoginRegisterActivity;
import com.fenvator.meetlive.initial.InitialApplication;
import com.fenvator.meetlive.network.CodeDefines;
import com.fenvator.meetlive.network.NetManager;
import com.fenvator.meetlive.network.event.UpdateCheckEvent;
import com.fenvator.meetlive.selfdefine.other.CountDownTime;
import com.fenvator.meetlive.utils.LoadingUtil;
import com.fenvator.meetlive.utils.LogUtil;
import com.fenvator.meetlive.utils.MyUtils;
import com.fenvator.meetlive.utils.StoreUtil;
import com.fenvator.meetlive.utils.ipanalyze.IPAnalyzeUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 启动界面
 */

public class StartUpActivity extends AppCompatActivity {
    /**
     * A new instance is made in every initial() call, that is on each onStart, and it is
     * unregistered in onStop.
     */
    private MyBroadcastReceiver myBroadcastReceiver;
    /**服务器连接成功标志*/
    private boolean isConnect;
    /**网络管理*/
    private NetManager netManager;
    /**
     * Process-wide flag that this class only ever sets to true, on the first onCreate; later
     * launches use it to see that a start-up screen already ran.
     */
    public static boolean activityStarted;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.startup_activity_layout);
        // A relaunch carrying FLAG_ACTIVITY_REORDER_TO_FRONT after the first start closes the new
        // instance at once; finish() inside onCreate skips onStart, so no receiver is registered
        // and no connection is started.
        if (activityStarted && getIntent() != null && (getIntent().getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) != 0) {
            finish();
            return;
        }
        activityStarted = true;
    }

    /**
     * Runs from onStart, so it repeats each time the screen becomes visible: it resets isConnect,
     * registers a new receiver and restarts the loading animation on loading_iv.
     */
    private void initial() {
        MobclickAgent.onEvent(this, "_into_initial");
        // Reset so that Login broadcasts are ignored until a connection is seen again during this
        // start.
        isConnect = false;
        netManager = NetManager.getInstance();

        myBroadcastReceiver = new MyBroadcastReceiver();
        registerBroadcastReceiver();
        LoadingUtil.initial(findViewById(R.id.loading_iv));
        LoadingUtil.start();
    }

    /**
     * When the server is already connected, auto-login is tried right away; otherwise the
     * receiver's ServerConnect branch does the same two steps once that broadcast arrives.
     */
    private void connectServer() {
        LogUtil.log(true, "连接服务器中。");
        CountDownTime.getInstance().start();
        if (!netManager.isServerConnected()) {
            netManager.start();
        } else {
            LogUtil.log(true, "服务器已连接。");
            isLogin();//如果登录信息存在则进行自动登录操作
            // Set after isLogin is called; Login broadcasts that arrive while this is false are
            // dropped.
            isConnect = true;
        }
        //根据当前地址预先进行一波ip解析
        new IPAnalyzeUtil().anylyzeIP();
    }

    @Override
    protected void onDestroy() {
        // Stops and clears the loading animation held by LoadingUtil's static methods, then hands
        // this activity to the application's watcher.
        super.onDestroy();
        LoadingUtil.stop();
        LoadingUtil.clear();
        InitialApplication.watcher.watch(this);
    }

    /**
     * 注册广播接收器
     */
    private void registerBroadcastReceiver() {
        IntentFilter intentFilter = new IntentFilter("ServerConnect");
        intentFilter.addAction("Login");
        // One receiver handles both the ServerConnect and Login actions; the matching unregister
        // happens in onStop.
        MyUtils.registerAppReceiver(this, myBroadcastReceiver, intentFilter);
    }

    /**
     * 注销广播接收器
     */
    private void unRegisterBroadcastReceiver(){
        // Must pair with the registration made in initial() for the same receiver object, since a
        // new one replaces the field on each onStart.
        unregisterReceiver(myBroadcastReceiver);
    }

    /**
     * 广播接收器类
     */
    private class MyBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // ServerConnect triggers auto-login, while Login is acted on only after isConnect has
            // become true in this start.
            if ("ServerConnect".equals(intent.getAction())) {
                LogUtil.log(true, "连接服务器成功");
                isLogin();//如果登录信息存在则进行自动登录操作
                isConnect = true;
            } else if ("Login".equals(intent.getAction()) && isConnect) {
                // A missing Logincode extra defaults to 100, which falls into the failure branch:
                // with no extra, ret is 100 and the login/register screen opens.
                short ret = intent.getShortExtra("Logincode", (short) 100);
                if (ret == 0) {
                    LogUtil.log(true, "本地登录成功");
                    // Success is reported as LoginSuccess, with the email, to Firebase, Facebook
                    // and AppsFlyer before the user is routed.
                    FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(StartUpActivity.this);
                    Bundle bundle = new Bundle();
                    bundle.putString("EMAIL", AccountConst.EMAIL);
                    mFirebaseAnalytics.logEvent("LoginSuccess", bundle);

                    Bundle loginSuccess = new Bundle();
                    loginSuccess.putString("EMAIL", AccountConst.EMAIL);
                    AppEventsLogger logger = AppEventsLogger.newLogger(StartUpActivity.this);
                    logger.logEvent("LoginSuccess",bundle);

                    Map<String, Object> values = new HashMap<>();
                    values.put("EMAIL", AccountConst.EMAIL);
                    AppsFlyerLib.getInstance().trackEvent(StartUpActivity.this, "LoginSuccess", values);
                    // The Login extra holds the serialized LoginRsp bytes; they are parsed here
                    // and also passed on unchanged to the home page.
                    byte[] account = intent.getByteArrayExtra("Login");
                    try {
                        Account.LoginRsp loginRsp = Account.LoginRsp.parseFrom(account);
                        // Anchor accounts get no home page here: a non-cancelable dialog opens the
                        // store listing and closes this screen when OK is pressed.
                        if (loginRsp.getRoleType() == CodeDefines.RoleType.ROLE_TYPE_ANCHOR) {// anchor account
                            new AlertDialog.Builder(StartUpActivity.this)
                                    .setCancelable(false)
                                    .setTitle("Notification")
                                    .setMessage("Dear user, you have applied successfully. Please download the anchor app immediately.")
                                    .setPositiveButton("OK", (dialog, which) -> {
                                        Intent intent1 = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.naughty.cam"));
                                        startActivity(intent1);
                                        finish();
                                    })
                                    .show();
                        } else {
                            // Other roles go to HomePageActivity with the raw account bytes under
                            // the key account; the OneSignal user id is then sent and this screen
                            // closes.
                            Intent intent2 = new Intent(StartUpActivity.this, HomePageActivity.class);
                            intent2.putExtra("account", account);
                            startActivity(intent2);
                            uploadOnesignalUerID();
                            finish();
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // On a parse failure only the stack trace is printed, so no screen is
                        // started and this one stays open.
                        e.printStackTrace();
                    }
                } else {
                    // Any nonzero login code sends the user to the login/register choice screen.
                    StartUpActivity.this.startActivity(new Intent(StartUpActivity.this, LoginRegisterActivity.class));
                    StartUpActivity.this.finish();
                    LogUtil.log(true, "本地登录失败");
                }
            }
        }
    }

    private void uploadOnesignalUerID() {
        // Sends the OneSignal user id stored in DataConst to the server through the shared
        // NetManager.
        NetManager.getInstance().setOneSignalUserId(DataConst.ONESIGALUSERID);
    }

    /**
     * 判断是否需要进行自动登录
     */
    private void isLogin() {
        String account = StoreUtil.getStoreData(this, "account", "email");
        String password = StoreUtil.getStoreData(this, "account", "password");
        // Auto-login needs both a stored email and a stored password, and it sends them together
        // with the device UUID and device name.
        if (!account.equals("") && !password.equals("")) {
            LogUtil.log(true, "本地登录中。。。");
            netManager.loginWithEmail(account, password, DataConst.UUID, DataConst.DEVICENAME);
        } else if (StoreUtil.getBoolStoreData(this, "account", "isTryLogin", false)) {
            Intent logintent = new Intent(this, LoginActivity.class);
            logintent.putExtra("isLoginNormal", false);
            startActivity(logintent);
            finish();
        } else {
            StartUpActivity.this.startActivity(new Intent(StartUpActivity.this, LoginRegisterActivity.class));
            StartUpActivity.this.finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Umeng session tracking is paired across onResume and onPause.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // EventBus and the receiver, which initial() registers, are both in place before
        // connectServer runs, so a reply to the connection is not missed.
        EventBus.getDefault().register(this);
        initial();
        connectServer();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Both registrations made in onStart are undone here; broadcasts sent while the screen is
        // stopped are not received, and the whole flow starts again on the next onStart.
        EventBus.getDefault().unregister(this);
        unRegisterBroadcastReceiver();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateCheckEvent(UpdateCheckEvent event) {
        // A dialog appears only for a successful check with a status other than normal; a normal
        // status or a nonzero retCode leaves start-up unchanged.
        if (event.getRetCode() == 0) {
            int versionStatus = event.getVersionInfo().getVersionStatus();
            int stringID = R.string.updateMessage;
            // The maintenance status uses the maintenance message, and every other non-normal
            // status keeps the update message.
            if (versionStatus == CodeDefines.VersionStatus.VERSION_STATUS_MAINTANCE)
                stringID = R.string.maintenanceMessage;

            if (versionStatus != CodeDefines.VersionStatus.VERSION_STATUS_NORMAL) {
                new AlertDialog.Builder(this)
                        .setCancelable(false)
                        .setTitle("Notification")
                        .setMessage(stringID)
                        .setPositiveButton("OK", (dialog, which) -> {
                            // Only the need-update status opens the download address; for every
                            // non-normal status, pressing OK closes this screen.
                            if (versionStatus == CodeDefines.VersionStatus.VERSION_STATUS_NEED_UPDATE) {
                                String downLoadAddr = event.getVersionInfo().getDownloadAddr();
                                Intent intent;
                                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(downLoadAddr));
                                startActivity(intent);
                            }
                            finish();
                        })
                        .show();
            }
        }
    }
}
