package com.fenvator.meetlive.corepart.loginoregister.model;

/**
 * Model层，网络请求，处理回来的数据
 */
public interface LoginM {

    /**
     *
     * @param email  用户email
     * @param password     用户密码
     */
    void login(String email, String password);
}
