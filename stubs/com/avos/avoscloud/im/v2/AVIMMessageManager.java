// Stand-in for the LeanCloud IM SDK (not served): the registration of the message handlers; a
// message goes to the handler registered for its class, else to the default handler.
package com.avos.avoscloud.im.v2;

import java.util.LinkedHashMap;
import java.util.Map;

public class AVIMMessageManager {

    private static AVIMMessageHandler defaultHandler;
    private static final Map<Class<? extends AVIMMessage>, AVIMMessageHandler> handlers = new LinkedHashMap<>();

    public static synchronized void registerDefaultMessageHandler(AVIMMessageHandler handler) {
        defaultHandler = handler;
    }

    public static synchronized void registerMessageHandler(Class<? extends AVIMMessage> clazz,
                                                           AVIMMessageHandler handler) {
        handlers.put(clazz, handler);
    }

    private static synchronized AVIMMessageHandler handlerFor(AVIMMessage message) {
        for (Map.Entry<Class<? extends AVIMMessage>, AVIMMessageHandler> entry : handlers.entrySet()) {
            if (entry.getKey().isInstance(message)) {
                return entry.getValue();
            }
        }
        return defaultHandler;
    }

    static void dispatch(final AVIMMessage message, final AVIMConversation conversation, final AVIMClient client) {
        IMCloud.post(() -> {
            AVIMMessageHandler handler = handlerFor(message);
            if (handler != null) {
                handler.onMessage(message, conversation, client);
            }
        });
    }
}
