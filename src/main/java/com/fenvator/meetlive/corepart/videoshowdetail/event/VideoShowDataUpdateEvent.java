/*
 * Carries one VideoShowData, which setData can replace, so whoever receives the event can read the
 * changed entry.
 */
package com.fenvator.meetlive.corepart.videoshowdetail.event;

import com.fenvator.meetlive.corepart.videoshowdetail.pojo.VideoShowData;

public class VideoShowDataUpdateEvent {
    private VideoShowData data;

    public VideoShowDataUpdateEvent(VideoShowData data) {
        this.data = data;
    }

    public VideoShowData getData() {
        return data;
    }

    public void setData(VideoShowData data) {
        this.data = data;
    }
}
