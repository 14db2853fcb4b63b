package app.netlib;

/** A request that can't be sent as it stands, e.g. its body can't be built. */
public class RequestException extends Exception {

    public RequestException() {
    }

    public RequestException(String message) {
        super(message);
    }

    public RequestException(String message, Throwable cause) {
        super(message, cause);
    }
}
