/*
 * Thin static wrapper that passes plaintext to AesEncryptor.encryptWithDefaults and returns its
 * result unchanged.
 */
package vch.qqf.common.utils;

import ad.select.AesEncryptor;

/**
 * AES 加密上报给服务端的值（密钥与向量由应用的 AesEncryptor 提供）。
 */
public final class QfqAESUtil {

    private QfqAESUtil() {
    }

    /**
     * 加密失败时为 null。
     */
    public static String encrypt(String plaintext) {
        return AesEncryptor.encryptWithDefaults(plaintext);
    }
}
