/*
 * Immutable value for one chat notification: the peer's display id, a title and a body, fixed by
 * the constructor and read through three getters.
 */
package com.fenvator.meetlive.bean;

/**
 * 一条聊天通知：对方的显示 id、标题和内容，用于延时重发通知。
 */
public class NotificationBean {
    private String id;
    private String title;
    private String content;

    public NotificationBean(String id, String title, String content) {
        this.id = id;
        this.title = title;
        this.content = content;
    }

    public String getID() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
