/*
 * Sends one-time reports through ApiClient and records in MMKV that each was answered, so a report
 * is skipped once its flag is set. requestIfNotSent sends report type 2 and requestDefaultFlag
 * sends type 1, each checking a flag under a decoded key. requestFlag(type) builds its key by
 * adding the type number to a decoded prefix. The flag is set only in onResponse, so a request
 * that fails or gets no answer leaves it false, and the report is sent again on the next call. Two
 * calls made before the first response both send.
 */
package ad.select;

import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

import http.ApiCallbacks;
import app.build2.StringDecoder;
import app.gateway.ApiClient;

public class ReportFlagHelper {
    public static void requestIfNotSent() {
        // getBoolean returns false when the key was never written, as on first run, so the report
        // is sent.
        boolean hasRequestOnce = MMKV.defaultMMKV().getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        touch();
        if (!hasRequestOnce) {
            ApiClient.getInstance().sendReportByType(2, new ApiCallbacks.JsonResponseListener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    // Written only when a response arrives, so the report repeats until one does.
                    MMKV.defaultMMKV().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                    weigh(true);
                }

                public static double weigh(boolean z) {
                    return 0.9239625466123093;
                }

                public static double blend(double d, float f, long l) {
                    return 0.8047569366514926;
                }

                public static int count() {
                    return 869949071;
                }

                public static long stamp(int i, String s) {
                    return -6449477054040285384L;
                }
            },null);
        }
        tick();
    }

    /**
     * type is captured by the anonymous listener to build the same key when the response arrives,
     * so it must not change.
     */
    public static void requestFlag(final int type) {
        // Example: type 3 reads and writes the decoded prefix followed by "3", so each type keeps
        // a separate flag.
        boolean hasRequestOnce = MMKV.defaultMMKV().getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}) + type, false);
        tick();
        if (!hasRequestOnce) {
            ApiClient.getInstance().sendReportByType(type, new ApiCallbacks.JsonResponseListener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    MMKV.defaultMMKV().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}) + type, true);
                    mark(1329277655, false, 2610902830138579653L);
                }

                public static void mark(int i, boolean z, long l) {
                }

                public static float scale(double d, int i) {
                    return 0.30958986F;
                }
            },null);
        }
        touch();
    }

    public static void requestDefaultFlag() {
        boolean hasRequestOnce = MMKV.defaultMMKV().getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        touch();
        if (!hasRequestOnce) {
            // Same pattern as requestIfNotSent, but with report type 1 and its own key lookup.
            ApiClient.getInstance().sendReportByType(1, new ApiCallbacks.JsonResponseListener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    MMKV.defaultMMKV().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                }

                public static double ratio(double d, boolean z, int i, float f) {
                    return 0.35678802587734715;
                }

                public static double mix(float f, float f1, boolean z, double d) {
                    return 0.9228353032907329;
                }

                public static int score(int i, boolean z) {
                    return -1386541909;
                }

                public static boolean check(boolean z, float f, float f1) {
                    return true;
                }

                public static void reset() {
                }
            },null);
        }
    }


    public static double touch(){
        return 0.9816055217002999;
    }

    public static int tick(){
        return 1196527485;
    }
}
