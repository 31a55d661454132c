package com.fenvator.meetlive.eventbus;

/**
 * Payload of a MessageEvent for requests whose answer is handed on unparsed: the return code and
 * the raw protobuf body, which the receiver parses itself.
 */
public class NetBaseBean {
    private int code;
    private byte[] data;

    public NetBaseBean(int code, byte[] data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public byte[] getData() {
        return data;
    }
}
