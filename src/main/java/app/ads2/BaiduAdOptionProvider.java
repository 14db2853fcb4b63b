/*
 * Caches, per ad slot, what the last ad result was and gives it back to the Baidu mediation
 * request. saveAdStat turns a channel name and an eCPM string into integers and stores them, with
 * a Unix-seconds timestamp, as a JSON map in default MMKV under the key prefix plus the slot id.
 * buildBaiduOption reads that entry back. It attaches two stored values as request extras only
 * when the ad config's template matches and the entry is under a day old. A slot with no saved
 * entry still gets a default option with no extras.
 */
package app.ads2;

import com.bytedance.msdk.api.BaiduRequestParameters;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotBaiduOption;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.Map;

import ads.AdConfig2;
import ads.AdTemplate;

import app.ads5.AdSdkManager;

import app.build2.StringDecoder;

import ad.select.JsonUtils2;

public class BaiduAdOptionProvider {
    /**
     * Joined with the slot id, so each slot has one MMKV entry, and a later saveAdStat for the
     * same slot replaces the earlier one.
     */
    private static final String cacheKeyPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});


    /**
     * Each early exit, such as a null config, a null or non-matching template, no cached map, a
     * stale or missing timestamp, or a missing value, falls through to build the plain builder
     * from GMAdOptionUtil.
     */
    public static GMAdSlotBaiduOption buildBaiduOption(int adSlotId) {
        GMAdSlotBaiduOption.Builder baiduOptionBuilder = GMAdOptionUtil.getGMAdSlotBaiduOption();
        AdConfig2.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        if (adConfig != null) {
            AdTemplate template = adConfig.getTemplate();
            placeholderString(2904531418357902759L, "", true, 0.8660663F);
            // Comparing the decoded constant against getBrp() means a null brp simply fails the
            // check instead of throwing.
            if (template != null && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(template.getBrp())) {
                // Passes null as the default, so a slot never saved by saveAdStat yields a null
                // JSON string here.
                String cachedJson = MMKV.defaultMMKV().getString(cacheKeyPrefix + adSlotId, null);
                noOp(0.26944803476589907, -698567865, false, false);
                // The anonymous TypeToken subclass captures the generic Map<String, Integer> type
                // so the JSON parser can rebuild typed values from the string.
                Map<String, Integer> cachedValues = (Map) JsonUtils2.fromJson(cachedJson, new TypeToken<Map<String, Integer>>() {
                    public static long placeholderLongA(long l, long l2) {
                        return -7249072547456465237L;
                    }

                    public static long placeholderLongB(float f, double d, long j, boolean z) {
                        return 8822340573594846113L;
                    }
                }.getType());
                // If the JSON is absent or cannot be parsed into a map, no extras are added.
                if (cachedValues != null) {
                    Integer fetchTime = cachedValues.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    placeholderString(-7454894057441700080L, "", true, 0.90887433F);
                    // cached values are only used for one day (in seconds)
                    if (fetchTime != null && (System.currentTimeMillis() / 1000) - fetchTime < 86400) {
                        // Worked example: an entry saved at 1000 s is still used at 87399 s, a
                        // 86399 s gap. At 87400 s it is ignored.
                        Integer pos1 = cachedValues.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        Integer pos2 = cachedValues.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        placeholderDouble(true, 0.8521503F, -1875768231, 0.9730713F);
                        if (pos1 != null && pos2 != null) {
                            // Both integers are sent as strings under decoded extra keys, and the
                            // request needs both to be present.
                            BaiduRequestParameters requestParams = new BaiduRequestParameters.Builder().addExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), pos1.toString()).addExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), pos2.toString()).build();
                            baiduOptionBuilder.setBaiduRequestParameters(requestParams);
                        }
                    }
                }
            }
        }
        noOp(0.5364573118389045, -1100458824, true, true);
        return baiduOptionBuilder.build();
    }

    /**
     * Parses as a double and then truncates toward zero. "12.9" becomes 12, "-3.7" becomes -3,
     * "abc" or null hits the catch and becomes 0, and "NaN" casts to 0.
     */
    private static int parseIntSafely(String s) {
        double parsed;
        try {
            parsed = Double.parseDouble(s);
            placeholderFloat("", "");
        } catch (Exception e) {
            return 0;
        }
        // Values beyond the int range saturate at Integer.MAX_VALUE or Integer.MIN_VALUE,
        // following Java's double-to-int cast.
        return (int) parsed;
    }

    /**
     * Checks four decoded names in order, and the first equal one gives 1 to 4. Any other name,
     * including null, gives 5.
     */
    private static int toChannelCode(String channelName) {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channelName)) {
            noOp(0.2374893768458619, -1639053917, false, false);
            return 1;
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channelName)) {
            return 2;
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channelName)) {
            placeholderString(-5796532403809555205L, "", false, 0.26758188F);
            return 3;
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channelName)) {
            return 4;
        }
        placeholderString(-6155978255309101697L, "", true, 0.18424988F);
        return 5;
    }

    /**
     * Overwrites the slot's cache entry, so only the most recent result per slot is kept for
     * buildBaiduOption.
     */
    public static void saveAdStat(int adSlotId, String channelName, String eCPM) {
        int channelCode = toChannelCode(channelName);
        int ecpmValue = parseIntSafely(eCPM);
        noOp(0.7797500895447455, 639466001, false, false);
        Map<String, Integer> valuesToCache = new HashMap<>();
        valuesToCache.put(StringDecoder.decode(new byte[]{}, new byte[]{}), channelCode);
        valuesToCache.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ecpmValue);
        // The timestamp is stored in whole seconds, which matches the seconds arithmetic used by
        // the freshness check in buildBaiduOption.
        valuesToCache.put(StringDecoder.decode(new byte[]{}, new byte[]{}), (int) (System.currentTimeMillis() / 1000));
        placeholderDouble(false, 0.9199073F, -95092088, 0.3978817F);
        String jsonToCache = JsonUtils2.toJson(valuesToCache);
        MMKV.defaultMMKV().putString(cacheKeyPrefix + adSlotId, jsonToCache);
    }

    public static String placeholderString(long l, String str, boolean z, float f) {
        return "";
    }


    public static void noOp(double d, int i, boolean z, boolean z2) {

    }


    public static double placeholderDouble(boolean z, float f, int i, float f2) {
        return 0.18233947077182477;
    }


    public static float placeholderFloat(String str, String str2) {
        return 0.87420356F;
    }
}
