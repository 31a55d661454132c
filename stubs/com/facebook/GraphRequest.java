// Stand-in for the Facebook SDK (sign-in service, not reachable here): the Graph "me" request,
// answered from the machine's Facebook account (internal.FacebookAccount) on the main thread.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.facebook.internal.FacebookAccount;

import org.json.JSONException;
import org.json.JSONObject;

public class GraphRequest {

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    private final AccessToken accessToken;
    private final GraphJSONObjectCallback callback;
    private Bundle parameters = new Bundle();

    private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        this.accessToken = accessToken;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    /** Without a "fields" parameter the answer has id and name, as Graph's. */
    public void executeAsync() {
        final String fields = parameters.getString("fields", "id,name");
        new Handler(Looper.getMainLooper()).post(() -> {
            JSONObject me = null;
            String error;
            try {
                me = FacebookAccount.me(accessToken, fields);
                error = me == null ? "An active access token must be used to query information about the current user." : null;
            } catch (JSONException | NumberFormatException e) {
                error = e.toString();
            }
            callback.onCompleted(me, new GraphResponse(me, error));
        });
    }
}
