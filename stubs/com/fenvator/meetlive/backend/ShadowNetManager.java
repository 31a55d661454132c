package com.fenvator.meetlive.backend;

import android.os.Handler;
import android.os.Looper;

import com.fenvator.meetlive.network.CodeDefines;
import com.fenvator.meetlive.network.NetManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.lang.reflect.Field;
import java.util.function.BiConsumer;

/**
 * Stand-in for the native library "native-jni", the app's link to its server, which cannot be
 * had. It is a Robolectric shadow of network/NetManager (registered in robolectric.properties):
 * it replaces NetManager's static initializer, so System.loadLibrary is not called, and its
 * native methods. Requests go to the in-process BackendServer; every answer is posted to the
 * main looper, never given inside the call, and arrives through NetManager's on*Response,
 * on*ResponseNetworkError and onServer* methods as from the library. While the link is down a
 * request gets on*ResponseNetworkError with RetNetworkError.
 *
 * getCurServerAddr starts from the server address setting (system property
 * "meetlive.server.addr", else serverAddr in server-seed.json: this machine). dropConnection()
 * and restoreConnection() let a run take the link down and bring it back.
 */
@Implements(value = NetManager.class, isInAndroidSdk = false)
public class ShadowNetManager {
    @RealObject
    private NetManager realNetManager;

    /** The process's one link to the server, like the library's single connection. */
    private static Link link;

    @Implementation
    protected static void __staticInitializer__() {
        // No library to load: this shadow is the native side.
    }

    // ------------------------------------------------------------------ connection

    @Implementation
    protected void start() {
        Link l = link();
        if (!l.connected) {
            l.connected = true;
            // the server checks the version first; checkUpdateSuccess reports the connection
            l.handler.post(() -> BackendServer.get().connect(l));
        }
    }

    @Implementation
    protected void stop() {
        Link l = link();
        if (l.connected) {
            l.connected = false;
            l.handler.post(() -> {
                BackendServer.get().disconnect(l);
                l.netManager.onDemoStopped();
            });
        }
    }

    @Implementation
    protected boolean isServerConnected() {
        return link().connected;
    }

    @Implementation
    protected String getCurServerAddr() {
        return link().curServerAddr;
    }

    /** Moves the link to the first of the given addresses; the server there checks the version again. */
    @Implementation
    protected void switchServerAddr(String serverAddresses) {
        Link l = link();
        l.curServerAddr = serverAddresses.split("[,;]")[0].trim();
        if (l.connected) {
            l.handler.post(() -> {
                BackendServer.get().disconnect(l);
                BackendServer.get().connect(l);
            });
        }
    }

    /** There is one server: its address is the setting. */
    @Implementation
    protected void determineServerAddr(boolean forceChange) {
        link().curServerAddr = BackendServer.get().getServerAddr();
    }

    @Implementation
    protected void prepareReconnectServer() {
        restoreConnection();
    }

    /**
     * The app's acknowledgement of a passed version check; the server answers nothing. The first
     * one on a link reports the connection (onServerConnected), so a version that must be updated
     * or a server in maintenance keeps the app at its start screen.
     */
    @Implementation
    protected void checkUpdateSuccess() {
        Link l = link();
        if (!l.announced) {
            l.announced = true;
            l.handler.post(l.netManager::onServerConnected);
        }
    }

    /** Takes the link down, as a lost network would: the app hears onServerDisconnected. */
    public static void dropConnection() {
        Link l = link;
        if (l != null && l.connected) {
            l.connected = false;
            l.handler.post(() -> {
                BackendServer.get().disconnect(l);
                l.netManager.onServerDisconnected();
            });
        }
    }

    /** Brings the link back: the app hears onServerReconnected, then the server checks the version. */
    public static void restoreConnection() {
        Link l = link;
        if (l != null && !l.connected) {
            l.connected = true;
            l.handler.post(() -> {
                l.netManager.onServerReconnected();
                BackendServer.get().connect(l);
            });
        }
    }

    /** Between tests (BackendReset): a new server from the seed, no link, a new NetManager. */
    static void reset() {
        link = null;
        BackendServer.reset();
        try {
            Field instance = NetManager.class.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    // ------------------------------------------------------------------ account requests

    @Implementation
    protected void update() {
        account(CodeDefines.OpAccountCheckUpdate, (s, c) -> s.connect(c));
    }

    @Implementation
    protected void registerWithEmail(byte[] data, int channel) {
        account(CodeDefines.OpAccountRegister, (s, c) -> s.registerWithEmail(c, data));
    }

    @Implementation
    protected void checkEmail(String email) {
        account(CodeDefines.OpAccountCheckEmail, (s, c) -> s.checkEmail(c, email));
    }

    @Implementation
    protected void loginWithEmail(byte[] data, int channel) {
        account(CodeDefines.OpAccountLoginWithEmail, (s, c) -> s.loginWithEmail(c, data));
    }

    @Implementation
    protected void loginWithFacebook(byte[] data, int channel) {
        account(CodeDefines.OpAccountLoginWithFacebook, (s, c) -> s.loginWithFacebook(c, data));
    }

    @Implementation
    protected void tryPlay(byte[] data, int channel) {
        account(CodeDefines.OpAccountTryPlay, (s, c) -> s.tryPlay(c, data));
    }

    @Implementation
    protected void bindAccount(byte[] data, int channel) {
        account(CodeDefines.OpAccountBindAccount, (s, c) -> s.bindAccount(c, data));
    }

    @Implementation
    protected void reconnectAccount(int accountId, String uuid, String deviceName) {
        account(CodeDefines.OpAccountReconnect, (s, c) -> s.reconnectAccount(c, accountId, uuid, deviceName));
    }

    @Implementation
    protected void logout() {
        account(CodeDefines.OpAccountLogout, (s, c) -> s.logout(c));
    }

    @Implementation
    protected void getUserInfo(int userId) {
        account(CodeDefines.OpAccountGetUserInfo, (s, c) -> s.getUserInfo(c, userId));
    }

    @Implementation
    protected void editProfile(String nickname, int age, String avatar) {
        account(CodeDefines.OpAccountEditProfile, (s, c) -> s.editProfile(c, nickname, age, avatar));
    }

    @Implementation
    protected void uploadAvatar(String avatar) {
        account(CodeDefines.OpAccountUploadAvatar, (s, c) -> s.uploadAvatar(c, avatar));
    }

    @Implementation
    protected void uploadCorver(String s, int start, int id) {
        account(CodeDefines.OpAccountUploadCorver, (server, c) -> server.uploadCorver(c, s, start, id));
    }

    @Implementation
    protected void uploadPhoto(String pohto) {
        account(CodeDefines.OpAccountUploadPhoto, (s, c) -> s.uploadPhoto(c, pohto));
    }

    @Implementation
    protected void deletePhoto(String photo) {
        account(CodeDefines.OpAccountDeletePhoto, (s, c) -> s.deletePhoto(c, photo));
    }

    @Implementation
    protected void setOneSignalUserId(String id) {
        account(CodeDefines.OpAccountSetOneSignalUserId, (s, c) -> s.setOneSignalUserId(c, id));
    }

    @Implementation
    protected void setDistrictStatus(int status) {
        account(CodeDefines.OpAccountSetDistrictStatus, (s, c) -> s.setDistrictStatus(c, status));
    }

    @Implementation
    protected void setDistrict(String area) {
        account(CodeDefines.OpAccountSetDistrict, (s, c) -> s.setDistrict(c, area));
    }

    @Implementation
    protected void setOnlineStatus(int status) {
        account(CodeDefines.OpAccountSetOnlineStatus, (s, c) -> s.setOnlineStatus(c, status));
    }

    // ------------------------------------------------------------------ becoming a host (HostApplyService)

    @Implementation
    protected void setSkilledLanguageGroup(int group) {
        account(CodeDefines.OpAccountSetSkilledLanguageGroup, (s, c) -> HostApplyService.setSkilledLanguageGroup(s, c, group));
    }

    @Implementation
    protected void applyToBeAnchor(String alipay, String phone, String slogan, String birthday) {
        account(CodeDefines.OpAccountApplyToBeAnchor, (s, c) -> HostApplyService.applyToBeAnchor(s, c, alipay, phone));
    }

    // ------------------------------------------------------------------ chat requests (ChatService)

    @Implementation
    protected void addChatConsume(int consume) {
        room(CodeDefines.OpRoomAddChatConsume, (s, c) -> ChatService.addChatConsume(s, c, consume));
    }

    // ------------------------------------------------------------------ profiles (ProfileService) and video shows (VideoShowService)

    @Implementation
    protected void getAnchorInfo(int anchorId) {
        account(CodeDefines.OpAccountGetAnchorInfo, (s, c) -> ProfileService.getAnchorInfo(s, c, anchorId));
    }

    @Implementation
    protected void follow(int userId) {
        account(CodeDefines.OpAccountFollow, (s, c) -> ProfileService.follow(s, c, userId));
    }

    @Implementation
    protected void cancelFollow(int userId) {
        account(CodeDefines.OpAccountCancelFollow, (s, c) -> ProfileService.cancelFollow(s, c, userId));
    }

    @Implementation
    protected void blackList(int userid) {
        account(CodeDefines.OpAccountBlackList, (s, c) -> ProfileService.blackList(s, c, userid));
    }

    @Implementation
    protected void report(int userId) {
        account(CodeDefines.OpAccountReport, (s, c) -> ProfileService.report(s, c, userId));
    }

    @Implementation
    protected void getAllVideoShowList(int id) {
        account(CodeDefines.OpAccountGetAllVideoShowList, (s, c) -> VideoShowService.getAllVideoShowList(s, c, id));
    }

    @Implementation
    protected void getXRatedVideoShowList(int id) {
        account(CodeDefines.OpAccountGetXRatedVideoShowList, (s, c) -> VideoShowService.getXRatedVideoShowList(s, c, id));
    }

    @Implementation
    protected void getAllVideoShowListByAnchorId(int id) {
        account(CodeDefines.OpAccountGetAllVideoShowListByAnchorId, (s, c) -> VideoShowService.getAllVideoShowListByAnchorId(s, c, id));
    }

    @Implementation
    protected void likeVideoShow(int id) {
        account(CodeDefines.OpAccountLikeVideoShow, (s, c) -> VideoShowService.likeVideoShow(s, c, id));
    }

    @Implementation
    protected void cancelLikeVideoShow(int id) {
        account(CodeDefines.OpAccountCancelLikeVideoShow, (s, c) -> VideoShowService.cancelLikeVideoShow(s, c, id));
    }

    @Implementation
    protected void unlockVideoShow(int id) {
        account(CodeDefines.OpAccountUnlockVideoShow, (s, c) -> VideoShowService.unlockVideoShow(s, c, id));
    }

    // ------------------------------------------------------------------ video calls (CallService)

    @Implementation
    protected void call(int userId) {
        room(CodeDefines.OpRoomUserCalling, (s, c) -> s.calls.call(c, userId));
    }

    @Implementation
    protected void stopCalling(int calleeID) {
        room(CodeDefines.OpRoomUserStopCalling, (s, c) -> s.calls.stopCalling(c, calleeID));
    }

    @Implementation
    protected void hangup() {
        room(CodeDefines.OpRoomHangup, (s, c) -> s.calls.hangup(c));
    }

    @Implementation
    protected void sendGift(int roomId, int accountId, int giftId) {
        room(CodeDefines.OpRoomUserSendGift, (s, c) -> s.calls.sendGift(c, roomId, accountId, giftId));
    }

    @Implementation
    protected void comment(int anchorId, int level) {
        room(CodeDefines.OpRoomComment, (s, c) -> s.calls.comment(c, anchorId, level));
    }

    @Implementation
    protected void getCallRecord() {
        account(CodeDefines.OpAccountGetCallRecord, (s, c) -> s.calls.getCallRecord(c));
    }

    // ------------------------------------------------------------------ payments (PayService)

    @Implementation
    protected void payWithGoogle(String signedData, String signature) {
        account(CodeDefines.OpAccountPayWithGoogle, (s, c) -> PayService.payWithGoogle(s, c, signedData, signature));
    }

    // ------------------------------------------------------------------ home tabs and my account (HomeService)

    @Implementation
    protected void getAnchorListNew(int page, int Custom) {
        account(CodeDefines.OpAccountGetAnchorListNew, (s, c) -> HomeService.getAnchorListNew(s, c, page, Custom));
    }

    @Implementation
    protected void getAnchorListPopular(int page, int Custom) {
        account(CodeDefines.OpAccountGetAnchorList, (s, c) -> HomeService.getAnchorListPopular(s, c, page, Custom));
    }

    @Implementation
    protected void searchAnchor(String text) {
        account(CodeDefines.OpAccountSearchAnchor, (s, c) -> HomeService.searchAnchor(s, c, text));
    }

    @Implementation
    protected void getCuteAnchorRanklist(int time) {
        account(CodeDefines.OpAccountGetCuteAnchorRankList, (s, c) -> HomeService.getCuteAnchorRanklist(s, c, time));
    }

    @Implementation
    protected void getRichUserRanklist(int time) {
        account(CodeDefines.OpAccountGetRichUserRankList, (s, c) -> HomeService.getRichUserRanklist(s, c, time));
    }

    @Implementation
    protected void getFollowers(int page) {
        account(CodeDefines.OpAccountGetFollowers, (s, c) -> HomeService.getFollowers(s, c, page));
    }

    @Implementation
    protected void getFollowings(int page) {
        account(CodeDefines.OpAccountGetFollowings, (s, c) -> HomeService.getFollowings(s, c, page));
    }

    @Implementation
    protected void getBlacklist() {
        account(CodeDefines.OpAccountGetBlacklist, HomeService::getBlacklist);
    }

    @Implementation
    protected void cancelBlacklist(int userId) {
        account(CodeDefines.OpAccountCancelBlackList, (s, c) -> HomeService.cancelBlacklist(s, c, userId));
    }

    @Implementation
    protected void getCostRecord() {
        account(CodeDefines.OpAccountGetCostRecord, HomeService::getCostRecord);
    }

    @Implementation
    protected void drawInviteDiamond(int reward) {
        account(CodeDefines.OpAccountDrawInviteDiamond, (s, c) -> HomeService.drawInviteDiamond(s, c, reward));
    }

    // ------------------------------------------------------------------ plumbing

    private Link link() {
        if (link == null) {
            link = new Link(realNetManager);
        }
        return link;
    }

    private void account(byte type, BiConsumer<BackendServer, Client> request) {
        send(CodeDefines.OpAccount, type, request);
    }

    private void room(byte type, BiConsumer<BackendServer, Client> request) {
        send(CodeDefines.OpRoom, type, request);
    }

    /** Hands a request to the server on the main looper, or answers a network error if the link is down. */
    private void send(byte group, byte type, BiConsumer<BackendServer, Client> request) {
        Link l = link();
        if (l.connected) {
            l.handler.post(() -> request.accept(BackendServer.get(), l));
        } else {
            l.handler.post(() -> l.networkError(group, type));
        }
    }

    /** The app's connection to the server; answers reach NetManager on the main looper. */
    private static final class Link implements Client {
        final NetManager netManager;
        final Handler handler = new Handler(Looper.getMainLooper());
        boolean connected;
        /** onServerConnected was sent (after the first passed version check). */
        boolean announced;
        String curServerAddr = BackendServer.get().getServerAddr();

        Link(NetManager netManager) {
            this.netManager = netManager;
        }

        @Override
        public void reply(byte group, byte type, short code, byte[] body) {
            handler.post(() -> {
                if (group == CodeDefines.OpAccount) {
                    netManager.onAccountResponse(type, code, body);
                } else if (group == CodeDefines.OpRoom) {
                    netManager.onRoomResponse(type, code, body);
                } else {
                    netManager.onPushResponse(type, code, body);
                }
            });
        }

        void networkError(byte group, byte type) {
            if (group == CodeDefines.OpAccount) {
                netManager.onAccountResponseNetworkError(type, CodeDefines.RetNetworkError);
            } else if (group == CodeDefines.OpRoom) {
                netManager.onRoomResponseNetworkError(type, CodeDefines.RetNetworkError);
            } else {
                netManager.onPushResponseNetworkError(type, CodeDefines.RetNetworkError);
            }
        }
    }
}
