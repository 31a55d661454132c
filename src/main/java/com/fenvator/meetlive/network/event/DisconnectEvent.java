package com.fenvator.meetlive.network.event;

/**
 * 引起断线的基础事件，不用判断retcode
 */
public class DisconnectEvent {

}
