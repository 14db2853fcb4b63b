/*
 * Sends analytics events to WebAppSdk.reportEvent. The four-argument form forwards with a null
 * page, so both forms end in the same call.
 */
package sdk.core.loader.impl;

import app.analytics.WebAppSdk;

import vch.qqf.common.loader.QfqReportEventLoader;

public class ReportEventLoaderImpl implements QfqReportEventLoader {
    public static boolean isReportable(float f, float f2) {
        return false;
    }

    @Override // vch.qqf.common.loader.QfqReportEventLoader
    public void reportEvent(String eventCategory, String eventAction, String eventLabel, String eventValue) {
        reportEvent(null, eventCategory, eventAction, eventLabel, eventValue);
        isReportable(0.29979408f, 0.26168603f);
    }

    @Override // vch.qqf.common.loader.QfqReportEventLoader
    public void reportEvent(String page, String eventCategory, String eventAction, String eventLabel, String eventValue) {
        // Every argument, including a null page, is passed through without checks.
        WebAppSdk.reportEvent(page, eventCategory, eventAction, eventLabel, eventValue);
        isReportable(0.12423569f, 0.28858328f);
    }
}
