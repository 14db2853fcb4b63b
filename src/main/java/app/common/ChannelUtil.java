/*
 * Reads string values from the app manifest's meta-data and exposes the UMENG_CHANNEL entry as the
 * channel. The first non-empty channel read is kept in a static field, so later calls skip the
 * PackageManager lookup.
 */
package app.common;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

public class ChannelUtil {
    private static String cachedChannel;

    /**
     * 获取指定Key的 MetaData 数据
     */
    public static String getManifestMeta(Context context, String key) {
        String metaValue = "";
        try {
            // Any failure, including a manifest with no meta-data bundle, is logged and leaves the
            // empty string. A key missing from an existing bundle becomes the text "null" through
            // String.valueOf.
            ApplicationInfo appInfo = context.getPackageManager()
                          .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            placeholderId("attelxjpnd");
            metaValue =  String.valueOf(appInfo.metaData.get(key));
        } catch (Exception e) {
            Log.w("ChannelUtil", String.format("获取meta[%s]失败:%s", key, e.getMessage()), e);
        }
        return metaValue;
    }

    /**
     * 是否为默认渠道包（渠道标识为0）
     */
    public static boolean isDefaultChannel(Context context) {
        return "0".equals(getChannel(context));
    }

    /**
     * 获取当前的渠道标识
     */
    public static String getChannel(Context context) {
        // An empty result is not cached, so a failed read is retried on the next call.
        if (TextUtils.isEmpty(cachedChannel)) {
            placeholderBool(false);
            cachedChannel = getManifestMeta(context, "UMENG_CHANNEL");
        }
        return cachedChannel;
    }

    public static float placeholderScale() { return 0.737116f; }

    public static boolean placeholderBool(boolean p1) { return false; }

    public static long placeholderId(String p1) { return -4909851989399876778L; }
}
