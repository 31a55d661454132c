/*
 * Network event for a like. It carries only the request code passed to BaseNetEvent.
 */
package com.fenvator.meetlive.corepart.videoshowdetail.event;

import com.fenvator.meetlive.network.event.BaseNetEvent;

public class VideoShowLikeEvent extends BaseNetEvent {
    public VideoShowLikeEvent(short requestCode) {
        super(requestCode);
    }
}
