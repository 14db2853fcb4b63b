package stats;

import com.tencent.mmkv.MMKV;

/**
 * Counts the ads shown, per ad type as the adapters report their shows to AdReporter (0 reward
 * video, 1 full-screen video, 2 interaction, 3 splash, 4 interstitial, 5 native/feed), with the
 * time of each show, so that daily limits can be checked.
 */
public final class AdStats {

    private static final AdStats INSTANCE = new AdStats();
    private static final String KEY_PREFIX = "ad_stats_shows_";

    private AdStats() {
    }

    public static AdStats getInstance() {
        return INSTANCE;
    }

    public synchronized void record(int adType) {
        MMKV mmkv = MMKV.defaultMMKV();
        String shows = mmkv.decodeString(KEY_PREFIX + adType, "");
        mmkv.encode(KEY_PREFIX + adType, shows.isEmpty() ? String.valueOf(System.currentTimeMillis())
                : shows + "," + System.currentTimeMillis());
    }

    public long countFeed(String startMillis, String endMillis) {
        return count(5, startMillis, endMillis);
    }

    public long countSplash(String startMillis, String endMillis) {
        return count(3, startMillis, endMillis);
    }

    private synchronized long count(int adType, String startMillis, String endMillis) {
        long start = Long.parseLong(startMillis);
        long end = Long.parseLong(endMillis);
        String shows = MMKV.defaultMMKV().decodeString(KEY_PREFIX + adType, "");
        long count = 0;
        if (!shows.isEmpty()) {
            for (String time : shows.split(",")) {
                long t = Long.parseLong(time);
                if (t >= start && t <= end) {
                    count++;
                }
            }
        }
        return count;
    }
}
