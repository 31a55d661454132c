package com.fenvator.meetlive.constant;

import Protoco.Account;

import com.google.protobuf.InvalidProtocolBufferException;

/**
 * 当前登录用户的全局数据。登录成功后由 {@link #setLoginData(byte[])} 从 LoginRsp 填入，其余的值由各个
 * 页面在使用过程中修改（金币、SVIP、充值金额等）。
 */
public class AccountConst {
    /** 账户 id（服务器内部 id） */
    public static int USERACCOUTID;
    /** 对外显示的 id，也是聊天客户端的 id */
    public static String USERDISPLAYID = "";
    public static String USERNICKNAME = "";
    public static String USERAVATARURL = "";
    public static String EMAIL = "";
    /** "male" 或 "female" */
    public static String GENDER = "";
    /** "NormalUser" 或 "LiveHost" */
    public static String USERTYPE = "NormalUser";
    /** 金币数 */
    public static int USERCOINS;
    public static boolean ISSVIP;
    /** 登录返回的 LoginRsp 原始字节 */
    public static byte[] ACCOUNTDATA;
    /** 客服账号的显示 id：和客服聊天不扣金币 */
    public static final String CUSTOMERDISPLAYID = "10000001";
    /** 当前正在聊天的对方 */
    public static String OTHERUSERDISPLAYID = "";
    public static String OTHERUSERNICKNAME = "";
    /** 当前通话主播每分钟的价格 */
    public static int CURRENTHOSTPRIVICE;
    /** 累计充值金额（美元） */
    public static float RECHARGE_AMOUNT;
    public static boolean IS_GOOGLE_DISCOUNT_BOUGHT;
    public static boolean IS_RECHARGE_GOOGLE_DISCOUNT_BOUGHT;
    /** 视频通话中取消充值的次数 */
    public static int CANCEL_RECHARGE_VIDEO_COUNT;
    /** 充值页面取消充值的次数 */
    public static int CANCEL_RECHARGE_PAGE_COUNT;
    public static boolean WEB_PAY_AVAILABLE;
    /** 地区显示状态（CodeDefines.DistrictStatus：1 显示，2 隐藏） */
    public static int DistrictStatus;

    /**
     * Takes the logged-in user's values from the serialized LoginRsp that the login screens pass
     * on as the "account" extra. Role type 2 is an anchor account.
     */
    public static void setLoginData(byte[] account) throws InvalidProtocolBufferException {
        Account.LoginRsp loginRsp = Account.LoginRsp.parseFrom(account);
        Account.User user = loginRsp.getUser();
        ACCOUNTDATA = account;
        USERACCOUTID = user.getAccountId();
        USERDISPLAYID = user.getDisplayAccountId();
        USERNICKNAME = user.getNickName();
        USERAVATARURL = user.getAvatar();
        EMAIL = user.getEmail();
        GENDER = user.getGender();
        USERCOINS = user.getDiamond();
        ISSVIP = user.getSvip();
        DistrictStatus = user.getDistrictStatus();
        // 充过一次谷歌支付的账户才开放网页支付
        WEB_PAY_AVAILABLE = loginRsp.getGlobalParam().getWebPayCondition();
        USERTYPE = loginRsp.getRoleType() == 2 ? "LiveHost" : "NormalUser";
    }
}
