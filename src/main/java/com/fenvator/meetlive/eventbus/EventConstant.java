/*
 * Integer codes that identify kinds of events. The codes from 101 to 120 run one by one above a
 * base of 100. A separate block from 200 holds the balance, logout and follow updates.
 */
package com.fenvator.meetlive.eventbus;

public class EventConstant {
    /**
     * One below the first code. The next code added to this block would be 121.
     */
    public static final int EVENT_BASE_CODE = 100;
    public static final int EVENT_NEWUSER = 101;
    public static final int EVENT_ONLINEUSER = 102;
    public static final int EVENT_ACTIVEUSER = 103;
    public static final int EVENT_TIME = 104;
    public static final int EVENT_NewRegist = 105;
    public static final int EVENT_RecentlyUSER = 106;
    public static final int EVENT_GETANCHORINFO = 107;
    public static final int EVENT_HANDUPCALLACTION = 108;
    public static final int EVENT_CALLBILLINGACTION = 109;
    public static final int EVENT_ANCHORRESCEIVEGIFT = 110;
    public static final int EVENT_NEEDCLOSEACTIVITY = 111;
    public static final int EVENT_RECEIVEDCALLCANCLE = 112;
    public static final int EVNNT_ANSWERCALL = 113;
    public static final int EVENT_ACCOUNTKICKOUT = 114;
    public static final int EVENT_NEEDrefreshUI = 115;
    public static final int EVENT_GETUSERINFO = 116;
    public static final int EVENT_SEARCHUSERINFO = 117;
    public static final int EVENT_SEARCHANCHORINFO = 118;
    //添加黑名单
    public static final int EVENT_BlackList = 119;
    //取消添加黑名单
    public static final int EVENT_CancleBlack = 120;
    /**
     * This second block starts at 200, so the values 121 to 199 are still free.
     */
    public static final int EVENT_COIN_UPDATE = 200;//余额更新
    public static final int EVENT_LOG_OUT = 201;//退出登录
    public static final int EVENT_OBTAIN_FOLLOW = 202;//更新关注信息
}
