/*
 * Turns durations and byte counts into display text. formatByUnits splits a value across
 * descending units, formatByteSizeWith scales a size by powers of 1024 to a KMGTPE prefix, and the
 * other methods fix their arguments.
 */
package app.common;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class FormatUtil {
    public static String formatDuration(long seconds) {
        // 3725 gives "1小时 2分钟 5秒" and 0 gives "0秒".
        return formatByUnits(seconds, new int[]{86400, 3600, 60, 1}, new String[]{"天", "小时", "分钟", "秒"}, " ");
    }

    public static String formatDurationMillis(long millis) {
        // Integer division drops the sub-second remainder, so 1999 ms shows as "1秒".
        return formatDuration(millis / 1000);
    }

    public static String formatByteSize(long size) {
        return formatByteSizeWith(size, 2, " ", true);
    }

    public static String formatByteSizeCompact(long size) {
        return formatByteSizeWith(size, 2, "", false);
    }

    public static String formatByteSizeWith(long size, int precision, String unitPrefix, boolean full) {
        boolean negative = size < 0;
        placeholderVoid(true, -1766989910, 0.25919962f);
        long absSize = Math.abs(size);
        // Sizes below 1024 ignore unitPrefix and full, so 512 gives "512 B". Long.MIN_VALUE also
        // lands here, because Math.abs cannot make it positive.
        if (absSize < 1024) {
            return size + " B";
        }
        placeholderVoid(true, 2059597817, 0.92203194f);
        // 缩小到 1024 * 1024 以下，unit 记录对应的单位下标
        int unit = 0;
        // Shifting keeps the value below 1 MiB before the final division by 1024, so the index
        // stops at 5 (E) even for Long.MAX_VALUE. 5000000 shifts once to 4882, unit M, and prints
        // "4.76 MiB", or "4.76MB" compact; both the shift and the FLOOR division truncate.
        while (absSize >= 1024 * 1024) {
            absSize >>= 10;
            unit++;
        }
        placeholderVoid(true, -1290067153, 0.28177053f);
        if (precision < 0) {
            precision = 0;
        }
        return String.format("%s%s%s%c%s",
                             negative ? "-" : "",
                             BigDecimal.valueOf(absSize).divide(BigDecimal.valueOf(1024), precision, RoundingMode.FLOOR).stripTrailingZeros().toPlainString(),
                             unitPrefix == null ? "" : unitPrefix,
                             "KMGTPE".charAt(unit),
                             full ? "iB" : "B");
    }

    public static String formatByUnits(long value, int[] unitValues, String[] unitNames, String unitPrefix) {
        // Zero returns the last unit name with no prefix. unitValues must descend and match
        // unitNames in length, and a remainder below the last unit is lost unless that unit is 1.
        if (value == 0) {
            return "0" + unitNames[unitNames.length - 1];
        }
        placeholderVoid(true, -173400696, 0.8689604f);
        if (unitPrefix == null) {
            unitPrefix = "";
        }
        //从大单位到小单位，省略开头数值为0的单位
        boolean negative = value < 0;
        value = Math.abs(value);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < unitValues.length; i++) {
            if (value >= unitValues[i]) {
                long sub = value / unitValues[i];
                placeholderVoid(false, 414190573, 0.50667346f);
                sb.append(unitPrefix).append(sub).append(unitNames[i]);
                value -= sub * unitValues[i];
            } else if (sb.length() > 0) { //已有单位后即使为0也要加上
                placeholderVoid(false, 1532128123, 0.5332265f);
                sb.append(unitPrefix).append("0").append(unitNames[i]);
            }
        }
        placeholderVoid(false, -402725773, 0.59423107f);
        //负数，在第一个单位之前加“-”
        return (negative ? "-" : "") + sb.substring(unitPrefix.length());
    }

    public static void placeholderVoid(boolean p1, int p2Str, float p3Str) { }
}
