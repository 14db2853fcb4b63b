package app.report;

import ads.AdReportBuilder;
import stats.AdStats;

/**
 * Reports an ad's show (with its eCPM) and click to the server, through the ad report request of
 * {@link AdReportBuilder}; shows are also counted in {@link AdStats}.
 */
public final class AdReporter {

    private static final AdReporter INSTANCE = new AdReporter();

    private AdReporter() {
    }

    public static AdReporter getInstance() {
        return INSTANCE;
    }

    public void reportShow(String requestId, int adType, String ecpm, String platform) {
        AdReportBuilder.create().requestId(requestId).platform(platform).ecpm(ecpm)
                .extValue(String.valueOf(adType)).methodName("show").report();
        AdStats.getInstance().record(adType);
    }

    public void reportClick(String requestId, int adType, String platform) {
        AdReportBuilder.create().requestId(requestId).platform(platform)
                .extValue(String.valueOf(adType)).methodName("click").report();
    }
}
