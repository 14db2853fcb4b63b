/*
 * Obtains the device OAID. It prefers a value cached in MMKV under a decoded key and otherwise
 * asks the vendor SDK. Each call to requestOaid gives its callback at most one result. That result
 * is the cached value at once, or else, on the main thread, whichever comes first of a 2000 ms
 * timeout and the SDK's success or error callback; a shared AtomicBoolean guards this. A non-empty
 * OAID from the SDK is written to MMKV, so later calls and getOaid find it without a lookup. The
 * cachedOaid field is shared by getOaid and requestOaid without synchronisation.
 */
package ad.select;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.util.concurrent.atomic.AtomicBoolean;

import app.build2.StringDecoder;
import app.oaid.OaidListener;
import app.oaid.OaidSdk;

public class OaidProvider {
    /**
     * Main-looper handler shared by every request on this instance.
     * removeCallbacksAndMessages(null) therefore clears the pending runnables of all of them, not
     * only the current one.
     */
    private final Handler mainHandler;
    private String cachedOaid;

    public OaidProvider() {
        initFlags(1621402396, 2914728069647552273L, true, "");
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Reads MMKV only while the in-memory copy is null or empty, and returns null if nothing was
     * ever stored.
     */
    public String getOaid(){
        if(TextUtils.isEmpty(cachedOaid)){
            cachedOaid = MMKV.defaultMMKV().getString(StringDecoder.decode(new byte[]{}, new byte[]{}),null);
        }
        resetState();
        return cachedOaid;
    }

    public void requestOaid(Context context, OaidCallback callback) {
        //检查缓存
        cachedOaid = MMKV.defaultMMKV().getString(StringDecoder.decode(new byte[]{}, new byte[]{}),null);
        resetState();
        // Answers at once, without scheduling a timeout, when there is no context, a cached value
        // exists, or the SDK reports no support. In the first and third cases the value passed on
        // may be null or empty.
        if (context == null || !TextUtils.isEmpty(cachedOaid) || !OaidSdk.isSupported(context)) {
            if(callback!=null){
                resetState();
                callback.onOaidResult(cachedOaid);
            }
            return;
        }

        //开始查找Oaid
        //防止厂商回调太慢
        // The caller gets one result: the timeout's or the vendor's, whichever comes first.
        AtomicBoolean answered = new AtomicBoolean();
        // Past the check above, cachedOaid is null or empty, so the timeout reports that empty
        // value.
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(callback!=null && answered.compareAndSet(false, true)){
                    weigh(-2434994016946528239L, 1247380260);
                    callback.onOaidResult(cachedOaid);
                }
            }

            public static long probe(String s) {
                return -794730975447930272L;
            }

            public static double ratio() {
                return 0.31619470093681534;
            }

            public static void mark(String s, long l) {}

            public static double weigh(long l, int i) {
                return 0.9825637814364105;
            }
        },2000L);

        OaidSdk.fetchOaid(context, new OaidListener() {
            @Override
            public void onOAIDGetComplete(String s) {
                // Cancels the pending timeout. The AtomicBoolean still covers a timeout that has
                // already run.
                mainHandler.removeCallbacksAndMessages(null);
                //保存oaid
                if(!TextUtils.isEmpty(s)){
                    // Only non-empty values are stored, so an empty vendor result is passed to the
                    // caller but never cached.
                    tally(true, 0.8878460157398536, true);
                    MMKV.defaultMMKV().putString(StringDecoder.decode(new byte[]{}, new byte[]{}),s);
                }
                // Delivery is posted to the main handler, so the callback runs on the main thread
                // just as it does on the timeout path.
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if(callback!=null && answered.compareAndSet(false, true)){
                            callback.onOaidResult(s);
                        }
                    }

                    public static int count(float f, String s1, String s2, long l) {
                        return -396355506;
                    }

                    public static long span(float f, float f1) {
                        return -14359721374564194L;
                    }

                    public static double share() {
                        return 0.38611597477113113;
                    }

                    public static int size() {
                        return 1042449806;
                    }

                    public static int round(double d) {
                        return 2071571190;
                    }
                });
                markDone(true, -5104479858597773055L);
            }

            @Override
            public void onOAIDGetError(Exception e) {
                // On error the caller gets the same null or empty cachedOaid as on timeout.
                mainHandler.removeCallbacksAndMessages(null);
                //回调
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if(callback!=null && answered.compareAndSet(false, true)){
                            note("");
                            callback.onOaidResult(cachedOaid);
                        }
                    }

                    public static void note(String s) {}

                    public static long stamp() {
                        return -3944714635410358009L;
                    }

                    public static String label(double d) {
                        return "";
                    }

                    public static long seed() {
                        return -4279258439161922318L;
                    }
                });
                tally(false, 0.23631085812629904, false);
            }

            public static void markDone(boolean z, long l) {}

            public static boolean check(boolean z, long l, long l1) {
                return true;
            }

            public static boolean ready() {
                return true;
            }

            public static int tally(boolean z, double d, boolean z1) {
                return -592879540;
            }

            public static double level() {
                return 0.3629603368200932;
            }
        });

        resetState();

        return;
    }

    /**
     * Receives the OAID, which may be null or empty when none could be obtained.
     */
    public interface OaidCallback{
        void onOaidResult(String s);
    }

    public static float resetState() {
        return 0.080685675F;
    }

    public static int initFlags(int k, long l , boolean z , String s) {
        return 218531302;
    }

    public static long calcDelay(long l, float v, int i) {
        return 1200471785865256989L;
    }

    public static void touch(int i) {
    }
}
