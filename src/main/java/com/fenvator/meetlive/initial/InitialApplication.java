/*
 * Prepares the process at startup. It stores the application context in a static field for code
 * that has no context of its own, installs leak watching, and fills DataConst with the device id,
 * device name, country, screen size and a path for compressed images. It then registers a default
 * handler for incoming instant messages. Each incoming text or image message is saved as a local
 * chat record. It is then either passed to the open chat page or shown as a notification, and a
 * refresh broadcast follows. Code that reads DataConst relies on onCreate having run first.
 */
package com.fenvator.meetlive.initial;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.avos.avoscloud.im.v2.AVIMClient;
import com.avos.avoscloud.im.v2.AVIMConversation;
import com.avos.avoscloud.im.v2.AVIMMessage;
import com.avos.avoscloud.im.v2.AVIMMessageHandler;
import com.avos.avoscloud.im.v2.AVIMMessageManager;
import com.avos.avoscloud.im.v2.messages.AVIMImageMessage;
import com.avos.avoscloud.im.v2.messages.AVIMTextMessage;
import com.fenvator.meetlive.constant.AccountConst;
import com.fenvator.meetlive.constant.DataConst;
import com.fenvator.meetlive.dbutils.DBUtils;
import com.fenvator.meetlive.utils.DeviceUtil;
import com.fenvator.meetlive.utils.LogUtil;
import com.fenvator.meetlive.utils.NotificationUtil;
import com.squareup.leakcanary.LeakCanary;
import com.squareup.leakcanary.RefWatcher;

import java.io.File;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * 应用入口：保存全局 context，安装内存泄漏检测，准备设备相关的常量，注册聊天消息的接收处理。
 */
public class InitialApplication extends Application {
    /**
     * Set in onCreate. The message handler uses it to send broadcasts and CountDownTime uses it to
     * read strings, so it is null until the application has started.
     */
    public static Context context;
    public static RefWatcher watcher;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        // Kept in a static field so that other code can hand objects to this RefWatcher.
        watcher = LeakCanary.install(this);
        initDataConst();
        // Messages that have no type-specific handler are delivered to TalkMessageHandler.
        AVIMMessageManager.registerDefaultMessageHandler(new TalkMessageHandler());
    }

    /**
     * "NormalUser" 或 "LiveHost"，登录后由账户的角色决定。
     */
    public String getUserType() {
        return AccountConst.USERTYPE;
    }

    /**
     * 所在国家的代码（大写，例如 "SA"）。
     */
    public static String getWhichCoutry() {
        // Returns the value that getCountryCode stored during onCreate.
        return DataConst.COUNTRYCODE;
    }

    private void initDataConst() {
        DataConst.UUID = getDeviceUUID();
        DataConst.DEVICENAME = Build.MANUFACTURER + " " + Build.MODEL;
        DataConst.COUNTRYCODE = getCountryCode();
        DataConst.PHONEWIDTH = DeviceUtil.getPhoneWidthPixels(this);
        DataConst.PHONEHEIGHT = DeviceUtil.getPhoneHeightPixels(this);
        // The external cache dir can be null when shared storage is unavailable, so the internal
        // cache is used instead. Only the path of the "compression" folder is built here; the
        // folder itself is not created.
        File cache = getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir();
        DataConst.COMPRESSIONIMAGEPATH = new File(cache, "compression").getAbsolutePath();
        LogUtil.log(true, "设备 " + DataConst.UUID + " " + DataConst.DEVICENAME + " " + DataConst.COUNTRYCODE
                + " " + DataConst.PHONEWIDTH + "x" + DataConst.PHONEHEIGHT);
    }

    /**
     * 第一次启动时生成，之后一直用同一个，游客账号就靠它认出这台设备。
     */
    private String getDeviceUUID() {
        // The id is kept in a private preferences file, so it stays the same across restarts but
        // is lost when app data is cleared.
        SharedPreferences sp = getSharedPreferences("device", MODE_PRIVATE);
        String uuid = sp.getString("uuid", "");
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            // apply writes in the background; this launch still uses the same value, because the
            // local variable is returned.
            sp.edit().putString("uuid", uuid).apply();
        }
        return uuid;
    }

    /**
     * SIM 卡的国家，没有 SIM 卡时用网络的国家，都没有时用系统设置的地区。
     */
    private String getCountryCode() {
        String country = "";
        TelephonyManager tm = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (tm != null) {
            country = tm.getSimCountryIso();
            if (TextUtils.isEmpty(country)) {
                country = tm.getNetworkCountryIso();
            }
        }
        if (TextUtils.isEmpty(country)) {
            country = Locale.getDefault().getCountry();
        }
        // Upper-cased with a fixed locale so that the device language cannot change the result,
        // for example "sa" becomes "SA". If the locale also gives null, the result is "".
        return country == null ? "" : country.toUpperCase(Locale.US);
    }

    /**
     * 收到的聊天消息：存进本地会话；正在和发送者聊天时广播 "22M_TALK" 给聊天页面，否则发通知；
     * 最后广播 "refreshTalkMessage" 刷新消息列表和未读数。
     */
    private static class TalkMessageHandler extends AVIMMessageHandler {
        @Override
        public void onMessage(AVIMMessage message, AVIMConversation conversation, AVIMClient client) {
            // Sender details travel in the message attributes. Without a userId there is no sender
            // to file the message under, so the message is dropped without saving or broadcasting.
            Map<String, Object> attrs = message.getAttrs();
            if (attrs == null || attrs.get("userId") == null) {
                LogUtil.log(true, "收到的消息没有发送者信息");
                return;
            }
            String displayId = String.valueOf(attrs.get("userId"));
            String nickName = valueOf(attrs.get("nickName"));
            String avatar = valueOf(attrs.get("headUrl"));
            String accountId = valueOf(attrs.get("accountId"));
            String content;
            String imgUrl = "";
            int msgType;
            // An image is saved with msgType -2, the "[Picture]" text as its list preview, and the
            // file address. A text message is saved with msgType -1 and its own text.
            if (message instanceof AVIMImageMessage) {
                msgType = -2;
                content = "[Picture]";
                imgUrl = valueOf(((AVIMImageMessage) message).getFileUrl());
            } else if (message instanceof AVIMTextMessage) {
                msgType = -1;
                content = ((AVIMTextMessage) message).getText();
            } else {
                return;
            }
            // If the message has no server timestamp, the local clock is used, so every saved
            // record carries a positive time.
            long time = message.getTimestamp() > 0 ? message.getTimestamp() : System.currentTimeMillis();
            // The 1 marks the message as sent by the other side, matching fromtype in
            // TolkMessageBean. The record is saved before either broadcast below is sent.
            DBUtils.addBean(avatar, nickName, displayId, accountId, content, "", "" + time, imgUrl, 1, msgType);

            // A match means the chat with this sender is open, so the message object goes straight
            // to that page under "22M_TALK" and no notification is shown.
            if (displayId.equals(AccountConst.OTHERUSERDISPLAYID)) {
                Intent intent = new Intent("22M_TALK");
                intent.putExtra("22M_TALK", message);
                context.sendBroadcast(intent);
            } else if (NotificationUtil.isShowNotification(displayId)) {
                NotificationUtil.showNotificationMy(context, nickName, content, displayId);
            }
            // Sent for every saved message, whether it went to the chat page, to a notification or
            // to neither.
            context.sendBroadcast(new Intent("refreshTalkMessage"));
        }

        /**
         * Turns a missing attribute into "" instead of the text "null" that String.valueOf gives
         * for null.
         */
        private static String valueOf(Object o) {
            return o == null ? "" : String.valueOf(o);
        }
    }
}
