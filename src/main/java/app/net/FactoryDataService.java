package app.net;

import java.io.IOException;
import java.util.Map;

import app.netlib.Request;
import app.netlib.RequestException;

/** The HTTP stack of the Volley-style stack: sends one request and returns the raw response. */
public abstract class FactoryDataService {

    public abstract ResponseData executeRequest(Request<?> request, Map<String, String> additionalHeaders)
            throws IOException, RequestException;
}
