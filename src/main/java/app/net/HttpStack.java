/*
 * Declares a deprecated contract for executing a Request with extra headers, returning an Apache
 * HttpResponse or failing with IOException or RequestException.
 */
package app.net;

import java.io.IOException;
import java.util.Map;

import org.apache.http.HttpResponse;

import app.netlib.Request;
import app.netlib.RequestException;

@Deprecated
public interface HttpStack {
        HttpResponse performRequest(Request<?> request,
                                    Map<String, String> additionalHeaders)
                throws IOException, RequestException;
}
