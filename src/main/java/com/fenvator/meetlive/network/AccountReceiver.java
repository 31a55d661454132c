/*
 * Decodes server replies, each identified by a one-byte protocol ID and a short result code, by
 * routing them through OnReceive to one handler per ID. Handlers parse the protobuf body, mostly
 * only when the code is 0, and report through any mix of three channels: EventBus events, Android
 * broadcasts sent from the NetManager context, and the single NetResultCallBack. Some handlers
 * call that callback directly on the receiving thread, and others queue it onto the main thread.
 * Login, reconnect and the popular and new anchor list replies also push server parameters into
 * GlobalConfig. A body that fails to parse aborts its handler, and OnReceive catches that failure.
 */
package com.fenvator.meetlive.network;

import Protoco.Account;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.protobuf.InvalidProtocolBufferException;
import com.fenvator.meetlive.base.BaseActivity;
import com.fenvator.meetlive.corepart.personaldetails.event.CancelFollowEvent;
import com.fenvator.meetlive.corepart.personaldetails.event.FollowEvent;
import com.fenvator.meetlive.corepart.videoshowdetail.event.VideoShowCancelLikeEvent;
import com.fenvator.meetlive.corepart.videoshowdetail.event.VideoShowLikeEvent;
import com.fenvator.meetlive.eventbus.EventConstant;
import com.fenvator.meetlive.eventbus.MessageEvent;
import com.fenvator.meetlive.eventbus.NetBaseBean;
import com.fenvator.meetlive.network.event.ApplyToBeAnchorEvent;
import com.fenvator.meetlive.network.event.DeleteCoverEvent;
import com.fenvator.meetlive.network.event.DeletePhotoEvent;
import com.fenvator.meetlive.network.event.EditProfileEvent;
import com.fenvator.meetlive.network.event.GetAnchorInfoEvent;
import com.fenvator.meetlive.network.event.GetAnchorVideoListEvent;
import com.fenvator.meetlive.network.event.GetAnchorXVideoListEvent;
import com.fenvator.meetlive.network.event.GetNewAnchorListEvent;
import com.fenvator.meetlive.network.event.GetPopularAnchorListEvent;
import com.fenvator.meetlive.network.event.GetRankListEvent;
import com.fenvator.meetlive.network.event.GetUserInfoEvent;
import com.fenvator.meetlive.network.event.GetVideoShowListEvent;
import com.fenvator.meetlive.network.event.PayWithGoogleEvent;
import com.fenvator.meetlive.network.event.SetLanguageSkilledEvent;
import com.fenvator.meetlive.network.event.UpdateCheckEvent;
import com.fenvator.meetlive.network.event.UploadAvatarEvent;
import com.fenvator.meetlive.network.event.UploadCoverEvent;
import com.fenvator.meetlive.network.event.UploadPhotoEvent;
import com.fenvator.meetlive.network.event.VideoUnlockEvent;
import com.fenvator.meetlive.selfdefine.other.NetResultCallBack;
import com.fenvator.meetlive.utils.LogUtil;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class AccountReceiver {
    /**
     * The one callback slot shared by every handler that uses it. Setting it replaces the previous
     * receiver, and while it is null those handlers skip the callback. Lambdas queued on
     * mMainHandler read this field when they run, not when they are queued, so a callback swapped
     * in between still gets the earlier reply.
     */
    public NetResultCallBack netResultCallBack;
    /**
     * Bound to the main looper, so post queues a task that runs on the main thread after the
     * message it is currently handling. Handlers use it to deliver callbacks on the main thread.
     */
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    /**
     * No setup is needed apart from setNetResultCallBack, and only the handlers that report
     * through the callback depend on it.
     */
    public AccountReceiver(){
    }

    /**
     * Can be called at any time, including with null to stop callback delivery. Replies already
     * queued on the main handler go to whichever callback is set when they run.
     */
    public void setNetResultCallBack(NetResultCallBack netResultCallBack) {
        this.netResultCallBack = netResultCallBack;
    }

    /**
     * Dispatches one server reply by its protocol ID. pID is unboxed for the switch, so it must
     * not be null. Several IDs share a handler: 1, 31 and 65 go to doLogin, 30 and 66 to
     * doRegister. IDs with no case, such as 25 or 50, are dropped without notice.
     */
    public void OnReceive(Byte pID, short code, byte[] body){
        // Only protobuf parse failures are caught here; any other exception thrown while handling
        // a reply reaches the caller.
        try {
            switch (pID){
                case 1:
                    doLogin(code, body);
                    break;
                case 2:
                    doLogout(code, body);
                    break;
                case 3:
                    doGetAnchorListPopular(code, body);
                    break;
                case 4:
                    doEditProfile(code, body);
                    break;
                case 5:
                    doBlacklist(code, body);
                    break;
                case 6:
                    doCancelBlacklist(code, body);
                    break;
                case 7:
                    doApplyToBeAnchor(code, body);
                    break;
                case 8:
                    doUploadAvatar(code, body);
                    break;
                case 9:
                    doUploadCover(code, body);
                    break;
                case 10:
                    doUploadPhoto(code, body);
                    break;
                case 11:
                    doDeleteCorver(code, body);
                    break;
                case 12:
                    doDeletePhoto(code, body);
                    break;
                case 13:
                    doReport(code, body);
                    break;
                case 14:
                    doGetCallRecord(code, body);
                    break;
                case 15:
                    doGetBlacklist(code, body);
                    break;
                case 16:
                    doReconnect(code, body);
                    break;
                case 17:
                    doSetOnlineStatus(code, body);
                    break;
                case 18:
                    doSetDistrict(code, body);
                    break;
                case 19:
                    doGetCostRecord(code, body);
                    break;
                case 20:
                    doGetUserInfo(code, body);
                    break;
                case 21:
                    doGetAnchorInfo(code, body);
                    break;
                case 22:
                    doApplyToWithdraw(code, body);
                    break;
                case 23:
                    doGetWithdrawRecord(code, body);
                    break;
                case 24:
                    doGetUserListNew(code, body);
                    break;
                case 26:
                    doCheckUpdata(code, body);
                    break;
                case 27:
                    doKickout(code, body);
                    break;
                case 28:
                    doGetAnchorListNew(code, body);
                    break;
                case 29:
                    doSetOneSignaluserId(code, body);
                    break;
                case 30:
                    doRegister(code, body);
                    break;
                case 31:
                    doLogin(code, body);
                    break;
                case 32:
                    doCheckEmail(code, body);
                    break;
                case 35:
                    doGetBeAnchorApply(code, body);
                    break;
                case 36:
                    doGetUserListActive(code, body);
                    break;
                case 37:
                    doGetUserListCostTop(code, body);
                    break;
                case 38:
                    doDrawInviteDiamond(code, body);
                    break;
                case 39:
                    doGetRichUserRanklist(code, body);
                    break;
                case 40:
                    doGetCuteAnchorRanklist(code, body);
                    break;
                case 41:
                    doGetTrueLoveRanklist(code, body);
                    break;
                case 42:
                    doFollow(code, body);
                    break;
                case 43:
                    doCancelFollow(code, body);
                    break;
                case 44:
                    doGetFollowers(code, body);
                    break;
                case 45:
                    doGetFollowings(code, body);
                    break;
                case 46:
                    doSetDistrictStatus(code, body);
                    break;
                case 47:
                    doSearchUser(code, body);
                    break;
                case 48:
                    doSearchAnchor(code, body);
                    break;
                case 49:
                    doPayWithGoogle(code, body);
                    break;
                case 51:
                    doUploadVideoShow(code, body);
                    break;
                case 52:
                    doDeleteVideoShow(code, body);
                    break;
                case 53:
                    doGetVideoShowList(code, body);
                    break;
                case 54:
                    doGetVideoShowListByAnchorId(code, body);
                    break;
                case 55:
                    doLikeVideoShow(code, body);
                    break;
                case 56:
                    doUserSendVideoShowGift(code, body);
                    break;
                case 57:
                    doAnchorReceiveUserSendGift(code, body);
                    break;
                case 58:
                    doEditVideoShowDesc(code, body);
                    break;
                case 59:
                    doCancelLikeVideoShow(code, body);
                    break;
                case 61:
                    doGetXRatedVideoShowList(code, body);
                    break;
                case 64:
                    doGetXRatedVideoShowListByAnchorId(code, body);
                    break;
                case 65:
                    doLogin(code, body);
                    break;
                case 66:
                    doRegister(code, body);
                    break;
                case 67:
                    doGetAllVideoShowList(code, body);
                    break;
                case 68:
                    doGetAllVideoShowListByAnchorId(code, body);
                    break;
                case 69:
                    doUnlockVideoShow(code, body);
                    break;
                case 70:
                    doSetSkilledLanguageGroup(code, body);
                    break;
                default:
                    break;
            }

        } catch (InvalidProtocolBufferException e) {
            // The failing handler stops at its parse, so nothing placed after that parse is sent
            // for this reply: no event, broadcast or callback. Listeners get no notice of the
            // failure.
            e.printStackTrace();
        }
    }

    /**
     * Parses VersionInfo for any code and then takes one of three paths. Under maintenance it only
     * logs and posts the event. Otherwise, if the reply names a server address different from
     * NetManager's current one, it switches to that address and returns without posting
     * UpdateCheckEvent. Only when the addresses match does a NORMAL status call checkUpdateSuccess
     * before the event; other statuses go straight to the event. Example: reply address A, current
     * address B → switchServerAddr(A), and no event.
     */
    private void doCheckUpdata(short code, byte[] body) throws InvalidProtocolBufferException {
        HashMap<String, Object> returnMap = new HashMap<>();
        returnMap.put("code", code);
        Account.VersionInfo versionInfo = Account.VersionInfo.parseFrom(body);
        returnMap.put("object", versionInfo);
        // Maintenance is checked first, so during maintenance the address in the reply is neither
        // compared nor switched to.
        if (versionInfo.getVersionStatus() == CodeDefines.VersionStatus.VERSION_STATUS_MAINTANCE) {
            Log.i("doCheckUpdata", "服务器正在维护！！！");
        } else{
            String server1 = versionInfo.getServerAddr();
            String server2 = NetManager.getInstance().getCurServerAddr();
            Log.i("doCheckUpdate", server1+":"+server2);
            // The address check runs before the NORMAL check, so a NORMAL reply that names another
            // server never reaches checkUpdateSuccess on this pass.
            if (!server1.equals(server2)){
                NetManager.getInstance().switchServerAddr(versionInfo.getServerAddr());
                return;
            }
            if (versionInfo.getVersionStatus() == CodeDefines.VersionStatus.VERSION_STATUS_NORMAL) {
                NetManager.getInstance().checkUpdateSuccess();
            }
        }
        // Reached by the maintenance path and by the matching-address path; the switch path has
        // already returned.
        EventBus.getDefault().post(new UpdateCheckEvent(code, versionInfo));
    }
    
    /**
     * The body is not read. Only the code goes out, as the short extra CheckEmailcode on a
     * broadcast with action CheckEmail.
     */
    void doCheckEmail(short code, byte[] body) throws InvalidProtocolBufferException {
        Intent mIntent = new Intent("CheckEmail");
        mIntent.putExtra("CheckEmailcode", code);
        NetManager.getInstance().getC().sendBroadcast(mIntent);
        LogUtil.log(true, "检查 email code : " + code);
    }

    /**
     * Turns the result code into fixed error text without reading the body, then broadcasts both
     * values as Registercode (a short) and RegistererrorInfo. Codes outside the switch, such as
     * -45, keep the default UnknownError text, the same text as -1, so receivers that must tell
     * them apart have to read the code. Example: -28 yields AccountNameExist. Shared by IDs 30 and
     * 66.
     */
    void doRegister(short code, byte[] body) {
        String errorInfo = "UnknownError";
        switch (code){
            case 0:
                errorInfo = "Success";
                break;
            case -1:
                errorInfo = "UnknownError";
                break;
            case -26:
                errorInfo = "AccountNameCantBeNull";
                break;
            case -16:
                errorInfo = "AgeInvalid";
                break;
            case -30:
                errorInfo = "GenderInvalid";
                break;
            case -27:
                errorInfo = "PasswordCantBeNull";
                break;
            case -29:
                errorInfo = "NicknameCantBeNull";
                break;
            case -34:
                errorInfo = "AvatarCantBeNull";
                break;
            case -28:
                errorInfo = "AccountNameExist";
                break;
            case -43:
                errorInfo = "RegionCodeInvalid";
                break;
            case -44:
                errorInfo = "DeviceIsBanned";
                break;
            case -60:
                errorInfo = "EmailNotSupported";
                break;
            case -69:
                errorInfo = "The device is already bound.";
                break;
        }
        Intent mIntent = new Intent("Register");//将IntentFilter 的 action 属性作为参数传递
        mIntent.putExtra("Registercode", code);
        mIntent.putExtra("RegistererrorInfo", errorInfo);
        NetManager.getInstance().getC().sendBroadcast(mIntent);
        LogUtil.log(true, "注册code : " + code);
    }

    /**
     * Only a successful reply is decoded here, so that its global parameters are applied before
     * the broadcast goes out. The other listed codes, and any unlisted code, skip straight to the
     * broadcast. Receivers get the raw body in the Login extra and must parse it themselves. If a
     * code-0 body fails to parse, the exception skips the broadcast. Shared by IDs 1, 31 and 65.
     */
    void doLogin(short code, byte[] body) throws InvalidProtocolBufferException {
        switch (code){
            case 0:
                Account.LoginRsp mAccount = Account.LoginRsp.parseFrom(body);
                if(mAccount.hasGlobalParam()){
                    GlobalConfig.GetInstance().updateWithGlobalParam(mAccount.getGlobalParam());
                }
                break;
            case -1:
                break;
            case -2:
                break;
            case -21:
                break;
            case -22:
                break;
            case -23:
                break;
            case -24:
                break;
            case -36:
                break;
            case -37:
                break;
            case -41:
                break;
            case -44:
                break;
        }
        Intent mIntent = new Intent("Login");//将IntentFilter 的 action 属性作为参数传递
        // Setting the package limits delivery of this broadcast to receivers inside this app.
        mIntent.setPackage(NetManager.getInstance().getC().getPackageName());
        mIntent.putExtra("Login", body);
        mIntent.putExtra("Logincode", code);
        NetManager.getInstance().getC().sendBroadcast(mIntent);
        LogUtil.log(true, "登录code : " + code);
    }

    /**
     * On code 0 the reply is parsed and its global parameters are applied first. The body is then
     * parsed again for any code, so a non-zero reply also continues as long as its body parses as
     * ReconnectRsp. An anchor role posts BeingAnchorEvent, and the reconnectUpdateAccount
     * broadcast, which carries no extras, follows in either case. A parse failure at either step
     * stops the method before the broadcast.
     */
    void doReconnect(short code, byte[] body) throws InvalidProtocolBufferException {
        HashMap<String, Object> returnMap = new HashMap<>();//返回信息
        returnMap.put("code", code);
        switch (code){
            case 0:
                Account.ReconnectRsp mAccount = Account.ReconnectRsp.parseFrom(body);
                if(mAccount.hasGlobalParam()){
                    GlobalConfig.GetInstance().updateWithGlobalParam(mAccount.getGlobalParam());
                }
                returnMap.put("object", mAccount);
                break;
            case -18:
                break;
        }
        // This second parse does not depend on the code. For -18 or any other value, the role
        // check and the broadcast below go ahead only if this body decodes.
        Account.ReconnectRsp doAccount = Account.ReconnectRsp.parseFrom(body);
        if(doAccount.getRoleType() == CodeDefines.RoleType.ROLE_TYPE_ANCHOR) {
            EventBus.getDefault().post(new BaseActivity.BeingAnchorEvent());
        }
        //重连成功后上传账号信息
        Intent mIntent = new Intent("reconnectUpdateAccount");
        NetManager.getInstance().getC().sendBroadcast(mIntent);
        LogUtil.log(true, "断线重连成功后，上传用户信息成功，已发送广播。。");
    }

    /**
     * Sends the accountKickOut broadcast with no extras. The code and body are not forwarded, so
     * receivers cannot tell one kick-out reply from another.
     */
    void doKickout(short code, byte[] body) {
        HashMap<String, Object> returnMap = new HashMap<>();//返回信息
        returnMap.put("code", code);
        Intent mIntent = new Intent("accountKickOut");
        NetManager.getInstance().getC().sendBroadcast(mIntent);
    }

    /**
     * Does no decoding. The raw code and body travel in a NetBaseBean under EVENT_LOG_OUT, and
     * subscribers interpret them.
     */
    void doLogout(short code, byte[] body) {
        LogUtil.log(true, "登出code 2: " + code);
        EventBus.getDefault().post(new MessageEvent(EventConstant.EVENT_LOG_OUT, new NetBaseBean(code, body)));
    }

    /**
     * A code-0 reply is parsed, its global parameters are applied, and the list is posted. Any
     * other code posts the same event type with a null list, so subscribers must null-check before
     * reading it. A malformed code-0 body throws before either post, which leaves subscribers with
     * no event.
     */
    void doGetAnchorListPopular(short code, byte[] body) throws InvalidProtocolBufferException{
            switch (code){
                case 0:
                    Account.AnchorList mAccount = Account.AnchorList.parseFrom(body);
                    if(mAccount.hasGlobalParam()){
                        GlobalConfig.GetInstance().updateWithGlobalParam(mAccount.getGlobalParam());
                    }
                    EventBus.getDefault().post(new GetPopularAnchorListEvent(code, mAccount));
                    break;
                default:
                    EventBus.getDefault().post(new GetPopularAnchorListEvent(code, null));
                    break;
            }
    }

    /**
     * Same flow as doGetAnchorListPopular, for ID 28. It posts GetNewAnchorListEvent with the list
     * on code 0 and with null otherwise.
     */
    void doGetAnchorListNew(short code, byte[] body) throws InvalidProtocolBufferException {
            switch (code){
                case 0:
                    Account.AnchorList mAccount = Account.AnchorList.parseFrom(body);
                    if(mAccount.hasGlobalParam()){
                        GlobalConfig.GetInstance().updateWithGlobalParam(mAccount.getGlobalParam());
                    }
                    EventBus.getDefault().post(new GetNewAnchorListEvent(code, mAccount));
                    break;
                default:
                    EventBus.getDefault().post(new GetNewAnchorListEvent(code, null));
                    break;
        }
    }

    /**
     * On code 0 the body is parsed as a UserList, so a malformed body ends in OnReceive's catch.
     * Other codes return at once.
     */
    void doGetUserListNew(short code, byte[] body) throws InvalidProtocolBufferException {
        HashMap<String, Object> returnMap = new HashMap<>();//返回信息
        returnMap.put("code", code);
        switch (code){
            case 0:
                returnMap.put("object", Account.UserList.parseFrom(body));
                break;
            case -24:
                break;
        }
    }
    /**
     * Same steps as doGetUserListNew, for ID 36.
     */
    void doGetUserListActive(short code, byte[] body) throws InvalidProtocolBufferException {
        HashMap<String, Object> returnMap = new HashMap<>();//返回信息
        returnMap.put("code", code);
        switch (code){
            case 0:
                returnMap.put("object", Account.UserList.parseFrom(body));
                break;
            case -24:
                break;
        }
    }
    /**
     * Same steps as doGetUserListNew, for ID 37.
     */
    void doGetUserListCostTop(short code, byte[] body) throws InvalidProtocolBufferException {
        HashMap<String, Object> returnMap = new HashMap<>();//返回信息
        returnMap.put("code", code);
        switch (code){
            case 0:
                returnMap.put("object", Account.UserList.parseFrom(body));
                break;
            case -24:
                break;
        }
    }

    /**
     * Ignores the body and posts EditProfileEvent carrying only the code, whatever the code is.
     */
    void doEditProfile(short code, byte[] body) {
        HashMap<String, Object> returnMap = new HashMap<>();//返回信息
        returnMap.put("code", code);
        EventBus.getDefault().post(new EditProfileEvent(code));
    }

    /**
     * ApplyToBeAnchorEvent carries only the code and is posted for any result, whether or not it
     * is listed in the switch (0, -12, -5).
     */
    void doApplyToBeAnchor(short code, byte[] body) {
        HashMap<String, Object> returnMap = new HashMap<>();//返回信息
        returnMap.put("code", code);
        switch (code){
            case 0:
                break;
            case -12:
                break;
            case -5:
                break;
        }
        EventBus.getDefault().post(new ApplyToBeAnchorEvent(code));
    }

    /**
     * Reports through two channels. The callback is queued on the main thread with the raw body
     * and a null object, while UploadAvatarEvent is posted at once on the current thread. Because
     * one is queued and the other is not, the event can reach EventBus subscribers before the
     * callback runs.
     */
    void doUploadAvatar(short code, byte[] body) {
        HashMap<String, Object> returnMap = new HashMap<>();//返回信息
        returnMap.put("code", code);
        switch (code){
            case 0:
                break;
            case -2:
                break;
        }
        LogUtil.log(true, "收到了头像上传的结果的通知code : " + code);
        // The lambda captures code and body and reads netResultCallBack only when it runs, so a
        // callback set after this post still receives the result.
        mMainHandler.post(() -> {
            if (netResultCallBack != null){
                netResultCallBack.result(code, body, null);
            }
        });
        EventBus.getDefault().post(new UploadAvatarEvent(code));
    }

    /**
     * Posts UploadCoverEvent carrying only the code, whatever it is; the body is not read.
     */
    void doUploadCover(short code, byte[] body) {
        HashMap<String, Object> returnMap = new HashMap<>();//返回信息
        returnMap.put("code", code);
        switch (code){
            case 0:
                break;
        }
        EventBus.getDefault().post(new UploadCoverEvent(code));
    }

    /**
     * Posts UploadPhotoEvent carrying only the code for any result; the body is not read.
     */
    void doUploadPhoto(short code, byte[] body) {
        HashMap<String, Object> returnMap = new HashMap<>();//返回信息
        returnMap.put("code", code);
        switch (code){
            case 0:
                break;
            case -11:
                break;
        }
        EventBus.getDefault().post(new UploadPhotoEvent(code));
    }

    /**
     * Posts DeleteCoverEvent with the code alone; the body is ignored.
     */
    void doDeleteCorver(short code, byte[] body) {
        HashMap<String, Object> returnMap = new HashMap<>();//返回信息
        returnMap.put("code", code);
        EventBus.getDefault().post(new DeleteCoverEvent(code));
    }

    /**
     * Posts DeletePhotoEvent with the code alone, for any result including 0 and -14.
     */
    void doDeletePhoto(short code, byte[] body) {
        HashMap<String, Object> returnMap = new HashMap<>();//返回信息
        returnMap.put("code", code);
        switch (code){
            case 0:
                break;
            case -14:
                break;
        }
        EventBus.getDefault().post(new DeletePhotoEvent(code));
    }

    /**
     * Decodes a CallRecordList only for code 0. It hands that list, or null for any other code, to
     * the callback on the main thread along with the raw body. No EventBus event is posted, so
     * only the current callback holder sees the result.
     */
    void doGetCallRecord(short code, byte[] body) throws InvalidProtocolBufferException {
        HashMap<String, Object> returnMap = new HashMap<>();//返回信息
        returnMap.put("code", code);
        Account.CallRecordList callRecordList = null;

        switch (code){
            case 0:
               callRecordList = Account.CallRecordList.parseFrom(body);
               returnMap.put("object", callRecordList);
               break;
        }
        // A lambda may only capture effectively final locals, and callRecordList is reassigned in
        // the switch, so this final copy is captured instead.
        Account.CallRecordList finalCallRecordList = callRecordList;
        mMainHandler.post(() -> {
            if (netResultCallBack != null){
                netResultCallBack.result(code, body, finalCallRecordList);
            }
        });
    }

    /**
     * Passes the code and raw body, unparsed, to EVENT_BlackList subscribers, which must decode
     * the list themselves.
     */
    void doGetBlacklist(short code, byte[] body) throws InvalidProtocolBufferException {
        EventBus.getDefault().post(new MessageEvent(EventConstant.EVENT_BlackList, new NetBaseBean(code, body)));
    }

    /**
     * Reads no body. The listed codes, the positive 10 among them, take the same path as any other
     * code.
     */
    void doSetOnlineStatus(short code, byte[] body) {
        HashMap<String, Object> returnMap = new HashMap<>();//返回信息
        returnMap.put("code", code);

        switch (code){
            case 0:
                break;
            case 10:
                break;
            case -17:
                break;
        }
    }

    /**
     * Same shape as doGetCallRecord. A CostRecordList is decoded for code 0, and null is used
     * otherwise. The code is logged before the result goes, with the raw body, to the callback on
     * the main thread.
     */
    void doGetCostRecord(short code, byte[] body) throws InvalidProtocolBufferException {
        HashMap<String, Object> returnMap = new HashMap<>();//返回信息
        returnMap.put("code", code);
        Account.CostRecordList costRecordList = null;
        switch (code){
            case 0:
                costRecordList = Account.CostRecordList.parseFrom(body);
                returnMap.put("object", costRecordList);
                break;
        }
        LogUtil.log(true, "获取消费记录code " + code);
        // Final copy for the lambda, because costRecordList is reassigned in the switch.
        Account.CostRecordList finalCostRecordList = costRecordList;
        mMainHandler.post(() -> {
            if (netResultCallBack != null){
                netResultCallBack.result(code, body, finalCostRecordList);
            }
        });
    }

    /**
     * The body is not read. Codes 0, -17 and -13 take the same path as any other code.
     */
    void doSetDistrict(short code, byte[] body) {
        HashMap<String, Object> returnMap = new HashMap<>();//返回信息
        returnMap.put("code", code);
        switch (code){
            case 0:
                break;
            case -17:
                break;
            case -13:
                break;
        }
    }

    /**
     * Same steps as doSetDistrict: the body is not read, and codes 0, -17 and -13 end the same
     * way.
     */
    void doSetOneSignaluserId(short code, byte[] body) {
        HashMap<String, Object> returnMap = new HashMap<>();//返回信息
        returnMap.put("code", code);
        switch (code){
            case 0:
                break;
            case -17:
                break;
            case -13:
                break;
        }
    }

    /**
     * Parses a User only for code 0. The callback runs directly on the receiving thread, not
     * through mMainHandler, and gets the user or null. GetUserInfoEvent is posted only when a user
     * was parsed, so a -18 reply reaches the callback as (-18, body, null) and posts no event.
     */
    void doGetUserInfo(short code, byte[] body) throws InvalidProtocolBufferException {
        HashMap<String, Object> returnMap = new HashMap<>();//返回信息
        returnMap.put("code", code);
        Account.User user = null;
        switch (code){
            case 0:
                user = Account.User.parseFrom((body));
                returnMap.put("object", user);
                break;
            case -18:
                break;
        }
        LogUtil.log(true, "用accountID获取用户信息 code :  " + code);
        if (netResultCallBack != null){
            netResultCallBack.result(code, body, user);
        }
        // user is non-null only after a successful code-0 parse, so this test passes only for code
        // 0.
        if (user != null){
            EventBus.getDefault().post(new GetUserInfoEvent(code, user));
        }
    }

    /**
     * Forwards the code and raw body, with a null object, to the callback on the main thread. No
     * event is posted, so while no callback is set the reply reaches no listener.
     */
    void doBlacklist(short code, byte[] body) {
        HashMap<String, Object> returnMap = new HashMap<>();//返回信息
        returnMap.put("code", code);
        mMainHandler.post(() ->{
            if (netResultCallBack != null){
                netResultCallBack.result(code, body, null);
            }
        });
    }

    /**
     * Posts the code and raw body under EVENT_CancleBlack without parsing.
     */
    void doCancelBlacklist(short code, byte[] body) {
        EventBus.getDefault().post(new MessageEvent(EventConstant.EVENT_CancleBlack, new NetBaseBean(code, body)));
    }

    void doReport(short code, byte[] body) {
        HashMap<String, Object> returnMap = new HashMap<>();//返回信息
        returnMap.put("code", code);
        switch (code){
            case 0:
                break;
            case -21:
                break;
        }
    }

    /**
     * Parses the body as an Anchor for any code, once for the callback and again for the event.
     * Protobuf decodes an empty array to a default message, so an error reply with an empty body
     * still posts an event with a default Anchor and the error code; subscribers must check the
     * code. A body that does not parse throws before both the callback and the event. The callback
     * runs directly on the receiving thread.
     */
    void doGetAnchorInfo(short code, byte[] body) throws InvalidProtocolBufferException {
        HashMap<String, Object> returnMap = new HashMap<>();//返回信息
        returnMap.put("code", code);
        switch (code){
            case 0:
                break;
            case -18:
                break;
        }
        LogUtil.log(true, "用accountID获取主播信息 code :  " + code);
        byte[] finalBody = body;
        if (netResultCallBack != null){
            netResultCallBack.result(code, finalBody, Account.Anchor.parseFrom(body));
        }
        Account.Anchor anchor = Account.Anchor.parseFrom(body);
        // The event carries the code, the parsed anchor and the raw body, so subscribers can
        // re-read fields from the bytes.
        EventBus.getDefault().post(new GetAnchorInfoEvent(code, anchor, body));
    }

    /**
     * Each of the listed codes (0, -17, -22, -21, -20, -19 and -6) ends at the close of the
     * switch, as unlisted codes do; the body is not read.
     */
    void doApplyToWithdraw(short code, byte[] body) {
        HashMap<String, Object> returnMap = new HashMap<>();//返回信息
        returnMap.put("code", code);
        switch (code){
            case 0:
                break;
            case -17:
                break;
            case -22:
                break;
            case -21:
                break;
            case -20:
                break;
            case -19:
                break;
            case -6:
                break;
        }
    }

    /**
     * On code 0 the body is parsed as a WithdrawRecordList, so a malformed success body ends in
     * OnReceive's catch.
     */
    void doGetWithdrawRecord(short code, byte[] body) throws InvalidProtocolBufferException {
        HashMap<String, Object> returnMap = new HashMap<>();//返回信息
        returnMap.put("code", code);
        switch (code){
            case 0:
                returnMap.put("object", Account.WithdrawRecordList.parseFrom(body));
                break;
            case -17:
                break;
        }
    }

    /**
     * Decodes an AddDiamondMsg only for code 0. It then reports the same object, or null, through
     * two channels: a callback queued on the main thread and a PayWithGoogleEvent posted at once.
     * As with doUploadAvatar, the event can arrive before the callback.
     */
    void doPayWithGoogle(short code, byte[] body) throws InvalidProtocolBufferException {
        Account.AddDiamondMsg addDiamondMsg = null;
        switch (code){
            case 0:
                addDiamondMsg = Account.AddDiamondMsg.parseFrom(body);
                break;
        }
        LogUtil.log(true, "购买金币验证code : " + code);

        // Final copy for the lambda, because addDiamondMsg is reassigned in the switch.
        Account.AddDiamondMsg finalAddDiamondMsg = addDiamondMsg;
        mMainHandler.post(() ->{
            if (netResultCallBack != null){
                netResultCallBack.result(code, body, finalAddDiamondMsg);
            }
        });
        EventBus.getDefault().post(new PayWithGoogleEvent(code, addDiamondMsg));
    }

    /**
     * On code 0 the body must parse as BeAnchorApply, or the exception ends the reply in
     * OnReceive.
     */
    void doGetBeAnchorApply(short code, byte[] body) throws InvalidProtocolBufferException {
        HashMap<String, Object> returnMap = new HashMap<>();//返回信息
        returnMap.put("code", code);
        switch (code){
            case 0:
                returnMap.put("object", Account.BeAnchorApply.parseFrom(body));
                break;
            case -12:
                break;
        }
    }

    /**
     * The callback reads its object back out of returnMap. That is the parsed AddDiamondMsg for
     * code 0, and null for any other code, because the object key is then never stored. The lambda
     * captures the map and reads it on the main thread after this method returns.
     */
    void doDrawInviteDiamond(short code, byte[] body) throws InvalidProtocolBufferException {
        HashMap<String, Object> returnMap = new HashMap<>();//返回信息
        returnMap.put("code", code);
        switch (code){
            case 0:
                returnMap.put("object", Account.AddDiamondMsg.parseFrom(body));
                break;
            case -21:
                break;
        }
        mMainHandler.post(() -> {
            if (netResultCallBack != null) {
                netResultCallBack.result(code, body, returnMap.get("object"));
            }
        });
    }

    /**
     * Parses a RankList only for code 0 and posts GetRankListEvent with it, or with null for other
     * codes.
     */
    void doGetRichUserRanklist(short code, byte[] body) throws InvalidProtocolBufferException {
        HashMap<String, Object> returnMap = new HashMap<>();//返回信息
        returnMap.put("code", code);
        Account.RankList rankList = null;
        if (code == 0){
            rankList = Account.RankList.parseFrom(body);
            returnMap.put("object", rankList);
        }
        EventBus.getDefault().post(new GetRankListEvent(code, rankList));
    }

    /**
     * Posts the same event type, with the same kinds of arguments, as doGetRichUserRanklist, so
     * nothing in the post marks which ranking the list came from.
     */
    void doGetCuteAnchorRanklist(short code, byte[] body) throws InvalidProtocolBufferException {
        HashMap<String, Object> returnMap = new HashMap<>();//返回信息
        returnMap.put("code", code);
        Account.RankList rankList = null;
        if (code == 0){
            rankList = Account.RankList.parseFrom(body);
            returnMap.put("object", rankList);
        }
        EventBus.getDefault().post(new GetRankListEvent(code, rankList));
    }

    /**
     * On code 0 the body is parsed as a RankList. Unlike the other two ranking handlers, it posts
     * no GetRankListEvent.
     */
    void doGetTrueLoveRanklist(short code, byte[] body) throws InvalidProtocolBufferException {
        HashMap<String, Object> returnMap = new HashMap<>();//返回信息
        returnMap.put("code", code);
        if (code == 0){
            returnMap.put("object", Account.RankList.parseFrom(body));
        }
    }

    /**
     * The callback runs first, directly on the receiving thread with the raw body and a null
     * object. FollowEvent, carrying only the code, follows on the same thread.
     */
    void doFollow(short code, byte[] body) {
        HashMap<String, Object> returnMap = new HashMap<>();//返回信息
        returnMap.put("code", code);
        if (netResultCallBack != null){
            netResultCallBack.result(code, body, null);
        }

        EventBus.getDefault().post(new FollowEvent(code));
    }

    /**
     * Same order as doFollow: the direct callback first, then CancelFollowEvent with the code.
     */
    void doCancelFollow(short code, byte[] body) {
        HashMap<String, Object> returnMap = new HashMap<>();//返回信息
        returnMap.put("code", code);
        if (netResultCallBack != null){
            netResultCallBack.result(code, body, null);
        }

        EventBus.getDefault().post(new CancelFollowEvent(code));
    }

    /**
     * Followers and followings share EVENT_OBTAIN_FOLLOW, so success code 0 is replaced with
     * CodeDefines.MYFOLLOWER to tell them apart, and error codes pass through unchanged. Example:
     * code 0 becomes MYFOLLOWER, and code -17 stays -17.
     */
    void doGetFollowers(short code, byte[] body) throws InvalidProtocolBufferException {
        EventBus.getDefault().post(new MessageEvent(EventConstant.EVENT_OBTAIN_FOLLOW, new NetBaseBean(code == 0 ? CodeDefines.MYFOLLOWER : code, body)));
    }

    /**
     * Mirror of doGetFollowers that marks success with CodeDefines.MYFOLLOWING instead.
     */
    void doGetFollowings(short code, byte[] body) throws InvalidProtocolBufferException {
        EventBus.getDefault().post(new MessageEvent(EventConstant.EVENT_OBTAIN_FOLLOW, new NetBaseBean(code == 0 ? CodeDefines.MYFOLLOWING : code, body)));
    }

    /**
     * The body is not read, and codes 0 and -17 end the same way as any other code.
     */
    void doSetDistrictStatus(short code, byte[] body) {
        HashMap<String, Object> returnMap = new HashMap<>();//返回信息
        returnMap.put("code", code);
        switch (code){
            case 0:
                break;
            case -17:
                break;
        }
    }

    /**
     * On code 0 the body is parsed as a UserList. Codes -56, -54 and any others return without
     * parsing.
     */
    void doSearchUser(short code, byte[] body) throws InvalidProtocolBufferException {
        HashMap<String, Object> returnMap = new HashMap<>();//返回信息
        returnMap.put("code", code);
        switch (code){
            case 0:
                returnMap.put("object", Account.UserList.parseFrom(body));
                break;
            case -56:
                break;
            case -54:
                break;
        }
    }

    /**
     * The parse on code 0 only requires the body to decode. Subscribers to EVENT_SEARCHANCHORINFO
     * receive the code and raw body for any result. A malformed code-0 body throws first, so no
     * event is posted for it.
     */
    void doSearchAnchor(short code, byte[] body) throws InvalidProtocolBufferException {
        HashMap<String, Object> returnMap = new HashMap<>();//返回信息
        returnMap.put("code", code);
        switch (code){
            case 0:
                returnMap.put("object", Account.AnchorList.parseFrom(body));
                break;
            case -56:
                break;
            case -54:
                break;
        }
        EventBus.getDefault().post(new MessageEvent(EventConstant.EVENT_SEARCHANCHORINFO, new NetBaseBean(code, body)));
    }

    /**
     * The body is not parsed for any code, and only the negative codes -64, -63 and -62 are
     * listed.
     */
    void doUploadVideoShow(short code, byte[] body) throws InvalidProtocolBufferException {
        HashMap<String, Object> returnMap = new HashMap<>();//返回信息
        returnMap.put("code", code);
        switch (code) {
            case -64:
                break;
            case -63:
                break;
            case -62:
                break;
        }
    }

    void doDeleteVideoShow(short code, byte[] body) throws InvalidProtocolBufferException {
        HashMap<String, Object> returnMap = new HashMap<>();//返回信息
        returnMap.put("code", code);
        switch (code){
            case 0:
                break;
        }
    }

    /**
     * Parses a VideoShowList on code 0 and posts GetVideoShowListEvent with it, or with null for
     * other codes. IDs 53, 61 and 67 all post this same event type.
     */
    void doGetVideoShowList(short code, byte[] body) throws InvalidProtocolBufferException {
        Account.VideoShowList videoShowList = null;
        switch (code){
            case 0:
                videoShowList = Account.VideoShowList.parseFrom(body);
                break;
        }
        EventBus.getDefault().post(new GetVideoShowListEvent(code, videoShowList));
    }

    /**
     * Same steps as doGetVideoShowList, for ID 61. The shared event type does not mark which list
     * was requested.
     */
    void doGetXRatedVideoShowList(short code, byte[] body) throws InvalidProtocolBufferException {
        Account.VideoShowList videoShowList = null;
        switch (code){
            case 0:
                videoShowList = Account.VideoShowList.parseFrom(body);
                break;
        }
        EventBus.getDefault().post(new GetVideoShowListEvent(code, videoShowList));
    }

    /**
     * Same steps as doGetVideoShowList, for ID 67.
     */
    void doGetAllVideoShowList(short code, byte[] body) throws InvalidProtocolBufferException {
        Account.VideoShowList videoShowList = null;
        switch (code){
            case 0:
                videoShowList = Account.VideoShowList.parseFrom(body);
                break;
        }
        EventBus.getDefault().post(new GetVideoShowListEvent(code, videoShowList));
    }

    /**
     * Code 0 yields a parsed list and other codes yield null. The callback and
     * GetAnchorXVideoListEvent both receive the same value.
     */
    void doGetXRatedVideoShowListByAnchorId(short code, byte[] body) throws InvalidProtocolBufferException {
        Account.VideoShowList videoShowList = null;
        switch (code){
            case 0:
                videoShowList = Account.VideoShowList.parseFrom(body);
                break;
        }
        // The callback runs synchronously on the receiving thread, before the event is posted.
        if (netResultCallBack != null) {
            netResultCallBack.result(code, body, videoShowList);
        }
        EventBus.getDefault().post(new GetAnchorXVideoListEvent(code, videoShowList));
    }

    /**
     * Parses on code 0 and posts GetAnchorVideoListEvent with the list or null.
     * doGetAllVideoShowListByAnchorId posts the same event type.
     */
    void doGetVideoShowListByAnchorId(short code, byte[] body) throws InvalidProtocolBufferException {
        Account.VideoShowList videoShowList = null;
        switch (code){
            case 0:
                videoShowList = Account.VideoShowList.parseFrom(body);
                break;
        }
        EventBus.getDefault().post(new GetAnchorVideoListEvent(code, videoShowList));
    }

    /**
     * Same as doGetVideoShowListByAnchorId, for ID 68. Unlike the X-rated variant, it makes no
     * callback.
     */
    void doGetAllVideoShowListByAnchorId(short code, byte[] body) throws InvalidProtocolBufferException {
        Account.VideoShowList videoShowList = null;
        switch (code){
            case 0:
                videoShowList = Account.VideoShowList.parseFrom(body);
                break;
        }
        EventBus.getDefault().post(new GetAnchorVideoListEvent(code, videoShowList));
    }

    /**
     * Posts VideoShowLikeEvent with the code for any result, including 0 and -67; the body is not
     * read.
     */
    void doLikeVideoShow(short code, byte[] body) throws InvalidProtocolBufferException {
        HashMap<String, Object> returnMap = new HashMap<>();//返回信息
        returnMap.put("code", code);
        switch (code){
            case 0:
                break;
            case -67:
                break;
        }
        EventBus.getDefault().post(new VideoShowLikeEvent(code));
    }

    /**
     * On code 0 the body is parsed as a SendGiftRsp, and other codes return at once. A parse
     * failure is the only effect that leaves this method.
     */
    private void doUserSendVideoShowGift(short code, byte[] body) throws InvalidProtocolBufferException {
        Account.SendGiftRsp sendGiftRsp = null;
        switch (code){
            case 0:
                sendGiftRsp = Account.SendGiftRsp.parseFrom(body);
                break;
        }
    }

    /**
     * Parses the body as a SendGiftRsp whatever the code, so a malformed body reaches OnReceive's
     * catch even on an error code.
     */
    private void doAnchorReceiveUserSendGift(short code, byte[] body) throws InvalidProtocolBufferException {
        Account.SendGiftRsp sendGiftRsp = Account.SendGiftRsp.parseFrom(body);
    }

    /**
     * The body is not read, and code 0 ends the same way as any other code.
     */
    void doEditVideoShowDesc(short code, byte[] body) throws InvalidProtocolBufferException {
        HashMap<String, Object> returnMap = new HashMap<>();//返回信息
        returnMap.put("code", code);
        switch (code){
            case 0:
                break;
        }
    }

    /**
     * Posts VideoShowCancelLikeEvent carrying only the code, for any result including 0 and -52.
     */
    void doCancelLikeVideoShow(short code, byte[] body) throws InvalidProtocolBufferException {
        HashMap<String, Object> returnMap = new HashMap<>();//返回信息
        returnMap.put("code", code);
        switch (code){
            case 0:
                break;
            case -52:
                break;
        }
        EventBus.getDefault().post(new VideoShowCancelLikeEvent(code));
    }

    //解锁视频秀
    void doUnlockVideoShow(short code, byte[] body) throws InvalidProtocolBufferException {
        HashMap<String, Object> returnMap = new HashMap<>();
        returnMap.put("code", code);
        switch (code) {
            case 0:
                break;
            case -25:
                break;
        }

        EventBus.getDefault().post(new VideoUnlockEvent(code));
    }

    /**
     * The switch has only a default branch, so SetLanguageSkilledEvent is posted with the code for
     * every result, and the body is never read.
     */
    void doSetSkilledLanguageGroup(short code, byte[] body) {
        HashMap<String, Object> returnMap = new HashMap<>();//返回信息
        returnMap.put("code", code);
        switch (code){

            default: {
                EventBus.getDefault().post(new SetLanguageSkilledEvent(code));
            }
        }
    }
}
