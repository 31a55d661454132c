/*
 * Reacts to the "ZZMConnect" disconnect broadcast. It sets DataConst.ISRECEIVE and opens the
 * reconnect screen in a new task.
 */
package com.fenvator.meetlive.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.fenvator.meetlive.constant.DataConst;
import com.fenvator.meetlive.corepart.reconnect.ReconnectActivity;
import com.fenvator.meetlive.utils.LogUtil;

/**
 * 断线的静态广播（"ZZMConnect"，NetManager.onServerDisconnected 发出）：记下已收到断线广播，
 * 打开重连界面；重连上后 NetManager 发 "reconnect"，由重连界面重新上传账号。
 */
public class ReconnectBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // A broadcast whose "pkg" extra names a different package is ignored, as is any other
        // action.
        if (!"ZZMConnect".equals(intent.getAction()) || !context.getPackageName().equals(intent.getStringExtra("pkg"))) {
            return;
        }
        LogUtil.log(true, "收到断线广播，弹出重连界面");
        // Set before the screen opens, to record that the disconnect broadcast has arrived.
        DataConst.ISRECEIVE = true;
        Intent reconnect = new Intent(context, ReconnectActivity.class);
        reconnect.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(reconnect);
    }
}
