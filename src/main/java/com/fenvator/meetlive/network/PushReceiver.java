/*
 * Decodes server push messages. OnReceive dispatches on the type byte to one handler for each of
 * types 1 to 5 and ignores any other value. Handlers that read the payload use the generated
 * protobuf parseFrom. Any InvalidProtocolBufferException they throw is caught and printed in
 * OnReceive, so a malformed push never reaches the handler's later steps.
 */
package com.fenvator.meetlive.network;

import Protoco.Account;

import com.google.protobuf.InvalidProtocolBufferException;
import com.fenvator.meetlive.base.BaseActivity;
import com.fenvator.meetlive.constant.AccountConst;
import com.fenvator.meetlive.constant.CoinCount;
import com.fenvator.meetlive.utils.LogUtil;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 推送协议响应
 */

public class PushReceiver
{
    /**
     * The boxed Byte type is unboxed by the switch; code is handed to each handler unchanged.
     */
    public void OnReceive(Byte type, short code, byte[] data)
    {
        try {
            switch (type) {
                case 1:
                    doAddDiamond(code, data);
                    break;
                case 2:
                    doPassUserToAnchor(code, data);
                    break;
                case 3:
                    doReceiveMissedCall(code, data);
                    break;
                case 4:
                    doAnchorOnline(code, data);
                    break;
                case 5:
                    doWithdrawSucceed(code, data);
                    break;
            }
        }
        catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
    }

    /**
     * 收到加钻推送后重新获取用户信息
     * @param code
     * @param data
     */
    private void doAddDiamond(short code, byte[] data) throws InvalidProtocolBufferException {
        // Parsed first, so a bad payload aborts before CoinCount is touched or user info is
        // requested.
        Account.AddDiamondMsg addDiamondMsg = Account.AddDiamondMsg.parseFrom(data);
        LogUtil.log(true,"paypal 充值返回的加金币成功 coins ："+ addDiamondMsg.getLeftDiamond());
        // Acts only when an account id is set (non-zero): CoinCount is subscribed to EventBus and
        // a fresh user info request is sent for that id.
        if (AccountConst.USERACCOUTID != 0){
            EventBus.getDefault().register(CoinCount.get());
            NetManager.getInstance().getUserInfo(AccountConst.USERACCOUTID);
        }
    }

    /**
     * 用户成为主播，发送成为主播事件
     * @param code
     * @param data
     */
    private void doPassUserToAnchor(short code, byte[] data) throws InvalidProtocolBufferException {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("code", code);
        Account.Anchor msg = Account.Anchor.parseFrom(data);
        map.put("object", msg);
        // Posted only after the payload parses as an Anchor, and the event carries none of its
        // data.
        EventBus.getDefault().post(new BaseActivity.BeingAnchorEvent());

    }

    private void doAnchorOnline(short code, byte[] data) throws InvalidProtocolBufferException {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("code", code);
        Account.Anchor msg = Account.Anchor.parseFrom(data);
        map.put("object", msg);

    }


    private void doReceiveMissedCall(short code, byte[] data)
    {
        // TODO: 处理收到未接电话推送

    }

    private void doWithdrawSucceed(short code, byte[] data) throws InvalidProtocolBufferException {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("code", code);
        Account.WithdrawSucceedMsg msg = Account.WithdrawSucceedMsg.parseFrom(data);
        map.put("object", msg);

    }


}
