/*
 * Mutable chat-peer record of four strings with plain getters and setters; each field stays null
 * until it is set. Being Serializable lets the whole object travel inside an Intent extra.
 */
package com.fenvator.meetlive.bean;

import java.io.Serializable;

/**
 * 聊天对象：进入聊天页面时作为 "anchorInfo" 传递。
 */
public class TolkUserbean implements Serializable {
    /**
     * A fixed serial version stops Java from deriving one from the class shape, so member changes
     * alone do not break reading an older serialized copy.
     */
    private static final long serialVersionUID = 1L;
    private String accountId;
    private String displayAccountId;
    private String avatar;
    private String nickName;

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getDisplayAccountId() {
        return displayAccountId;
    }

    public void setDisplayAccountId(String displayAccountId) {
        this.displayAccountId = displayAccountId;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
