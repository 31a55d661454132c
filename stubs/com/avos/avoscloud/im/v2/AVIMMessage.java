// Stand-in for the LeanCloud IM SDK (not served): a message with its conversation, sender, time,
// delivery status and custom attributes. Parcelable, as the real one: the app hands received messages on in broadcasts.
package com.avos.avoscloud.im.v2;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class AVIMMessage implements Parcelable {

    public enum AVIMMessageStatus {
        AVIMMessageStatusNone, AVIMMessageStatusSending, AVIMMessageStatusSent,
        AVIMMessageStatusReceipt, AVIMMessageStatusFailed
    }

    String conversationId;
    private String from;
    private long timestamp;
    private AVIMMessageStatus status = AVIMMessageStatus.AVIMMessageStatusNone;
    private Map<String, Object> attrs;

    public String getConversationId() {
        return conversationId;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public AVIMMessageStatus getMessageStatus() {
        return status;
    }

    public void setMessageStatus(AVIMMessageStatus status) {
        this.status = status;
    }

    public Map<String, Object> getAttrs() {
        return attrs;
    }

    public void setAttrs(Map<String, Object> attrs) {
        this.attrs = attrs;
    }

    /** Called on the sender's message before it goes out (an image message stores its file here). */
    protected void upload() throws IOException {
    }

    /** Called on the copy that reaches the server and the other members. */
    protected void onReceived() {
    }

    /** The message as the server and the other clients get it: a parcelled copy, sent. */
    AVIMMessage copyForReceiver() {
        Parcel parcel = Parcel.obtain();
        try {
            writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            AVIMMessage copy = CREATOR.createFromParcel(parcel);
            copy.status = AVIMMessageStatus.AVIMMessageStatusSent;
            copy.onReceived();
            return copy;
        } finally {
            parcel.recycle();
        }
    }

    protected void writeFields(Parcel out) {
        out.writeString(conversationId);
        out.writeString(from);
        out.writeLong(timestamp);
        out.writeString(status.name());
        out.writeInt(attrs == null ? 0 : 1);
        if (attrs != null) {
            out.writeMap(attrs);
        }
    }

    protected void readFields(Parcel in) {
        conversationId = in.readString();
        from = in.readString();
        timestamp = in.readLong();
        status = AVIMMessageStatus.valueOf(in.readString());
        if (in.readInt() == 1) {
            attrs = new HashMap<>();
            in.readMap(attrs, AVIMMessage.class.getClassLoader());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(getClass().getName());
        writeFields(out);
    }

    /** Serves the subclasses too: the parcel starts with the concrete class's name. */
    public static final Creator<AVIMMessage> CREATOR = new Creator<AVIMMessage>() {
        @Override
        public AVIMMessage createFromParcel(Parcel in) {
            try {
                AVIMMessage message = (AVIMMessage) Class.forName(in.readString())
                        .getDeclaredConstructor().newInstance();
                message.readFields(in);
                return message;
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public AVIMMessage[] newArray(int size) {
            return new AVIMMessage[size];
        }
    };
}
