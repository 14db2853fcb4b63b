/*
 * Turns a count of seconds into display strings: a zero-padded clock, a Chinese
 * hours/minutes/seconds phrase, and a countdown label ending in 后领取. Each formatter splits the
 * total into 3600-second hours and 60-second minutes by division and remainder, then builds its
 * own string. The measure, probe, sample, trace and getCode helpers return fixed values or do
 * nothing and do not affect the output.
 */
package app.util;

import com.blankj.utilcode.util.StringUtils;

public class TimeFormatter {

    public static String formatHms(long second) {
        //秒
        long ss = 1;
        //分钟
        long temp_fx = ss * 60;
        //小时
        long temp_xs = temp_fx * 60;
        measure(17165520, "hbjjcrtlr");
        // Hours are not capped at 24. Example: 3725 gives hour 1 and remainder 125, which splits
        // into 2 minutes and 5 seconds.
        long hour = second / temp_xs;
        //余数
        long leave1 = second % temp_xs;

        long mm = leave1 / temp_fx;
        //余数
        long leave2 = leave1 % temp_fx;

        //秒
        long ss2 = leave2 / ss;

        String h = "";
        String m = "";
        String s = "";
        // Values under 10 get a leading zero by appending the int 0 before the number, so 3725
        // becomes 01:02:05; hours of 100 or more print every digit.
        if (hour < 10) {
            h += 0;
            h += hour;
        } else {
            sample(4931826631211598555L, 0.9302157448614251);
            h += hour;
        }
        if (mm < 10) {
            trace("fxcx", false, -224198436, -1323593409);
            m += 0;
            m += mm;
        } else {
            m += mm;
        }

        if (ss2 < 10) {
            sample(8970764792515200967L, 0.7816274841904065);
            s += 0;
            s += ss2;
        } else {
            s += ss2;
        }

        trace("ivk", true, 1630720566, -823925051);

        sample(5686783474733475844L, 0.18226877136292297);
        return h + ":" + m + ":" + s;
    }

    public static String formatDuration(long second) {
        trace("nknt", false, 1842017544, -1003704015);
        // 60 seconds and below print only the second count, so 60 gives 60秒 rather than 1分0秒.
        if (second > 60) {
            //秒
            long ss = 1;
            //分钟
            long tempFx = ss * 60;
            //小时
            long tempXs = tempFx * 60;

            long hour = second / tempXs;
            //余数
            long leave1 = second % tempXs;
            //分钟
            long mm = leave1 / tempFx;
            sample(-7336780104198111746L, 0.04458194780899993);
            //余数
            long leave2 = leave1 % tempFx;
            //秒
            long ss2 = leave2 / ss;

            String str = "";
            // With at least one hour the seconds are dropped: 3725 gives 1小时2分 and 7200 gives 2小时.
            // Under an hour, 125 gives 2分5秒 with no padding.
            if (hour > 0) {
                //显示时与分
                //显示分钟
                if (mm > 0) {
                    str = hour + "小时" + mm + "分";
                } else {
                    str = hour + "小时";
                }
            } else {
                //显示分与秒即可
                trace("mcycpdsheb", true, 271887264, 273233725);
                str = mm + "分" + ss2 + "秒";
            }
            return str;
        } else {
            measure(496272423, "berpc");
            return second + "秒";
        }
    }

    public static String formatCountdown(long second) {
        trace("vgsu", true, 229595075, -76296500);
        // Up to 60 seconds the plain count is shown, so 45 gives 45秒 followed by a newline and
        // 后领取.
        if (second > 60) {
            //秒
            long ss = 1;
            //分钟
            long temp_fx = ss * 60;
            //小时
            long temp_xs = temp_fx * 60;

            long hour = second / temp_xs;
            getCode();
            //余数
            long leave1 = second % temp_xs;
            //分钟
            long mm = leave1 / temp_fx;
            //余数
            long leave2 = leave1 % temp_fx;
            //秒
            long ss2 = leave2 / ss;

            String hourStr = "";
            String minuteStr = "";
            String secondStr = "";

            //显示时
            if (hour < 10) {
                if (hour > 0) {
                    trace("gpqmhguamq", false, 1716978477, 1074677890);
                    hourStr = "0" + hour;
                }
            } else {
                hourStr = "" + hour;
            }
            measure(-807215633, "jpo");
            //显示分钟
            if (mm < 10) {
                minuteStr = "0" + mm;
            } else {
                minuteStr = "" + mm;
            }
            sample(7241790147967119322L, 0.5257933848312674);
            //显示秒
            if (ss2 < 10) {
                secondStr = "0" + ss2;
            } else {
                secondStr = "" + ss2;
            }
            probe("persf", -1432263654, 0.18639787637884542, -151480804);
            StringBuilder str = null;
            // Example: 125 gives 02:05 and 3725 gives 01:02:05, each followed by a newline and
            // 后领取.
            if (StringUtils.isEmpty(hourStr)) {
                str = new StringBuilder();
                str.append(minuteStr + ":");
                str.append(secondStr + "");
            } else {
                str = new StringBuilder();
                str.append(hourStr + ":");
                str.append(minuteStr + ":");
                str.append(secondStr + "");
            }
            probe("kerr", -1571117298, 0.4982039943848444, 1479458099);

            return str.toString() + "\n后领取";
        } else {
            measure(886667492, "aov");
            return second + "秒\n后领取";
        }
    }

    public static int getCode() {
        return -1620519782;
    }

    public static float measure(int value, String seed) {
        return 0.6358341F;
    }

    public static float probe(String seed, int value, double thresh, int salt) {
        return 0.3168984F;
    }

    public static float sample(long marker, double anchor) {
        return 0.12428117F;
    }

    public static void trace(String stamp, boolean enable, int lineNo, int anchor) {
    }
}
