package http;

import app.common.sdk.core.support.error.NetworkError;

/**
 * The outcome of one request: either the parsed result or the error, with the listener types the
 * callers hand to ApiClient. ResponseListener and ErrorListener are the names some callers use for
 * JsonResponseListener and ErrorCallback.
 */
public class ApiCallbacks<T> {

    /** Receives the parsed response. */
    public interface JsonResponseListener<T> {
        void onResponse(T response);
    }

    public interface ResponseListener<T> extends JsonResponseListener<T> {
    }

    /** Receives a failed request: no connection, a timeout, an error status or an unreadable body. */
    public interface ErrorCallback {
        void onError(NetworkError error);
    }

    public interface ErrorListener extends ErrorCallback {
    }

    public final T result;

    public final NetworkError error;

    private ApiCallbacks(T result, NetworkError error) {
        this.result = result;
        this.error = error;
    }

    public static <T> ApiCallbacks<T> success(T result) {
        return new ApiCallbacks<>(result, null);
    }

    public static <T> ApiCallbacks<T> error(NetworkError error) {
        return new ApiCallbacks<>(null, error);
    }

    public boolean isSuccess() {
        return error == null;
    }
}
