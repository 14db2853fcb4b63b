package app.ads6;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.tencent.mmkv.MMKV;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import ad.select.AdConfigStore;
import ad.select.JsonUtils2;
import app.ads5.AdSdkManager;

/** Shared steps of the ad tests: a started ad layer with a given remote config, and waiting. */
public final class AdTests {

    /**
     * A remote ad config naming one platform under the code's channel key (the channel keys in the
     * code are hidden strings, which decode to ""), with single-character units.
     */
    public static final String CONFIG = "{\"status\":0,\"model\":{\"turn\":1,\"adTurn\":1,\"appId\":1001,"
            + "\"switchTo\":1,\"adPopConfirm\":1,\"platform\":[{\"channel\":\"\",\"id\":\"7\",\"appKey\":\"k\","
            + "\"splash\":\"1\",\"banner\":\"2\",\"interaction\":\"3\",\"reward\":\"4\",\"fullscreen\":\"5\","
            + "\"feed\":\"6\",\"interactionfull\":\"8\"}],"
            + "\"csj_unEnable\":{\"splashBottomCode\":\"9\"}}}";

    private AdTests() {
    }

    /** Starts the ad layer's config holder and gives it the remote config, as the server would. */
    public static void useConfig(Application app, String json) throws Exception {
        MMKV.initialize(app);
        AdSdkManager.getInstance().config = new AdConfig2.AdConfigBuilder().withTitle("app").withChannel("c").build();
        // each test starts with an empty preload cache (the cache is static)
        Field cache = app.ads4.AdPreloader.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
        Field field = AdSdkManager.class.getDeclaredField("adConfig");
        field.setAccessible(true);
        ads.AdConfig2.AdConfigModel model = JsonUtils2.fromJson(json, ads.AdConfig2.class).getModel();
        field.set(AdSdkManager.getInstance(), model);
        AdConfigStore.applyConfig(model);
    }

    /** Runs the main looper (and waits for other threads) until the condition holds. */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
