/*
 * Network event that carries the status code of a follow request.
 */
package com.fenvator.meetlive.corepart.personaldetails.event;

import com.fenvator.meetlive.network.event.BaseNetEvent;

public class FollowEvent extends BaseNetEvent {
    public FollowEvent(short status) {
        super(status);
    }
}
