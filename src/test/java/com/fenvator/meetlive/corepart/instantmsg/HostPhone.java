/*
 * Acts as the second participant of a chat in tests. It opens its own IM client under a display
 * id, records every message delivered to that id, and sends text messages carrying the sender
 * attributes the app reads. The constructor registers the message handler before opening the
 * client, so messages are recorded from the first one on. close clears the handler and closes the
 * client; the tests call it in @After or finally so a later instance for the same display id
 * starts clean.
 */
package com.fenvator.meetlive.corepart.instantmsg;

import com.avos.avoscloud.im.v2.AVIMClient;
import com.avos.avoscloud.im.v2.AVIMConversation;
import com.avos.avoscloud.im.v2.AVIMException;
import com.avos.avoscloud.im.v2.AVIMMessage;
import com.avos.avoscloud.im.v2.AVIMMessageHandler;
import com.avos.avoscloud.im.v2.AVIMMessageManager;
import com.avos.avoscloud.im.v2.callback.AVIMClientCallback;
import com.avos.avoscloud.im.v2.callback.AVIMConversationCallback;
import com.avos.avoscloud.im.v2.callback.AVIMConversationCreatedCallback;
import com.avos.avoscloud.im.v2.messages.AVIMTextMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Plays the other side of a chat in tests: the peer's phone with her own IM client (another device
 * for the IM stand-in), keeping what reaches her and sending as the peer's app does.
 */
public class HostPhone {
    /**
     * Filled in arrival order; tests read it by index, 0 being the first message delivered.
     */
    public final List<AVIMMessage> received = new ArrayList<>();
    private final String displayId;
    private final int accountId;
    private final String nickName;
    private final AVIMClient client;

    public HostPhone(String displayId, int accountId, String nickName) {
        this.displayId = displayId;
        this.accountId = accountId;
        this.nickName = nickName;
        // The handler is registered per display id, so only messages addressed to this client land
        // in received.
        AVIMMessageManager.registerClientMessageHandler(displayId, new AVIMMessageHandler() {
            @Override
            public void onMessage(AVIMMessage message, AVIMConversation conversation, AVIMClient c) {
                received.add(message);
            }
        });
        client = AVIMClient.getInstance(displayId);
        // The open result is ignored; a failed open only shows later as messages that never
        // arrive.
        client.open(new AVIMClientCallback() {
            @Override
            public void done(AVIMClient c, AVIMException e) {
            }
        });
    }

    /** Sends a text to the user with the sender's attributes, as the app reads them. */
    public void send(String toDisplayId, String text) {
        // The message is built and sent only inside the creation callback, once the conversation
        // with the single target member exists.
        client.createConversation(Collections.singletonList(toDisplayId), "XXX01", null, false, true,
                new AVIMConversationCreatedCallback() {
                    @Override
                    public void done(AVIMConversation conversation, AVIMException e) {
                        AVIMTextMessage message = new AVIMTextMessage();
                        // These keys mirror what the chat reads from each message: an empty avatar
                        // url, the nickname, the display id as userId and the numeric account id.
                        Map<String, Object> attrs = new HashMap<>();
                        attrs.put("headUrl", "");
                        attrs.put("nickName", nickName);
                        attrs.put("userId", displayId);
                        attrs.put("accountId", accountId);
                        message.setAttrs(attrs);
                        message.setText(text);
                        conversation.sendMessage(message, new AVIMConversationCallback() {
                            @Override
                            public void done(AVIMException e) {
                            }
                        });
                    }
                });
    }

    public void close() {
        // Registering null for the display id removes this phone's handler, so nothing more is
        // added to received.
        AVIMMessageManager.registerClientMessageHandler(displayId, null);
        client.close(new AVIMClientCallback() {
            @Override
            public void done(AVIMClient c, AVIMException e) {
            }
        });
    }
}
