package app.ads6;

/**
 * Gives the ad factory facade.
 */
public final class AdSourceManager {

    private AdSourceManager() {
    }

    public static AdSource getSource() {
        return AdManager.getInterstitialAd();
    }
}
