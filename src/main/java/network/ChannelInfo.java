package network;

import java.util.Collections;
import java.util.Map;

/**
 * A raw HTTP response as it came from the server: status code, body bytes and headers. Network
 * errors carry it (NetworkError.networkResponse) when the server answered with an error status.
 */
public class ChannelInfo {

    public final int statusCode;

    public final byte[] data;

    public final Map<String, String> headers;

    public ChannelInfo(int statusCode, byte[] data, Map<String, String> headers) {
        this.statusCode = statusCode;
        this.data = data;
        this.headers = headers == null ? Collections.<String, String>emptyMap() : headers;
    }
}
