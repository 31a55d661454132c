package com.fenvator.meetlive.backend;

import Protoco.Account;

import com.fenvator.meetlive.network.CodeDefines;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the app's server (part of the backend stand-in, see BackendServer): the hosts'
 * video shows, answered from the server's state. Lists are paged from an offset (the number of
 * shows the app already holds); a host's own list comes whole. Each show is sent as the viewer
 * sees it: liked, host followed, and unlocked (public shows always, x-rated ones once the viewer
 * paid for them with unlockVideoShow, which charges GlobalParam.videoShowPrice and records the
 * spending, costType 3).
 */
final class VideoShowService {
    static final int PAGE_SIZE = 10;

    private VideoShowService() {
    }

    /** Public and x-rated shows of all hosts (type 67). */
    static void getAllVideoShowList(BackendServer s, Client c, int offset) {
        list(s, c, CodeDefines.OpAccountGetAllVideoShowList, offset, -1, false);
    }

    /** X-rated shows of all hosts (type 61). */
    static void getXRatedVideoShowList(BackendServer s, Client c, int offset) {
        list(s, c, CodeDefines.OpAccountGetXRatedVideoShowList, offset, -1, true);
    }

    /** All shows of one host, not paged (type 68). */
    static void getAllVideoShowListByAnchorId(BackendServer s, Client c, int anchorId) {
        list(s, c, CodeDefines.OpAccountGetAllVideoShowListByAnchorId, -1, anchorId, false);
    }

    static void likeVideoShow(BackendServer s, Client c, int videoId) {
        UserRecord viewer = s.session(c);
        ServerSeed.VideoShowRecord v = find(s, videoId);
        short code = viewer == null ? CodeDefines.RetNotLogin
                : v == null ? CodeDefines.RetVideoIdInvalid
                : !v.likedBy.add(viewer.accountId) ? CodeDefines.RetAlreadyLiked
                : CodeDefines.RetSuccess;
        if (code == CodeDefines.RetSuccess) {
            v.likes++;
        }
        s.account(c, CodeDefines.OpAccountLikeVideoShow, code, null);
    }

    static void cancelLikeVideoShow(BackendServer s, Client c, int videoId) {
        UserRecord viewer = s.session(c);
        ServerSeed.VideoShowRecord v = find(s, videoId);
        short code = viewer == null ? CodeDefines.RetNotLogin
                : v == null ? CodeDefines.RetVideoIdInvalid
                : !v.likedBy.remove(viewer.accountId) ? CodeDefines.RetNotLikedYet
                : CodeDefines.RetSuccess;
        if (code == CodeDefines.RetSuccess) {
            v.likes--;
        }
        s.account(c, CodeDefines.OpAccountCancelLikeVideoShow, code, null);
    }

    /** Charges the price once per viewer and show; SVIP accounts and open shows cost nothing. */
    static void unlockVideoShow(BackendServer s, Client c, int videoId) {
        UserRecord viewer = s.session(c);
        ServerSeed.VideoShowRecord v = find(s, videoId);
        int price = s.globalParam.getVideoShowPrice();
        short code = viewer == null ? CodeDefines.RetNotLogin
                : v == null ? CodeDefines.RetVideoIdInvalid
                : CodeDefines.RetSuccess;
        if (code == CodeDefines.RetSuccess && !viewer.svip && !unlocked(v, viewer)) {
            if (s.charge(viewer, price)) {
                v.unlockedBy.add(viewer.accountId);
                BackendServer.Spending spending = new BackendServer.Spending();
                spending.payerId = viewer.accountId;
                spending.objId = v.anchorId;
                spending.costType = 3;
                spending.unlockVideoCost = price;
                s.spendings.add(spending);
            } else {
                code = CodeDefines.RetDiamondNotEnough;
            }
        }
        s.account(c, CodeDefines.OpAccountUnlockVideoShow, code, null);
    }

    /** offset -1: no paging; anchorId -1: all hosts. */
    private static void list(BackendServer s, Client c, byte type, int offset, int anchorId, boolean xRatedOnly) {
        UserRecord viewer = s.session(c);
        if (viewer == null) {
            s.account(c, type, CodeDefines.RetNotLogin, null);
            return;
        }
        List<ServerSeed.VideoShowRecord> shows = new ArrayList<>();
        for (ServerSeed.VideoShowRecord v : s.videoShows) {
            if ((anchorId == -1 || v.anchorId == anchorId) && (!xRatedOnly || v.xRated)) {
                shows.add(v);
            }
        }
        int from = offset == -1 ? 0 : Math.min(offset, shows.size());
        int to = offset == -1 ? shows.size() : Math.min(from + PAGE_SIZE, shows.size());
        Account.VideoShowList.Builder list = Account.VideoShowList.newBuilder();
        for (ServerSeed.VideoShowRecord v : shows.subList(from, to)) {
            list.addVideoShow(toVideoShow(s, v, viewer));
        }
        s.account(c, type, CodeDefines.RetSuccess, list.build());
    }

    private static Account.VideoShow toVideoShow(BackendServer s, ServerSeed.VideoShowRecord v, UserRecord viewer) {
        UserRecord anchor = s.accounts.get(v.anchorId);
        return Account.VideoShow.newBuilder()
                .setVideoId(v.videoId)
                .setAnchorId(v.anchorId)
                .setName(anchor.nickName)
                .setAvartar(anchor.avatar)
                .setVideo(v.video)
                .setThumb(v.thumb)
                .setVideoWidth(v.videoWidth)
                .setVideoHeight(v.videoHeight)
                .setLikes(v.likes)
                .setFollowers(anchor.followers.size())
                .setIsFollowed(anchor.followers.contains(viewer.accountId))
                .setIsLiked(v.likedBy.contains(viewer.accountId))
                .setUnlocked(unlocked(v, viewer))
                .build();
    }

    private static boolean unlocked(ServerSeed.VideoShowRecord v, UserRecord viewer) {
        return !v.xRated || v.unlockedBy.contains(viewer.accountId);
    }

    static ServerSeed.VideoShowRecord find(BackendServer s, int videoId) {
        for (ServerSeed.VideoShowRecord v : s.videoShows) {
            if (v.videoId == videoId) {
                return v;
            }
        }
        return null;
    }
}
