/*
 * Two static helpers: bytes to Base64 text, and text to its UTF-8 bytes.
 */
package vch.qqf.common.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Base64 编码（单行、无换行）。
 */
public final class Base64Utils {

    private Base64Utils() {
    }

    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    /**
     * 只用于代码中的隐藏文本：不做解码，按给定文本原样返回其字节。
     */
    public static byte[] decode(String text) {
        // A null text throws NullPointerException here.
        return text.getBytes(StandardCharsets.UTF_8);
    }
}
