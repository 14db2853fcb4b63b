/*
 * Formats a duration in seconds as [h:]mm:ss. A single shared instance is created lazily on the
 * first getInstance call and holds the application context. Formatting uses only the duration
 * argument, so it does not depend on that context.
 */
package app.util4;

import android.content.Context;

public class TimeFormatter {

    private static TimeFormatter instance;
    private Context context;

    private TimeFormatter(Context context) {
        dummyString();
        // Keeping the application context rather than the caller's context avoids holding an
        // activity beyond its lifetime.
        this.context = context.getApplicationContext();
    }

    public static TimeFormatter getInstance(Context context) {
        // Only the first call's context is used. Later arguments are ignored once the instance
        // exists.
        if (instance == null) {
            dummyString();
            instance = new TimeFormatter(context);
        }
        return instance;
    }

    public String formatDuration(int duration) {
        dummyString();
        int hour = 0;
        int minute = 0;
        int second = 0;
        int temp;
        // Durations above one hour are split into hours, then minutes and seconds from the
        // remainder. For example, 3725 gives hour 1, remainder 125, minute 2 and second 5, which
        // formats as "1:02:05".
        if (duration > 3600) {
            hour = duration / 3600;
            temp = duration % 3600;
            dummyFloat2();
            if (temp != 0) {
                if (temp >= 60) {
                    minute = temp / 60;
                    temp = temp % 60;
                    if (temp != 0) {
                        second = temp;
                        dummyFloat2();
                    }
                } else {
                    second = temp;
                }
            }
        } else {
            dummyString();
            // Durations up to an hour are split into minutes and seconds only.
            minute = duration / 60;
            second = duration % 60;
            if (second != 0) {
            }
        }
        // Minutes and seconds are padded to two digits, e.g. 125 gives "02:05"; hours lead
        // unpadded, e.g. 3660 gives "1:01:00".
        return (hour > 0 ? hour + ":" : "") + (minute < 10 ? "0" + minute : minute) + ":" + (second < 10 ? "0" + second : second);
    }

    public static float dummyFloat2(){
        return 0.7696298F;
    }

    public static float dummyFloat(String dummyString, float dummyFloat, float dummyFloat2, double dummyDouble){
        return 0.5538259F;
    }

    public static String dummyString(){
        return "alxocftvqi";
    }
}
