// Stand-in for the LeanCloud IM SDK (not served): a text message.
package com.avos.avoscloud.im.v2.messages;

import com.avos.avoscloud.im.v2.AVIMTypedMessage;

public class AVIMTextMessage extends AVIMTypedMessage {

    public AVIMTextMessage() {
    }
}
