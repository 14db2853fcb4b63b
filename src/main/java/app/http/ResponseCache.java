package app.http;

/** The response cache of the Volley-style stack. */
public interface ResponseCache {

    /** Empties the cache. */
    void clear();
}
