package app.netlib;

import java.util.Collections;
import java.util.Map;

import http.ApiCallbacks;
import network.ChannelInfo;

/**
 * One request of the Volley-style stack (app.net): method, URL, headers, body and timeout, and how
 * its raw response is parsed and delivered. Method numbers: -1 GET or POST by body, 0 GET, 1 POST,
 * 2 PUT, 3 DELETE, 4 HEAD, 5 OPTIONS, 6 TRACE, 7 PATCH.
 */
public abstract class Request<T> {

    public enum Priority {
        LOW,
        NORMAL,
        HIGH,
        IMMEDIATE
    }

    private static final int DEFAULT_TIMEOUT_MS = 2500;

    private final int method;

    private final String url;

    private final ApiCallbacks.ErrorCallback errorCallback;

    public Request(int method, String url, ApiCallbacks.ErrorCallback errorCallback) {
        this.method = method;
        this.url = url;
        this.errorCallback = errorCallback;
    }

    public int getMethod() {
        return method;
    }

    public String getUrl() {
        return url;
    }

    public ApiCallbacks.ErrorCallback getErrorCallback() {
        return errorCallback;
    }

    public Map<String, String> getHeaders() throws RequestException {
        return Collections.emptyMap();
    }

    /** The body for a request of method -1; null sends it as a GET. */
    public byte[] getBody() throws RequestException {
        return null;
    }

    /** The body for a POST, PUT or PATCH request; null sends none. */
    public byte[] getRawBody() throws RequestException {
        return getBody();
    }

    public String getBodyContentType() {
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }

    public int getTimeoutMs() {
        return DEFAULT_TIMEOUT_MS;
    }

    public Priority getPriority() {
        return Priority.NORMAL;
    }

    /** Whether the request is done with before it is sent; a request may do its work here. */
    public boolean performCleanup() {
        return false;
    }

    public abstract ApiCallbacks<T> parseResponse(ChannelInfo response);

    public abstract void deliverResponse(T response);
}
