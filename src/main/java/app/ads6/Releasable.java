package app.ads6;

/**
 * An ad object that holds SDK resources until released.
 */
public interface Releasable {
    void release();
}
