// Stand-in for the LeanCloud IM service (not served): the in-process side of the cloud. It keeps
// the clients by id, the conversations with their members and history, and the messages waiting for
// members whose client is not open; it delivers a message to each other member's open client.
package com.avos.avoscloud.im.v2;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.UUID;

final class IMCloud {

    static final class Room {
        final String id = UUID.randomUUID().toString().replace("-", "").substring(0, 24);
        final TreeSet<String> members;
        final String name;
        final Map<String, Object> attributes;
        final boolean isTransient;
        final List<AVIMMessage> history = new ArrayList<>();

        Room(TreeSet<String> members, String name, Map<String, Object> attributes, boolean isTransient) {
            this.members = members;
            this.name = name;
            this.attributes = attributes;
            this.isTransient = isTransient;
        }
    }

    private static final class Waiting {
        final Room room;
        final AVIMMessage message;

        Waiting(Room room, AVIMMessage message) {
            this.room = room;
            this.message = message;
        }
    }

    static final Object LOCK = new Object();
    static final Map<String, AVIMClient> clients = new HashMap<>();
    private static final List<Room> rooms = new ArrayList<>();
    private static final Map<String, List<Waiting>> offline = new HashMap<>();

    private IMCloud() {
    }

    /** Callbacks reach the app on its main thread, as the SDK's do. */
    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /** The creator is always a member; a unique request reuses the conversation of the same members. */
    static Room room(String creator, List<String> members, String name, Map<String, Object> attributes,
                     boolean isTransient, boolean isUnique) {
        TreeSet<String> all = new TreeSet<>(members);
        all.add(creator);
        synchronized (LOCK) {
            if (isUnique && !isTransient) {
                for (Room room : rooms) {
                    if (!room.isTransient && room.members.equals(all)) {
                        return room;
                    }
                }
            }
            Room room = new Room(all, name, attributes, isTransient);
            rooms.add(room);
            return room;
        }
    }

    /** Keeps the message (unless the conversation is transient) and hands a copy to every other member. */
    static void deliver(Room room, AVIMMessage message) {
        synchronized (LOCK) {
            if (!room.isTransient) {
                room.history.add(message.copyForReceiver());
            }
            for (String member : room.members) {
                if (member.equals(message.getFrom())) {
                    continue;
                }
                AVIMMessage copy = message.copyForReceiver();
                AVIMClient client = clients.get(member);
                if (client != null && client.isOpen()) {
                    AVIMMessageManager.dispatch(copy, client.conversation(room), client);
                } else if (!room.isTransient) {
                    offline.computeIfAbsent(member, k -> new ArrayList<>()).add(new Waiting(room, copy));
                }
            }
        }
    }

    /** Delivers what came for the client while it was not open. */
    static void deliverWaiting(AVIMClient client) {
        synchronized (LOCK) {
            List<Waiting> waiting = offline.remove(client.getClientId());
            if (waiting != null) {
                for (Waiting w : waiting) {
                    AVIMMessageManager.dispatch(w.message, client.conversation(w.room), client);
                }
            }
        }
    }

    static List<AVIMMessage> history(Room room, int limit) {
        synchronized (LOCK) {
            List<AVIMMessage> copies = new ArrayList<>();
            for (AVIMMessage m : room.history.subList(Math.max(0, room.history.size() - limit), room.history.size())) {
                copies.add(m.copyForReceiver());
            }
            return copies;
        }
    }
}
