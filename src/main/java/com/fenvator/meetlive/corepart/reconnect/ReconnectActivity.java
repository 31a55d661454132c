/*
 * Shows a blocking loading screen while the app reconnects to the server, and closes itself once
 * the account has been updated. A receiver registered in onCreate handles two actions: on
 * reconnect it asks NetManager to reconnect the account with the stored account id, UUID and
 * device name, and on reconnectUpdateAccount it finishes the activity. Back presses are ignored in
 * the meantime.
 */
package com.fenvator.meetlive.corepart.reconnect;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.fenvator.meetlive.R;
import com.fenvator.meetlive.constant.AccountConst;
import com.fenvator.meetlive.constant.DataConst;
import com.fenvator.meetlive.network.NetManager;
import com.fenvator.meetlive.utils.LoadingUtil;
import com.fenvator.meetlive.utils.LogUtil;
import com.fenvator.meetlive.utils.MyUtils;
import com.umeng.analytics.MobclickAgent;

public class ReconnectActivity extends AppCompatActivity {

    private BroadcastReceiver broadcastReceiver;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.startup_activity_layout);
        LoadingUtil.initial(findViewById(R.id.loading_iv));
        LoadingUtil.start();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("reconnect");
        intentFilter.addAction("reconnectUpdateAccount");
        // The activity leaves only on the second action; if that broadcast never arrives, the
        // loading screen stays up.
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if("reconnect".equals(intent.getAction())) {
                    LogUtil.log(true, "重连服务器成功，已收到广播。。");
                    NetManager.getInstance().reconnectAccount(
                            AccountConst.USERACCOUTID, DataConst.UUID, DataConst.DEVICENAME);
                } else if("reconnectUpdateAccount".equals(intent.getAction())) {
                    LogUtil.log(true, "上传用户信息成功，已收到广播。。");
                    finish();
                }
            }
        };
        MyUtils.registerAppReceiver(this, broadcastReceiver, intentFilter);
    }

    @Override
    public void onBackPressed() {
        // Back navigation is blocked while reconnecting
    }

    /**
     * Stops and clears the loading animation and unregisters the receiver, so it no longer fires
     * after the activity is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        LoadingUtil.stop();
        LoadingUtil.clear();
        unregisterReceiver(broadcastReceiver);
    }

    /**
     * Resume and pause are reported to the Umeng analytics agent so that time on this screen is
     * counted.
     */
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
