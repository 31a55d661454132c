package com.fenvator.meetlive.corepart.homepage.model;

/**
 * 主播发现fragment 的model层接口抽象
 */
public class HostDiscoverMImpl implements HostDiscoverM {
}
