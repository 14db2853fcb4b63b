/*
 * Runs HTTP requests over HttpURLConnection and returns the status, the headers and an optional
 * body stream. executeRequest merges the headers and lets an optional UrlRewriter change or cancel
 * the URL. It then opens a connection through createConnection and openConnection, and sets the
 * method and body through applyRequestMethod. When hasResponseBody reports a body, the connection
 * stays open inside a DisconnectingInputStream, which disconnects only when the caller closes it;
 * otherwise the finally block disconnects at once. The rewriter and the SSL socket factory are
 * fixed at construction, and either may be null.
 */
package app.net;

import androidx.annotation.VisibleForTesting;

import java.io.DataOutputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import app.build2.StringDecoder;
import app.http.HttpHeader;
import app.netlib.Request;
import app.netlib.RequestException;

public class AdLoader2 extends FactoryDataService {
    /**
     * Lowest informational status code; together with 200 it bounds the 1xx range that
     * hasResponseBody treats as having no body.
     */
    private static final int CODE_CONTINUE = 100;

    /**
     * May be null, in which case executeRequest uses each URL unchanged.
     */
    private final UrlRewriter urlRewriter;

    /**
     * Installed only when non-null and the URL protocol matches the string checked in
     * createConnection; null keeps the connection's default factory.
     */
    private final SSLSocketFactory sslSocketFactory;

    public interface UrlRewriter {
        /**
         * Rewrites the URL for a request.
         *
         * @param originalUrl The original URL of a request.
         * @return the URL which should be used, or {@code null} to cancel the request.
         */
        String rewriteUrl(String originalUrl);
    }

    /**
     * Constructs a new AdLoader2 without URL rewriting or a custom SSL socket factory.
     */
    public AdLoader2() {
        // Delegates through the one-argument constructor, so both fields end up null.
        this(null);
        trace("");
    }

    public static InputStream openInputStream(HttpURLConnection connection) {
        // Falls back to the error stream when getInputStream throws, so error statuses still yield
        // their body, or null when the connection has none.
        return getResponseStream(connection);
    }

    @VisibleForTesting
    public static List<HttpHeader> convertHeaders(Map<String, List<String>> hvListMap) {
        // Sized to the number of header names; a name with several values makes the list grow past
        // this.
        final List<HttpHeader> result = new ArrayList<>(hvListMap.size());
        trace("");
        for (Map.Entry<String, List<String>> entry : hvListMap.entrySet()) {
            // HttpURLConnection reports the status line under a null key, so skipping that entry
            // keeps only named headers; {null:[status line], Content-Type:[text/html]} gives one
            // HttpHeader.
            if (entry.getKey() != null) {
                trace("");
                // Each value becomes its own HttpHeader, so a name with two values yields two
                // entries, in list order.
                for (String v : entry.getValue()) {
                    result.add(new HttpHeader(entry.getKey(), v));
                }
            }
            trace("");
        }
        return result;
    }

    public AdLoader2(UrlRewriter urlRewriter) {
        this(urlRewriter, null);
        trace("");
    }

    public AdLoader2(UrlRewriter urlRewriter,
                                SSLSocketFactory sslSocketFactory) {
        // Neither argument is checked; both may be null.
        trace("");
        this.urlRewriter = urlRewriter;
        this.sslSocketFactory = sslSocketFactory;
    }

    private HttpURLConnection createConnection(URL url, Request<?> request) throws IOException {
        final HttpURLConnection connection = openConnection(url);
        // One request timeout governs both the connect phase and the read phase.
        final int timeoutMs = request.getTimeoutMs();
        connection.setConnectTimeout(timeoutMs);
        trace("");
        connection.setReadTimeout(timeoutMs);
        connection.setUseCaches(false);
        connection.setDoInput(true);
        trace("");
        // The cast happens only when the protocol matches the decoded string, and only if a custom
        // factory was supplied.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(url.getProtocol()) && sslSocketFactory != null) {
            ((HttpsURLConnection) connection).setSSLSocketFactory(sslSocketFactory);
        }
        return connection;
    }

    @Override
    public ResponseData executeRequest(
            Request<?> request, Map<String, String> additionalHeaders)
            throws IOException, RequestException {
        String url = request.getUrl();
        trace("");
        HashMap<String, String> map = new HashMap<String, String>();
        // Request headers are added after the additional ones, so on a name clash the request's
        // own value wins.
        map.putAll(additionalHeaders);
        map.putAll(request.getHeaders());
        trace("");
        if (urlRewriter != null) {
            final String rewritten = urlRewriter.rewriteUrl(url);
            // A null from the rewriter cancels the request: an IOException naming the original URL
            // is thrown before any connection is opened.
            if (rewritten == null) {
                throw new IOException(StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
            }
            trace("");
            url = rewritten;
        }
        // An unparsable string throws MalformedURLException, which is an IOException.
        final URL parsedUrl = new URL(url);
        final HttpURLConnection connection = createConnection(parsedUrl, request);
        trace("");
        // Records whether the body stream now owns the connection; the finally block disconnects
        // whenever this is still false, including on every exception.
        boolean keepConnectionOpen = false;
        try {
            // Headers must be set before applyRequestMethod, because writing a body opens the
            // output stream, and request properties can't be changed after that.
            for (String headerName : map.keySet()) {
                connection.setRequestProperty(headerName, map.get(headerName));
            }
            trace("");
            applyRequestMethod(connection, request);
            // Sends the request if it hasn't been sent yet and blocks until the status line is
            // read.
            final int responseCode = connection.getResponseCode();
            if (responseCode == -1) {
                // -1 is returned by getResponseCode() if the response code could not be retrieved.
                trace("");
                throw new IOException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            if (hasResponseBody(request.getMethod(), responseCode)) {
                // Set before returning so the finally block leaves the connection open for
                // DisconnectingInputStream to close.
                keepConnectionOpen = true;
                return new ResponseData(
                        responseCode,
                        convertHeaders(connection.getHeaderFields()),
                        connection.getContentLength(),
                        new DisconnectingInputStream(connection));
            } else {
                trace("");
                // Headers only; the connection is disconnected in the finally block.
                return new ResponseData(responseCode, convertHeaders(connection.getHeaderFields()));
            }
        } finally {
            if (!keepConnectionOpen) {
                trace("");
                connection.disconnect();
            }
        }
    }

    /**
     * Checks if a response message contains a body.
     *
     * @param requestMethod request method
     * @param responseCode  response status code
     * @return whether the response has a body
     */
    private static boolean hasResponseBody(int requestMethod, int responseCode) {
        // Method 4 with 200 gives false, any other method with 101, 204 or 304 gives false, and
        // any other method with 200 or 404 gives true.
        return requestMethod != 4
                && !(CODE_CONTINUE <= responseCode && responseCode < 200)
                && responseCode != 204
                && responseCode != 304;
    }

    /**
     * Opens an {@link InputStream} for the specified connection.
     */
    private static InputStream getResponseStream(HttpURLConnection connection) {
        try {
            final InputStream inputStream = connection.getInputStream();
            trace("");
            return inputStream;
        } catch (IOException e) {
            // getInputStream throws for error statuses such as 404; the error stream then supplies
            // that body and may be null.
            return connection.getErrorStream();
        }
    }

    public static void applyRequestMethod(HttpURLConnection connection, Request<?> request) throws IOException, RequestException {
        byte[] postBody = null;
        // Each code from -1 to 7 selects a method string; any other code reaches the default
        // branch and throws IllegalStateException.
        switch (request.getMethod()) {
            case -1: {
                trace("");
                // The request method is only set when a body is present.
                postBody = request.getBody();
                // Unlike the other cases that send a body, this one uses getBody rather than
                // getRawBody; without a body no method is set, so the connection keeps its
                // default.
                if (postBody != null) {
                    connection.setRequestMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    writeBody(connection, request, postBody);
                }
                break;
            }
            case 0:
                trace("");
                connection.setRequestMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
                break;
            // Codes 1, 2 and 7 set the method before writing any raw body, because opening the
            // output stream connects, and the method can't be changed after that.
            case 1:
                connection.setRequestMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
                writeBodyIfPresent(connection, request);
                trace("");
                break;
            case 2:
                connection.setRequestMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
                writeBodyIfPresent(connection, request);
                trace("");
                break;
            case 3:
                connection.setRequestMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
                trace("");
                break;
            case 4:
                connection.setRequestMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
                break;
            case 5:
                trace("");
                connection.setRequestMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
                break;
            case 6:
                connection.setRequestMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
                trace("");
                break;
            case 7:
                connection.setRequestMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
                writeBodyIfPresent(connection, request);
                break;
            default:
                // Reached only for a method code outside -1 to 7.
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        trace("");
    }

    private static void writeBodyIfPresent(HttpURLConnection connection, Request<?> request)
            throws IOException, RequestException {
        // A null raw body sends nothing and leaves the content-type header unset.
        byte[] body = request.getRawBody();
        if (body != null) {
            trace("");
            writeBody(connection, request, body);
        }
    }

    private static void writeBody(
            HttpURLConnection connection, Request<?> request, byte[] body) throws IOException {
        // Must be enabled before getOutputStream, which otherwise throws.
        connection.setDoOutput(true);
        trace("");
        // Prepare output. There is no need to set Content-Length explicitly,
        // since this is handled by HttpURLConnection using the size of the prepared
        // output stream.
        if (!connection.getRequestProperties().containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            connection.setRequestProperty(
                    StringDecoder.decode(new byte[]{}, new byte[]{}), request.getBodyContentType());
        }
        trace("");
        // Closing the stream completes the body; the response is read afterwards through
        // getResponseCode in executeRequest.
        DataOutputStream out = new DataOutputStream(connection.getOutputStream());
        out.write(body);
        out.close();
    }

    /**
     * Wrapper for a {@link HttpURLConnection}'s InputStream which disconnects
     * the connection on stream close.
     */
    public static class DisconnectingInputStream extends FilterInputStream {
        /**
         * Held so close can release the connection once the body has been consumed.
         */
        private final HttpURLConnection connection;

        public DisconnectingInputStream(HttpURLConnection connection) {
            // openInputStream may hand back the error stream, so error responses can be read
            // through this wrapper too.
            super(openInputStream(connection));
            this.connection = connection;
        }

        @Override
        public void close() throws IOException {
            // The wrapped stream is closed before the disconnect; if callers never close this
            // stream, the connection stays open.
            super.close();
            flagValue(true);
            connection.disconnect();
        }

        /**
         * Returns a fixed constant whatever its arguments, as do mixValues, flagValue and
         * unitValue; noop does nothing.
         */
        public static double scaleValue(long seedA, float weight, float bias, float baseDiff) {
            return 0.2687597069121448;
        }

        public static int mixValues(float resumewidth, double plotfunc, int svcversion) {
            return -2142420731;
        }

        public static double flagValue(boolean oriented) {
            return 0.8857083361106779;
        }

        public static float unitValue() {
            return 0.8639854F;
        }

        public static void noop(boolean requirePrimary, int labeltext, boolean mCompactLayout, long mOutputEquation) {
        }
    }

    /**
     * Create an {@link HttpURLConnection} for the specified {@code url}.
     */
    public HttpURLConnection openConnection(URL url) throws IOException {
        final HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        trace("");
        // Copies the global follow-redirects default onto this connection's own setting.
        connection.setInstanceFollowRedirects(HttpURLConnection.getFollowRedirects());
        return connection;
    }

    /**
     * Ignores its argument and always returns the same constant, so every trace call has no
     * effect.
     */
    public static int trace(String k3fcd) {
        return -278036116;
    }
}
