package app.source;

import ads.AdReportBuilder;

/**
 * Uploads the parameters of a shown ad (unit, ad type, platform that filled it, eCPM) to the server.
 */
public final class SourceReporter {

    private SourceReporter() {
    }

    public static void report(String codeId, int adType, String platform, String ecpm) {
        AdReportBuilder.create().codeId(codeId).platform(platform).ecpm(ecpm)
                .extValue(String.valueOf(adType)).methodName("source").report();
    }
}
