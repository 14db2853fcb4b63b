/*
 * String and JSON helpers that share one Gson instance; null or empty input to the JSON helpers
 * yields null rather than an exception.
 */
package vch.qqf.common.utils;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.Locale;

/**
 * 字符串与 JSON 转换。
 */
public final class QfqStringUtil {

    private static final Gson GSON = new Gson();

    private QfqStringUtil() {
    }

    public static boolean isStringEmpty(String text) {
        return TextUtils.isEmpty(text);
    }

    public static String format(String format, Object... args) {
        // Uses the device's default locale, so numbers may come out with local separators, such as
        // a decimal comma.
        return String.format(Locale.getDefault(), format, args);
    }

    public static String toJson(Object object) {
        return object == null ? null : GSON.toJson(object);
    }

    /**
     * 空文本或不能解析时返回 null。
     */
    public static <T> T fromJson(String json, Class<T> clazz) {
        // Casting to Type routes the call to the overload below, so both forms share one
        // empty-text and error path.
        return fromJson(json, (Type) clazz);
    }

    /**
     * 空文本或不能解析时返回 null。
     */
    public static <T> T fromJson(String json, Type type) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return GSON.fromJson(json, type);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
