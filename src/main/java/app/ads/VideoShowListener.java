/*
 * Adds a show event without data. Unlike the data variant, implementers must still supply
 * onVideoSkip themselves.
 */
package app.ads;

public interface VideoShowListener extends VideoResponseListener {

    void onVideoShow();
}
