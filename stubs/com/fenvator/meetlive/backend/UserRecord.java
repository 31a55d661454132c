package com.fenvator.meetlive.backend;

import Protoco.Account;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for the app's server (part of the backend stand-in, see BackendServer): one account
 * as the server keeps it, a user or a host (roleType 2). Host accounts come from the seed file
 * with the same field names; the server creates the others.
 */
public class UserRecord {
    public int accountId;
    public String displayAccountId;
    public int roleType = 1;
    public String email = "";
    public String passwordMd5 = "";
    public String faceBookId = "";
    /** Device of a guest account (tryPlay), "" for other accounts. */
    public String guestDevice = "";
    /** Device of the latest login; a reconnect must come from it. */
    public String deviceUUID = "";
    public String deviceName = "";
    public String nickName = "";
    public String gender = "";
    public int age;
    public String avatar = "";
    public String corver = "";
    public List<String> pictures = new ArrayList<>();
    public String mood = "";
    public String district = "";
    public int districtStatus = 1;
    public String countryCode = "";
    /** Locale language the app sent ("en"); hosts have languageCode (CodeDefines.LanguageCode). */
    public String language = "";
    public int languageCode;
    public int diamond;
    /** Has a verified Google Play purchase: web pay is offered to it (GlobalParam.webPayCondition at its logins). */
    public boolean webPayCondition;
    /** Coins earned by inviting friends and not yet drawn (drawInviteDiamond). */
    public int inviteDiamond;
    public int callPrice;
    public int lineStatus = 1;
    /** 1 online, 2 offline, as set by setOnlineStatus. */
    public int onlineStatus = 1;
    public int commentUp;
    public int commentDown;
    public String oneSignalUserId = "";
    public Set<Integer> followers = new LinkedHashSet<>();
    public Set<Integer> followings = new LinkedHashSet<>();
    /** Languages the account speaks, as setSkilledLanguageGroup sent them (bit n = LanguageCode n). */
    public int skilledLanguageGroup;
    /** SVIP subscriber: sent to the owner as User.svip; locked video shows play without unlocking. */
    public boolean svip;
    /** The customer service account: getAnchorInfo answers for it as for a host, though it is no host. */
    public boolean customerService;
    /** Accounts that reported this one (report), one entry per report. */
    public List<Integer> reportedBy = new ArrayList<>();
    /** Accounts this account has blocked (blackList / cancelBlacklist). */
    public Set<Integer> blacklist = new LinkedHashSet<>();

    /** The Anchor message as the viewer sees it: followed and block status from the viewer's side. */
    public Account.Anchor toAnchor(UserRecord viewer) {
        boolean mine = viewer.blacklist.contains(accountId);
        boolean theirs = blacklist.contains(viewer.accountId);
        return Account.Anchor.newBuilder()
                .setAccountId(accountId)
                .setDisplayAccountId(displayAccountId)
                .setNickName(nickName)
                .setAge(age)
                .setAvatar(avatar)
                .setCorver(corver)
                .setDistrict(districtStatus == 1 ? district : "")
                .setMood(mood)
                .setCallPrice(callPrice)
                .setCommentUp(commentUp)
                .setCommentDown(commentDown)
                .setIsFollowed(viewer.followings.contains(accountId))
                .setLineStatus(lineStatus)
                .setLoginStatus(onlineStatus)
                .setBlacklistStatus(mine && theirs ? 4 : theirs ? 3 : mine ? 2 : 1)
                .setPictures(Account.PictureList.newBuilder().addAllPicture(pictures))
                .build();
    }

    /** The User message as the viewer sees it: e-mail and balance only for the owner, district only if shown. */
    public Account.User toUser(int viewerId) {
        boolean self = viewerId == accountId;
        return Account.User.newBuilder()
                .setAccountId(accountId)
                .setDisplayAccountId(displayAccountId)
                .setNickName(nickName)
                .setGender(gender)
                .setAge(age)
                .setAvatar(avatar)
                .setCorver(corver)
                .setDistrict(self || districtStatus == 1 ? district : "")
                .setEmail(self ? email : "")
                .setFollowers(followers.size())
                .setFollowings(followings.size())
                .setMood(mood)
                .setPictures(Account.PictureList.newBuilder().addAllPicture(pictures))
                .setDiamond(self ? diamond : 0)
                .setDistrictStatus(self ? districtStatus : 0)
                .setSvip(self && svip)
                .build();
    }
}
