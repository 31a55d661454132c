/*
 * Actions of the personal details screen; PersonalDetailsActivity implements them, hands itself to
 * its layout binding, and reports call results through callHostSuccess and callHostFailed.
 */
package com.fenvator.meetlive.corepart.personaldetails.view;

import Protoco.Account;

import com.google.protobuf.InvalidProtocolBufferException;


public interface PersonalDetailsV {

    void like();

    void unLike();

    void follow();

    void close();

    void moreInformation();

    //得到一个Anchor的详细信息
    Account.Anchor getAnchor() throws InvalidProtocolBufferException;

    //呼叫主播
    void callHost();

    //呼叫主播失败的情况
    void callHostFailed(short errorCode);

    void callHostSuccess();

    //发送消息
    void sendMessage();

}
