package app.ads2;

import android.app.Application;

import app.ads5.AdSdkManager;
import app.ads6.AdConfig2;
import app.ads6.AdStateListener;
import app.analytics.BoolListener;

/**
 * The way from the static facade {@link app.ads6.AdManager} to {@link AdSdkManager}: start of the ad
 * SDKs and the remote ad config.
 */
public final class ChannelInfo {

    private ChannelInfo() {
    }

    public static void initialize(Application application, AdConfig2 config) {
        AdSdkManager.getInstance().initWithListener(application, config, null);
    }

    public static void initializeWithCallback(Application application, AdConfig2 config, AdStateListener listener) {
        AdSdkManager.getInstance().initWithListener(application, config, listener);
    }

    /**
     * Fetch the ad config again and start the SDKs it names.
     */
    public static void start(Application application) {
        // Right after the privacy consent the SDKs are not started yet; their start fetches the
        // config itself.
        if (AdSdkManager.getInstance().getContext() == null) {
            return;
        }
        AdSdkManager.getInstance().fetchConfig(true);
    }

    /**
     * Ask whether this install's channel matches; the answer goes to the listener.
     */
    public static void addListener(BoolListener listener) {
        AdSdkManager.getInstance().checkChannelMatch(listener);
    }

    /**
     * Listen for the SDK start result; starts the config fetch when no config is there yet.
     */
    public static void setStateListener(AdStateListener listener) {
        AdSdkManager.getInstance().addListenerAndLoad(listener);
    }
}
