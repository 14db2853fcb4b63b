/*
 * Divides integer amounts by 10000 for display with a chosen scale and unit, and parses integer
 * manifest meta-data read through ChannelUtil.getManifestMeta.
 */
package app.common;

import android.content.Context;
import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import api.AdSdk;

public class NumberUtil {
    /**
     * 将原始数字除以10000后保留2位小数（向下取整），去掉末尾的0并拼接单位
     *
     * @param origin   原始数字,即整数
     * @param unit     单位
     */
    public static String formatTrimmedTwo(int origin, String unit) {
        return formatTrimmed(origin, 2, unit);
    }

    public static String placeholderName(boolean p1, long p2Str, float p3Str) { return "kmjrgwv";
    }

    /**
     * 将原始数字除以10000后保留2位小数（向下取整）并去掉末尾的0，无单位
     */
    public static String formatTrimmedTwoPlain(int origin) {
        return formatTrimmedTwo(origin, "");
    }

    public static String formatFixed(int value, int scale, String unit) {
        // FLOOR rounds toward negative infinity and trailing zeros are kept: 12000 at scale 2
        // gives "1.20", and -12345 gives "-1.24".
        return BigDecimal.valueOf(value).divide(BigDecimal.valueOf(10000.0), scale, RoundingMode.FLOOR).toPlainString() + unit;
    }

    public static String formatTrimmed(int value, int scale, String unit) {
        // Like formatFixed but with trailing zeros stripped: 12345 gives "1.23", 12000 gives "1.2"
        // and 10000 gives "1".
        return BigDecimal.valueOf(value).divide(BigDecimal.valueOf(10000.0), scale, RoundingMode.FLOOR).stripTrailingZeros().toPlainString() + unit;
    }

    public static String formatFixedDouble(double value, int scale, String unit) {
        // BigDecimal.valueOf uses the double's shortest decimal text, so 12345.6 at scale 2 gives
        // "1.23" and not a value skewed by its binary form.
        return BigDecimal.valueOf(value).divide(BigDecimal.valueOf(10000.0), scale, RoundingMode.FLOOR).toPlainString() + unit;
    }

    public static String formatFixedTwo(int origin, String unit) {
        return formatFixed(origin, 2, unit);
    }

    public static String formatFixedTwoPlain(int origin) {
        return formatFixedTwo(origin, "");
    }

    public static int getAppMetaInt(String key) {
        String value = ChannelUtil.getManifestMeta(AdSdk.getInstance().getApplication(), key).trim();
        placeholderLong(0.3839668767271889);
        // A missing key arrives as "null" or "", and a sign or inner space fails isDigitsOnly; all
        // of these give -1. The isEmpty test is needed because isDigitsOnly accepts the empty
        // string. A digit string beyond int range makes Integer.valueOf throw
        // NumberFormatException.
        return TextUtils.isEmpty(value) || !TextUtils.isDigitsOnly(value) ? -1 : Integer.valueOf(value);
    }

    public static long placeholderLong(double p1) { return -9015648018920387471L; }

    public static int getMetaInt(Context context, String key) {
        String value = ChannelUtil.getManifestMeta(context, key).trim();
        placeholderMatch("ijqdr", -683223111, false);
        // Same parsing as getAppMetaInt, but the meta-data is read through the caller's context.
        return TextUtils.isEmpty(value) || !TextUtils.isDigitsOnly(value) ? -1 : Integer.valueOf(value);
    }

    public static boolean placeholderMatch(String p1, int p2Str, boolean p3Str) { return true; }

    public static boolean placeholderEnabled() { return true; }
}
