package com.fenvator.meetlive.backend;

import Protoco.Account;

import com.fenvator.meetlive.network.CodeDefines;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's server, which cannot be had. It runs in process with its state in
 * memory, seeded from server-seed.json (ServerSeed); its native-side partner is ShadowNetManager,
 * the stand-in for the library "native-jni". Every request is one method here, taking the client
 * connection and the request's arguments (the protobuf bytes where the app sends them); it
 * answers through Client.reply with the CodeDefines type and Ret code and a body computed from the
 * state. All calls come on one thread (the main looper).
 *
 * The server's address is the system property "meetlive.server.addr" or else the seed's
 * serverAddr (this machine); the version check sent on connect carries it.
 */
public class BackendServer {
    private static BackendServer instance;

    public static synchronized BackendServer get() {
        if (instance == null) {
            instance = new BackendServer(ServerSeed.load());
        }
        return instance;
    }

    /** Drops all state; the next get() starts again from the seed. */
    public static synchronized void reset() {
        instance = null;
    }

    final ServerSeed seed;
    final Account.GlobalParam globalParam;
    final Map<Integer, UserRecord> accounts = new LinkedHashMap<>();
    final List<ServerSeed.VideoShowRecord> videoShows;
    /** Every spending of coins, newest last: the cost history and the rankings are computed from it. */
    final List<Spending> spendings = new ArrayList<>();
    /** Video calls: rooms, billing, hang-ups and call records. */
    final CallService calls = new CallService(this);
    /** Applications to become a host by account id (HostApplyService). */
    final Map<Integer, HostApplyService.Application> hostApplications = new LinkedHashMap<>();
    /** Purchase tokens of the Google Play purchases already credited (PayService): each counts once. */
    final java.util.Set<String> googleReceipts = new java.util.HashSet<>();
    /** Logged-in account of each connection. */
    private final Map<Client, Integer> sessions = new LinkedHashMap<>();
    private int nextAccountId;

    BackendServer(ServerSeed seed) {
        this.seed = seed;
        globalParam = seed.globalParam.toProto();
        for (UserRecord host : seed.hosts) {
            host.roleType = CodeDefines.RoleType.ROLE_TYPE_ANCHOR;
            accounts.put(host.accountId, host);
        }
        for (UserRecord user : seed.users) {
            accounts.put(user.accountId, user);
        }
        videoShows = new ArrayList<>(seed.videoShows);
        for (ServerSeed.SpendingSeed earlier : seed.spendings) {
            spendings.add(earlier.toSpending());
        }
        nextAccountId = seed.firstAccountId;
    }

    /** The state of one account, e.g. for a test to see what a request changed; null if there is none. */
    public UserRecord getAccount(int accountId) {
        return accounts.get(accountId);
    }

    /** The state of one video show (likes, unlocks), e.g. for a test; null if there is none. */
    public ServerSeed.VideoShowRecord getVideoShow(int videoId) {
        return VideoShowService.find(this, videoId);
    }

    public String getServerAddr() {
        return System.getProperty("meetlive.server.addr", seed.serverAddr);
    }

    // ------------------------------------------------------------------ connection

    /** A client connected: the server sends the version check (type 26). */
    public void connect(Client c) {
        Account.VersionInfo info = Account.VersionInfo.newBuilder()
                .setVersionStatus(seed.versionStatus)
                .setServerAddr(getServerAddr())
                .setDownloadAddr(seed.downloadAddr)
                .build();
        account(c, CodeDefines.OpAccountCheckUpdate, CodeDefines.RetSuccess, info);
    }

    /** A client's link went down: its session ends; reconnectAccount may take it up again. */
    public void disconnect(Client c) {
        calls.disconnected(c);
        sessions.remove(c);
    }

    // ------------------------------------------------------------------ account requests

    public void registerWithEmail(Client c, byte[] data) {
        Account.RegisterReq req = parse(Account.RegisterReq.parser(), data);
        short code = req == null ? CodeDefines.RetFormatError
                : checkNewAccount(req.getAccountName(), req.getPassword(), req.getNickName(), req.getGender(), req.getAge(), req.getAvatar());
        if (code == CodeDefines.RetSuccess && !req.getCountryCode().matches("[A-Za-z]{2}")) {
            code = CodeDefines.RetRegionCodeInvalid;
        }
        if (code == CodeDefines.RetSuccess && seed.bannedDevices.contains(req.getDeviceUUID())) {
            code = CodeDefines.RetDeviceIsBanned;
        }
        if (code == CodeDefines.RetSuccess) {
            UserRecord u = newAccount();
            setProfile(u, req.getAccountName(), req.getPassword(), req.getNickName(), req.getGender(), req.getAge(), req.getAvatar());
            u.countryCode = req.getCountryCode().toUpperCase();
            u.language = req.getLanguageCode();
        }
        account(c, CodeDefines.OpAccountRegister, code, null);
    }

    public void checkEmail(Client c, String email) {
        short code = checkEmailFree(email);
        account(c, CodeDefines.OpAccountCheckEmail, code, null);
    }

    public void loginWithEmail(Client c, byte[] data) {
        Account.AccountLoginReq req = parse(Account.AccountLoginReq.parser(), data);
        UserRecord u = req == null ? null : findByEmail(req.getAccountName());
        short code;
        if (req == null) {
            code = CodeDefines.RetFormatError;
        } else if (req.getAccountName().isEmpty()) {
            code = CodeDefines.RetAccountNameCantBeNull;
        } else if (req.getPassword().isEmpty()) {
            code = CodeDefines.RetPasswordCantBeNull;
        } else if (u == null) {
            code = CodeDefines.RetAccountNameNotExist;
        } else if (!u.passwordMd5.equalsIgnoreCase(req.getPassword())) {
            code = CodeDefines.RetPasswordError;
        } else if (seed.bannedDevices.contains(req.getDeviceUUID())) {
            code = CodeDefines.RetDeviceIsBanned;
        } else {
            startSession(c, u, req.getDeviceUUID(), req.getDeviceName(), CodeDefines.OpAccountLoginWithEmail);
            return;
        }
        account(c, CodeDefines.OpAccountLoginWithEmail, code, null);
    }

    public void loginWithFacebook(Client c, byte[] data) {
        Account.LoginReq req = parse(Account.LoginReq.parser(), data);
        short code;
        if (req == null) {
            code = CodeDefines.RetFormatError;
        } else if (req.getFaceBookId().isEmpty()) {
            code = CodeDefines.RetFacebookIdNull;
        } else if (seed.bannedDevices.contains(req.getDeviceUUID())) {
            code = CodeDefines.RetDeviceIsBanned;
        } else {
            UserRecord u = null;
            for (UserRecord a : accounts.values()) {
                if (a.faceBookId.equals(req.getFaceBookId())) {
                    u = a;
                }
            }
            if (u == null) {
                u = newAccount();
                u.faceBookId = req.getFaceBookId();
                setProfile(u, "", "", req.getNickName(), req.getGender(), req.getAge(), req.getAvatar());
                u.countryCode = req.getCountryCode();
                u.language = req.getLanguageCode();
            }
            startSession(c, u, req.getDeviceUUID(), req.getDeviceName(), CodeDefines.OpAccountLoginWithFacebook);
            return;
        }
        account(c, CodeDefines.OpAccountLoginWithFacebook, code, null);
    }

    /** Guest login: one guest account per device UUID. */
    public void tryPlay(Client c, byte[] data) {
        Account.TryPlayReq req = parse(Account.TryPlayReq.parser(), data);
        short code;
        if (req == null) {
            code = CodeDefines.RetFormatError;
        } else if (req.getDeviceUUID().isEmpty()) {
            code = CodeDefines.RetDeviceIdCantBeNull;
        } else if (seed.bannedDevices.contains(req.getDeviceUUID())) {
            code = CodeDefines.RetDeviceIsBanned;
        } else {
            UserRecord u = null;
            for (UserRecord a : accounts.values()) {
                if (a.guestDevice.equals(req.getDeviceUUID())) {
                    u = a;
                }
            }
            if (u == null) {
                u = newAccount();
                u.guestDevice = req.getDeviceUUID();
                u.nickName = "Guest" + u.displayAccountId;
                u.countryCode = req.getCountryCode();
                u.language = req.getLanguageCode();
            }
            startSession(c, u, req.getDeviceUUID(), req.getDeviceName(), CodeDefines.OpAccountTryPlay);
            return;
        }
        account(c, CodeDefines.OpAccountTryPlay, code, null);
    }

    /** Turns the logged-in guest account into an e-mail account. */
    public void bindAccount(Client c, byte[] data) {
        Account.BindAccountReq req = parse(Account.BindAccountReq.parser(), data);
        UserRecord u = session(c);
        short code;
        if (req == null) {
            code = CodeDefines.RetFormatError;
        } else if (u == null) {
            code = CodeDefines.RetNotLogin;
        } else if (u.guestDevice.isEmpty() || !u.email.isEmpty()) {
            code = CodeDefines.RetAlreadyBinded;
        } else {
            code = checkNewAccount(req.getAccountName(), req.getPassword(), req.getNickName(), req.getGender(), req.getAge(), req.getAvatar());
        }
        if (code == CodeDefines.RetSuccess) {
            setProfile(u, req.getAccountName(), req.getPassword(), req.getNickName(), req.getGender(), req.getAge(), req.getAvatar());
        }
        account(c, CodeDefines.OpAccountBindAccount, code, null);
    }

    /** After the link came back: the session resumes if the account last logged in from this device. */
    public void reconnectAccount(Client c, int accountId, String uuid, String deviceName) {
        UserRecord u = accounts.get(accountId);
        if (u == null) {
            account(c, CodeDefines.OpAccountReconnect, CodeDefines.RetAccountIdInvalid, Account.ReconnectRsp.getDefaultInstance());
        } else if (!u.deviceUUID.equals(uuid == null ? "" : uuid)) {
            // another device logged in to the account meanwhile
            account(c, CodeDefines.OpAccountKickOut, CodeDefines.RetSuccess, null);
        } else {
            kickOthers(c, u);
            sessions.put(c, u.accountId);
            account(c, CodeDefines.OpAccountReconnect, CodeDefines.RetSuccess, Account.ReconnectRsp.newBuilder()
                    .setRoleType(u.roleType).setGlobalParam(PayService.globalParamFor(this, u)).build());
        }
    }

    public void logout(Client c) {
        short code = sessions.remove(c) == null ? CodeDefines.RetNotLogin : CodeDefines.RetSuccess;
        account(c, CodeDefines.OpAccountLogout, code, null);
    }

    public void getUserInfo(Client c, int accountId) {
        UserRecord viewer = session(c);
        UserRecord u = accounts.get(accountId);
        if (viewer == null) {
            account(c, CodeDefines.OpAccountGetUserInfo, CodeDefines.RetNotLogin, null);
        } else if (u == null) {
            account(c, CodeDefines.OpAccountGetUserInfo, CodeDefines.RetAccountIdInvalid, null);
        } else {
            account(c, CodeDefines.OpAccountGetUserInfo, CodeDefines.RetSuccess, u.toUser(viewer.accountId));
        }
    }

    public void editProfile(Client c, String nickName, int age, String mood) {
        UserRecord u = session(c);
        short code = u == null ? CodeDefines.RetNotLogin
                : isEmpty(nickName) ? CodeDefines.RetNicknameCantBeNull
                : age < seed.minAge || age > seed.maxAge ? CodeDefines.RetAgeInvalid
                : CodeDefines.RetSuccess;
        if (code == CodeDefines.RetSuccess) {
            u.nickName = nickName;
            u.age = age;
            u.mood = mood == null ? "" : mood;
        }
        account(c, CodeDefines.OpAccountEditProfile, code, null);
    }

    public void uploadAvatar(Client c, String url) {
        UserRecord u = session(c);
        short code = u == null ? CodeDefines.RetNotLogin : isEmpty(url) ? CodeDefines.RetAvatarCantBeNull : CodeDefines.RetSuccess;
        if (code == CodeDefines.RetSuccess) {
            u.avatar = url;
        }
        account(c, CodeDefines.OpAccountUploadAvatar, code, null);
    }

    /** Sets the big portrait (cover); the app always sends 697 x 697. */
    public void uploadCorver(Client c, String url, int width, int height) {
        UserRecord u = session(c);
        short code = u == null ? CodeDefines.RetNotLogin : isEmpty(url) ? CodeDefines.RetAvatarCantBeNull : CodeDefines.RetSuccess;
        if (code == CodeDefines.RetSuccess) {
            u.corver = url;
        }
        account(c, CodeDefines.OpAccountUploadCorver, code, null);
    }

    public void uploadPhoto(Client c, String url) {
        UserRecord u = session(c);
        short code = u == null ? CodeDefines.RetNotLogin
                : isEmpty(url) ? CodeDefines.RetAvatarCantBeNull
                : u.pictures.size() >= seed.maxPhotoNum ? CodeDefines.RetAlreadyMaxPhotoNum
                : CodeDefines.RetSuccess;
        if (code == CodeDefines.RetSuccess) {
            u.pictures.add(url);
        }
        account(c, CodeDefines.OpAccountUploadPhoto, code, null);
    }

    public void deletePhoto(Client c, String url) {
        UserRecord u = session(c);
        short code = u == null ? CodeDefines.RetNotLogin
                : !u.pictures.remove(url) ? CodeDefines.RetPhotoNotExist
                : CodeDefines.RetSuccess;
        account(c, CodeDefines.OpAccountDeletePhoto, code, null);
    }

    public void setOneSignalUserId(Client c, String id) {
        UserRecord u = session(c);
        if (u != null) {
            u.oneSignalUserId = id == null ? "" : id;
        }
        account(c, CodeDefines.OpAccountSetOneSignalUserId, u == null ? CodeDefines.RetNotLogin : CodeDefines.RetSuccess, null);
    }

    public void setDistrictStatus(Client c, int status) {
        UserRecord u = session(c);
        short code = u == null ? CodeDefines.RetNotLogin
                : status != CodeDefines.DistrictStatus.DISTRICT_STATUS_SHOE && status != CodeDefines.DistrictStatus.DISTRICT_STATUS_HIDE
                ? CodeDefines.RetFormatError : CodeDefines.RetSuccess;
        if (code == CodeDefines.RetSuccess) {
            u.districtStatus = status;
        }
        account(c, CodeDefines.OpAccountSetDistrictStatus, code, null);
    }

    public void setDistrict(Client c, String area) {
        UserRecord u = session(c);
        if (u != null) {
            u.district = area == null ? "" : area;
        }
        account(c, CodeDefines.OpAccountSetDistrict, u == null ? CodeDefines.RetNotLogin : CodeDefines.RetSuccess, null);
    }

    /** 1 online, 2 offline. */
    public void setOnlineStatus(Client c, int status) {
        UserRecord u = session(c);
        short code = u == null ? CodeDefines.RetNotLogin : status != 1 && status != 2 ? CodeDefines.RetFormatError : CodeDefines.RetSuccess;
        if (code == CodeDefines.RetSuccess) {
            u.onlineStatus = status;
        }
        account(c, CodeDefines.OpAccountSetOnlineStatus, code, null);
    }

    // ------------------------------------------------------------------ helpers

    /** The logged-in account of a connection, or null. */
    /** One spending of coins by an account, on a host (objId): a call with its gifts, a chat message or a video unlock. */
    static class Spending {
        int payerId;
        int objId;
        /** as Account.CostRecord.costType: 1 call, 2 chat, 3 unlock video */
        int costType;
        long time = System.currentTimeMillis();
        /** seconds */
        int callDuration;
        int callCost;
        int giftCost;
        int chatCost;
        int unlockVideoCost;
    }

    /** Takes the coins from the payer's balance; false, and nothing taken, when the balance is short. */
    boolean charge(UserRecord payer, int coins) {
        if (payer.diamond < coins) {
            return false;
        }
        payer.diamond -= coins;
        return true;
    }

    /** The connection the account is logged in on, or null. */
    Client clientOf(int accountId) {
        for (Map.Entry<Client, Integer> e : sessions.entrySet()) {
            if (e.getValue() == accountId) {
                return e.getKey();
            }
        }
        return null;
    }

    UserRecord session(Client c) {
        Integer id = sessions.get(c);
        return id == null ? null : accounts.get(id);
    }

    void account(Client c, byte type, short code, MessageLite body) {
        c.reply(CodeDefines.OpAccount, type, code, body == null ? new byte[0] : body.toByteArray());
    }

    void room(Client c, byte type, short code, MessageLite body) {
        c.reply(CodeDefines.OpRoom, type, code, body == null ? new byte[0] : body.toByteArray());
    }

    void push(Client c, byte type, MessageLite body) {
        c.reply(CodeDefines.OpPush, type, CodeDefines.RetSuccess, body.toByteArray());
    }

    private void startSession(Client c, UserRecord u, String uuid, String deviceName, byte type) {
        List<Client> kicked = kickOthers(c, u);
        sessions.put(c, u.accountId);
        u.deviceUUID = uuid;
        u.deviceName = deviceName;
        account(c, type, CodeDefines.RetSuccess, Account.LoginRsp.newBuilder()
                .setUser(u.toUser(u.accountId))
                .setRoleType(u.roleType)
                .setGlobalParam(PayService.globalParamFor(this, u))
                .build());
        for (Client k : kicked) {
            account(k, CodeDefines.OpAccountKickOut, CodeDefines.RetSuccess, null);
        }
    }

    /** Ends the sessions of the account on other connections; the caller tells them (type 27). */
    private List<Client> kickOthers(Client c, UserRecord u) {
        List<Client> kicked = new ArrayList<>();
        for (Iterator<Map.Entry<Client, Integer>> it = sessions.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<Client, Integer> e = it.next();
            if (e.getValue() == u.accountId && e.getKey() != c) {
                it.remove();
                kicked.add(e.getKey());
            }
        }
        return kicked;
    }

    private UserRecord newAccount() {
        UserRecord u = new UserRecord();
        u.accountId = nextAccountId++;
        u.displayAccountId = String.valueOf(u.accountId);
        u.diamond = seed.newAccountDiamond;
        accounts.put(u.accountId, u);
        return u;
    }

    private void setProfile(UserRecord u, String email, String passwordMd5, String nickName, String gender, int age, String avatar) {
        u.email = email;
        u.passwordMd5 = passwordMd5;
        u.nickName = nickName;
        u.gender = gender;
        u.age = age;
        u.avatar = avatar;
    }

    /** The codes doRegister maps, in the order a form is read. */
    private short checkNewAccount(String email, String passwordMd5, String nickName, String gender, int age, String avatar) {
        short code = checkEmailFree(email);
        if (code != CodeDefines.RetSuccess) {
            return code;
        }
        if (passwordMd5.isEmpty()) {
            return CodeDefines.RetPasswordCantBeNull;
        }
        if (nickName.trim().isEmpty()) {
            return CodeDefines.RetNicknameCantBeNull;
        }
        if (!gender.equals("male") && !gender.equals("female")) {
            return CodeDefines.RetGenderInvalid;
        }
        if (age < seed.minAge || age > seed.maxAge) {
            return CodeDefines.RetAgeInvalid;
        }
        if (avatar.isEmpty()) {
            return CodeDefines.RetAvatarCantBeNull;
        }
        return CodeDefines.RetSuccess;
    }

    private short checkEmailFree(String email) {
        if (isEmpty(email)) {
            return CodeDefines.RetAccountNameCantBeNull;
        }
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return CodeDefines.RetEmailNotSupported;
        }
        return findByEmail(email) != null ? CodeDefines.RetAccountNameExist : CodeDefines.RetSuccess;
    }

    private UserRecord findByEmail(String email) {
        for (UserRecord u : accounts.values()) {
            if (!u.email.isEmpty() && u.email.equalsIgnoreCase(email)) {
                return u;
            }
        }
        return null;
    }

    private static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static <T> T parse(Parser<T> parser, byte[] data) {
        try {
            return parser.parseFrom(data == null ? new byte[0] : data);
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }
}
