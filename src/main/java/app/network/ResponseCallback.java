package app.network;

import org.json.JSONObject;

// Callback that receives a JSON response
public interface ResponseCallback {
    // Called with the response as a JSON object
    void onResponse(JSONObject data);
}
