/*
 * Routes room and call notifications, identified by a command byte, to one handler per command and
 * passes results on to the rest of the app. The handlers that report results use three outlets:
 * the NetResultCallBack, invoked on the main thread through mMainHandler; EventBus events built on
 * BaseNetEvent; and broadcast Intents sent through InitialApplication.context under action strings
 * such as "sureCall" or "handUpCall". The callback field is read when the posted task runs, not
 * when it is posted, so whichever callback is set at that moment receives the result. Protobuf
 * parse failures inside handlers propagate up to OnReceive, which only prints them.
 */
package com.fenvator.meetlive.network;

import Protoco.Account;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.google.protobuf.InvalidProtocolBufferException;
import com.fenvator.meetlive.initial.InitialApplication;
import com.fenvator.meetlive.network.event.CallHostEvent;
import com.fenvator.meetlive.network.event.ChatConsumeEvent;
import com.fenvator.meetlive.network.event.StopCallingEvent;
import com.fenvator.meetlive.selfdefine.other.NetResultCallBack;
import com.fenvator.meetlive.utils.LogUtil;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class RoomReceiver {

    /**
     * Read inside tasks posted to the main thread, so clearing it before a task runs drops that
     * result; being public, it can also be replaced without the setter.
     */
    public NetResultCallBack netResultCallBack;
    /**
     * Bound to the main looper, so callback invocations run on the UI thread whatever thread
     * called OnReceive.
     */
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public void setNetResultCallBack(NetResultCallBack netResultCallBack) {
        this.netResultCallBack = netResultCallBack;
    }

    /**
     * Dispatches on cmd values 1 to 16; any other value falls to default and is dropped. The Byte
     * is unboxed for the switch, so a null cmd throws NullPointerException, which the catch below
     * does not handle. Handlers that parse conditionally do so only when code is 0.
     */
    public void OnReceive(final Byte cmd, final short code, final byte[] data) {
        try {
            switch (cmd) {

                case 1://用户处理请求通知
                    doUserCalling(code,data);
                    break;
                case 2://主播处理接待请求通知
                    doAnchorReceiveUserCalling(code,data);
                    break;
                case 3://用户取消拨打Call
                    doUserStopCalling(code, data);
                    break;
                case 4://主播处理取消拨打Call通知
                    doAnchorReceiveUserStopCalling(code, data);
                    break;
                case 5://拒绝接听通知
                    doAnchorRefuseToAnswer(code,data);
                    break;
                case 6://用户接收拒绝接听通知
                    doUserReceiveAnchorRefuseAnswer(code, data);
                    break;
                case 7://用户进入房间通知
                    doAnchorEnter(code, data);
                    break;
                case 8://主播用户进入房间通知
                    doUserReceiveAnchorEnter(code, data);
                    break;
                case 9://主播或用户执行挂断 call 通知
                    doHangup(code, data);
                    break;
                case 10://时间到通知
                    doTimeup(code, data);
                    break;
                case 11://评论通知
                    doComment(code, data);
                    break;
                case 12://用户送礼物通知
                    doUserSendGift(code, data);
                    break;
                case 13://主播用户用户送礼物通知
                    doAnchorReceiveUserSendGift(code, data);
                    break;
                case 14://计费通知
                    doCallBilling(code, data);
                    break;
                case 15://提醒充值
                    doRemindToRecharge(code, data);
                    break;
                case 16://扣费通知
                    doAddChatConsume(code, data);
                    break;
                default:
                    break;
            }
        } catch (InvalidProtocolBufferException e) {
            // A malformed payload stops the handler at its parseFrom call, so later steps in that
            // handler, such as a broadcast, are skipped.
            e.printStackTrace();
        }
    }

    //处理用户拨打Call的返回
    private void doUserCalling(final short code, final byte[] data) {
        Map<String, Object> param = new HashMap<>();
        param.put("code", code);

        switch (code) {
            case -25:
                break;
            case -45:
            case -46:
                break;
            default:
                break;
        }
        // The callback gets the raw bytes and a null parsed object, so the consumer must parse
        // data itself.
        mMainHandler.post(() -> {
            LogUtil.log(true, "calling code : " + code);
            if (null != netResultCallBack) {
                netResultCallBack.result(code, data, null);
            }
        });

        // Posted at once on the calling thread, while the callback above runs later on the main
        // thread, so EventBus subscribers may see the result before the callback does.
        EventBus.getDefault().post(new CallHostEvent(code));
    }

    //处理主播收到拨打Call通知
    private void doAnchorReceiveUserCalling(final short code, final byte[] data) throws InvalidProtocolBufferException {
        Map<String, Object> param = new HashMap<>();
        param.put("code", code);
        // Parses for every code; a payload that is not a valid CallRsp throws to the catch in
        // OnReceive.
        Account.CallRsp callRsp = Account.CallRsp.parseFrom(data);
        param.put("object", callRsp);
    }

    //处理用户取消拨打Call
    private void doUserStopCalling(final short code, final byte[] data) {
        // Same pattern as doUserCalling: raw data and a null parsed object, delivered on the main
        // thread.
        mMainHandler.post(() -> {
            LogUtil.log(true, "取消拨打call code: " + code);
            if (null != netResultCallBack) {
                netResultCallBack.result(code, data, null);
            }
        });

        // The event carries only the code, so its subscribers cannot read the payload.
        EventBus.getDefault().post(new StopCallingEvent(code));
    }

    //处理主播收到用户取消拨打call通知
    private void doAnchorReceiveUserStopCalling(final short code, final byte[] data) {
        Map<String, Object> param = new HashMap<>();
        param.put("code", code);
    }

    //处理主播拒绝应答
    private void doAnchorRefuseToAnswer(final short code, final byte[] data) {

        switch (code) {
            case -5:
                break;
            default:
                break;
        }
    }

    //处理用户接收到主播拒绝应答的通知
    private void doUserReceiveAnchorRefuseAnswer(final short code, final byte[] data) {
        Map<String, Object> param = new HashMap<>();
        param.put("code", code);
        // The broadcast has no extras, neither code nor data, so receivers learn only that the
        // refusal happened.
        Intent intentsureCall = new Intent("refuseCall");
        // Dereferences the static InitialApplication.context, so it has to be initialized before
        // this runs.
        InitialApplication.context.sendBroadcast(intentsureCall);
        LogUtil.log(true, "主播拒绝进入房间等你的通知以发出注意接收");
    }

    //处理主播收到用户进入房间通知
    private void doAnchorEnter(final short code, final byte[] data) throws InvalidProtocolBufferException {
        Map<String, Object> param = new HashMap<>();
        param.put("code", code);
        switch (code) {
            case 0:
                // Only code 0 is decoded, so the -7 and -5 payloads are never parsed and cannot
                // throw here.
                Account.EnterRoomRsp enterRoomRsp = Account.EnterRoomRsp.parseFrom(data);
                param.put("object", enterRoomRsp);
                break;
            case -7:
                break;

            case -5:
                break;
        }
    }

    //处理用户收到主播进入房间通知
    private void doUserReceiveAnchorEnter(final short code, final byte[] data) throws InvalidProtocolBufferException {
        Map<String, Object> param = new HashMap<>();
        param.put("code", code);
        // Parsed for every code and before the broadcast, so an undecodable payload means the
        // "sureCall" broadcast is never sent.
        Account.EnterRoomRsp enterRoomRsp = Account.EnterRoomRsp.parseFrom(data);
        param.put("object", enterRoomRsp);
        Intent intentsureCall = new Intent("sureCall");
        // The raw bytes travel as the "sureCall" extra, so receivers parse them as EnterRoomRsp
        // themselves.
        intentsureCall.putExtra("sureCall", data);
        InitialApplication.context.sendBroadcast(intentsureCall);
        LogUtil.log(true, "主播进入房间等你了的通知以发出注意接收");
    }


    //主播或用户执行挂断 call 通知
    private void doHangup(final short code, final byte[] data) throws InvalidProtocolBufferException {
        Map<String, Object> param = new HashMap<>();
        param.put("code", code);
        switch (code) {
            case 0:
                // Only code 0 is decoded; any other code goes straight to the broadcast.
                Account.HangupRsp rsp = Account.HangupRsp.parseFrom(data);
                param.put("object", rsp);
                break;
            case -5:
                break;
        }
        // Sent for every code, so receivers must check the code extra before parsing the data
        // extra.
        Intent intentsureCall = new Intent("handUpCall");
        // Stored as a short extra, so receivers need getShortExtra to read it back.
        intentsureCall.putExtra("handUpCallcode",code);
        intentsureCall.putExtra("handUpCall", data);
        InitialApplication.context.sendBroadcast(intentsureCall);
        LogUtil.log(true, "挂断电话的 code ："+code);
        LogUtil.log(true, "发出了挂电话的通知");
    }

    //处理时间到通知
    private void doTimeup(final short code, final byte[] data) {
        Map<String, Object> param = new HashMap<>();
        param.put("code", code);
    }

    //处理评论通知
    private void doComment(final short code, final byte[] data) {

        switch (code) {
            case -17:
                break;
            default:
                break;
        }
        // Comment results go only to the callback, with raw data and no parsed object; no event or
        // broadcast is sent.
        mMainHandler.post(() -> {
            LogUtil.log(true, "评论 code  " + code);
            if (null != netResultCallBack) {
                netResultCallBack.result(code,data,null);
            }
        });
    }

    //处理用户送礼物的返回
    private void doUserSendGift(final short code, final byte[] data) throws InvalidProtocolBufferException {
        Map<String, Object> param = new HashMap<>();
        param.put("code", code);
        // Stays null unless code is 0, so the callback's third argument is null on every error
        // code.
        Account.SendGiftRsp sendGiftRsp = null;
        switch (code) {
            case 0:
                sendGiftRsp = Account.SendGiftRsp.parseFrom(data);
                param.put("object", sendGiftRsp);
                break;
            case -33:
                break;
            case -25:
                break;
            case -5:
                break;
            case -2:
                break;
        }
        LogUtil.log(true, "用户送礼物的 结果 code : " + code);
        // The lambda needs an effectively final variable and sendGiftRsp is reassigned in the
        // switch, so it is copied here.
        final Account.SendGiftRsp finalSendGiftRsp = sendGiftRsp;
        mMainHandler.post(() -> {
            if (null != netResultCallBack) {
                netResultCallBack.result(code, data, finalSendGiftRsp);
            }
        });
    }
    //processing anchors received user send gift notifications
    private void doAnchorReceiveUserSendGift(final short code, final byte[] data) throws InvalidProtocolBufferException {
        Map<String, Object> param = new HashMap<>();
        param.put("code", code);
        // Decodes for every code; a bad payload throws to OnReceive.
        Account.SendGiftRsp sendGiftRsp = Account.SendGiftRsp.parseFrom(data);
        param.put("object", sendGiftRsp);
    }

    //处理计费通知
    private void doCallBilling(final short code, final byte[] data) throws InvalidProtocolBufferException {
        Map<String, Object> param = new HashMap<>();
        param.put("code", code);
        // Parsed before the broadcast, so an undecodable payload means no "callBilling" broadcast.
        Account.CallBillingRsp callBillingRsp = Account.CallBillingRsp.parseFrom(data);
        param.put("object", callBillingRsp);
        Intent intentsureCall = new Intent("callBilling");
        // The balance becomes a String by concatenation, e.g. a left balance of 120 becomes "120",
        // so receivers read it with getStringExtra.
        intentsureCall.putExtra("callBillingcoins", callBillingRsp.getLeftDiamond() + "");
        intentsureCall.putExtra("callBillingcode", code);
        InitialApplication.context.sendBroadcast(intentsureCall);
        LogUtil.log(true, "通话计费 code  " + code);
    }

    //处理提醒充值
    private void doRemindToRecharge(final short code, final byte[] data) throws InvalidProtocolBufferException {
        Map<String, Object> param = new HashMap<>();
        param.put("code", code);
        Account.RechargeCaution rechargeCaution = Account.RechargeCaution.parseFrom(data);
        param.put("object", rechargeCaution);
        // No extras are attached and the parsed RechargeCaution stays in this method, so receivers
        // only learn that a reminder arrived.
        Intent intentsureCall = new Intent("rechargeCoins");
        InitialApplication.context.sendBroadcast(intentsureCall);
        LogUtil.log(true, "提醒充值 code : " + code);
    }
    //處理聊天扣費通知
    private void doAddChatConsume(final short code, final byte[] data) throws InvalidProtocolBufferException {
        Map<String, Object> param = new HashMap<>();
        param.put("code", code);
        Account.ChatRsp chatRsp = null;
        param.put("object", chatRsp);

        switch (code){
            case 0:
                // Only code 0 is decoded; for -38, -25 and any other code chatRsp stays null.
                chatRsp = Account.ChatRsp.parseFrom(data);
                break;

            case -38:

                break;

            case -25:

                break;

            default:
                break;
        }

        LogUtil.log(true, "聊天扣费的 code : " + code);
        // Like the other handlers, this callback is posted through mMainHandler. It receives the
        // response parsed above, which is null for any code other than 0.
        final Account.ChatRsp finalChatRsp = chatRsp;
        mMainHandler.post(() -> {
            if (null != netResultCallBack) {
                netResultCallBack.result(code, data, finalChatRsp);
            }
        });
        // Posted with the same chatRsp the callback gets, null for nonzero codes, so
        // ChatConsumeEvent subscribers must null-check getChatRsp().
        EventBus.getDefault().post(new ChatConsumeEvent(code,chatRsp));
    }

}
