// Stands in for com.facebook.GraphRequest of the Facebook Android SDK (Facebook's Graph API is not
// rebuilt): "me" answers with the signed-in user's id, any other request with an empty response,
// delivered at once when executed.
package com.facebook;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

public class GraphRequest {
    public static final Companion Companion = new Companion();
    private final AccessToken accessToken;
    private final Callback callback;
    private final GraphJSONObjectCallback meCallback;

    /**
     * The path, parameters and HTTP method are dropped here, unlike the SDK, which sends them to
     * the Graph API.
     */
    public GraphRequest(AccessToken accessToken, String graphPath, Bundle parameters, HttpMethod httpMethod, Callback callback) {
        this(accessToken, callback, null);
    }

    private GraphRequest(AccessToken accessToken, Callback callback, GraphJSONObjectCallback meCallback) {
        this.accessToken = accessToken;
        this.callback = callback;
        this.meCallback = meCallback;
    }

    public void setParameters(Bundle parameters) {
    }

    /**
     * This calls back before returning, on the caller's thread, unlike the SDK, which runs the
     * request in the background.
     */
    public void executeAsync() {
        GraphResponse response = new GraphResponse();
        if (meCallback != null) {
            try {
                meCallback.onCompleted(new JSONObject().put("id", accessToken.getToken()), response);
            } catch (JSONException e) {
                throw new FacebookException(e.getMessage());
            }
        } else if (callback != null) {
            callback.onCompleted(response);
        }
    }

    public interface Callback {
        void onCompleted(GraphResponse response);
    }

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    public static final class Companion {
        private Companion() {
        }

        public GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
            return new GraphRequest(accessToken, null, callback);
        }
    }
}
