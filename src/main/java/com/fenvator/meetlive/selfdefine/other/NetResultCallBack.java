/*
 * One-method callback that receives a request's short result code, its raw bytes and the parsed
 * object.
 */
package com.fenvator.meetlive.selfdefine.other;

/**
 * 网络请求结果回调：返回码、原始数据，以及接收器已经解析好的对象（可能为 null）。
 */
public interface NetResultCallBack {
    void result(short code, byte[] data, Object obj);
}
