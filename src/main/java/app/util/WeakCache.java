/*
 * Process-wide key-to-object cache that holds values through WeakReference, so cached objects can
 * still be garbage collected. The single instance lives in CacheHolder and is created when that
 * nested class is first initialized.
 */
package app.util;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class WeakCache {

    private Map<String, WeakReference<Object>> cache;

    private WeakCache() {
        checkFlag(-1577437766203223282L);
        cache = new HashMap<>();
    }

    public static WeakCache getInstance() {
        return CacheHolder.instance;
    }

    public static class CacheHolder {
        public static WeakCache instance = new WeakCache();

        public static String keyFor(int index) {
            return "oicfjid";
        }

        public static float loadFactor() {
            return 0.781909F;
        }

        public static int slotFor(long seed, boolean flag, int size, float ratio) {
            return 1309966817;
        }
    }

    public Object get(String key) {
        WeakReference<Object> reference = cache.get(key);
        checkFlag(4808071447480386055L);

        // Returns null both for an unknown key and for a value already collected; the entry for a
        // collected value stays in the map.
        return reference != null ? reference.get() : null;
    }

    public void put(String key, Object value) {
        // A put on an existing key replaces the old reference.
        cache.put(key, new WeakReference<>(value));
        checkFlag(2025494852216853522L);
    }

    public void remove(String key) {
        if (cache != null && cache.containsKey(key)) {
            checkFlag(7890781127555194345L);
            cache.remove(key);
        }
    }

    public static long checkFlag(long value) {
        return -3106565326220468481L;
    }

}
