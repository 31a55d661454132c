package com.fenvator.meetlive.backend;

import Protoco.Account;

import com.fenvator.meetlive.network.CodeDefines;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Stand-in for the app's server (part of the backend stand-in, see BackendServer): the requests of
 * the home tabs and of the user's own account pages. Host lists by language with paging, search,
 * the rankings (from the spendings ledger and the likes), followers and followings, the block list,
 * the cost history and the invite reward. Every answer is computed from the server's state.
 */
class HomeService {
    private static final long DAY = 24L * 3600 * 1000;
    /** The app counts cost times in seconds from 2017-01-01 00:00 in UTC+8 (TimeUtil.getData). */
    private static final long COST_TIME_ORIGIN = 1483200000000L;

    private HomeService() {
    }

    /** Newest hosts first; offset and language code as the app passes them (0 = all languages). */
    static void getAnchorListNew(BackendServer s, Client c, int offset, int languageCode) {
        anchorList(s, c, CodeDefines.OpAccountGetAnchorListNew, offset, languageCode,
                Comparator.comparingInt((UserRecord h) -> h.accountId).reversed());
    }

    /** Most followed and liked hosts first. */
    static void getAnchorListPopular(BackendServer s, Client c, int offset, int languageCode) {
        anchorList(s, c, CodeDefines.OpAccountGetAnchorList, offset, languageCode,
                Comparator.comparingInt((UserRecord h) -> h.followers.size() + likes(s, h)).reversed());
    }

    /** Hosts whose nickname holds the text, or whose id is the text; a host cannot search hosts. */
    static void searchAnchor(BackendServer s, Client c, String text) {
        UserRecord viewer = s.session(c);
        short code = viewer == null ? CodeDefines.RetNotLogin
                : viewer.roleType == CodeDefines.RoleType.ROLE_TYPE_ANCHOR ? CodeDefines.RetSameRoleCantSearch
                : text == null || text.trim().isEmpty() ? CodeDefines.RetFormatError
                : CodeDefines.RetSuccess;
        Account.AnchorList.Builder list = Account.AnchorList.newBuilder();
        if (code == CodeDefines.RetSuccess) {
            String t = text.trim().toLowerCase(Locale.ROOT);
            for (UserRecord h : visibleHosts(s, viewer)) {
                if (h.nickName.toLowerCase(Locale.ROOT).contains(t) || h.displayAccountId.equals(t)
                        || String.valueOf(h.accountId).equals(t)) {
                    list.addAnchor(h.toAnchor(viewer));
                }
            }
        }
        s.account(c, CodeDefines.OpAccountSearchAnchor, code, list.build());
    }

    /** Hottest hosts of the week (1) or month (2): most coins spent on them, then most likes. */
    static void getCuteAnchorRanklist(BackendServer s, Client c, int time) {
        rankList(s, c, CodeDefines.OpAccountGetCuteAnchorRankList, time, true);
    }

    /** Richest users of the week (1) or month (2): most coins spent. */
    static void getRichUserRanklist(BackendServer s, Client c, int time) {
        rankList(s, c, CodeDefines.OpAccountGetRichUserRankList, time, false);
    }

    static void getFollowers(BackendServer s, Client c, int offset) {
        followList(s, c, CodeDefines.OpAccountGetFollowers, offset, true);
    }

    static void getFollowings(BackendServer s, Client c, int offset) {
        followList(s, c, CodeDefines.OpAccountGetFollowings, offset, false);
    }

    static void getBlacklist(BackendServer s, Client c) {
        UserRecord u = s.session(c);
        Account.BlackList.Builder list = Account.BlackList.newBuilder();
        if (u != null) {
            for (int id : u.blacklist) {
                UserRecord o = s.accounts.get(id);
                list.addBlackInfo(Account.BlackInfo.newBuilder().setObjAccountId(id)
                        .setObjName(o == null ? "" : o.nickName).setObjAvatar(o == null ? "" : o.avatar));
            }
        }
        s.account(c, CodeDefines.OpAccountGetBlacklist, u == null ? CodeDefines.RetNotLogin : CodeDefines.RetSuccess, list.build());
    }

    static void cancelBlacklist(BackendServer s, Client c, int accountId) {
        UserRecord u = s.session(c);
        short code = u == null ? CodeDefines.RetNotLogin
                : !u.blacklist.remove(accountId) ? CodeDefines.RetNotInBlackList
                : CodeDefines.RetSuccess;
        s.account(c, CodeDefines.OpAccountCancelBlackList, code, null);
    }

    /** The account's spendings, newest first. */
    static void getCostRecord(BackendServer s, Client c) {
        UserRecord u = s.session(c);
        Account.CostRecordList.Builder list = Account.CostRecordList.newBuilder();
        if (u != null) {
            List<BackendServer.Spending> mine = new ArrayList<>();
            for (BackendServer.Spending sp : s.spendings) {
                if (sp.payerId == u.accountId) {
                    mine.add(sp);
                }
            }
            mine.sort(Comparator.comparingLong((BackendServer.Spending sp) -> sp.time).reversed());
            for (BackendServer.Spending sp : mine) {
                UserRecord o = s.accounts.get(sp.objId);
                list.addCostRecord(Account.CostRecord.newBuilder()
                        .setCostType(sp.costType)
                        .setCostTime((sp.time - COST_TIME_ORIGIN) / 1000)
                        .setObjName(o == null ? "" : o.nickName)
                        .setObjAvatar(o == null ? "" : o.avatar)
                        .setCallDuration(sp.callDuration)
                        .setCallCost(sp.callCost)
                        .setGiftCost(sp.giftCost)
                        .setChatCost(sp.chatCost)
                        .setUnlockVideoCost(sp.unlockVideoCost));
            }
        }
        s.account(c, CodeDefines.OpAccountGetCostRecord, u == null ? CodeDefines.RetNotLogin : CodeDefines.RetSuccess, list.build());
    }

    /**
     * Moves invite coins to the balance: the given amount, or all of them for 0. The answer carries
     * the new balance, and the AddDiamond push makes the app fetch it.
     */
    static void drawInviteDiamond(BackendServer s, Client c, int reward) {
        UserRecord u = s.session(c);
        int amount = u == null ? 0 : reward <= 0 ? u.inviteDiamond : reward;
        short code = u == null ? CodeDefines.RetNotLogin
                : amount == 0 || amount > u.inviteDiamond ? CodeDefines.RetWithdrawDiamondInvalid
                : CodeDefines.RetSuccess;
        if (code != CodeDefines.RetSuccess) {
            s.account(c, CodeDefines.OpAccountDrawInviteDiamond, code, null);
            return;
        }
        u.inviteDiamond -= amount;
        u.diamond += amount;
        Account.AddDiamondMsg msg = Account.AddDiamondMsg.newBuilder().setLeftDiamond(u.diamond).build();
        s.account(c, CodeDefines.OpAccountDrawInviteDiamond, code, msg);
        s.push(c, CodeDefines.OpPushAddDiamond, msg);
    }

    // ------------------------------------------------------------------ helpers

    /** Hosts the viewer may see: not those who blocked the viewer. */
    private static List<UserRecord> visibleHosts(BackendServer s, UserRecord viewer) {
        List<UserRecord> hosts = new ArrayList<>();
        for (UserRecord h : s.accounts.values()) {
            if (h.roleType == CodeDefines.RoleType.ROLE_TYPE_ANCHOR && !h.blacklist.contains(viewer.accountId)) {
                hosts.add(h);
            }
        }
        return hosts;
    }

    private static void anchorList(BackendServer s, Client c, byte type, int offset, int languageCode, Comparator<UserRecord> order) {
        UserRecord viewer = s.session(c);
        if (viewer == null) {
            s.account(c, type, CodeDefines.RetNotLogin, null);
            return;
        }
        List<UserRecord> hosts = new ArrayList<>();
        for (UserRecord h : visibleHosts(s, viewer)) {
            if (languageCode == CodeDefines.LanguageCode.All || h.languageCode == languageCode) {
                hosts.add(h);
            }
        }
        hosts.sort(order);
        Account.AnchorList.Builder list = Account.AnchorList.newBuilder();
        for (UserRecord h : page(hosts, offset, s.seed.pageSize)) {
            list.addAnchor(h.toAnchor(viewer));
        }
        s.account(c, type, CodeDefines.RetSuccess, list.build());
    }

    private static void followList(BackendServer s, Client c, byte type, int offset, boolean followers) {
        UserRecord u = s.session(c);
        Account.FollowRecordList.Builder list = Account.FollowRecordList.newBuilder();
        if (u != null) {
            Set<Integer> ids = followers ? u.followers : u.followings;
            for (Integer id : page(new ArrayList<>(ids), offset, s.seed.pageSize)) {
                UserRecord o = s.accounts.get(id);
                if (o != null) {
                    list.addFollowRecord(Account.FollowRecord.newBuilder().setAccountId(id)
                            .setName(o.nickName).setAvatar(o.avatar).setMood(o.mood));
                }
            }
        }
        s.account(c, type, u == null ? CodeDefines.RetNotLogin : CodeDefines.RetSuccess, list.build());
    }

    private static void rankList(BackendServer s, Client c, byte type, int time, boolean hosts) {
        UserRecord viewer = s.session(c);
        short code = viewer == null ? CodeDefines.RetNotLogin
                : time != CodeDefines.RankType.RANK_TYPE_WEEK && time != CodeDefines.RankType.RANK_TYPE_MONTH ? CodeDefines.RetFormatError
                : CodeDefines.RetSuccess;
        Account.RankList.Builder list = Account.RankList.newBuilder();
        if (code == CodeDefines.RetSuccess) {
            long since = System.currentTimeMillis() - (time == CodeDefines.RankType.RANK_TYPE_WEEK ? 7 : 30) * DAY;
            List<UserRecord> ranked = new ArrayList<>();
            for (UserRecord u : s.accounts.values()) {
                boolean host = u.roleType == CodeDefines.RoleType.ROLE_TYPE_ANCHOR;
                if (host == hosts && (hosts || coins(s, u, since, false) > 0)) {
                    ranked.add(u);
                }
            }
            ranked.sort(Comparator.comparingInt((UserRecord u) -> coins(s, u, since, hosts))
                    .thenComparingInt(u -> hosts ? likes(s, u) : 0).reversed());
            int rank = 0;
            for (UserRecord u : ranked) {
                list.addRankInfo(Account.RankInfo.newBuilder().setAccountId(u.accountId).setName(u.nickName)
                        .setAvatar(u.avatar).setRank(++rank)
                        .setComment(hosts ? likes(s, u) + " likes" : coins(s, u, since, false) + " coins"));
            }
        }
        s.account(c, type, code, list.build());
    }

    /** Coins spent since the time by the account (received by it, for a host). */
    private static int coins(BackendServer s, UserRecord u, long since, boolean received) {
        int sum = 0;
        for (BackendServer.Spending sp : s.spendings) {
            if (sp.time >= since && (received ? sp.objId : sp.payerId) == u.accountId) {
                sum += sp.callCost + sp.giftCost + sp.chatCost + sp.unlockVideoCost;
            }
        }
        return sum;
    }

    /** A host's likes: her call ratings up and the likes of her video shows. */
    private static int likes(BackendServer s, UserRecord host) {
        int sum = host.commentUp;
        for (ServerSeed.VideoShowRecord v : s.videoShows) {
            if (v.anchorId == host.accountId) {
                sum += v.likes;
            }
        }
        return sum;
    }

    private static <T> List<T> page(List<T> all, int offset, int size) {
        int from = Math.max(0, Math.min(offset, all.size()));
        return all.subList(from, Math.min(all.size(), from + size));
    }
}
