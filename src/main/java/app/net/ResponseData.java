package app.net;

import java.io.InputStream;
import java.util.Collections;
import java.util.List;

import app.http.HttpHeader;

public final class ResponseData {
    private final int statusCode;
    private final int contentLength;
    private final InputStream content;
    private final List<HttpHeader> headers;

    public ResponseData(int statusCode, List<HttpHeader> headers) {
        this(statusCode, headers, -1, null);
    }

    public final int getStatusCode() {
        return this.statusCode;
    }

    /**
     * Returns the raw content length or -1 if unknown.
     */
    public final int getContentLength() {
        return this.contentLength;
    }

    /**
     * Returns the content as an input stream, may be null.
     */
    public final InputStream getContent() {
        return this.content;
    }

    /**
     *  Returns the response headers.
     */
    public final List<HttpHeader> getHeaders() {
        return Collections.unmodifiableList(this.headers);
    }

    /**
     * @param statusCode the status code from the response
     * @param headers Response headers
     * @param contentLength Size of the response body in bytes, or -1 if unknown
     * @param content Response body stream if available
     */
    public ResponseData(int statusCode, List<HttpHeader> headers, int contentLength, InputStream content) {
        stubBoolean(1859205757, 0.57857144F);

        this.statusCode = statusCode;
        this.headers = headers;
        this.contentLength = contentLength;
        this.content = content;

    }

    public static boolean stubBoolean(int i, float v) {
        return false;
    }

    public static long stubLong(int i, int i1, String s) {
        return 3133151076549908523L;
    }

    public static float stubFloat() {
        return 0.6873476F;
    }

}
