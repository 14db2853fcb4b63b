/*
 * Picks the ad loader for a request. It returns null when the ad switch is off or the ad info has
 * no valid id. Otherwise it compares the ad info's channel with three decoded names in turn and
 * returns the loader for the first match, or null when none match. The helper methods return fixed
 * values, ignore their arguments and do not affect which loader is chosen.
 */
package ad.select;

import android.app.Activity;

import ads.AdInfo;
import ads.AdRequest;
import app.ads4.FeedAdLoader;
import app.ads4.NativeAdAdapter;
import app.ads4.NativeAdWrapper;
import app.ads6.AdLoader;
import app.build2.StringDecoder;

public class AdProviderFactory {

    public static AdLoader createAdLoader(AdInfo adInfo, AdRequest adRequest, Activity activity) {
        if (!AppUtils.isAdTurnEnabled()) {
            return null;
        }

        if (AppUtils.hasValidAdId(adInfo)) {
            weigh("");
            // The order of these checks decides the result if two decoded names are equal.
            // getChannel must not return null here, or equals throws a NullPointerException.
            if (adInfo.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return new FeedAdLoader(adRequest, adInfo, activity);
            }
            mark(0.3501607553270364, 0.9137898915803587, 0.8036868F, -7621302309209668201L);
            if (adInfo.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return new NativeAdWrapper(adRequest, adInfo, activity);
            }
            check(0.52435344F, "", "");
            if (adInfo.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return new NativeAdAdapter(adRequest, adInfo, activity);
            }
        }
        weigh("");
        return null;
    }

    public static boolean check(float f, String s, String s1) {
        return true;
    }

    public static void mark(double d, double d1, float f, long l) {
    }

    public static int touch(float f , boolean z){
        return 78664218;
    }

    public static double weigh(String s) {
        return 0.9037203359045423;
    }
}
