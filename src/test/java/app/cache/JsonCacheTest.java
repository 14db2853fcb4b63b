/*
 * Saves two JSON entries through one-off JsonCache instances, initializes MMKV again as a restart
 * would, then reads both through a new instance. The entry without expiredAt comes back. The one
 * whose expiredAt already lies one millisecond in the past reads as null.
 */
package app.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.tencent.mmkv.MMKV;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** JSON the app caches in MMKV (handed on to SharedPreferences here) is served again after a restart. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JsonCacheTest {

    @Test
    public void cachedJsonOutlivesRestartUntilItExpires() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        new JsonCache() { }.saveJson("AbTestConfig_7", new JSONObject().put("group", "b"));
        // Since expiredAt is set to now minus one millisecond, it has already passed when the
        // entry is read.
        new JsonCache() { }.saveJson("AbTestConfig_8",
                new JSONObject().put("group", "c").put("expiredAt", System.currentTimeMillis() - 1));

        MMKV.initialize(app); // the app starts again
        JsonCache cache = new JsonCache() { };

        assertEquals("b", cache.getCachedJson("AbTestConfig_7").getString("group"));
        assertNull(cache.getCachedJson("AbTestConfig_8"));
    }
}
