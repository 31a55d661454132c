package com.fenvator.meetlive.constant;

/**
 * Device and environment values. InitialApplication fills the device values once at start; the
 * soft-input height is written by the login and register screens when the keyboard first shows.
 */
public class DataConst {
    /** 屏幕宽高（像素） */
    public static int PHONEWIDTH;
    public static int PHONEHEIGHT;
    /** 软键盘高度 */
    public static int SOFTINPUTHEIGHT;
    /** 设备唯一标识，登录、注册、游客登录和重连时上传 */
    public static String UUID = "";
    /** 设备名称 */
    public static String DEVICENAME = "";
    /** 国家码（ISO 3166，大写，例如 "SA"） */
    public static String COUNTRYCODE = "";
    /** 压缩图片存放的文件夹 */
    public static String COMPRESSIONIMAGEPATH = "";
    /** 通知渠道 id */
    public static final String CHANNEL_ID = "meetlive_notification";
    /** Push player id. No push SDK is set up, so it stays empty. */
    public static String ONESIGALUSERID = "";
    /**
     * 是否收到了断线广播（"ZZMConnect"）。为 true 时重连交给界面的 "reconnect" 广播处理；NetManager
     * 读取后复位为 false。
     */
    public static boolean ISRECEIVE;
}
