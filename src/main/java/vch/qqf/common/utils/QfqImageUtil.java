/*
 * Keeps the host's image loader in a volatile static; each init replaces the previous one.
 */
package vch.qqf.common.utils;

import vch.qqf.common.loader.QfqImageLoader;

/**
 * 图片加载入口，宿主以 init 注册实际的加载器。
 */
public final class QfqImageUtil {

    private static volatile QfqImageLoader imageLoader;

    private QfqImageUtil() {
    }

    public static void init(QfqImageLoader loader) {
        imageLoader = loader;
    }
}
