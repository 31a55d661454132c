/*
 * Bridges the app to a native networking library. Most requests are passed straight to native
 * methods as plain arguments. The login, register, bind and room requests are first built here as
 * protobuf messages from the Account schema, serialized to bytes and handed to a native overload
 * with a channel value of 0. The public on* methods handle connection events and responses: they
 * turn connection changes into Android broadcasts and route each response by category to one of
 * three receiver objects. One lazily created singleton holds the Context and the receivers, and a
 * NetResultCallBack set on it is shared by the account and room receivers.
 */
package com.fenvator.meetlive.network;

import Protoco.Account;

import android.content.Context;
import android.content.Intent;

import com.fenvator.meetlive.constant.AccountConst;
import com.fenvator.meetlive.constant.DataConst;
import com.fenvator.meetlive.initial.InitialApplication;
import com.fenvator.meetlive.selfdefine.other.NetResultCallBack;
import com.fenvator.meetlive.utils.LoadingUtil;
import com.fenvator.meetlive.utils.LogUtil;
import com.fenvator.meetlive.utils.StringUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class NetManager {
    /**
     * Null until getC first fills it.
     */
    private Context context;

    static {
        // Runs when the class is first initialized, so the native library is loaded before any
        // native method here can be invoked; if it cannot be found, class initialization fails
        // with UnsatisfiedLinkError.
        System.loadLibrary("native-jni");
    }

    /**
     * Fills the cached Context from InitialApplication.context on first use; if that static is
     * still null, this returns null and tries again on the next call.
     */
    public Context getC() {
        if (context == null) {
            context =  InitialApplication.context;
        }
        return context;
    }

    private static NetManager instance;

    /**
     * The first call creates the instance together with its three receivers; every later call
     * returns that same object.
     */
    public static NetManager getInstance() {
        if (instance == null) {
            instance = new NetManager();
        }
        return instance;
    }

    /**
     * 初始化资源，创建主线程消息循环对象
     */
    public native void start();

    /**
     * 注册邮件账户，
     * @param accountName 用户账户名
     * @param pwd 账户密码
     * @param gender 性别
     * @param nickName 用户账户昵称
     * @param age 年龄
     * @param avatar 头像
     * @param deviceUUID 设备uuid
     * @param CountryCode 国家码
     */
    public void registerWithEamil(
            String accountName,
            String pwd,
            String gender,
            String nickName,
            int age,
            String avatar,
            String deviceUUID,
            String CountryCode) {
        // Every string goes through StringUtils.wrapNotNull before reaching the builder, because
        // protobuf setters throw NullPointerException on null. The channel id comes from a
        // constant and the language code (for example "en") from the default Locale.
        Account.RegisterReq.Builder b = Account.RegisterReq.newBuilder();
        b.setAccountName(StringUtils.wrapNotNull(accountName));
        b.setPassword(StringUtils.wrapNotNull(pwd));
        b.setGender(StringUtils.wrapNotNull(gender));
        b.setNickName(StringUtils.wrapNotNull(nickName));
        b.setAge(age);
        b.setAvatar(StringUtils.wrapNotNull(avatar));
        b.setDeviceUUID(StringUtils.wrapNotNull(deviceUUID));
        b.setCountryCode(StringUtils.wrapNotNull(CountryCode));
        b.setChannelId(CodeDefines.ChannelId);
        b.setLanguageCode(Locale.getDefault().getLanguage());
        final Account.RegisterReq req = b.build();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            // Writing to a ByteArrayOutputStream only buffers in memory; the IOException branch
            // satisfies the checked signature, and on failure the request is logged and not sent.
            req.writeTo(bytes);
            byte[] data = bytes.toByteArray();
            bytes.close();
            // Calls the native registerWithEmail(byte[], int), which is a different method from
            // this one, with channel 0.
            registerWithEmail(data, 0);
        } catch (IOException e) {
            LogUtil.log(true, e.toString());
        }
    }

    /**
     * 通过Facebook账户登录
     * @param facebookId
     * @param deviceUUID
     * @param deviceName
     * @param gender
     * @param appsFlyerID
     * @param nickName
     * @param age
     * @param avatar
     * @param CountryCode
     */

    public void loginWithFacebook(
                String facebookId,
                String deviceUUID,
                String deviceName,
                String gender,
                String appsFlyerID,
                String nickName,
                int age,
                String avatar,
                String CountryCode) {
        // Unlike registerWithEamil, the strings are set without wrapping, so callers must pass
        // non-null values or the setter throws NullPointerException, which the IOException handler
        // does not catch.
        Account.LoginReq.Builder b = Account.LoginReq.newBuilder();
        b.setFaceBookId(facebookId);
        b.setClientVersion(CodeDefines.ClientVesion);
        b.setDeviceUUID(deviceUUID);
        b.setDeviceName(deviceName);
        b.setGender(gender);
        b.setNickName(nickName);
        b.setAge(age);
        b.setAvatar(avatar);
        b.setCountryCode(CountryCode);
        b.setChannelId(CodeDefines.ChannelId);
        b.setLanguageCode(Locale.getDefault().getLanguage());
        final Account.LoginReq req = b.build();
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        try {
            req.writeTo(output);
            byte[] data = output.toByteArray();
            // Resolves to the native byte[] overload of the same name rather than back to this
            // method, because the argument types differ.
            loginWithFacebook(data, 0);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shorter Facebook request with no profile, country or language fields, sent through native
     * loginWithFacebookAuthorize instead of loginWithFacebook; all three strings must be non-null.
     */
    public void loginWithFacebook(String FacebookID, String deviceUUID, String deviceName) {
        Account.LoginReq.Builder b = Account.LoginReq.newBuilder();
        b.setClientVersion(CodeDefines.ClientVesion);
        b.setDeviceUUID(deviceUUID);
        b.setFaceBookId(FacebookID);
        b.setDeviceName(deviceName);
        b.setChannelId(CodeDefines.ChannelId);
        Account.LoginReq req = b.build();
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        try {
            req.writeTo(output);
            byte[] data = output.toByteArray();
            loginWithFacebookAuthorize(data, 0);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 登录邮件账户
     * @param email 邮件
     * @param pwd 密码
     */
    public void loginWithEmail(String email,
                               String pwd,
                               String deviceUUID,
                               String deviceName) {
        // None of the strings are wrapped, so each must be non-null.
        Account.AccountLoginReq.Builder b = Account.AccountLoginReq.newBuilder();
        b.setAccountName(email);
        b.setPassword(pwd);
        b.setClientVersion(CodeDefines.ClientVesion);
        b.setDeviceUUID(deviceUUID);
        b.setDeviceName(deviceName);
        b.setChannelId(CodeDefines.ChannelId);
        final Account.AccountLoginReq req = b.build();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            req.writeTo(bytes);
            byte[] data = bytes.toByteArray();
            // Goes through the singleton rather than this, so the bytes reach the instance held by
            // getInstance.
            getInstance().loginWithEmail(data, 0);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 游客登录
     * @param deviceUUID 设备uuid
     * @param deviceName 设备名称
     */
    public void tryPlay(
            String deviceUUID,
            String deviceName,
            String CountryCode) {
        // Guest request carrying only device data, country and language, with no credentials;
        // strings must be non-null.
        Account.TryPlayReq.Builder b = Account.TryPlayReq.newBuilder();
        b.setClientVersion(CodeDefines.ClientVesion);
        b.setDeviceUUID(deviceUUID);
        b.setDeviceName(deviceName);
        b.setCountryCode(CountryCode);
        b.setChannelId(CodeDefines.ChannelId);
        b.setLanguageCode(Locale.getDefault().getLanguage());
        final Account.TryPlayReq req = b.build();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            req.writeTo(bytes);
            byte[] data = bytes.toByteArray();
            tryPlay(data, 0);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 注册账户并绑定游客账户
     * @param accountName 用户名
     * @param pwd  密码
     * @param gender 性别
     * @param nickName 昵称
     * @param age 年龄
     * @param avatar 头像标识
     */
    public void bindAccount(String accountName, String pwd, String gender, String nickName, int age, String avatar) {
        // Only profile fields are set: no device, channel or language fields as in
        // registerWithEamil, with strings wrapped the same way.
        Account.BindAccountReq.Builder b = Account.BindAccountReq.newBuilder();
        b.setAccountName(StringUtils.wrapNotNull(accountName));
        b.setPassword(StringUtils.wrapNotNull(pwd));
        b.setGender(StringUtils.wrapNotNull(gender));
        b.setNickName(StringUtils.wrapNotNull(nickName));
        b.setAge(age);
        b.setAvatar(StringUtils.wrapNotNull(avatar));
        Account.BindAccountReq req = b.build();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            req.writeTo(bytes);
            byte[] data = bytes.toByteArray();
            bindAccount(data, 0);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 进入房间
     * @param userId 用户id
     * @param roomId 房间id
     */
    public void enterRoom(int userId, int roomId) {
        // Both fields are ints, so no null handling is needed; the bytes go to the native
        // enterRoom(byte[], int) with type 0.
        Account.EnterRoomReq.Builder b = Account.EnterRoomReq.newBuilder();
        b.setUserId(userId);
        b.setRoomId(roomId);
        Account.EnterRoomReq req = b.build();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            req.writeTo(bytes);
            byte[] data = bytes.toByteArray();
            enterRoom(data, 0);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 注册邮件账户
     * @param data 网络协议
     * @param channel 坐席
     */
    public native void registerWithEmail(byte[] data, int channel);

    /**
     * Facebook账户登录
     * @param data
     * @param channel
     */
    public native void loginWithFacebook(byte[] data, int channel);

    /**
     * Receives the LoginReq bytes built by the three-argument loginWithFacebook.
     */
    public native void loginWithFacebookAuthorize(byte[] data, int channel);

    /**
     * 邮件登录
     * @param data 网络协议
     * @param channel 坐席
     */
    public native void loginWithEmail(byte[] data, int channel);

    /**
     * 游客登录
     * @param data
     * @param channel 坐席
     */
    public native void tryPlay(byte[] data, int channel);

    /**
     * 游客账户注册绑定
     * @param data 网络协议
     * @param channel 坐席
     */
    public native void bindAccount(byte[] data, int channel);

    public native void update();

    public native void getAnchorInfo(int anchorId);

    public native void getUserInfo(int userId);

    public native void getAnchorListNew(int page, int Custom);

    public native void getAnchorListPopular(int page, int Custom);

    /**
     * Convenience overload that fixes Custom to 0; getAnchorListNew(int) below does the same.
     */
    public void getAnchorListPopular(int page) {
        getAnchorListPopular(page, 0);
    }

    public void getAnchorListNew(int page) {
        getAnchorListNew(page, 0);
    }

    /**
     * 关注
     * @param userId id
     */
    public native void follow(int userId);

    /**
     * Folds language codes into a bit mask where code n sets bit 2^n, e.g. [0, 3] gives 1 | 8 = 9.
     * Duplicates set the same bit once, an empty list gives 0, and a null element throws on
     * unboxing. Codes must be 0 to 30: the double-to-int cast turns 2^31 and above into
     * Integer.MAX_VALUE, and a negative code becomes 0 and sets nothing.
     */
    public void setSkilledLanguageGroup(List<Integer> languages) {
        int group = 0;
        for (Integer l: languages) {
            group |= (int)Math.pow(2, l);
        }
        setSkilledLanguageGroup(group);
    }

    /**
     * Private, so only the List overload above reaches it with a built mask.
     */
    private native void setSkilledLanguageGroup(int group);

    public native void editProfile(String nickname, int age, String avatar);

    public native void uploadAvatar(String avatar);

    /**
     * 呼叫主播客户端
     * @param userId
     */
    public native void call(int userId);

    public native void getAllVideoShowList(int id);

    public native void getVideoShowList(int id);

    public native void getAllVideoShowListByAnchorId(int id);

    public native void getVideoShowListByAnchorId(int id);

    public native void getXRatedVideoShowListByAnchorId(int id);

    public native void getXRatedVideoShowList(int id);

    public native void unlockVideoShow(int id);

    public native void likeVideoShow(int id);

    public native void cancelLikeVideoShow(int id);

    public native void deleteVideoShow(int id);

    public native  void deleteCorver();

    public native void uploadCorver(String s, int start, int id);

    public native void getFollowings(int page);

    public native void getFollowers(int page);

    /**
     * 注销
     */
    public native  void logout();

    /**
     * 停止
     */
    public native void stop();

    public native void refuseToAnswer(int userId);

    public native void setOnlineStatus(int status);

    public native void cancelFollow(int userId);

    public native void applyToBeAnchor(String alipay, String phone, String slogan, String birthday);

    public native void getBeAnchorApply();

    public native void applyToWithdraw(String wechat, int wechatId, float alipay, int alipayId);

    public native void getWithdrawRecord();

    public native void checkEmail(String email);

    public native void searchAnchor(String s);

    public native void searchUser(String s);

    public native void getUserListActive(int page);

    public native void getUserListNew(int page);

    public native void getUserListCostTop(int page);

    public native void setOneSignalUserId(String id);

    public native void uploadPhoto(String pohto);

    public native void deletePhoto(String photo);

    public native void uploadVideoShow(String videoShow, String corver);

    public native void addChatConsume(int consume);

    /**
     * Takes the serialized EnterRoomReq bytes from enterRoom(int, int).
     */
    public native void enterRoom(byte[] data, int type);

    public native void sendGift(int roomId, int accountId, int giftId);

    public native void hangup();

    public native void reconnectAccount(int accountId, String uuid, String DeviceName);

    public native void getBlacklist();

    public native void blackList(int userid);

    /**
     * 取消黑名单
     * @param userId id
     */
    public native void cancelBlacklist(int userId);

    public native void getCallRecord();

    public native void payWithGoogle(String signedData, String signature);

    public native void drawInviteDiamond(int reward);

    public native boolean isServerConnected();

    public native void report(int userId);

    public native void comment(int anchorId, int level);

    public native void getCostRecord();

    public native void setDistrict(String area);

    public native void setDistrictStatus(int status);

    public native void checkUpdateSuccess();

    public native void setFreeCallUsed();

    public native void getRichUserRanklist(int time);

    public native void getCuteAnchorRanklist(int time);

    public native void getTrueloveRanklist();

    public native void sendVideoShowGift(int anchorAccountID, int videoShowID);

    // 第一次通话和收到未接电话时调用，关闭邮件活动弹窗的标记
    public native void setMissedCallMarked();

    public native void editVideoShowDesc(int id, String desc);

    // 停止拨号
    public native void stopCalling(int calleeID);

    public native void determineServerAddr(boolean forceChange);

    public native String getCurServerAddr();

    public native void prepareReconnectServer();

    public native void switchServerAddr(String serverAddresses);

    /**
     * Broadcasts action "ServerConnect" with no extras through the lazily resolved Context.
     */
    public void onServerConnected() {
        // 发连接状态广播
        getC().sendBroadcast(new Intent("ServerConnect"));
    }

    /**
     * Picks a recovery path from DataConst.ISRECEIVE. When it is true, a "reconnect" broadcast is
     * sent. Otherwise the account is re-registered directly using the stored account id, UUID and
     * device name.
     */
    public void onServerReconnected() {
        if (DataConst.ISRECEIVE){
            Intent intent = new Intent("reconnect");
            getC().sendBroadcast(intent);
        }else{
            getInstance().reconnectAccount(AccountConst.USERACCOUTID, DataConst.UUID, DataConst.DEVICENAME);
            LogUtil.log(true, "没有收到断线的静态广播,不弹出界面自行上传用户资料");
        }
        // Cleared after either branch, so the next reconnect takes the direct reconnectAccount
        // path unless the flag is set true again first.
        DataConst.ISRECEIVE = false;
        LogUtil.log(true, "重连上服务器 " + AccountConst.USERACCOUTID + " " + DataConst.UUID + " " + DataConst.DEVICENAME);
    }

    public void onDemoStopped() {

    }

    /**
     * Stops the loading indicator first, then broadcasts "ZZMConnect" with this app's package name
     * under "pkg".
     */
    public void onServerDisconnected() {
        LogUtil.log(true, "服务器连接断开，弹菊花。。。");
        LoadingUtil.stop();
        // 发断线状态广播
        Intent intent = new Intent("ZZMConnect");
        intent.putExtra("pkg", getInstance().getC().getPackageName());
        // FLAG_INCLUDE_STOPPED_PACKAGES lets receivers in apps that are in the stopped state get
        // the broadcast too.
        intent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        getC().sendBroadcast(intent);
    }

    /**
     * Each category goes to its own receiver, with type and code passed on unchanged.
     */
    public void onAccountResponse(byte type, short code, byte[] data) {
        accountReceiver.OnReceive(type, code, data);
    }

    /**
     * The network-error variants forward null as data, so a receiver must check for null before
     * parsing.
     */
    public void onAccountResponseNetworkError(byte type, short code) {
        accountReceiver.OnReceive(type, code, null);
    }

    public void onRoomResponse(byte type, short code, byte[] data) {
        roomReceiver.OnReceive(type, code, data);
    }

    public void onRoomResponseNetworkError(byte type, short code) {
        roomReceiver.OnReceive(type, code, null);
    }

    public void onPushResponse(byte type, short code, byte[] data) {
        pushReceiver.OnReceive(type, code, data);
    }

    public void onPushResponseNetworkError(byte type, short code) {
        pushReceiver.OnReceive(type, code, null);
    }

    /**
     * Field initializers run in the constructor, so all three receivers exist before getInstance
     * returns.
     */
    private AccountReceiver accountReceiver = new AccountReceiver();
    private RoomReceiver roomReceiver = new RoomReceiver();
    private PushReceiver pushReceiver = new PushReceiver();

    /**
     * The same callback is installed on the account and room receivers; the push receiver is not
     * given one here.
     */
    public void setNetResultCallBack(NetResultCallBack call) {
        accountReceiver.setNetResultCallBack(call);
        roomReceiver.setNetResultCallBack(call);
    }

    public void setPushReceiverNetCallBack(NetResultCallBack call){
    }

    public void setText(String data){

    }
}
