/*
 * Network event for cancelling a like. It carries only the request code passed to BaseNetEvent.
 */
package com.fenvator.meetlive.corepart.videoshowdetail.event;

import com.fenvator.meetlive.network.event.BaseNetEvent;

public class VideoShowCancelLikeEvent extends BaseNetEvent {
    public VideoShowCancelLikeEvent(short requestCode) {
        super(requestCode);
    }
}
