// Stand-in for the LeanCloud IM SDK (not served): one IM client per client id, opened and closed
// against the in-process cloud (IMCloud); it creates the conversations its user sends in.
package com.avos.avoscloud.im.v2;

import com.avos.avoscloud.im.v2.callback.AVIMClientCallback;
import com.avos.avoscloud.im.v2.callback.AVIMConversationCreatedCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AVIMClient {

    private final String clientId;
    private boolean open;
    private final Map<String, AVIMConversation> conversations = new HashMap<>();

    private AVIMClient(String clientId) {
        this.clientId = clientId;
    }

    public static AVIMClient getInstance(String clientId) {
        synchronized (IMCloud.LOCK) {
            return IMCloud.clients.computeIfAbsent(clientId, AVIMClient::new);
        }
    }

    public String getClientId() {
        return clientId;
    }

    boolean isOpen() {
        return open;
    }

    /** Opens the connection; messages that came while it was closed follow the callback. */
    public void open(final AVIMClientCallback callback) {
        synchronized (IMCloud.LOCK) {
            open = true;
            IMCloud.clients.put(clientId, this);
        }
        IMCloud.post(() -> callback.done(this, null));
        IMCloud.deliverWaiting(this);
    }

    /** Closes the connection; a later getInstance with this id gives a new client. */
    public void close(final AVIMClientCallback callback) {
        synchronized (IMCloud.LOCK) {
            open = false;
            IMCloud.clients.remove(clientId, this);
        }
        IMCloud.post(() -> callback.done(this, null));
    }

    public void createConversation(List<String> members, String name, Map<String, Object> attributes,
                                   boolean isTransient, boolean isUnique,
                                   final AVIMConversationCreatedCallback callback) {
        if (!isOpen()) {
            IMCloud.post(() -> callback.done(null, new AVIMException("client " + clientId + " is not open")));
            return;
        }
        AVIMConversation conversation = conversation(IMCloud.room(clientId, members, name, attributes, isTransient, isUnique));
        IMCloud.post(() -> callback.done(conversation, null));
    }

    /** This client's object for a conversation of the cloud. */
    AVIMConversation conversation(IMCloud.Room room) {
        synchronized (IMCloud.LOCK) {
            return conversations.computeIfAbsent(room.id, id -> new AVIMConversation(this, room));
        }
    }
}
