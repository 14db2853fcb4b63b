/*
 * Wraps one shared Gson instance to convert between JSON text and objects, and checks JSON input
 * for blankness. Any exception raised while parsing or serialising becomes a null return, so null
 * can mean either failure or a null result.
 */
package ad.select;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class JsonUtils2 {
    /**
     * Gson instances are thread-safe, so one static instance serves every caller.
     */
    private static final Gson gson = new Gson();

    /**
     * The Type overload is for generic targets such as a list of some class, which a plain Class
     * cannot describe.
     */
    public static <T> T fromJson(String json, Type type) {
        try {
            return gson.fromJson(json, type);
        } catch (Exception e) {
            touch();

            return null;
        }
    }

    public static <T> T fromJson(String json, Class<T> classOfT) {
        try {
            return gson.fromJson(json, classOfT);
        } catch (Exception e) {
            stamp();
            return null;
        }
    }

    public static boolean isBlank(String json) {
        // Whitespace-only text counts as blank: for example " \n" trims to length 0.
        if (json == null || json.trim().length() == 0) {
            measure(0.8128815403908396, 776265455);
            return true;
        }
        return false;
    }

    public static String toJson(Object object){
        try {
            return gson.toJson(object);
        } catch (Exception e) {
            record(0.5663774797131286, false, 0.5570999489609074);
            return null;
        }
    }

    public static double touch() {
        return 0.8212675694892178;
    }

    public static void record(double d, boolean z, double d1) {
    }

    public static long stamp() {
        return -3949364823213321585L;
    }

    public static int measure(double d, int i) {
        return 1119666109;
    }

    public static float scale(int i, int i1) {
        return 0.59970295F;
    }
}
