package com.fenvator.meetlive.backend;

import com.fenvator.meetlive.network.CodeDefines;

/**
 * Stand-in for the app's server (part of the backend stand-in, see BackendServer): the requests
 * about another account's profile, answered from the server's state: a host's info as the viewer
 * sees it, follow / cancel follow, block (blacklist) and report.
 */
final class ProfileService {
    private ProfileService() {
    }

    /** The host's Anchor as the viewer sees it; the body is sent whatever the code, as the app parses it always. */
    static void getAnchorInfo(BackendServer s, Client c, int anchorId) {
        UserRecord viewer = s.session(c);
        UserRecord anchor = s.accounts.get(anchorId);
        short code = viewer == null ? CodeDefines.RetNotLogin
                : anchor == null ? CodeDefines.RetAccountIdInvalid
                : anchor.roleType != CodeDefines.RoleType.ROLE_TYPE_ANCHOR && !anchor.customerService ? CodeDefines.RetAnchorIdInvalid
                : CodeDefines.RetSuccess;
        s.account(c, CodeDefines.OpAccountGetAnchorInfo, code,
                code == CodeDefines.RetSuccess ? anchor.toAnchor(viewer) : null);
    }

    static void follow(BackendServer s, Client c, int accountId) {
        UserRecord viewer = s.session(c);
        UserRecord obj = s.accounts.get(accountId);
        short code = check(viewer, obj);
        if (code == CodeDefines.RetSuccess && obj.followers.contains(viewer.accountId)) {
            code = CodeDefines.RetAlreadyFollow;
        }
        if (code == CodeDefines.RetSuccess) {
            obj.followers.add(viewer.accountId);
            viewer.followings.add(obj.accountId);
        }
        s.account(c, CodeDefines.OpAccountFollow, code, null);
    }

    static void cancelFollow(BackendServer s, Client c, int accountId) {
        UserRecord viewer = s.session(c);
        UserRecord obj = s.accounts.get(accountId);
        short code = check(viewer, obj);
        if (code == CodeDefines.RetSuccess && !obj.followers.remove(viewer.accountId)) {
            code = CodeDefines.RetNotFollowYet;
        }
        if (code == CodeDefines.RetSuccess) {
            viewer.followings.remove(obj.accountId);
        }
        s.account(c, CodeDefines.OpAccountCancelFollow, code, null);
    }

    static void blackList(BackendServer s, Client c, int accountId) {
        UserRecord viewer = s.session(c);
        UserRecord obj = s.accounts.get(accountId);
        short code = viewer == null ? CodeDefines.RetNotLogin
                : obj == null || obj == viewer ? CodeDefines.RetAccountIdInvalid
                : !viewer.blacklist.add(obj.accountId) ? CodeDefines.RetAlreadyInBlacklist
                : CodeDefines.RetSuccess;
        s.account(c, CodeDefines.OpAccountBlackList, code, null);
    }

    static void report(BackendServer s, Client c, int accountId) {
        UserRecord viewer = s.session(c);
        UserRecord obj = s.accounts.get(accountId);
        short code = viewer == null ? CodeDefines.RetNotLogin
                : obj == null || obj == viewer ? CodeDefines.RetAccountIdInvalid
                : CodeDefines.RetSuccess;
        if (code == CodeDefines.RetSuccess) {
            obj.reportedBy.add(viewer.accountId);
        }
        s.account(c, CodeDefines.OpAccountReport, code, null);
    }

    /** Following needs a login, an existing account and the other role (a user follows hosts). */
    private static short check(UserRecord viewer, UserRecord obj) {
        return viewer == null ? CodeDefines.RetNotLogin
                : obj == null ? CodeDefines.RetAccountIdInvalid
                : obj.roleType == viewer.roleType ? CodeDefines.RetSameRoleTypeCantFollow
                : CodeDefines.RetSuccess;
    }
}
