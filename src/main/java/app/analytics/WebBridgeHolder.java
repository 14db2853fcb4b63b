package app.analytics;

import app.ads6.AdManager;

/**
 * Hands out the bridge to the backend and the server's switches (the one registered in the ad
 * manager, {@link RewardBridge}).
 */
public final class WebBridgeHolder {

    private WebBridgeHolder() {
    }

    public static WebBridge getProvider() {
        return AdManager.getBannerAd();
    }

    public static WebBridge getInstance() {
        return getProvider();
    }
}
