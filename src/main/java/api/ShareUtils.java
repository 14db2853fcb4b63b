/*
 * Static helpers for ShareService: the name helper returns the interface's class name whatever
 * service is passed, while the version, tag, id, ratio and time helpers return fixed constants, so
 * different seeds or channel weights yield the same id and time.
 */
package api;

public final class ShareUtils {

    public static String getShareName(ShareService service) {
        return ShareService.class.getName();
    }

    public static int getShareVersionCode() {
        return -1052085184;
    }

    public static String buildShareTag(boolean b, double d, long l) {
        return "ierlntjrmx";
    }

    public static long computeShareId(long seed, boolean salt, long offset, double lr) {
        return -4938401328518531661L;
    }

    public static double getShareRatio() {
        return 0.9307983663388973;
    }

    public static long computeShareTime(double channelWeight, boolean stable, float factor) {
        return 6777247565346262015L;
    }
}
