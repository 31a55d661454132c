package com.fenvator.meetlive.backend;

import Protoco.Account;

import com.fenvator.meetlive.network.CodeDefines;

/**
 * Stand-in for the app's server (part of the backend stand-in, see BackendServer): the chat
 * requests. The messages themselves go through the IM service; the server charges for them.
 */
final class ChatService {
    private ChatService() {
    }

    /**
     * One message sent to the peer (room 16): a user who is not SVIP pays the configured
     * chatPriceUser for each message to a host, recorded as a chat spending (costType 2). The
     * answer carries the block status between the two (CodeDefines.BlacklistStatus), which the app
     * reads on success only; a short balance answers RetDiamondNotEnough and takes nothing.
     */
    static void addChatConsume(BackendServer s, Client c, int peerAccountId) {
        UserRecord payer = s.session(c);
        UserRecord peer = s.accounts.get(peerAccountId);
        int price = s.globalParam.getChatPriceUser();
        boolean pays = payer != null && peer != null && !payer.svip
                && payer.roleType != CodeDefines.RoleType.ROLE_TYPE_ANCHOR
                && peer.roleType == CodeDefines.RoleType.ROLE_TYPE_ANCHOR;
        short code = payer == null ? CodeDefines.RetNotLogin
                : peer == null || peer == payer ? CodeDefines.RetAccountIdInvalid
                : pays && !s.charge(payer, price) ? CodeDefines.RetDiamondNotEnough
                : CodeDefines.RetSuccess;
        if (code == CodeDefines.RetSuccess && pays) {
            BackendServer.Spending spending = new BackendServer.Spending();
            spending.payerId = payer.accountId;
            spending.objId = peer.accountId;
            spending.costType = 2;
            spending.chatCost = price;
            s.spendings.add(spending);
        }
        Account.ChatRsp.Builder rsp = Account.ChatRsp.newBuilder();
        if (code == CodeDefines.RetSuccess) {
            boolean mine = payer.blacklist.contains(peer.accountId);
            boolean theirs = peer.blacklist.contains(payer.accountId);
            rsp.setBlacklistStatus(mine && theirs ? CodeDefines.BlacklistStatus.BOTH_IN_BLACKLIST
                    : theirs ? CodeDefines.BlacklistStatus.IM_IN_OBJS_BLACKLIST
                    : mine ? CodeDefines.BlacklistStatus.OBJ_IN_MY_BLACKLIST
                    : CodeDefines.BlacklistStatus.NOT_IN_BLACKLIST);
        }
        s.room(c, CodeDefines.OpRoomAddChatConsume, code, rsp.build());
    }
}
