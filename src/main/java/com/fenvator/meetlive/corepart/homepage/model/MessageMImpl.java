package com.fenvator.meetlive.corepart.homepage.model;

/**
 * 消息的model层接口抽象
 */
public class MessageMImpl implements MessageM {
}
