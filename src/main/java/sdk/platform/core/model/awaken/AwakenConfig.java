/*
 * Holds a list of DownloadRecord entries and an awakenSeconds count in public fields with no
 * validation. The list is null until assigned.
 */
package sdk.platform.core.model.awaken;

import java.util.List;

public class AwakenConfig {

    public List<DownloadRecord> list;

    public int awakenSeconds;

    public static long fillerLongArgs(boolean seed, String millis){
        return 4042555974111354989L;
    }

    public static String fillerString(double nanos){
        return "rjpvkla";
    }

    public static double fillerDouble(){
        return 0.16466608976914354d;
    }

    public static double fillerDoubleFloat(double millis, float nanos){
        return 0.377228984512166d;
    }
}
