package com.fenvator.meetlive.corepart.livehost.view;

import android.text.TextWatcher;

//继承了文本编辑的监听器
public interface PaypalV extends TextWatcher {

    //回退按钮
    void back();

    //接受打赏按钮
    void withdraw();

    //注册成功
    void withdrawSuccess();

    //注册失败
    void withdrawFailed();



}
