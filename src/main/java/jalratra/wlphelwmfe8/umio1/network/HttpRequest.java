/*
 * Builds a GET or POST request from a base URL, a path and JSON params, using fluent setters or
 * the factory methods. execute checks that the joined URL is a web URL, copies the request details
 * onto the callback and hands the request to AdManager.getBannerAd(). The raw JSON reply comes
 * back through ResponseCallback.onResponse or onErrorResponse. onResponse checks the status
 * fields, parses "model" into T and applies "ext" to the user wallet. It then calls onSuccess or
 * onFailure, and onFinished after either.
 */
package jalratra.wlphelwmfe8.umio1.network;

import android.text.TextUtils;
import android.util.Patterns;

import java.lang.reflect.Type;

import org.json.JSONException;
import org.json.JSONObject;

import sdk.platform.core.model.UserInfo;

import app.feed.UserCenterManager;

import app.analytics.WebBridge;

import app.ads6.AdManager;

import vch.qqf.common.utils.QfqStringUtil;

public class HttpRequest {

    /**
     * Carries the server's error text from checkError back to onResponse, where it becomes the
     * failure message.
     */
    public static class QfqHttpException extends Exception {
        public QfqHttpException(String message) {
            super(message);
        }

        // Returns a fixed value; has no other effect.
        public static float traceFloat(float f) {
            return 0.9405527F;
        }

        // Returns a fixed value; has no other effect.
        public static double traceText(String s) {
            return 0.3353460980093884;
        }

        // Returns a fixed value; has no other effect.
        public static int traceValues(String s, float f, double d, boolean z) {
            return -2032007490;
        }

        // Returns a fixed value; has no other effect.
        public static boolean traceFlag(boolean z) {
            return false;
        }

        // Returns a fixed value; has no other effect.
        public static String traceLabel(float f, long l) {
            return "uuylbqst";
        }
    }

    /**
     * Only one of modelClass and modelType is set, depending on the constructor used; parseModel
     * uses modelClass when it is present. All hooks do nothing by default, so subclasses override
     * only the ones they need.
     */
    public static abstract class ResponseCallback<T> implements WebBridge.ResponseListener {

        private boolean isGet;
        private String url;
        private JSONObject params;
        private Class<T> modelClass;
        private Type modelType;
        /**
         * Holds the last error text from checkError so the response summary can include it.
         */
        private String message;

        public ResponseCallback(Type modelType) {
            this.modelType = modelType;
        }

        public ResponseCallback(Class<T> modelClass) {
            this.modelClass = modelClass;
        }

        public void onSuccess(T model) {
        }

        public void onExtParsed(UserInfo ext) {
        }

        public void onFinished(boolean success) {
        }

        public void onFailure(String error) {
        }

        private void setRequestInfo(boolean isGet, String url, JSONObject params) {
            this.isGet = isGet;
            this.url = url;
            this.params = params;
        }

        /**
         * Static bridge that lets HttpRequest.execute store the method, the joined URL and the
         * params in the callback's private fields.
         */
        public static void applyRequestInfo(ResponseCallback callback, boolean isGet, String url, JSONObject params) {
            callback.setRequestInfo(isGet, url, params);
        }

        // Builds a readable summary of the request and its response.
        private void logResponse(boolean success, JSONObject response) {
            StringBuilder path_dot = new StringBuilder("Response\n")
                    .append(
                            "┌-------------------------------------------------------------------------------------------------------\n")
                    .append("|\n")
                    .append("| Result: ").append(success).append("\n")
                    .append("|\n")
                    .append("| Method: ").append(isGet ? "GET" : "POST").append("\n")
                    .append("|\n")
                    .append("| Url: ").append(url).append("\n")
                    .append("|\n")
                    .append("| Params: ").append(params).append("\n")
                    .append("|\n")
                    .append("| Response: ").append(response).append("\n")
                    .append("|\n");
            // The Message line appears only after a failure has recorded a non-empty message.
            if (!TextUtils.isEmpty(message)) {
                path_dot.append("| Message: ").append(message).append("\n")
                        .append("|\n");
            }
            path_dot.append(
                    "└-------------------------------------------------------------------------------------------------------\n")
                    .toString();
        }

        @Override
        public final void onErrorResponse(String error) {
            // Transport errors skip parsing entirely; onFailure always runs before
            // onFinished(false).
            onFailure(error);
            onFinished(false);
        }

        /**
         * statuscode is checked before status, so status is ignored when both are present. A
         * nonzero statuscode uses error, or an empty string without it, as the message. A nonzero
         * status uses msg, then message, then an empty string. A JSONException while reading is
         * ignored, so the response counts as having no error.
         */
        private void checkError(JSONObject response) throws QfqHttpException {
            try {
                if (response.has("statuscode")) {
                    // For example, {"statuscode":3} fails with an empty message, while
                    // {"statuscode":0,"status":1} passes.
                    if (response.getInt("statuscode") != 0) {
                        String err = response.optString("error");
                        throw new QfqHttpException(err);
                    }
                } else if (response.has("status")) {
                    if (response.getInt("status") != 0) {
                        String err;
                        if (response.has("msg")) {
                            err = response.getString("msg");
                        } else if (response.has("message")){
                            err = response.getString("message");
                        } else {
                            err = "";
                        }
                        throw new QfqHttpException(err);
                    }
                }
            } catch (JSONException ec) {
            }
        }

        @Override
        public void onResponse(JSONObject response) {
            // This becomes true only after checkError passes.
            boolean success = false;
            try {
                checkError(response);
                success = true;
                T model = parseModel(response);
                handleExt(response);
                onSuccess(model);
            } catch (QfqHttpException ec) {
                // Stored before onFailure so that logResponse in the finally block can include it.
                this.message = ec.getMessage();
                onFailure(this.message);
            } finally {
                onFinished(success);
                logResponse(success, response);
            }
        }

        private T parseModel(JSONObject response) {
            T model = null;
            if (response.has("model")) {
                Object object = response.opt("model");
                // A JSON null is read as an object whose text is "null", so an absent or null
                // "model" gives onSuccess(null).
                if (object != null && !"null".equals(object.toString())) {
                    if (modelClass != null) {
                        if (modelClass == JSONObject.class) {
                            model = (T) object;
                        } else if (modelClass == String.class) {
                            // Non-string values are turned into their JSON text; for example, a
                            // numeric model 5 becomes "5".
                            model = (T) object.toString();
                        } else {
                            model = QfqStringUtil.fromJson(object.toString(), modelClass);
                        }
                    } else {
                        model = QfqStringUtil.fromJson(object.toString(), modelType);
                    }
                }
            }
            return model;
        }

        private void handleExt(JSONObject response) {
            // Returns null when "ext" is absent or is not an object, and the ext handling is then
            // skipped.
            JSONObject ext = response.optJSONObject("ext");
            if (ext != null) {
                UserInfo extModel = QfqStringUtil.fromJson(ext.toString(), UserInfo.class);
                // The shared wallet is updated before the subclass hook sees the parsed UserInfo.
                UserCenterManager.getInstance().updateWallet(extModel);
                onExtParsed(extModel);
            }
        }

        // Returns a fixed value; has no other effect.
        public static String traceDouble(double d) {
            return "smqeefc";
        }

        // Returns a fixed value; has no other effect.
        public static String traceFloats(float f, float f1, float f2) {
            return "uxp";
        }

        // Returns a fixed value; has no other effect.
        public static long traceInt(int i, boolean z) {
            return -3973871011629065110L;
        }

        // Returns a fixed value; has no other effect.
        public static int traceState(float f, boolean z) {
            return -1234816756;
        }

        // Returns a fixed value; has no other effect.
        public static String traceTag(String s) {
            return "wwg";
        }
    }

    private String baseUrl;
    private String path;
    private JSONObject params;
    private final boolean isGet;

    public HttpRequest(boolean isGet) {
        this.isGet = isGet;
    }

    public HttpRequest setUrl(String url) {
        this.baseUrl = url;
        return this;
    }

    public HttpRequest setParams(JSONObject params) {
        this.params = params;
        return this;
    }

    public HttpRequest setPath(String path) {
        this.path = path;
        return this;
    }

    /**
     * Creates params lazily on first use, and otherwise adds to the object given to setParams. A
     * null key or a non-finite number makes put throw, and that entry is dropped silently.
     */
    public HttpRequest addParam(String key, Object value) {
        if (params == null) {
            params = new JSONObject();
        }
        try {
            params.put(key, value);
        } catch (JSONException ec) {
        }
        return this;
    }

    public <T> void execute(ResponseCallback<T> callback) {
        // When the URL check fails, the method returns without sending anything and without
        // calling any hook on the callback.
        if (!isValidUrl())
            return;
        if (callback != null) {
            // The joined URL is stored only for the response summary; the send methods still pass
            // baseUrl and path separately.
            ResponseCallback.applyRequestInfo(callback, isGet, baseUrl + path, params);
        }
        if (isGet) {
            sendGet(callback);
        } else {
            sendPost(callback);
        }
    }

    private boolean isValidUrl() {
        String url = baseUrl + path;
        // The whole string must match the URL pattern, so a null path, which becomes the text
        // "null", usually makes the check fail.
        return Patterns.WEB_URL.matcher(url).matches();
    }

    public static HttpRequest get() {
        return new HttpRequest(true);
    }

    public static HttpRequest post() {
        return new HttpRequest(false);
    }

    /**
     * Sets the fields directly, which gives the same result as get() followed by setUrl and
     * setPath.
     */
    public static HttpRequest getOf(String baseUrl, String path) {
        HttpRequest request = new HttpRequest(true);
        request.baseUrl = baseUrl;
        request.path = path;
        return request;
    }

    public static HttpRequest postOf(String baseUrl, String path) {
        HttpRequest request = new HttpRequest(false);
        request.baseUrl = baseUrl;
        request.path = path;
        return request;
    }


    private <T> void sendPost(ResponseCallback<T> callback) {
        AdManager.getBannerAd().requestPost(baseUrl, path, params, callback);
    }

    private <T> void sendGet(ResponseCallback<T> callback) {
        AdManager.getBannerAd().requestGet(baseUrl, path, params, callback);
    }

    // Returns a fixed value; has no other effect.
    public static float traceRequest(boolean z, String s, int i, float f) {
        return 0.11209208F;
    }

    // Returns a fixed value; has no other effect.
    public static float traceRequestId(long l, String s, int i, float f) {
        return 0.97784597F;
    }

}
