/*
 * Adds a show event that carries an extra string and makes skip handling optional through an empty
 * default.
 */
package app.ads;

public interface VideoShowDataListener extends VideoResponseListener {

    void onVideoShow(String extra);

    @Override
    default void onVideoSkip() {
    }
}
