/*
 * Resolves a mipmap by name at runtime through getIdentifier, searching only the context's own
 * package.
 */
package vch.qqf.common.utils;

import android.content.Context;

/**
 * 按名称查找应用资源。
 */
public final class QfqResourceUtil {

    private QfqResourceUtil() {
    }

    /**
     * 应用包中名为 name 的 mipmap 资源 id，没有时为 0。
     */
    public static int getMipmapId(Context context, String name) {
        return context.getResources().getIdentifier(name, "mipmap", context.getPackageName());
    }
}
