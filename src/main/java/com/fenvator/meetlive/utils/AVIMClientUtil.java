/*
 * Keeps one shared instant-messaging client in static fields for the whole app. initial always
 * replaces the client and opens it, while getInstance opens one only when none is held and
 * otherwise ignores its argument. A caller who needs a particular user must therefore call initial
 * first. The open callback logs the result, and on failure it drops the held client so that a
 * later getInstance retries.
 */
package com.fenvator.meetlive.utils;

import com.avos.avoscloud.im.v2.AVIMClient;
import com.avos.avoscloud.im.v2.AVIMException;
import com.avos.avoscloud.im.v2.callback.AVIMClientCallback;

public class AVIMClientUtil {

    /**
     * Null until a client is opened, and set back to null when the open reports an error.
     */
    public static AVIMClient avimClient;
    public static String userDisplayId;

    /**
     * Always builds and opens a fresh client, replacing any earlier one. A failed open clears the
     * held client, so the next getInstance call opens it again.
     */
    public static void initial(String userDisplayId){
        AVIMClientUtil.userDisplayId = userDisplayId;
        avimClient = AVIMClient.getInstance(userDisplayId);
        avimClient.open(new TalkClientCallBack());
        LogUtil.log(true,"用户的dis play id : "+userDisplayId);
    }

    public static AVIMClient getInstance(String dis){
        if(avimClient == null) {
            userDisplayId = dis;
            avimClient = AVIMClient.getInstance(userDisplayId);
            avimClient.open(new TalkClientCallBack());
        }
        return avimClient;
    }

    private static class TalkClientCallBack extends AVIMClientCallback {
        @Override
        public void done(AVIMClient client, AVIMException e) {
            if(e == null) {
                LogUtil.log(true,"connect instant msg server success");
            }else {
                // The field is cleared only if it still holds the client that failed, so a newer
                // client set by initial in the meantime is kept.
                if (avimClient == client) avimClient = null;
                LogUtil.log(false,"connect instant msg server failed  "+e.toString());
            }
        }
    }
}
