// Stand-in for the LeanCloud IM SDK (not served): the registration of the message handlers; a
// message goes to the handler registered for its class, else to the default handler (a client
// standing for another device has its own handler).
package com.avos.avoscloud.im.v2;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class AVIMMessageManager {

    private static AVIMMessageHandler defaultHandler;
    private static final Map<Class<? extends AVIMMessage>, AVIMMessageHandler> handlers = new LinkedHashMap<>();
    private static final Map<String, AVIMMessageHandler> deviceHandlers = new HashMap<>();

    public static synchronized void registerDefaultMessageHandler(AVIMMessageHandler handler) {
        defaultHandler = handler;
    }

    public static synchronized void registerMessageHandler(Class<? extends AVIMMessage> clazz,
                                                           AVIMMessageHandler handler) {
        handlers.put(clazz, handler);
    }

    /**
     * Not in the SDK: the handler of a client that stands for another device (a test playing the
     * peer's phone). Its messages reach only this handler, not the ones this device registered;
     * null removes it.
     */
    public static synchronized void registerClientMessageHandler(String clientId, AVIMMessageHandler handler) {
        if (handler == null) {
            deviceHandlers.remove(clientId);
        } else {
            deviceHandlers.put(clientId, handler);
        }
    }

    private static synchronized AVIMMessageHandler handlerFor(AVIMMessage message, AVIMClient client) {
        if (deviceHandlers.containsKey(client.getClientId())) {
            return deviceHandlers.get(client.getClientId());
        }
        for (Map.Entry<Class<? extends AVIMMessage>, AVIMMessageHandler> entry : handlers.entrySet()) {
            if (entry.getKey().isInstance(message)) {
                return entry.getValue();
            }
        }
        return defaultHandler;
    }

    static void dispatch(final AVIMMessage message, final AVIMConversation conversation, final AVIMClient client) {
        IMCloud.post(() -> {
            AVIMMessageHandler handler = handlerFor(message, client);
            if (handler != null) {
                handler.onMessage(message, conversation, client);
            }
        });
    }
}
