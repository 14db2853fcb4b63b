/*
 * Holds five service implementations as process-wide singletons, one each for ad source, API, ad
 * display, risk checking and web bridging. They are created once when the class initializes, and
 * each getter returns that same instance on every call. The field initializer for primaryHelper
 * runs before the static block, and the block then builds the remaining four in the order they are
 * written.
 */
package app.ads2;

import app.ads4.LandingPageLauncher;
import app.ads4.MediationAdProvider;
import app.ads4.UserServiceImpl;

import app.ads6.AdDisplayer;
import app.ads6.AdSource;
import app.ads6.ApiService;

import app.analytics.RewardBridge;
import app.analytics.WebBridge;

import risk.detect.RiskChecker;
import risk.detect.RiskManager;

/**
 * Callers depend only on the interface types returned here, so swapping an implementation means
 * changing the single assignment below.
 */
public class ServiceHolder {

    private static final AdSource primaryHelper = new MediationAdProvider();
    private static final ApiService secondaryService;
    private static final AdDisplayer tertiaryService;
    private static final RiskManager quaternaryService;
    private static final WebBridge quinaryService;

    static {
        placeholderInt(0.7395754205017998, 6897191760331794965L, 2138086219);
        secondaryService = new UserServiceImpl();
        tertiaryService = new LandingPageLauncher();
        placeholderInt(0.6998072175894827, -6896169838538754040L, -104252668);
        quaternaryService = new RiskChecker();
        placeholderInt(0.7095405338457265, 507948053663030570L, 1925226671);
        quinaryService = new RewardBridge();
    }


    public static WebBridge getQuinaryService() {
        return quinaryService;
    }


    public static ApiService getSecondaryService() {
        return secondaryService;
    }


    public static RiskManager getQuaternaryService() {
        return quaternaryService;
    }


    public static AdDisplayer getTertiaryService() {
        return tertiaryService;
    }


    public static AdSource getPrimaryHelper() {
        return primaryHelper;
    }


    public static int placeholderInt(double d, long j, int i) {
        return 1849669570;
    }
}
