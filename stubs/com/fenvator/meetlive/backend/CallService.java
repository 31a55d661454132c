package com.fenvator.meetlive.backend;

import Protoco.Account;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.fenvator.meetlive.network.CodeDefines;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * Stand-in for the app's server (part of the backend stand-in, see BackendServer): video calls.
 * A user calls a host (call); the host is rung and either enters the room (the caller hears
 * UserReceiveAnchorEnter with the room id, which names the Agora channel) or refuses. A host whose
 * app is connected is rung there (AnchorReceiveUserCalling) and answers from it (enterRoom,
 * refuseToAnswer); a host with no connected app answers by herself: an online, free host picks up
 * after RING_MS. While a call lasts the host is busy. The caller pays the host's price per started
 * minute: the first on entering, then each minute (CallBilling with the balance left, a
 * RemindToRecharge when the next minute is not covered); a minute that can't be paid ends the call.
 * Gifts are charged to the caller. Either side hangs up, or the server ends the call when a side's
 * link goes; both sides hear Hangup with the reason. Each call is one Spending (costType 1, gifts
 * included); the ended ones are the call records of both sides.
 */
public class CallService {
    /** How long a host with no connected app lets a call ring before she picks up. */
    public static final long RING_MS = 3000;
    static final long MINUTE_MS = 60_000;
    /** Room ids stay unique in the process: the Agora channels are named after them. */
    private static int lastRoomId = 1000;

    private final BackendServer server;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /** Every call, newest last. */
    private final List<Room> rooms = new ArrayList<>();

    private static class Room {
        int roomId;
        UserRecord caller;
        UserRecord host;
        Client callerClient;
        /** The host's app, null when she answers by herself. */
        Client hostClient;
        int hostLineStatus;
        boolean connected;
        boolean ended;
        long startedAt;
        BackendServer.Spending spending;
    }

    CallService(BackendServer server) {
        this.server = server;
    }

    /** The calls of the running server; a test plays a host's app through enterRoom, refuseToAnswer and hangup. */
    public static CallService get() {
        return BackendServer.get().calls;
    }

    // ------------------------------------------------------------------ caller's requests

    public void call(Client c, int hostId) {
        UserRecord u = server.session(c);
        UserRecord h = server.accounts.get(hostId);
        short code = u == null ? CodeDefines.RetNotLogin
                : h == null || h.roleType != CodeDefines.RoleType.ROLE_TYPE_ANCHOR ? CodeDefines.RetAnchorIdInvalid
                : h.onlineStatus != 1 ? CodeDefines.RetAnchorLogout
                : h.lineStatus == CodeDefines.LieStatus.LINE_STATUS_BUSY ? CodeDefines.RetAnchorBusy
                : h.lineStatus == CodeDefines.LieStatus.LINE_STATUS_DONOT_DISTURB ? CodeDefines.RetAnchorDontDisturb
                : h.blacklist.contains(u.accountId) ? CodeDefines.RetInObjsBlacklist
                : u.blacklist.contains(h.accountId) ? CodeDefines.RetObjInUrBlacklist
                : u.diamond < h.callPrice ? CodeDefines.RetDiamondNotEnough
                : CodeDefines.RetSuccess;
        server.room(c, CodeDefines.OpRoomUserCalling, code, null);
        if (code != CodeDefines.RetSuccess) {
            return;
        }
        Room r = new Room();
        r.roomId = ++lastRoomId;
        r.caller = u;
        r.host = h;
        r.callerClient = c;
        r.hostClient = server.clientOf(h.accountId);
        r.hostLineStatus = h.lineStatus;
        h.lineStatus = CodeDefines.LieStatus.LINE_STATUS_BUSY;
        rooms.add(r);
        if (r.hostClient != null) {
            server.room(r.hostClient, CodeDefines.OpRoomAnchorReceiveUserCalling, CodeDefines.RetSuccess,
                    Account.CallRsp.newBuilder().setUserId(u.accountId).setRoomId(r.roomId).build());
        } else {
            handler.postAtTime(() -> enter(r), r, SystemClock.uptimeMillis() + RING_MS);
        }
    }

    public void stopCalling(Client c, int calleeId) {
        Room r = ringing(server.session(c), calleeId);
        server.room(c, CodeDefines.OpRoomUserStopCalling, r == null ? CodeDefines.RetRoomIdInvalid : CodeDefines.RetSuccess, null);
        if (r != null) {
            close(r);
            if (r.hostClient != null) {
                server.room(r.hostClient, CodeDefines.OpRoomAnchorReceiveUserSotpCalling, CodeDefines.RetSuccess, null);
            }
        }
    }

    /** Ends the caller's or the host's call. */
    public void hangup(Client c) {
        UserRecord u = server.session(c);
        Room r = null;
        for (Room room : rooms) {
            if (room.connected && !room.ended && (room.caller == u || room.host == u)) {
                r = room;
            }
        }
        if (r == null) {
            server.room(c, CodeDefines.OpRoomHangup, CodeDefines.RetRoomIdInvalid, null);
        } else {
            end(r, r.caller == u ? CodeDefines.HangupReasonType.USER_HANGUP : CodeDefines.HangupReasonType.ANCHOR_HANGUP);
        }
    }

    public void sendGift(Client c, int roomId, int anchorId, int giftId) {
        UserRecord u = server.session(c);
        Room r = null;
        for (Room room : rooms) {
            if (room.roomId == roomId && room.connected && !room.ended && room.caller == u) {
                r = room;
            }
        }
        int price = -1;
        for (Account.GiftConfig gift : server.globalParam.getGiftConfigs().getGiftConfigList()) {
            if (gift.getGiftId() == giftId) {
                price = gift.getGiftPrice();
            }
        }
        short code = u == null ? CodeDefines.RetNotLogin
                : r == null ? CodeDefines.RetRoomIdInvalid
                : r.host.accountId != anchorId ? CodeDefines.RetAnchorIdInvalid
                : price < 0 ? CodeDefines.RetGiftIdInvalid
                : !server.charge(u, price) ? CodeDefines.RetDiamondNotEnough
                : CodeDefines.RetSuccess;
        if (code == CodeDefines.RetSuccess) {
            r.spending.giftCost += price;
        }
        server.room(c, CodeDefines.OpRoomUserSendGift, code,
                code == CodeDefines.RetSuccess ? Account.SendGiftRsp.newBuilder().setLeftDiamond(u.diamond).build() : null);
    }

    /** Rates a host: level 1 up, 2 down (CodeDefines.CommentType). */
    public void comment(Client c, int anchorId, int level) {
        UserRecord u = server.session(c);
        UserRecord h = server.accounts.get(anchorId);
        short code = u == null ? CodeDefines.RetNotLogin
                : h == null || h.roleType != CodeDefines.RoleType.ROLE_TYPE_ANCHOR ? CodeDefines.RetAnchorIdInvalid
                : level != 1 && level != 2 ? CodeDefines.RetFormatError
                : CodeDefines.RetSuccess;
        if (code == CodeDefines.RetSuccess && level == 1) {
            h.commentUp++;
        } else if (code == CodeDefines.RetSuccess) {
            h.commentDown++;
        }
        server.room(c, CodeDefines.OpRoomComment, code, null);
    }

    /** The account's ended calls (the recorded call spendings), newest first, each as the other side, its start and its length. */
    public void getCallRecord(Client c) {
        UserRecord u = server.session(c);
        if (u == null) {
            server.account(c, CodeDefines.OpAccountGetCallRecord, CodeDefines.RetNotLogin, null);
            return;
        }
        List<BackendServer.Spending> ongoing = new ArrayList<>();
        for (Room r : rooms) {
            if (r.connected && !r.ended) {
                ongoing.add(r.spending);
            }
        }
        Account.CallRecordList.Builder list = Account.CallRecordList.newBuilder();
        for (int i = server.spendings.size() - 1; i >= 0; i--) {
            BackendServer.Spending s = server.spendings.get(i);
            if (s.costType == 1 && !ongoing.contains(s) && (s.payerId == u.accountId || s.objId == u.accountId)) {
                UserRecord other = server.accounts.get(s.payerId == u.accountId ? s.objId : s.payerId);
                list.addCallRecord(Account.CallRecord.newBuilder()
                        .setAccountId(other.accountId)
                        .setNickName(other.nickName)
                        .setAvatar(other.avatar)
                        .setCallTime(serverTime(s.time))
                        .setCallDuration(s.callDuration));
            }
        }
        server.account(c, CodeDefines.OpAccountGetCallRecord, CodeDefines.RetSuccess, list.build());
    }

    // ------------------------------------------------------------------ host's requests

    /** The host picks up the call ringing at her app. */
    public void enterRoom(Client hostClient, byte[] data) {
        UserRecord h = server.session(hostClient);
        Room r = null;
        try {
            Account.EnterRoomReq req = Account.EnterRoomReq.parseFrom(data);
            for (Room room : rooms) {
                if (room.roomId == req.getRoomId() && room.host == h && !room.connected && !room.ended) {
                    r = room;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // r stays null: the room is not known
        }
        if (r == null) {
            server.room(hostClient, CodeDefines.OpRoomAnchorEnter, CodeDefines.RetRoomIdInvalid, null);
        } else {
            enter(r);
        }
    }

    public void refuseToAnswer(Client hostClient, int userId) {
        UserRecord h = server.session(hostClient);
        Room r = null;
        for (Room room : rooms) {
            if (room.host == h && room.caller.accountId == userId && !room.connected && !room.ended) {
                r = room;
            }
        }
        server.room(hostClient, CodeDefines.OpRoomAnchorRefuseAnswer, r == null ? CodeDefines.RetRoomIdInvalid : CodeDefines.RetSuccess, null);
        if (r != null) {
            close(r);
            server.room(r.callerClient, CodeDefines.OpRoomUserReceiveAnchorRefuseAnswer, CodeDefines.RetSuccess, null);
        }
    }

    // ------------------------------------------------------------------ server side

    /** A link went down: the call of its account ends (the caller or the host went offline). */
    void disconnected(Client c) {
        for (Room r : new ArrayList<>(rooms)) {
            if (!r.ended && (r.callerClient == c || r.hostClient == c)) {
                if (!r.connected) {
                    close(r);
                } else {
                    end(r, r.callerClient == c ? CodeDefines.HangupReasonType.USER_OFF_LINE : CodeDefines.HangupReasonType.ANCHOR_OFF_LINE);
                }
            }
        }
    }

    /** The host entered the room: the first minute is paid, the caller is told the room. */
    private void enter(Room r) {
        if (r.ended || r.connected) {
            return;
        }
        if (!server.charge(r.caller, r.host.callPrice)) {
            close(r);
            server.room(r.callerClient, CodeDefines.OpRoomUserReceiveAnchorRefuseAnswer, CodeDefines.RetDiamondNotEnough, null);
            return;
        }
        r.connected = true;
        r.startedAt = SystemClock.elapsedRealtime();
        r.spending = new BackendServer.Spending();
        r.spending.payerId = r.caller.accountId;
        r.spending.objId = r.host.accountId;
        r.spending.costType = 1;
        r.spending.callCost = r.host.callPrice;
        server.spendings.add(r.spending);
        Account.EnterRoomRsp rsp = Account.EnterRoomRsp.newBuilder().setRoomId(r.roomId).build();
        if (r.hostClient != null) {
            server.room(r.hostClient, CodeDefines.OpRoomAnchorEnter, CodeDefines.RetSuccess, rsp);
        }
        server.room(r.callerClient, CodeDefines.OpRoomUserReceiveAnchorEnter, CodeDefines.RetSuccess, rsp);
        handler.postAtTime(() -> bill(r), r, SystemClock.uptimeMillis() + MINUTE_MS);
    }

    /** A new minute: paid from the caller's coins, or the call ends. */
    private void bill(Room r) {
        if (r.ended) {
            return;
        }
        if (!server.charge(r.caller, r.host.callPrice)) {
            end(r, CodeDefines.HangupReasonType.USER_DIAMOND_NOT_ENOUGH);
            return;
        }
        r.spending.callCost += r.host.callPrice;
        server.room(r.callerClient, CodeDefines.OpRoomCallBilling, CodeDefines.RetSuccess,
                Account.CallBillingRsp.newBuilder().setLeftDiamond(r.caller.diamond).build());
        if (r.caller.diamond < r.host.callPrice) {
            server.room(r.callerClient, CodeDefines.OpRoomRemindToRecharge, CodeDefines.RetSuccess, Account.RechargeCaution.getDefaultInstance());
        }
        handler.postAtTime(() -> bill(r), r, SystemClock.uptimeMillis() + MINUTE_MS);
    }

    /** Ends a connected call: its length is recorded and both sides hear the reason. */
    private void end(Room r, int reason) {
        r.spending.callDuration = (int) ((SystemClock.elapsedRealtime() - r.startedAt) / 1000);
        close(r);
        Account.HangupRsp rsp = Account.HangupRsp.newBuilder().setHangupReason(reason).build();
        server.room(r.callerClient, CodeDefines.OpRoomHangup, CodeDefines.RetSuccess, rsp);
        if (r.hostClient != null) {
            server.room(r.hostClient, CodeDefines.OpRoomHangup, CodeDefines.RetSuccess, rsp);
        }
    }

    /** The room is over: the host's line is free again and no timer of the room runs. */
    private void close(Room r) {
        r.ended = true;
        r.host.lineStatus = r.hostLineStatus;
        handler.removeCallbacksAndMessages(r);
    }

    private Room ringing(UserRecord caller, int hostId) {
        for (Room r : rooms) {
            if (r.caller == caller && r.host.accountId == hostId && !r.connected && !r.ended) {
                return r;
            }
        }
        return null;
    }

    /** A time as the app's TimeUtil.getData reads it: seconds since 2017-01-01 00:00 (local), less 8 hours. */
    private static long serverTime(long millis) {
        GregorianCalendar epoch = new GregorianCalendar();
        epoch.clear();
        epoch.set(2017, 0, 1, 0, 0, 0);
        return (millis - epoch.getTimeInMillis() - 8 * 3600 * 1000) / 1000;
    }
}
