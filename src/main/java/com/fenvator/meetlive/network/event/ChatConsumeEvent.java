/*
 * Pairs the chat-charge return code with a parsed ChatRsp; RoomReceiver posts it with a null
 * response whenever the code is not 0.
 */
package com.fenvator.meetlive.network.event;

import Protoco.Account;

public class ChatConsumeEvent extends BaseNetEvent{

    private Account.ChatRsp chatRsp;

    public ChatConsumeEvent(short retCode,Account.ChatRsp chatRsp) {
        super(retCode);
        this.chatRsp = chatRsp;
    }

    public Account.ChatRsp getChatRsp() {
        return chatRsp;
    }

    public void setChatRsp(Account.ChatRsp chatRsp) {
        this.chatRsp = chatRsp;
    }
}
