/*
 * Sends JSON requests over HttpURLConnection from one shared instance. Each public send method
 * builds a full URL from a base and a path and ends in enqueue. That method runs perform on a pool
 * of four daemon threads and posts the outcome to the main looper. The URL passes through resolve
 * on the worker thread just before the connection opens, so the server property is read per
 * request. The token field is the one piece of mutable state shared across requests: perform reads
 * it for each call and replaces it from a successful response.
 */
package app.gateway;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import app.api2.ApiConfig;
import app.common.sdk.core.support.error.NetworkError;
import app.common.sdk.core.support.error.ServerError;
import app.common.sdk.core.support.error.TimeoutError;
import app.devinfo.props.BaseEvent;
import http.ApiCallbacks;
import http.ApiCallbacks.ErrorCallback;
import http.ApiCallbacks.JsonResponseListener;
import net.security.device.api.SecurityToken;
import network.ChannelInfo;
import sdk.core.ads.risk.model.DeviceRiskInfo;

/**
 * The app's HTTP client. Every request to the backend passes here: HttpRequest and the other
 * request builders hand theirs on through the WebBridge, the ad and device reports come directly.
 * A request runs on a worker thread; its JSON response, or the error, is handed back on the main
 * thread. A path is relative to the given base URL, or to ApiConfig's base when the base is null.
 * GET parameters go into the query, POST parameters are sent as a JSON body; a signed request also
 * carries ApiConfig's signed query. The session token the server hands out in "ext" is sent back
 * with every later request.
 */
public class ApiClient {

    /**
     * The one setting that points the app at a server: "scheme://host[:port]". When it is set,
     * every request goes to that server; the path of the placeholder base URL is kept.
     */
    public static final String SERVER_PROPERTY = "app.server";

    private static final String PATH_DEVICE = "sdk/device";
    private static final String PATH_LAUNCH_CONFIG = "sdk/launch-config";
    private static final String PATH_REPORT_FLAG = "sdk/report-flag";
    private static final String PATH_AD_REPORT = "sdk/ad-report";
    private static final String PATH_TRACK = "sdk/track";
    private static final String PATH_KEEP_ALIVE = "sdk/keep-alive";
    private static final String PATH_VERIFY_TOKEN = "sdk/verify-token";
    private static final String PATH_DEVICE_RISK = "sdk/device-risk";

    /**
     * Header name under which the token captured from a response's "ext" object is sent back.
     */
    private static final String TOKEN_HEADER = "token";
    /**
     * Used for both the connect timeout and the read timeout. Either one running out raises
     * SocketTimeoutException, which perform turns into a TimeoutError.
     */
    private static final int TIMEOUT_MS = 15000;

    /**
     * volatile so that the double-checked locking in getInstance publishes a fully constructed
     * client to other threads.
     */
    private static volatile ApiClient instance;

    /**
     * At most four requests run at once and further ones wait in the pool's queue. Daemon threads
     * do not keep the process from exiting.
     */
    private final ExecutorService executor = Executors.newFixedThreadPool(4, runnable -> {
        Thread thread = new Thread(runnable, "ApiClient");
        thread.setDaemon(true);
        return thread;
    });

    /**
     * Bound to the main looper explicitly, so callbacks reach the main thread whichever thread
     * first built the client.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * volatile because pool threads write it in perform and other pool threads read it. It stays
     * null until a response carries a non-empty ext.token, and it is only ever replaced, never
     * cleared.
     */
    private volatile String token;

    /**
     * The unlocked null check skips the lock once the client exists. The second check inside the
     * lock stops two threads that both saw null from building two clients.
     */
    public static ApiClient getInstance() {
        if (instance == null) {
            synchronized (ApiClient.class) {
                if (instance == null) {
                    instance = new ApiClient();
                }
            }
        }
        return instance;
    }

    /**
     * The query is appended with '&' when the URL already has a '?', so a base ".../x?a=1" with
     * {b:2} gives ".../x?a=1&b=2". Null or empty params leave the URL unchanged, and no body is
     * sent.
     */
    public void sendGetRequest(String baseUrl, String path, JSONObject params,
                               JsonResponseListener<JSONObject> listener, ErrorCallback errorCallback) {
        String url = buildUrl(baseUrl, path);
        String query = toQuery(params);
        if (!query.isEmpty()) {
            url += (url.indexOf('?') < 0 ? "?" : "&") + query;
        }
        enqueue("GET", url, null, listener, errorCallback);
    }

    /**
     * params becomes the JSON body. A null params sends a POST with no body and no Content-Type.
     */
    public void sendPostRequest(String baseUrl, String path, JSONObject params,
                                JsonResponseListener<JSONObject> listener, ErrorCallback errorCallback) {
        enqueue("POST", buildUrl(baseUrl, path), params, listener, errorCallback);
    }

    /**
     * Like sendPostRequest, but the URL first passes through ApiConfig.appendQuery. The body is
     * still the plain params.
     */
    public void sendSignedRequest(String baseUrl, String path, JSONObject params,
                                  JsonResponseListener<JSONObject> listener, ErrorCallback errorCallback) {
        enqueue("POST", ApiConfig.appendQuery(buildUrl(baseUrl, path)), params, listener, errorCallback);
    }

    /**
     * Alias of sendPostRequest.
     */
    public void post(String baseUrl, String path, JSONObject params,
                     JsonResponseListener<JSONObject> listener, ErrorCallback errorCallback) {
        sendPostRequest(baseUrl, path, params, listener, errorCallback);
    }

    /**
     * Alias of sendSignedRequest.
     */
    public void submit(String baseUrl, String path, JSONObject params,
                       JsonResponseListener<JSONObject> listener, ErrorCallback errorCallback) {
        sendSignedRequest(baseUrl, path, params, listener, errorCallback);
    }

    /**
     * Unsigned POST to ApiConfig's base URL.
     */
    public void report(String path, JSONObject params,
                       JsonResponseListener<JSONObject> listener, ErrorCallback errorCallback) {
        sendPostRequest(null, path, params, listener, errorCallback);
    }

    /**
     * Signed POST to ApiConfig's base URL.
     */
    public void sendRequestWithPath(String path, JSONObject params,
                                    JsonResponseListener<JSONObject> listener, ErrorCallback errorCallback) {
        sendSignedRequest(null, path, params, listener, errorCallback);
    }

    /** Sends the device description; the server answers with the ad config. */
    public void sendDeviceRequest(BaseEvent request,
                                  JsonResponseListener<JSONObject> listener, ErrorCallback errorCallback) {
        // toJsonObj runs on the caller's thread, before the request is queued.
        sendSignedRequest(null, PATH_DEVICE, request.toJsonObj(), listener, errorCallback);
    }

    public void sendDeviceInfo(String path, JsonResponseListener<JSONObject> listener, ErrorCallback errorCallback) {
        // Signed POST with no body to any path relative to ApiConfig's base.
        sendSignedRequest(null, path, null, listener, errorCallback);
    }

    public void loadConfig(JsonResponseListener<JSONObject> listener) {
        // No error callback, so a failed config load reaches nobody.
        sendSignedRequest(null, PATH_LAUNCH_CONFIG, null, listener, null);
    }

    public void sendReportByType(int type, JsonResponseListener<JSONObject> listener, ErrorCallback errorCallback) {
        JSONObject params = new JSONObject();
        try {
            params.put("type", type);
        } catch (JSONException ignored) {
        }
        // The fixed key cannot make put fail, so params always carries "type" here.
        sendSignedRequest(null, PATH_REPORT_FLAG, params, listener, errorCallback);
    }

    public void sendReportRequest(BaseEvent event,
                                  JsonResponseListener<JSONObject> listener, ErrorCallback errorCallback) {
        sendSignedRequest(null, PATH_AD_REPORT, event.toJsonObj(), listener, errorCallback);
    }

    public void sendTrackEvent(BaseEvent event,
                               JsonResponseListener<JSONObject> listener, ErrorCallback errorCallback) {
        sendSignedRequest(null, PATH_TRACK, event.toJsonObj(), listener, errorCallback);
    }

    /** Sends what the device checks found, for the server's verdict. */
    public void uploadDeviceInfo(DeviceRiskInfo info,
                                 JsonResponseListener<JSONObject> listener, ErrorCallback errorCallback) {
        JSONObject params;
        try {
            // Gson serializes the fields to JSON text, which is then parsed back. A null info
            // serializes to "null", whose parse throws, so an empty object is sent instead and the
            // request still goes out.
            params = new JSONObject(new Gson().toJson(info));
        } catch (JSONException e) {
            params = new JSONObject();
        }
        sendSignedRequest(null, PATH_DEVICE_RISK, params, listener, errorCallback);
    }

    /** Sends the device-security token for the server to check. */
    public void verifyToken(SecurityToken securityToken,
                            JsonResponseListener<JSONObject> listener, ErrorCallback errorCallback) {
        JSONObject params = new JSONObject();
        try {
            // A null token is sent as an empty string rather than leaving the field out.
            params.put("token", securityToken == null ? "" : securityToken.toString());
        } catch (JSONException ignored) {
        }
        sendSignedRequest(null, PATH_VERIFY_TOKEN, params, listener, errorCallback);
    }

    public void sendKeepAlive() {
        // No callbacks at all, so the outcome is dropped on the main thread.
        sendSignedRequest(null, PATH_KEEP_ALIVE, null, null, null);
    }

    private static String buildUrl(String baseUrl, String path) {
        // A null base means ApiConfig's base and a null path adds nothing. (null, "sdk/track")
        // gives that base followed by "sdk/track".
        String base = baseUrl != null ? baseUrl : ApiConfig.getBaseUrl();
        return base + (path == null ? "" : path);
    }

    /** Applies the server setting: the scheme and host of the URL become the configured server's. */
    static String resolve(String url) {
        // The property is read on every call, so changing it affects requests resolved afterwards.
        // A null or empty value leaves the URL as built.
        String server = System.getProperty(SERVER_PROPERTY);
        if (server == null || server.isEmpty()) {
            return url;
        }
        int hostStart = url.indexOf("://");
        int pathStart = url.indexOf('/', hostStart < 0 ? 0 : hostStart + 3);
        String rest = pathStart < 0 ? "/" : url.substring(pathStart);
        return server.replaceAll("/+$", "") + rest;
    }

    /**
     * Keys come in the order keys() yields them. Each key and the String.valueOf of its value are
     * URL-encoded as UTF-8, so {a:"x y", n:2} becomes "a=x+y&n=2".
     */
    private static String toQuery(JSONObject params) {
        StringBuilder query = new StringBuilder();
        if (params == null) {
            return "";
        }
        try {
            for (Iterator<String> keys = params.keys(); keys.hasNext(); ) {
                String key = keys.next();
                if (query.length() > 0) {
                    query.append('&');
                }
                query.append(URLEncoder.encode(key, "UTF-8")).append('=')
                        .append(URLEncoder.encode(String.valueOf(params.opt(key)), "UTF-8"));
            }
        } catch (UnsupportedEncodingException ignored) {
        }
        return query.toString();
    }

    private void enqueue(String method, String url, JSONObject body,
                         JsonResponseListener<JSONObject> listener, ErrorCallback errorCallback) {
        // Both resolve and the network call run on a pool thread, and only the callback hop runs
        // on the main thread. A success with no listener, or a failure with no errorCallback, is
        // dropped.
        executor.execute(() -> {
            ApiCallbacks<JSONObject> outcome = perform(method, resolve(url), body);
            mainHandler.post(() -> {
                if (outcome.isSuccess()) {
                    if (listener != null) {
                        listener.onResponse(outcome.result);
                    }
                } else if (errorCallback != null) {
                    errorCallback.onError(outcome.error);
                }
            });
        });
    }

    /**
     * Success needs a 2xx status and a body that parses as a JSON object. A non-2xx status, a
     * timeout, an I/O failure or an unparsable body each give an error outcome instead of a throw.
     * The connection is disconnected in finally on every exit.
     */
    private ApiCallbacks<JSONObject> perform(String method, String url, JSONObject body) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            // Caching is off, so each call reaches the server.
            connection.setUseCaches(false);
            connection.setRequestMethod(method);
            connection.setRequestProperty("Accept", "application/json");
            // The token is read once into a local, so the header carries one consistent value even
            // if another thread replaces it meanwhile.
            String session = token;
            if (session != null) {
                connection.setRequestProperty(TOKEN_HEADER, session);
            }
            // Output is enabled only when there is a body. The try-with-resources closes the
            // stream so the body is complete before the response is requested.
            if (body != null) {
                byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(bytes);
                }
            }
            // getResponseCode completes the exchange. A status below 400 reads the input stream,
            // anything else reads the error stream. The error stream can be null, which yields an
            // empty byte array.
            int status = connection.getResponseCode();
            InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
            byte[] data = in == null ? new byte[0] : readAll(in);
            // Any status outside 200..299, including a 3xx that was not followed, becomes a
            // ServerError carrying the raw bytes and headers. A 204 passes this check, but parsing
            // its empty body throws JSONException and the request ends as NetworkError.
            if (status < 200 || status > 299) {
                return ApiCallbacks.error(new ServerError(new ChannelInfo(status, data, headersOf(connection))));
            }
            JSONObject response = new JSONObject(new String(data, StandardCharsets.UTF_8));
            // The token is replaced only by a non-empty ext.token, so a response without one keeps
            // the previous token.
            JSONObject ext = response.optJSONObject("ext");
            if (ext != null && ext.optString("token").length() > 0) {
                token = ext.optString("token");
            }
            return ApiCallbacks.success(response);
        } catch (SocketTimeoutException e) {
            return ApiCallbacks.error(new TimeoutError());
        } catch (IOException e) {
            return ApiCallbacks.error(new NetworkError(e));
        } catch (JSONException e) {
            return ApiCallbacks.error(new NetworkError("unreadable response from " + url, e));
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Closes the stream it is given. It copies in 8 KB chunks until read returns -1.
     */
    private static byte[] readAll(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = input.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    /**
     * Keeps only the first value of each header. The null key, under which HttpURLConnection
     * reports the status line, is skipped, as is any header with no values.
     */
    private static Map<String, String> headersOf(HttpURLConnection connection) {
        Map<String, String> headers = new HashMap<>();
        for (Map.Entry<String, List<String>> entry : connection.getHeaderFields().entrySet()) {
            if (entry.getKey() != null && !entry.getValue().isEmpty()) {
                headers.put(entry.getKey(), entry.getValue().get(0));
            }
        }
        return headers;
    }
}
