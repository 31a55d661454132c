package com.fenvator.meetlive.corepart.homepage.model;

/**
 * 个人fragment的model层接口抽象
 */
public class UserMImpl implements UserM {
}
