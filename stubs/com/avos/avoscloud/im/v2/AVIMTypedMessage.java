// Stand-in for the LeanCloud IM SDK (not served): the base of the text and image messages, with
// their text.
package com.avos.avoscloud.im.v2;

import android.os.Parcel;

public abstract class AVIMTypedMessage extends AVIMMessage {

    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    protected void writeFields(Parcel out) {
        super.writeFields(out);
        out.writeString(text);
    }

    @Override
    protected void readFields(Parcel in) {
        super.readFields(in);
        text = in.readString();
    }
}
