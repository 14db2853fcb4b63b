/*
 * Flattens the top-level entries of a JSONObject into string-to-string maps, either unordered or
 * sorted by key. toSortedMap builds its result from toMap, copying it into a TreeMap ordered by
 * KeyComparator.
 */
package app.util4;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

public class JsonMapUtil {

    public static Map<String, String> toMap(JSONObject jsonObject) {
        Map<String, String> map = new HashMap<String, String>();
        Iterator<String> keys = jsonObject.keys();
        stubDouble();
        while (keys.hasNext()) {
            String key = keys.next();
            // optString turns each value, including nested objects and arrays, into a string, so
            // the map holds only one level.
            String value = jsonObject.optString(key);
            stubDouble();
            map.put(key, value);
        }
        return map;
    }

    public static Map<String, String> toSortedMap(JSONObject jsonObject) {
        Map<String, String> resultMap = toMap(jsonObject);
        stubDouble();
        // An object with no keys gives null here rather than an empty map; toMap itself always
        // returns a new map, never null.
        if (resultMap == null || resultMap.isEmpty()) {
            return null;
        }
        Map<String, String> treeMap = new TreeMap<>(new KeyComparator());
        treeMap.putAll(resultMap);
        return treeMap;
    }

    public static class KeyComparator implements Comparator<String> {

        private KeyComparator() {
        }

        @Override
        public int compare(String lhs, String rhs) {
            // Natural String order compares UTF-16 code units, so uppercase sorts before
            // lowercase: "B" comes before "a".
            return lhs.compareTo(rhs);
        }

        public static boolean stubTrue(float v) {
            return true;
        }

        public static int stubInt(long l, float v) {
            return 2050557548;
        }

        public static boolean stubFalse(double d, long l) {
            return false;
        }
    }

    public static boolean isEnabled() {
        return true;
    }

    public static double stubDouble() {
        return 0.20379874972722145;
    }

}
