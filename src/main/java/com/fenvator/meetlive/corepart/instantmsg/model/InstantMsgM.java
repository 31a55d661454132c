package com.fenvator.meetlive.corepart.instantmsg.model;

import android.content.Intent;

/**
 * 关于信息即时聊天的业务
 */
public interface InstantMsgM {
    /**
     * 根据requestCode 和返回的intent 获取到选择的图片的路径
     * @param requestCode
     * @param data
     * @return
     */
    String getPhonePicPath(int requestCode, Intent data);
}
