package com.fenvator.meetlive.backend;

import com.fenvator.meetlive.network.CodeDefines;

/**
 * Stand-in for the app's server (part of the backend stand-in, see BackendServer): becoming a
 * host. A user sets the languages she speaks (setSkilledLanguageGroup, a bitmask of
 * CodeDefines.LanguageCode values 1-15) and applies once with a contact e-mail and a photo
 * (applyToBeAnchor); the server keeps the application. pass() is the operator's side: the account
 * becomes a host (roleType 2) and, if it is logged in, gets the PassUserToAnchor push (protocol.md
 * section 4) with its Anchor message.
 */
public final class HostApplyService {
    /** Bits of the languages a host may speak: LanguageCode 1 (English) to 15. */
    private static final int LANGUAGE_BITS = 0xFFFE;

    private HostApplyService() {
    }

    /** One application as the server keeps it. */
    public static final class Application {
        public final String email;
        public final String avatar;
        /** The applicant's skilled languages when she applied. */
        public final int languageGroup;

        Application(String email, String avatar, int languageGroup) {
            this.email = email;
            this.avatar = avatar;
            this.languageGroup = languageGroup;
        }
    }

    static void setSkilledLanguageGroup(BackendServer s, Client c, int group) {
        UserRecord u = s.session(c);
        short code = u == null ? CodeDefines.RetNotLogin
                : group == 0 || (group & ~LANGUAGE_BITS) != 0 ? CodeDefines.RetLanguageNotSupported
                : CodeDefines.RetSuccess;
        if (code == CodeDefines.RetSuccess) {
            u.skilledLanguageGroup = group;
        }
        s.account(c, CodeDefines.OpAccountSetSkilledLanguageGroup, code, null);
    }

    /** The app sends (email, avatar url, "", "") into the parameters named alipay, phone, slogan, birthday. */
    static void applyToBeAnchor(BackendServer s, Client c, String email, String avatar) {
        UserRecord u = s.session(c);
        short code = u == null ? CodeDefines.RetNotLogin
                : u.roleType == CodeDefines.RoleType.ROLE_TYPE_ANCHOR ? CodeDefines.RetAnchorCantApply
                : !"female".equals(u.gender) ? CodeDefines.RetMaleCantApplyBeAnchor
                : s.hostApplications.containsKey(u.accountId) ? CodeDefines.RetAlreadyApply
                : email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+") ? CodeDefines.RetEmailNotSupported
                : avatar == null || avatar.trim().isEmpty() ? CodeDefines.RetAvatarCantBeNull
                : CodeDefines.RetSuccess;
        if (code == CodeDefines.RetSuccess) {
            s.hostApplications.put(u.accountId, new Application(email, avatar, u.skilledLanguageGroup));
        }
        s.account(c, CodeDefines.OpAccountApplyToBeAnchor, code, null);
    }

    /** The application the account sent, or null. */
    public static Application applicationOf(int accountId) {
        return BackendServer.get().hostApplications.get(accountId);
    }

    /**
     * The operator passes the account's application: the account is a host from now on (its
     * language the lowest one it speaks) and, when logged in, hears PassUserToAnchor. False when
     * there is no application to pass.
     */
    public static boolean pass(int accountId) {
        BackendServer s = BackendServer.get();
        Application a = s.hostApplications.get(accountId);
        UserRecord u = s.accounts.get(accountId);
        if (a == null || u.roleType == CodeDefines.RoleType.ROLE_TYPE_ANCHOR) {
            return false;
        }
        u.roleType = CodeDefines.RoleType.ROLE_TYPE_ANCHOR;
        u.languageCode = a.languageGroup == 0 ? CodeDefines.LanguageCode.All : Integer.numberOfTrailingZeros(a.languageGroup);
        Client c = s.clientOf(accountId);
        if (c != null) {
            s.push(c, CodeDefines.OpPushPassUserToAnchor, u.toAnchor(u));
        }
        return true;
    }
}
