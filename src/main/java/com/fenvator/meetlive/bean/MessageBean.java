/*
 * Immutable holder for one chat line of a video call: the sender name, the text and a type flag,
 * all set once by the constructor and only read back.
 */
package com.fenvator.meetlive.bean;

/**
 * 视频通话中的一条文字消息。type 0 是自己发的，其它是对方发的。
 */
public class MessageBean {
    private String name;
    private String what;
    private int type;

    public MessageBean(String name, String what, int type) {
        this.name = name;
        this.what = what;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public String getWhat() {
        return what;
    }

    public int getType() {
        return type;
    }
}
