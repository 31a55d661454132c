/*
 * Holds one stored chat message: both display ids, content, timestamp, image, received and read
 * flags, and avatar URL.
 */
package com.fenvator.meetlive.corepart.instantmsg.persistence.entities;

public class Messages {
    private int userDisplayId;
    private int otherDisplayId;
    private String content;
    private long timeStamp;
    /*是否是图片消息*/
    private boolean isImage;
    /*是不是我们接收到的消息*/
    private boolean isReceivedMsg;
    private boolean isRead;
    private String avatarUrl;
}
