// Stand-in for the LeanCloud IM SDK (not served): a conversation as one client sees it; sending
// stores the message's file, keeps the message in the conversation's history and delivers it to the
// other members' clients.
package com.avos.avoscloud.im.v2;

import com.avos.avoscloud.im.v2.callback.AVIMConversationCallback;
import com.avos.avoscloud.im.v2.callback.AVIMMessagesQueryCallback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class AVIMConversation {

    private final AVIMClient client;
    private final IMCloud.Room room;

    AVIMConversation(AVIMClient client, IMCloud.Room room) {
        this.client = client;
        this.room = room;
    }

    public String getConversationId() {
        return room.id;
    }

    public List<String> getMembers() {
        return new ArrayList<>(room.members);
    }

    public void sendMessage(final AVIMMessage message, final AVIMConversationCallback callback) {
        message.conversationId = room.id;
        message.setFrom(client.getClientId());
        message.setTimestamp(System.currentTimeMillis());
        message.setMessageStatus(AVIMMessage.AVIMMessageStatus.AVIMMessageStatusSending);
        AVIMException error = null;
        if (!client.isOpen()) {
            error = new AVIMException("client " + client.getClientId() + " is not open");
        } else {
            try {
                message.upload();
                IMCloud.deliver(room, message);
            } catch (IOException e) {
                error = new AVIMException("upload failed: " + e.getMessage());
            }
        }
        final AVIMException result = error;
        IMCloud.post(() -> {
            message.setMessageStatus(result == null ? AVIMMessage.AVIMMessageStatus.AVIMMessageStatusSent
                    : AVIMMessage.AVIMMessageStatus.AVIMMessageStatusFailed);
            callback.done(result);
        });
    }

    /** The last {@code limit} messages of the conversation, oldest first. */
    public void queryMessages(int limit, final AVIMMessagesQueryCallback callback) {
        List<AVIMMessage> messages = IMCloud.history(room, limit);
        IMCloud.post(() -> callback.done(messages, null));
    }
}
