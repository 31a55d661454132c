/*
 * Shared number tables for the client-server protocol: group op codes, per-group sub op codes,
 * parameter keys, signed short result codes, and small enumerations for fields such as role,
 * recharge, withdraw, language and call outcome. The file holds no logic; other code writes these
 * byte, short and int values into messages and compares them with replies. The three name arrays
 * near the end use a code value directly as an index, turning a sub op code into a readable name,
 * so their entries must stay in code order. Nested classes only group related enumerations, and
 * every constant is read without an instance.
 */
package com.fenvator.meetlive.network;

public class CodeDefines
{
    /**
     * Holds 22, the same number as ChannelType.CHANNEL_WUDI_ANDROID_LIVELY_ME, so the two
     * currently name the same channel entry; change both if one changes.
     */
    public static final int ChannelId = 22;
    public static final String ClientVesion = "1.0.0";
    /**
     * Short sentinels -1000 and -1001 lie far below every result code (0 down to -70), so they
     * cannot be mistaken for a Ret value; keep any new sentinel outside that range too.
     */
    public static final short MYFOLLOWER = -1000;
    public static final short MYFOLLOWING = -1001;
    /**
     * This and the other nested classes are inner (non-static) classes; they can carry static
     * fields because each one is a compile-time constant, read as CodeDefines.RechargeType.IAP, so
     * keep additions to literal int or String values.
     */
    public class RechargeType
    {
        /**
         * Recharge kinds are numbered 1 to 5 with no zero, so an unset int field of 0 matches none
         * of them; compare by equality only.
         */
        public static final int IAP = 1;
        public static final int PAYPAL =2;
        public static final int GOOGLE_PLAY =3;
        public static final int CREDITCARD = 4;
        public static final int CASH_U = 5;
    }
    public class VersionStatus
    {
        /**
         * Three exclusive statuses, 1 to 3; 0 is not a status, so a default-initialised int reads
         * as none of them.
         */
        public static final int VERSION_STATUS_NORMAL = 1;
        public static final int VERSION_STATUS_MAINTANCE = 2;
        public static final int VERSION_STATUS_NEED_UPDATE = 3;
    }

    public class ChannelType
    {
        /**
         * Channel numbers run 1 to 8 and then jump to 22, so they are identifiers, not array
         * indexes; a table sized by the largest value would need 23 slots.
         */
        public static final int CHANNEL_WUDI_IOS_LIVE_CHAT = 1;
        public static final int CHANNEL_WUDI_IOS_LIVE_DATE = 2;
        public static final int CHANNEL_WUDI_ANDROID_LIVE_GIRL = 3;
        public static final int CHANNEL_WUDI_IOS_MEET_LIVE = 4;
        public static final int CHANNEL_WUDI_IOS_LIVE_HOT = 5;
        public static final int CHANNEL_WUDI_IOS_LIVE_ME = 6;
        public static final int CHANNEL_WUDI_IOS_VIDEO_ME = 7;
        public static final int CHANNEL_WUDI_ANDROID_VIDEO_ME = 8;
        public static final int CHANNEL_WUDI_ANDROID_LIVELY_ME = 22;
    }

    public class VersionType
    {
        /**
         * Release kinds 1 to 3, compared by equality.
         */
        public static final int VERSION_TYPE_OFFICIAL = 1;
        public static final int VERSION_TYPE_PUBLIC_BETA = 2;
        public static final int VERSION_TYPE_CLOSED_BETA = 3;
    }

    public class PlatType
    {
        /**
         * Two platform numbers; 0 and any other value belong to neither platform.
         */
        public static final int PLAT_TYPE_IOS = 1;
        public static final int PLAT_TYPE_ANDROID = 2;
    }

    /**
     * These two byte values are parameter keys 39 and 40, declared apart from the Param block yet
     * filling the gap between ParamWithdrawType (38) and ParamVideoShowId (41); a new key must not
     * reuse them.
     */
    public static final byte GooglePaySignatureData = 39;
    public static final byte GooglePaySignature = 40;

    public class WithdrawType
    {
        /**
         * Withdraw kinds are numbered 1 to 6 with no gaps.
         */
        public static final int WITHDRAW_TYPE_PAYPAL = 1;
        public static final int WITHDRAW_TYPE_PAYONEER = 2;
        public static final int WITHDRAW_TYPE_EPAYMENTS = 3;
        public static final int WITHDRAW_TYPE_FIRSTCHOICE_PAY = 4;
        public static final int WITHDRAW_TYPE_ALIPAY = 5;
        public static final int WITHDRAW_TYPE_WECHAT = 6;
    }

    public class DistrictStatus
    {
        /**
         * Two states, 1 and 2; with no state 0, an uninitialised int matches neither.
         */
        public static final int DISTRICT_STATUS_SHOE = 1;
        public static final int DISTRICT_STATUS_HIDE = 2;
    }

    public class RankType
    {
        /**
         * 1 selects the weekly period and 2 the monthly one.
         */
        public static final int RANK_TYPE_WEEK = 1;
        public static final int RANK_TYPE_MONTH = 2;
    }

    public class UserClass
    {
        /**
         * Three user categories, 1 to 3, distinct from the two anchor categories below even though
         * the numbers overlap; which set applies depends on the field read.
         */
        public static final int USER_NEW = 1;
        public static final int USER_ACTIVE = 2;
        public static final int USER_COST_TOP = 3;
    }

    public class AnchorClass
    {
        /**
         * Anchor categories use 1 and 2, the same numbers as USER_NEW and USER_ACTIVE, so the
         * value alone does not tell which set it belongs to.
         */
        public static final int ANCHOR_POPULAR = 1;
        public static final int ANCHOR_NEW = 2;
    }
    //Operation code
    public static final byte    OpAccount       = 0x01;
    public static final byte    OpRoom          = 0x02;
    public static final byte    OpPush          = 0x03;

    //Parameter keys
    public static final byte    ParamSubOpCode      = 0x01;     //sub operation code
    public static final byte    ParamCount          = 0x02;     //count
    public static final byte    ParamComment        = 0x03;     //comment
    public static final byte    ParamMood           = 0x04;     //new mood
    /**
     * Keys 0x05 and 0x06 are separate, so a request field and a response field never share a tag.
     */
    public static final byte    ParamReqData        = 0x05;
    public static final byte    ParamRspData        = 0x06;
    public static final byte    ParamRoleType       = 0x07;
    public static final byte    ParamAccountId      = 0x08;     //account id
    public static final byte    ParamRoomId         = 0x09;     //room id
    /**
     * Written in decimal; 10 equals 0x0A, continuing the run from ParamRoomId (0x09) to
     * ParamImageUrl (0x0B).
     */
    public static final byte    ParamMaxCallDuration = 10;
    public static final byte    ParamImageUrl       = 0x0B;     //image url
    public static final byte    ParamImageWidth     = 0x0C;     //image width
    public static final byte    ParamImageHeight    = 0x0D;     //image height
    public static final byte    ParamVideoUrl       = 0x0E;     //video url
    public static final byte    ParamPhotoNumber    = 0x0F;
    public static final byte    ParamVerifyCode     = 0x10;
    public static final byte    ParamNickName       = 0x11;
    public static final byte    ParamAge            = 0x12;
    /**
     * Declared before ParamOnlineStatus although its value 0x14 is one higher; declaration order
     * has no effect, only the values count.
     */
    public static final byte    ParamDistrict       = 0x14;
    public static final byte    ParamOnlineStatus   = 0x13;
    public static final byte    ParamPaypalAccount  = 0x15;
    public static final byte    ParamWithdrawDiamond = 0x16;
    public static final byte    ParamWithdrawUSD    = 0x17;
    public static final byte    ParamPlatType       = 0x18;
    public static final byte    ParamVersionType       = 0x19;
    public static final byte    ParamVersion       = 0x1A;
    public static final byte    ParamChannelId     = 0x1B;
    public static final byte    ParamDeviceId       = 0x1C;
    public static final byte    ParamDeviceName     = 0x1D;
    public static final byte    ParamOneSignalId     = 0x1E;
    public static final byte    ParamGiftId     = 0x1F;
    public static final byte    ParamEmail          = 0x20;
    public static final byte    ParamAppleReceipt   = 0x21;
    /**
     * Decimal from here on: 34 is 0x22, directly after ParamAppleReceipt (0x21), and the run
     * continues 35 to 38.
     */
    public static final byte    ParamAnchorClass = 34;
    public static final byte    ParamUserClass = 35;
    public static final byte    ParamRankType = 36;
    public static final byte    ParamDistrictStatus = 37;
    public static final byte    ParamWithdrawType = 38;

    /**
     * 41 and 42 follow the signature keys 39 and 40 declared near the top of the class.
     */
    public static final byte    ParamVideoShowId = 41;
    public static final byte    ParamLanguageCode = 42;

    // ++++++++++++++ error code start ++++++++++++//
    public static final short   RetSuccess                  = 0x0000;
    public static final short   RetUnknownError             = (short)0xFFFF;
    /**
     * Codes count down from here: 0xFFFE is -2, 0xFFFD is -3, 0xFFFC is -4, and so on.
     */
    public static final short   RetAnchorOffLine            = (short)0xFFFE;
    public static final short   RetAnchorBusy               = (short)0xFFFD;
    public static final short   RetAnchorDontDisturb        = (short)0xFFFC;
    public static final short   RetRoomIdInvalid            = (short)0xFFFB;
    public static final short   RetNotLogin                 = (short)0xFFFA;
    public static final short   RetUserOffLine              = (short)0xFFF9;
    public static final short   RetNoAnyAnchor              = (short)0xFFF8;
    public static final short   RetAlreadyInBlacklist       = (short)0xFFF7;
    public static final short   RetNotInBlackList           = (short)0xFFF6;
    public static final short   RetAlreadyMaxPhotoNum       = (short)0xFFF5;
    /**
     * Values are not declared in numeric order: this one is -13 (0xFFF3), while RetAnchorCantApply
     * a few lines below is -12 (0xFFF4); search by value, not by position.
     */
    public static final short   RetAlreadyApply             = (short)0xFFF3;
    public static final short   RetPhotoNotExist            = (short)0xFFF2;
    public static final short   RetFacebookIdNull           = (short)0xFFF1;
    public static final short   RetAnchorCantApply          = (short)0xFFF4;
    /**
     * 0xFFEE is -18; the -16 and -17 slots are filled further down by RetAgeInvalid and
     * RetAnchorIdInvalid.
     */
    public static final short   RetAccountIdInvalid         = (short)0xFFEE;
    public static final short   RetWithdrawPaypalAccountInvalid = (short)0xFFED;
    public static final short   RetWithdrawTimeInvalid      = (short)0xFFEC;
    public static final short   RetWithdrawDiamondInvalid   = (short)0xFFEB;
    public static final short   RetWithdrawUSDInvalid       = (short)0xFFEA;
    public static final short   RetWithdrawUSDNotEnough     = (short)0xFFE9;
    /**
     * -25 (0xFFE7), declared just before RetNoAnyUser, which is -24 (0xFFE8).
     */
    public static final short   RetDiamondNotEnough         = (short)0xFFE7;
    public static final short   RetNoAnyUser                = (short)0xFFE8;
    /**
     * These reach the low end of the range: 0xFFBD is -67 and 0xFFBC is -68.
     */
    public static final short   RetAlreadyLiked             = (short)0xFFBD;
    public static final short   RetNotLikedYet             = (short)0xFFBC;
    public static final short   RetThumbCantBeNull          = (short)0xFFC1;
    public static final short   RetVideoCantBeNull          = (short)0xFFC0;
    public static final short   RetVideoIdInvalid          = (short)0xFFBE;


    /**
     * 0xFFCB is -53. The codes from here to the end of the block are scattered between -26 and -70
     * in no set order, and nothing in the class rejects a repeated value, so check a new code
     * against every Ret constant first.
     */
    public static final short RetAlreadyFollow = (short)0xFFCB;
    public static final short RetNotFollowYet = (short)0xFFCC;
    public static final short RetSameRoleTypeCantFollow = (short)0xFFCD;
    public static final short RetUserHasNoTrueLove = (short)0xFFCE;
    public static final short RetMaleCantApplyBeAnchor = (short)0xFFCF;
    public static final short RetFacebookIdIsBanned = (short)0xFFD0;
    public static final short RetObjInUrBlacklist = (short)0xFFD2;
    public static final short RetInObjsBlacklist = (short)0xFFD3;
    public static final short RetDeviceIsBanned = (short)0xFFD4;
    /**
     * -47 (0xFFD1), declared after -48 to -44 (0xFFD0 to 0xFFD4).
     */
    public static final short RetAccountIsBanned = (short)0xFFD1;
    public static final short RetRegionCodeInvalid = (short)0xFFD5;
    public static final short RetReceiptCantBeNull = (short)0xFFD8;
    public static final short RetReceiptExist = (short)0xFFD7;
    /**
     * -42 (0xFFD6); together with the two lines above it, this block covers -40 to -42 in reverse.
     */
    public static final short RetReceiptVerifyFail = (short)0xFFD6;
    public static final short RetAnchorNotCost = (short)0xFFDA;
    public static final short RetAnchorCantPay = (short)0xFFD9;
    public static final short RetClientVersionError = (short)0xFFDC;
    public static final short RetAnchorLogout = (short)0xFFDB;
    public static final short RetNetworkError = (short)0xFFDD;
    public static final short RetAvatarCantBeNull = (short)0xFFDE;
    public static final short RetGiftIdInvalid = (short)0xFFDF;
    public static final short RetPasswordError = (short)0xFFE0;
    public static final short RetAccountNameNotExist = (short)0xFFE1;
    public static final short RetGenderInvalid = (short)0xFFE2;
    public static final short RetNicknameCantBeNull = (short)0xFFE3;
    public static final short RetAccountNameExist = (short)0xFFE4;
    public static final short RetAccountNameCantBeNull = (short)0xFFE6;
    /**
     * 0xFFBA is -70, the most negative result code defined, sitting among codes in the -26 to -28
     * range.
     */
    public static final short RetDeviceIdCantBeNull = (short)0xFFBA;
    public static final short RetPasswordCantBeNull = (short)0xFFE5;
    public static final short RetAlreadyBinded = (short)0xFFBB;
    public static final short RetAnchorCantSendGift = (short)0xFFBF;

    /**
     * 0xFFF0 is -16 and 0xFFEF is -17, lying between RetAccountIdInvalid (-18) and the -15 code
     * declared earlier.
     */
    public static final short RetAgeInvalid = (short)0xFFF0;
    public static final short RetAnchorIdInvalid = (short)0xFFEF;
    public static final short RetLanguageNotSupported = (short)0xFFC3;
    public static final short RetEmailNotSupported = (short)0xFFC4;
    /**
     * 0xFFC6 is -58 and 0xFFC5 on the next line is -59.
     */
    public static final short RetSignatureDataCantBeNull = (short)0xFFC6;
    public static final short RetSignatureCantBeNull = (short)0xFFC5;
    public static final short RetUserCantUploadVideoShow = (short)0xFFC2;

    /**
     * -56 (0xFFC8).
     */
    public static final short RetSameRoleCantSearch = (short)0xFFC8;


    /**
     * 0xFFCA is -54 and 0xFFC9 is -55, which places RetWithdrawTypeError next to
     * RetSameRoleCantSearch (-56) by value.
     */
    public static final short RetFormatError = (short)0xFFCA;
    public static final short RetWithdrawTypeError = (short)0xFFC9;

    // ++++++++++++++ error code end ++++++++++++++//

    //String of operation code
    public static final String[] OpCodeNames= {
        "",
        "Account",
        "Room",
        "Push"
    };

    //account operation code
    public static final byte    OpAccountLoginWithFacebook      = 0x01;
    public static final byte    OpAccountLogout                 = 0x02;
    public static final byte    OpAccountGetAnchorList          = 0x03;
    public static final byte    OpAccountEditProfile            = 0x04;
    public static final byte    OpAccountBlackList              = 0x05;
    public static final byte    OpAccountCancelBlackList        = 0x06;
    public static final byte    OpAccountApplyToBeAnchor        = 0x07;
    public static final byte    OpAccountUploadAvatar           = 0x08;
    public static final byte    OpAccountUploadCorver           = 0x09;
    public static final byte    OpAccountUploadPhoto            = 0x0A;
    public static final byte    OpAccountDeleteCorver           = 0x0B;
    public static final byte    OpAccountDeletePhoto            = 0x0C;
    public static final byte    OpAccountReport                 = 0x0D;
    public static final byte    OpAccountGetCallRecord          = 0x0E;
    public static final byte    OpAccountGetBlacklist           = 0x0F;
    public static final byte    OpAccountReconnect              = 0x10;
    public static final byte    OpAccountSetOnlineStatus        = 0x11;
    public static final byte    OpAccountSetDistrict            = 0x12;
    public static final byte    OpAccountGetCostRecord          = 0x13;     //cost record
    public static final byte    OpAccountGetUserInfo            = 0x14;     //get user info
    public static final byte    OpAccountGetAnchorInfo          = 0x15;     //get anchor info
    public static final byte    OpAccountApplyToWithdraw        = 0x16;     //apply to withdraw
    public static final byte    OpAccountGetWithdrawRecord      = 0x17;     //get withdraw record
    public static final byte    OpAccountGetUserListNew         = 0x18;
    public static final byte    OpAccountAnchorOnline           = 0x19;
    /**
     * 0x1A is 26, entry "CheckUpdate" in OpAccountNames.
     */
    public static final byte    OpAccountCheckUpdate            = 0x1A;
    public static final byte    OpAccountKickOut                = 0x1B;
    public static final byte    OpAccountGetAnchorListNew       = 0x1C;
    public static final byte    OpAccountSetOneSignalUserId     = 0x1D;
    public static final byte    OpAccountRegister               = 0x1E;
    public static final byte    OpAccountLoginWithEmail         = 0x1F;
    public static final byte    OpAccountCheckEmail             = 0x20;
    public static final byte    OpAccountSetMissedCallMarked    = 0x21;
    public static final byte    OpAccountPayWithIAP             = 0x22;
    public static final byte    OpAccountGetBeAnchorApply       = 0x23;
    public static final byte    OpAccountGetUserListActive      = 0x24;
    public static final byte    OpAccountGetUserListCostTop     = 0x25;
    public static final byte    OpAccountDrawInviteDiamond      = 0x26;
    public static final byte    OpAccountGetRichUserRankList    = 0x27;
    public static final byte    OpAccountGetCuteAnchorRankList  = 0x28;
    public static final byte    OpAccountGetTrueLoveRankList    = 0x29;
    public static final byte    OpAccountFollow                 = 0x2A;
    public static final byte    OpAccountCancelFollow           = 0x2B;
    public static final byte    OpAccountGetFollowers           = 0x2C;
    public static final byte    OpAccountGetFollowings          = 0x2D;
    public static final byte    OpAccountSetDistrictStatus      = 0x2E;
    public static final byte    OpAccountSearchUser             = 0x2F;
    public static final byte    OpAccountSearchAnchor           = 0x30;
    /**
     * 0x31 is 49; from here on, the hex value and the decimal index comment in OpAccountNames are
     * the two forms to keep in step.
     */
    public static final byte    OpAccountPayWithGoogle           = 0x31;
    public static final byte    OpAccountSetFreeCallUsed        = 0x32;
    public static final byte    OpAccountUploadVideoShow        = 0x33;
    public static final byte    OpAccountDeleteVideoShow        = 0x34;
    public static final byte    OpAccountGetVideoShowList       = 0x35;
    public static final byte    OpAccountGetVideoShowListByAnchorId       = 0x36;
    public static final byte    OpAccountLikeVideoShow       = 0x37;
    public static final byte    OpAccountUserSendVideoShowGift       = 0x38;
    public static final byte    OpAccountAnchorReceiveVideoShowGift       = 0x39;
    public static final byte    OpAccountEditVideoShowDesc       = 0x3A;
    public static final byte    OpAccountCancelLikeVideoShow = 0x3B;
    public static final byte    OpAccountUpdateVideoShowSize = 0x3C;
    public static final byte    OpAccountGetXRatedVideoShowList = 0x3D;
    public static final byte    OpAccountGetUserListRecommend = 0x3E;
    public static final byte    OpAccountGetAnchorListActive = 0x3F;
    public static final byte    OpAccountGetXratedVideoShowListByAnchorId = 0x40;
    public static final byte    OpAccountTryPlay            = 0x41;
    public static final byte    OpAccountBindAccount        = 0x42;
    public static final byte    OpAccountGetAllVideoShowList = 0x43;
    public static final byte    OpAccountGetAllVideoShowListByAnchorId = 0x44;
    public static final byte    OpAccountUnlockVideoShow = 0x45;
    /**
     * 0x46 is 70, the last index of OpAccountNames; that array has 71 entries counting the empty
     * one at 0.
     */
    public static final byte    OpAccountSetSkilledLanguageGroup = 0x46;

    //room operation code
    public static final byte    OpRoomUserCalling                           = 0x01;
    public static final byte    OpRoomAnchorReceiveUserCalling              = 0x02;
    public static final byte    OpRoomUserStopCalling                       = 0x03;
    public static final byte    OpRoomAnchorReceiveUserSotpCalling          = 0x04;
    public static final byte    OpRoomAnchorRefuseAnswer                    = 0x05;
    public static final byte    OpRoomUserReceiveAnchorRefuseAnswer         = 0x06;
    public static final byte    OpRoomAnchorEnter                           = 0x07;
    public static final byte    OpRoomUserReceiveAnchorEnter                = 0x08;
    public static final byte    OpRoomHangup                                = 0x09;
    /**
     * 0x0A is 10, entry "TimeUp".
     */
    public static final byte    OpRoomTimeUp                                = 0x0A;
    public static final byte    OpRoomComment                               = 0x0B;
    public static final byte    OpRoomUserSendGift                          = 0x0C;
    public static final byte    OpRoomAnchorReceiveUserSendGift             = 0x0D;
    public static final byte    OpRoomCallBilling                           = 0x0E;
    public static final byte    OpRoomRemindToRecharge                      = 0x0F;
    /**
     * 0x10 is 16, the highest room code and the last index of OpRoomNames.
     */
    public static final byte    OpRoomAddChatConsume                        = 0x10;

    //Push operation code
    public static final byte    OpPushAddDiamond                    = 0x01;
    public static final byte    OpPushPassUserToAnchor              = 0x02;
    public static final byte    OpPushReceiveMissedCall             = 0x03;
    public static final byte    OpPushAnchorOnline                  = 0x04;
    public static final byte    OpPushWithdrawSucceed               = 0x05;

    //names of account operation codes
    public static final String[] OpAccountNames = {
        "",                             // 0
        "Login",                        // 1
        "Logout",                       // 2
        "GetAnchorList",                // 3
        "EditProfile",                  // 4
        "BlackList",                    // 5
        "CancelBlackList",              // 6
        "ApplyToBeAnchor",              // 7
        "UploadAvatar",                 // 8
        "UploadCorver",                 // 9
        "UploadPhoto",                  // 10
        "DeleteCorver",                 // 11
        "DeletePhoto",                  // 12
        "Report",                       // 13
        "GetCallRecord",                // 14
        "GetBlacklist",                 // 15
        "Reconnect",                    // 16
        "SetOnlineStatus",              // 17
        "SetDistrict",                  // 18
        "GetCostRecord",                // 19
        "GetUserInfo",                  // 20
        "GetAnchorInfo",                // 21
        "ApplyToWithdraw",              //22
        "GetWithdrawRecord",             //23
        "GetUserList",                   //24
        "AnchorOnline",         //25
        "CheckUpdate",           //26
        "KickOut",           //27
        "GetAnchorListNew",      // 28
        "SetOneSignalUserId",         //29
        "Register",         //30
        "LoginWithEmail",         //31
        "CheckEmail",         //32
        "SetMissedCallMarked",      //33
        "PayWithIAP",               //34
        "GetBeAnchorApply",         //35
        "GetUserListActive",         //36
        "GetUserListCostTop",        //37
        "DrawInviteDiamond",          //38
        "GetRichUserRankList",        //39
        "GetCuteAnchorRankList",        //40
        "GetTrueLoveRankList",        //41
        "Follow",                   //42
        "CancelFollow",             //43
        "GetFollowers",             //44
        "GetFollowings",           //45
        "SetDistrictStatus",            //46
        "SearchUser",           //47
        "SearchAnchor",         //48
        "PayWithGoogle",              //49
        "SetFreeCallUsed",          //50
        "UploadVideoShow",          //51
        "DeleteVideoShow",          //52
        "GetVideoShowList",         //53
        "GetVideoShowListByAnchorId",         //54
        "LikeVideoShow",           //55
        "UserSendVideoShowGift",    //56
        "AnchorReceiveVideoShowGift",    //57
        "EditVideoShowDesc",             //58
        "CancelLikeVideoShow",      //59
        "UpdateVideoShowSize",       //60
        "GetXRatedVideoShowList",          //61
        "GetUserListRecommend",         //62
        "GetAnchorListActive",           //63
        "GetXratedVideoShowListByAnchorId",     //64
        "TryPlay",       //65
        "BindAccount",          //66
        "GetAllVideoShowList",         //67
        "GetAllVideoShowListByAnchorId",     //68
        "UnlockVideoShow",          //69
        "SetSkilledLanguageGroup"    //70
    };

    /**
     * Index 0 is an empty placeholder because no room code is 0. With 17 entries, only codes 0 to
     * 16 can be looked up; a larger code would index past the end.
     */
    public static final String[] OpRoomNames = {
        "",
        "UserCalling",                  // 1
        "AnchorReceiveUserCalling",     // 2
        "UserStopCalling",              // 3
        "AnchorReceiveUserSotpCalling", // 4
        "AnchorRefuseAnswer",           // 5
        "UserReceiveAnchorRefuseAnswer",// 6
        "AnchorEnter",                  // 7
        "UserReceiveAnchorEnter",       // 8
        "Hangup",                       // 9
        "TimeUp",                       // 10
        "Comment",                       // 11
        "UserSendGift",                  // 12
        "AnchorReceiveUserSendGift",  // 13
        "CallBilling",  // 14
        "RemindToRecharge",  // 15
        "AddChatConsume"  // 16
    };

    /**
     * Six entries, so only codes 0 to 5 have a name; a new push code needs its entry appended here
     * at the matching index.
     */
    public static final String[] OpPushNames = {
        "",
        "AddDiamond",                        // 1
        "PassUserToAnchor",                  //2
        "ReceiveMissedCall",                 //3
        "AnchorOnline",                          //4
        "WithdrawSucceed"                       //5
    };

    public class LieStatus
    {
        /**
         * Three exclusive line states, 1 to 3, compared by equality.
         */
        public static final int LINE_STATUS_IDLE = 1;
        public static final int LINE_STATUS_DONOT_DISTURB = 2;
        public static final int LINE_STATUS_BUSY = 3;
    }

    public class VideoShowType
    {
        /**
         * Two video show kinds; only 1 and 2 are defined.
         */
        public static final int NORMAL = 1;
        public static final int XRATED = 2;
    }

    public class CommentType
    {
        /**
         * Up and down are 1 and 2; 0 is neither.
         */
        public static final int COMMENT_TYPE_UP = 1;
        public static final int COMMENT_TYPE_DOWN = 2;
    }

    public class RoleType
    {
        /**
         * Two roles, 1 and 2, are the values that go with ParamRoleType-style fields; any other
         * number is no defined role.
         */
        public static final int ROLE_TYPE_AUDIENCE = 1;
        public static final int ROLE_TYPE_ANCHOR = 2;
    }

    public class CallResult
    {
        /**
         * Three call outcomes, 1 to 3.
         */
        public static final int CALL_RESULT_SUCCEED = 1;
        public static final int CALL_RESULT_MISSED = 2;
        public static final int CALL_RESULT_REFUSED = 3;
    }

    public class WithdrawResult
    {
        /**
         * Two withdraw outcomes: 1 while still under review, 2 once it has succeeded.
         */
        public static final int WITHDRAW_RESULT_IN_REVIEW = 1;
        public static final int WITHDRAW_RESULT_SUCCEED = 2;
    }

    public class HangupReasonType
    {
        /**
         * Hang-up reasons 1 to 5: the first two name which side ended the call, the last three a
         * balance or connection cause.
         */
        public static final int USER_HANGUP = 1;
        public static final int ANCHOR_HANGUP = 2;
        public static final int USER_DIAMOND_NOT_ENOUGH = 3;
        public static final int USER_OFF_LINE = 4;
        public static final int ANCHOR_OFF_LINE = 5;
    }

    public class BlacklistStatus
    {
        /**
         * These are plain values, not bit flags: OR-ing 2 and 3 gives 3, not 4, so
         * BOTH_IN_BLACKLIST has to be tested with its own equality check.
         */
        public static final int NOT_IN_BLACKLIST = 1;
        public static final int OBJ_IN_MY_BLACKLIST = 2;
        public static final int IM_IN_OBJS_BLACKLIST = 3;
        public static final int BOTH_IN_BLACKLIST = 4;
    }

    public class ApplyAnchorResult
    {
        /**
         * Four exclusive states; NO_APPLY (4) is separate from the three review outcomes 1 to 3.
         */
        public static final int IN_REVIEW = 1;
        public static final int PASS = 2;
        public static final int NO_PASS = 3;
        public static final int NO_APPLY = 4;
    }
    

    public class LanguageCode
    {
        /**
         * The only enumeration here that starts at 0: All takes 0 and the languages run 1 to 15,
         * so a zero value here means "All" rather than unset.
         */
        public static final int All = 0;
        public static final int English = 1;
        public static final int Arabic = 2;
        public static final int Turkey = 3;
        public static final int French = 4;
        public static final int Italian = 5;
        public static final int German = 6;
        public static final int Spanish = 7;
        public static final int Dutch = 8;
        public static final int Russian = 9;
        public static final int korean = 10;
        public static final int Japanese = 11;
        public static final int Hungarian = 12;
        public static final int Portuguese = 13;
        public static final int SimpleChinese = 14;
        public static final int TranditionalChinese = 15;
    }

    public class ProductType
    {
        /**
         * Three product kinds, 1 to 3.
         */
        public static final int NORMAL = 1;
        public static final int DISCOUNT = 2;
        public static final int SUBSCRIBE = 3;
    }

    public class DiscountProductId {
        /**
         * Unlike the other constants these are text identifiers, one for each of the two pages
         * named; compare them as whole strings.
         */
        public static final String HOME_PAGE = "google_gold_22_8";
        public static final String RECHARGE_PAGE = "google_gold_22_9";
    }
}
