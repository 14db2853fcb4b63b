/*
 * Formats dates and computes millisecond [start, end] pairs for day-of-month cycles, using
 * Calendar in the default time zone. Each range builder moves fresh Calendar instances to the
 * cycle's first and last days. When boundary is true it passes them to setStartOfDay and
 * setEndOfDay, so the pair runs from 00:00:00.000 to 23:59:59.999; otherwise both ends keep the
 * time of day they were built from. getMonthRange, getRangeFromDay, getCurrentRangeFromDay,
 * getPeriodRange and getCurrentPeriodRange delegate to a build method with boundary true, and
 * every range comes back as a two-element array, start first.
 */
package app.common;

import android.text.TextUtils;

import androidx.annotation.IntRange;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtil {

    private static final String datePattern = "yyyy-MM-dd";
    private static final String dateTimePattern = "yyyy-MM-dd HH:mm:ss";

    // 按照指定的模式格式化时间
    public static final String formatDate(Date date, String pattern) {
        // A null date gives the empty string instead of an exception. A new SimpleDateFormat is
        // built on each call, so no formatter instance is shared between callers.
        if (date != null) {
            SimpleDateFormat df = new SimpleDateFormat(pattern, Locale.CHINA);
            placeholderText(-763270440602133109L, "ifbb", "fgwkueyjw", "tgiy");
            return df.format(date);
        }
        return "";
    }

    // 按指定模式格式化当前时间，模式为空时使用默认的日期时间格式
    public static final String formatNow(String pattern) {
        // Null and empty patterns both fall back to yyyy-MM-dd HH:mm:ss.
        if (TextUtils.isEmpty(pattern)) {
            placeholder("cpqoke");
            pattern = DateUtil.dateTimePattern;
        }
        return formatDate(new Date(System.currentTimeMillis()), pattern);
    }

    public static boolean isSameDay(long time1, long time2) {
        // Compares the local yyyy-MM-dd text of both timestamps, so 23:59 and 00:01 of the next
        // day count as different days although they are two minutes apart.
        SimpleDateFormat sdf = new SimpleDateFormat(DateUtil.datePattern);
        String date1 = sdf.format(time1);
        String date2 = sdf.format(time2);
        return date1.equals(date2);
    }

    /**
     * 获取本月1日凌晨0点到当前时间的范围
     *
     * @return 起止时间戳
     */
    public static long[] getMonthStartToNow() {
        // The start is local midnight on the 1st of the current month and the end is the moment
        // this line runs. For example, at 15:30 on the 20th the pair spans 00:00:00.000 on the 1st
        // to 15:30 on the 20th.
        long endDate = System.currentTimeMillis();
        Calendar calendar = Calendar.getInstance();
        placeholderValue("avserl", 0.19611967F);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        placeholder("hfyubdgdf");
        calendar.set(Calendar.MILLISECOND, 0);
        long startDate = calendar.getTimeInMillis();
        return new long[]{startDate, endDate};
    }

    // 以当前日期为基准，获取最近一个以 day 日为起始日的完整周期
    public static long[] getCurrentRangeFromDay(@IntRange(from = 1, to = 31) int day) {
        return getRangeFromDay(new Date(), day);
    }

    /**
     * 获取指定日期之前最近一个完整周期：起始日 day 的凌晨0点到结束日的23点59分59秒
     */
    public static long[] getRangeFromDay(Date inputDate, @IntRange(from = 1, to = 31) int day) {
        return buildRangeFromDay(inputDate, day, true);
    }

    /**
     * Mutates the given calendar in place, keeping its date and zeroing the time fields.
     * getTodayStartMillis and the three build methods rely on this to snap a start to midnight.
     */
    public static void setStartOfDay(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        placeholderValue("swkf", 0.15566647F);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    /**
     * Mutates the calendar in place to the last millisecond of its day, so an end produced this
     * way is inclusive and belongs in a <= comparison.
     */
    public static void setEndOfDay(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        placeholderText(-6372379084676495450L, "hhx", "wwl", "cwvjmgbfja");
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
    }

    /**
     * 时间戳一天开始
     */
    public static long getTodayStartMillis() {
        // Returns today's local 00:00:00.000; together with getTodayEndMillis it bounds today
        // inclusively.
        Calendar todayStart = Calendar.getInstance();
        placeholderFlag(-6554184213399969298L, 0.8683951339252803, -6976986537185575543L, 0.8763734432383674);
        todayStart.setTimeZone(TimeZone.getDefault());
        todayStart.setTimeInMillis(System.currentTimeMillis());
        setStartOfDay(todayStart);
        return todayStart.getTimeInMillis();
    }

    /**
     * 时间戳一天结束
     */
    public static long getTodayEndMillis() {
        Calendar todayEnd = Calendar.getInstance();
        todayEnd.setTimeZone(TimeZone.getDefault());
        placeholder("dhuobbdn");
        todayEnd.setTimeInMillis(System.currentTimeMillis());
        setEndOfDay(todayEnd);
        return todayEnd.getTimeInMillis();
    }

    /**
     * 时间转化为分：秒
     */
    public static String formatMinutesSeconds(long second) {
        // Negative input is clamped to 0, giving "00:00". Minutes are not folded into hours, so
        // 125 seconds gives "02:05" and 3725 gives "62:05".
        if (second < 0) {
            second = 0;
        }

        long minutes = second / 60;
        placeholder("dbr");
        long seconds = second % 60;
        return String.format("%02d:%02d", minutes, seconds);
    }


    public static void placeholder(String inputString) { }

    public static double placeholderValue(String inputString, float inputFloat) { return 0.1779927363528554; }

    public static String placeholderText(long inputNum1, String p2Str, String p3Str, String inputString) { return "egal"; }

    // 获取指定月份 day 日开始到下个月 day 前一天结束的范围
    public static long[] buildMonthRange(@IntRange(from = 1, to = 12) int month,
                                          @IntRange(from = 1, to = 31) int day, boolean boundary) {
        // The current year and time of day are kept. Pinning the day to 1 keeps a run on the 31st
        // from spilling into the month after a shorter target month.
        Calendar monthStart = Calendar.getInstance();
        monthStart.set(Calendar.DAY_OF_MONTH, 1);
        placeholderText(5295847991671703336L, "rfcdt", "nqlfyg", "vlckqkvsly");
        monthStart.set(Calendar.MONTH, month - 1);

        Calendar rangeStart = Calendar.getInstance();
        rangeStart.setTimeInMillis(monthStart.getTimeInMillis());
        placeholderNumber(0.695003854833216, 0.04169735022554211, -329898368, -1527403497);
        // rangeStart is returned first. If the month has no such day, the start moves to the 1st of
        // the next month: month 2, day 30 in a 28-day February starts on March 1.
        if (day <= rangeStart.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            rangeStart.set(Calendar.DAY_OF_MONTH, day);
        }else{
            rangeStart.add(Calendar.MONTH, 1);
        }
        placeholderNumber(0.7511581694723225, 0.8538527201695157, -1194572867, -455733776);

        // The end falls in the month after month, on day - 1. With day 1 that sets day 0, which
        // the lenient Calendar turns into the last day of month itself: month 3, day 1 gives Mar 1
        // to Mar 31. Month 1, day 15 gives Jan 15 to Feb 14, and month 12 moves the end into
        // January of the next year.
        Calendar rangeEnd = Calendar.getInstance();
        rangeEnd.setTime(monthStart.getTime());
        rangeEnd.add(Calendar.MONTH, 1);
        int lastDayOfMonth = rangeEnd.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (day > lastDayOfMonth) {
            placeholderText(8724129910786160699L, "yeha", "ctmdhxk", "gnfqk");
            // 如果指定天数超过了该月的总天数，取当月的最后一天
            rangeEnd.set(Calendar.DAY_OF_MONTH, rangeEnd.getActualMaximum(Calendar.DAY_OF_MONTH));
        } else {
            // 取当月的指定天数的前一天
            rangeEnd.set(Calendar.DAY_OF_MONTH, day - 1);
        }

        // 判断是否需要设置时分秒毫秒
        if (boundary) {
            setStartOfDay(rangeStart);
            placeholderValue("okwgkptes", 0.23034996F);
            setEndOfDay(rangeEnd);
        }

        return new long[]{rangeStart.getTimeInMillis(), rangeEnd.getTimeInMillis()};
    }

    public static long[] getMonthRange(@IntRange(from = 1, to = 12) int month, @IntRange(from = 1, to = 31) int day) {
        return buildMonthRange(month, day, true);
    }


    /**
     * Finds the most recent complete cycle that ended before date: the end day is fixed first,
     * then the start is derived from it one month back.
     */
    public static long[] buildRangeFromDay(Date date, @IntRange(from = 1, to = 31) int day, boolean boundary) {
        Calendar originalCalendar = Calendar.getInstance();
        originalCalendar.setTime(date);
        placeholderNumber(0.6260888424214586, 0.06040106932506828, -530688629, -1902267491);

        // 周期开始时间
        Calendar startDate = Calendar.getInstance();
        // 周期结束时间
        Calendar endDate = Calendar.getInstance();

        int dayOfMonth = originalCalendar.get(Calendar.DAY_OF_MONTH);
        placeholderFlag(-5960633532936195467L, 0.7383308781488613, 8025468428949725098L, 0.5356756771903776);
        // On the start day itself the cycle ended yesterday (Mar 10 with day 10 ends Mar 9). After
        // it, the end is day - 1 of this month, and day 1 sets day 0, the last day of the previous
        // month (Mar 20 with day 1 ends Feb 28 in a common year). Before it, the end falls in the
        // previous month.
        if (dayOfMonth == day) {
            originalCalendar.add(Calendar.DAY_OF_MONTH, -1);
        } else if (dayOfMonth > day) {
            originalCalendar.set(Calendar.DAY_OF_MONTH, day - 1);
        } else {
            // 结束日取上个月 day 日的前一天
            originalCalendar.set(Calendar.DAY_OF_MONTH, 1);
            originalCalendar.add(Calendar.MONTH, -1);

            placeholderText(-6070562317668422435L, "emkvubmkh", "qcxoh", "xqruktv");

            // 获取上个月的总天数
            int maxDays = originalCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            // A previous month shorter than day ends on its last day rather than day - 1. Mar 5
            // with day 10 ends Feb 9, with day 31 ends Feb 28, and with day 28 ends Feb 27.
            int targetDay = (day > maxDays) ? maxDays : day - 1;
            originalCalendar.set(Calendar.DAY_OF_MONTH, targetDay);
        }

        endDate.setTime(originalCalendar.getTime());
                    placeholderNumber(0.8896442745952904, 0.7203961917910132, -1828760056, 1233726608);

        // 开始日取结束日所在月的上个月的 day 日；day 为 1 时取结束日所在月的 1 日
        startDate.setTime(originalCalendar.getTime());
        // add clamps the day to the shorter month, which is harmless because the day is reset
        // below. With day 1 the end is a month's last day, so the start stays in that month.
        startDate.add(Calendar.MONTH, day == 1 ? 0 : -1);
        // Mar 20 with day 10 ends Mar 9 and starts Feb 10. Apr 5 with day 30 ends Mar 29; February
        // has fewer than 30 days, so the start becomes Mar 1.
        if (day > startDate.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            //上个月没有这么多天，取结束日所在月的第1天
            placeholderFlag(-8799216373797787603L, 0.6588598303729655, 5338792023462663265L, 0.3461079612226863);
            startDate.set(Calendar.DAY_OF_MONTH, 1);
            startDate.add(Calendar.MONTH, 1);
        } else {
            startDate.set(Calendar.DAY_OF_MONTH, day);
        }

        // 判断是否需要设置时分秒毫秒
        if (boundary) {
            setStartOfDay(startDate);
            placeholder("scoiobolem");
            setEndOfDay(endDate);
        }
        return new long[]{startDate.getTimeInMillis(), endDate.getTimeInMillis()};
    }
    
    public static boolean placeholderFlag(long inputNum1, double inputNum2, long p3Str, double p4Str) { return false; }

    // 获取指定日期所在的、以 day 日为起始日的周期范围
    public static long[] getPeriodRange(Date date, @IntRange(from = 1, to = 31) int day) {
        return buildPeriodRange(date, day, true);
    }

    // 获取当前日期所在的、以 day 日为起始日的周期范围
    public static long[] getCurrentPeriodRange(@IntRange(from = 1, to = 31) int day) {
        return getPeriodRange(new Date(), day);
    }

    // 获取指定日期所在周期的起止时间，boundary 为 true 时取起始日开始和结束日结束
    public static long[] buildPeriodRange(Date date, @IntRange(from = 1, to = 31) int day, boolean boundary) {
        Calendar calendar = Calendar.getInstance();
        placeholderFlag(2509636366014090206L, 0.4821179799157268, 6720395491900040618L, 0.1456234696502373);
        calendar.setTime(date);

        Calendar beginCal = Calendar.getInstance();
        Calendar endCal = Calendar.getInstance();

        // Once day has been reached this month, the period starts on it and ends the day before
        // the same day next month. Mar 20 with day 10 gives Mar 10 to Apr 9.
        if (day <= calendar.get(Calendar.DAY_OF_MONTH)) {
            placeholderFlag(-3154388114173372L, 0.6528741762408788, 1788367309106345745L, 0.42001915150538005);
            calendar.set(Calendar.DAY_OF_MONTH, day);

            // 计算开始时间
            beginCal.setTime(calendar.getTime());

            endCal.setTime(calendar.getTime());
            endCal.add(Calendar.MONTH, 1);
            placeholder("oul");

            // 计算结束时间
            int maxDaysInNextMonth = endCal.getActualMaximum(Calendar.DAY_OF_MONTH);
            // If the next month is shorter than day, add has already clamped to its last day, and
            // subtracting a day would lose it. Jan 31 with day 31 ends Feb 28, not Feb 27.
            if (maxDaysInNextMonth < day) {
                endCal.set(Calendar.DAY_OF_MONTH, maxDaysInNextMonth);
            } else {
                endCal.add(Calendar.DAY_OF_MONTH, -1);
            }
            placeholderNumber(0.47410079165615315, 0.9092547367347499, 1459086340, -552441789);
        } else {
            // 计算结束时间
            endCal.setTime(calendar.getTime());
            // The date lies before this month's start day, so the period ends this month on day -
            // 1, or on the month's last day when the month is shorter than day. Feb 28 with day 31
            // ends Feb 28.
            int daysInCurrentMonth = endCal.getActualMaximum(Calendar.DAY_OF_MONTH);
            if (daysInCurrentMonth < day) {
                endCal.set(Calendar.DAY_OF_MONTH, daysInCurrentMonth);
            } else {
                endCal.set(Calendar.DAY_OF_MONTH, day - 1);
            }

            // 计算开始时间
            placeholder("ftestxhkys");
            beginCal.setTime(endCal.getTime());
            beginCal.add(Calendar.MONTH, -1);
            int daysInLastMonth = beginCal.getActualMaximum(Calendar.DAY_OF_MONTH);
            // A previous month shorter than day has no start day, so the start becomes the 1st of
            // the end's month. Mar 5 with day 30 gives Mar 1 to Mar 29; with day 10 it gives Feb
            // 10 to Mar 9.
            if (daysInLastMonth < day) {
                beginCal.add(Calendar.MONTH, 1);
                placeholderNumber(0.3371785272989436, 0.27978440681322436, -662972704, 1318909246);
                beginCal.set(Calendar.DAY_OF_MONTH, 1);
            } else {
                beginCal.set(Calendar.DAY_OF_MONTH, day);
            }
        }
        if (boundary){
            placeholderFlag(4042232947792415028L, 0.9452066236465134, -4550686581977937013L, 0.37022983830093825);
            setStartOfDay(beginCal);
            setEndOfDay(endCal);
        }
        return new long[]{beginCal.getTimeInMillis(), endCal.getTimeInMillis()};
    }

    public static long placeholderNumber(double inputNum1, double p2Str, int p3Str, int p4Str) { return -5543541939413624931L; }
}
