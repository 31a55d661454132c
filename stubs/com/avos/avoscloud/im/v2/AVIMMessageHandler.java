// Stand-in for the LeanCloud IM SDK (not served): receives the messages that reach an open client,
// once registered with AVIMMessageManager.
package com.avos.avoscloud.im.v2;

public abstract class AVIMMessageHandler {
    public abstract void onMessage(AVIMMessage message, AVIMConversation conversation, AVIMClient client);
}
