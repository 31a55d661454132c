package com.fenvator.meetlive.constant;

import android.content.Intent;

import com.fenvator.meetlive.initial.InitialApplication;
import com.fenvator.meetlive.network.event.GetUserInfoEvent;
import com.fenvator.meetlive.utils.LogUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 收到加钻推送后，PushReceiver 注册它再去请求用户信息；用户信息返回后刷新金币数，通知界面，然后注销自己。
 */
public class CoinCount {
    private static final CoinCount instance = new CoinCount();

    private CoinCount() {
    }

    /**
     * The caller registers the returned object right away. If an earlier request is still waiting
     * for its answer, that registration is dropped first, so the new one does not throw.
     */
    public static CoinCount get() {
        if (EventBus.getDefault().isRegistered(instance)) {
            EventBus.getDefault().unregister(instance);
        }
        return instance;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetUserInfoEvent(GetUserInfoEvent event) {
        // 其它页面请求的别人的用户信息不算，继续等自己的
        if (event.getUser().getAccountId() != AccountConst.USERACCOUTID) {
            return;
        }
        EventBus.getDefault().unregister(this);
        AccountConst.USERCOINS = event.getUser().getDiamond();
        LogUtil.log(true, "加钻后刷新金币：" + AccountConst.USERCOINS);
        InitialApplication.context.sendBroadcast(new Intent("coins"));
    }
}
