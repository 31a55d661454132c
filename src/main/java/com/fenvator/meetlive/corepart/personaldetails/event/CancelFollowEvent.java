/*
 * Network event that carries the status code of a cancel-follow request.
 */
package com.fenvator.meetlive.corepart.personaldetails.event;

import com.fenvator.meetlive.network.event.BaseNetEvent;

public class CancelFollowEvent extends BaseNetEvent{
    public CancelFollowEvent(short status) {
        super(status);
    }
}
