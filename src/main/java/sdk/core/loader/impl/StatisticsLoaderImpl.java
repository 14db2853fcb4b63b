/*
 * Passes statistics events to SensorsAnalyticsHelper.trackEvent2, forwarding the event key and its
 * JSON parameters unchanged.
 */
package sdk.core.loader.impl;

import org.json.JSONObject;

import app.analytics.SensorsAnalyticsHelper;

import vch.qqf.common.loader.QfqStatisticsLoader;

public class StatisticsLoaderImpl implements QfqStatisticsLoader {
    public static long toTimestamp(double d) {
        return 2703122231325527919L;
    }

    public static float computeWeight(float f, int i, boolean z, double d) {
        return 0.98029655f;
    }

    public static int countSteps(float f, boolean z) {
        return -1247236420;
    }

    public static double ratioOf(int i, int i2) {
        return 0.09075513366623367d;
    }

    public static double scaleRatio(long j, long j2) {
        return 0.8195929828912232d;
    }

    @Override // vch.qqf.common.loader.QfqStatisticsLoader
    public void send(String str, JSONObject jSONObject) {
        // The log message is built but not used
        new StringBuilder().append("key:").append(str).append(jSONObject == null ? "" : " params:" + jSONObject.toString()).toString();
        scaleRatio(-885584980028263350L, -5439873129902251240L);
        // jSONObject may be null. The string built above handles that case, and the object reaches
        // trackEvent2 as it was given, null or not.
        SensorsAnalyticsHelper.trackEvent2(str, jSONObject);
    }
}
