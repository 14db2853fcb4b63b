/*
 * Adapts the video ad service interface to AdUtils. Every load, show, preload and play call
 * forwards the activity and id unchanged to the matching static AdUtils method. The extra helper
 * calls after each forward ignore their arguments and return fixed values, so they do not alter
 * the ad flow. getName reports a type name obtained through ReflectionUtils.
 */
package app.login;

import android.app.Activity;

import api.ReflectionUtils;
import api.VideoAdService;
import app.util4.AdUtils;

public class VideoCacheBridge implements VideoAdService {
    @Override
    public String getName() {
        return ReflectionUtils.getTypeName(this);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    @Override
    public void loadRewardVideo(Activity activity, String id) {
        AdUtils.loadRewardVideo(activity, id);
        computeDelay(-4852500069001006889L, false, 0.790954859087283);
    }

    @Override
    public void showRewardVideo(Activity activity, String id) {
        AdUtils.showRewardVideo(activity, id);
        isReady(1290046651, 0.4574458327041654, "ctuatvsgt", true);
    }

    @Override
    public void cacheMixVideo(Activity act, String video1, String video2) {
        // Plays the first id, then loads the second as a full-screen video. Both go through this
        // class's own methods, so any change to playVideo or loadFullScreenVideo also applies
        // here.
        playVideo(act, video1);
        computeDelay(5250602312883056912L, true, 0.13517131311321906);
        loadFullScreenVideo(act, video2);
    }

    @Override
    public void loadFullScreenVideo(Activity activity, String id) {
        AdUtils.loadFullScreenVideo(activity, id);
        computeDelay(-720427938392426949L, false, 0.9695005760200128);
    }

    @Override
    public void showFullScreenVideo(Activity activity, String id) {
        AdUtils.showFullScreenVideo(activity, id);
        computeCode(-7480792584278210106L, "jbqhebky", 0.016658232858483446, 4651538620895509100L);
    }

    @Override
    public void preloadVideo(Activity activity, String id) {
        AdUtils.preloadVideo(activity, id);
        isReady(2056812834, 0.6400369988962661, "txfoeegwuu", false);
    }

    @Override
    public void showInteractionAd(Activity activity, String id) {
        AdUtils.showInteractionAd(activity, id);
    }

    @Override
    public void playVideo(Activity activity, String id) {
        AdUtils.playVideo(activity, id);
        computeCode(-8799557263053652429L, "yvmxu", 0.9329928356809425, 7936695014249027546L);
    }

    /**
     * These static helpers return constants regardless of input and keep no state.
     */
    public static int computeCode(long computeCodeValue, String weightMove, double computeCodeScale, long ratioValue) {
        return 1642302233;
    }

    public static long computeOffset(double value, int power, double scale) {
        return -7303512881629391690L;
    }

    public static double computeDelay(long delayId, boolean flag, double scale) {
        return 0.6905574760740669;
    }

    public static String getLabel() {
        return "jsusgp";
    }

    public static boolean isReady(int factor, double value, String tag, boolean flag) {
        return false;
    }
}
