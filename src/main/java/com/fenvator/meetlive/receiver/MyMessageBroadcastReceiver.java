/*
 * Handles the broadcast sent when a chat notification is tapped. For the "UUUUUU" action it reads
 * the other user's display id and opens MsgTransitionActivity with it.
 */
package com.fenvator.meetlive.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.fenvator.meetlive.corepart.instantmsg.view.MsgTransitionActivity;
import com.fenvator.meetlive.utils.LogUtil;

/**
 * 点击聊天通知后收到的广播：通过过渡页面打开和对方的聊天。
 */
public class MyMessageBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!"UUUUUU".equals(intent.getAction())) {
            return;
        }
        String otherDisplayId = intent.getStringExtra("otherDisPlayID");
        LogUtil.log(true, "点击了通知 " + otherDisplayId);
        Intent transition = new Intent(context, MsgTransitionActivity.class);
        transition.putExtra(MsgTransitionActivity.EXTRA_OtherDisplay_ID, otherDisplayId);
        // A receiver has no activity task of its own, so this flag is needed to start an activity
        // from here.
        transition.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(transition);
    }
}
