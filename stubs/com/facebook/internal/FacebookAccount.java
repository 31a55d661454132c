// Stand-in for the Facebook service (sign-in and Graph API; not reachable here): the one Facebook
// account of this machine, read from the system properties "facebook.user.*":
//   facebook.user.id (needed to sign in), facebook.user.name, facebook.user.gender,
//   facebook.user.locale, facebook.user.email, facebook.user.birthday,
//   facebook.user.age_min (the lower bound of "age_range"), facebook.user.picture (the picture's URL).
// Signing in grants the asked read permissions to a new token of that account; Graph "me" answers
// the asked fields of that account to its tokens.
package com.facebook.internal;

import android.content.Intent;

import com.facebook.AccessToken;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.UUID;

public final class FacebookAccount {

    private static final String PREFIX = "facebook.user.";
    private static final String EXTRA_TOKEN = "com.facebook.login.token";
    private static final String EXTRA_USER_ID = "com.facebook.login.user_id";
    private static final String EXTRA_PERMISSIONS = "com.facebook.login.permissions";

    private FacebookAccount() {
    }

    /** The result of the login dialog: a new token of the account, or null (cancelled) when no account is set. */
    public static Intent logIn(Collection<String> permissions) {
        String id = System.getProperty(PREFIX + "id");
        if (id == null || id.isEmpty()) {
            return null;
        }
        ArrayList<String> granted = new ArrayList<>(permissions);
        if (!granted.contains("public_profile")) {
            granted.add("public_profile");
        }
        return new Intent().putExtra(EXTRA_TOKEN, UUID.randomUUID().toString())
                .putExtra(EXTRA_USER_ID, id)
                .putStringArrayListExtra(EXTRA_PERMISSIONS, granted);
    }

    public static AccessToken tokenOf(Intent data) {
        if (data == null || !data.hasExtra(EXTRA_TOKEN)) {
            return null;
        }
        return new AccessToken(data.getStringExtra(EXTRA_TOKEN), data.getStringExtra(EXTRA_USER_ID),
                new HashSet<>(data.getStringArrayListExtra(EXTRA_PERMISSIONS)));
    }

    /** Graph "me": the asked fields that the account has, or null when the token is not the account's. */
    public static JSONObject me(AccessToken token, String fields) throws JSONException {
        String id = System.getProperty(PREFIX + "id");
        if (token == null || id == null || !id.equals(token.getUserId())) {
            return null;
        }
        String name = System.getProperty(PREFIX + "name");
        JSONObject me = new JSONObject();
        for (String field : fields.split(",")) {
            field = field.trim();
            String value = System.getProperty(PREFIX + field);
            if (field.equals("first_name") && name != null) {
                value = name.split(" ", 2)[0];
            } else if (field.equals("last_name") && name != null && name.contains(" ")) {
                value = name.substring(name.indexOf(' ') + 1);
            } else if (field.equals("email") && !token.getPermissions().contains("email")) {
                value = null;
            } else if (field.equals("age_range")) {
                String min = System.getProperty(PREFIX + "age_min");
                if (min != null) {
                    me.put(field, new JSONObject().put("min", Integer.parseInt(min)));
                }
                continue;
            } else if (field.equals("picture")) {
                if (value != null) {
                    me.put(field, new JSONObject().put("data",
                            new JSONObject().put("url", value).put("is_silhouette", false)));
                }
                continue;
            }
            if (value != null) {
                me.put(field, value);
            }
        }
        return me;
    }
}
