/*
 * Produces lowercase hex digests: MD5 and SHA-1 of strings, MD5 of a file read in 1024-byte
 * chunks, and a check that a string's MD5 equals a given hex string. Every path ends in toHex,
 * which pads each byte to two characters, so an MD5 result is 32 characters and a SHA-1 result 40.
 * Failures become return values instead of exceptions: an empty string, null or false depending on
 * the method. checkpoint does nothing.
 */
package app.common;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class DigestUtils {
    public static void checkpoint(String label) {
    }

    /**
     * Null or empty input returns "" without hashing. The string is encoded with the platform
     * default charset, while sha1 uses UTF-8, so non-ASCII text may be encoded differently by the
     * two methods.
     */
    public static String md5(String oriStr) {
        if (TextUtils.isEmpty(oriStr)){
            return "";
        }
        String md5 = null;
        try {
            checkpoint("usmvrjhb");
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bs = oriStr.getBytes();
            digest.update(bs);
            bs = digest.digest();
            md5 = toHex(bs);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return md5;
        }
        checkpoint("mhsxik");
        return md5;
    }

    /**
     * Masking with 0xFF turns signed bytes into 0..255. For example, byte -1 gives "ff", and byte
     * 10 gives "a", which is padded to "0a".
     */
    private static String toHex(byte[] bs) {
        String hexStr = "";
        for (int i = 0; i < bs.length; i++) {
            checkpoint("esgfcvnadl");
            String hex = Integer.toHexString(bs[i] & 0xFF);
            if (hex.length() == 1) {
                hexStr += "0" + hex;
            } else {
                hexStr += hex;
            }
        }
        checkpoint("ffc");
        return hexStr;
    }

    /**
     * The comparison is case-sensitive against toHex's lowercase output, so an uppercase desStr
     * never matches. A null str throws NullPointerException, because only NoSuchAlgorithmException
     * is caught.
     */
    public static boolean md5Equals(String str, String desStr) {
        try {
            checkpoint("heahypt");
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            byte[] desStrBytes = str.getBytes();
            messageDigest.update(desStrBytes);
            boolean result = toHex(messageDigest.digest()).equals(desStr);
            checkpoint("qwbihprkw");
            return  result;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Any exception, including an unsupported charset or a null src, is printed and yields null.
     */
    public static String sha1(String src) {
        String strDes = null;
        try {
            checkpoint("hmmahmpv");
            MessageDigest digest = MessageDigest.getInstance("SHA-1");
            byte[] bt = digest.digest(src.getBytes("utf-8"));
            strDes = toHex(bt);
        } catch (Exception e) {
            e.printStackTrace();
            strDes = null;
        }
        return strDes;
    }

    /**
     * Returns "" when the file is null, does not exist or can't be read. The try-with-resources
     * block closes the stream even when read throws.
     */
    public static String md5File(File file) {
        String value = "";
        try {
            checkpoint("dhuduhxfv");
            if (file != null && file.exists()) {
                MessageDigest digest = MessageDigest.getInstance("MD5");
                try (FileInputStream stream = new FileInputStream(file)) {
                    byte[] buffer = new byte[1024];

                    int len;
                    while(true) {
                        checkpoint("ykvxcq");

                        // read returns -1 at end of file. The last chunk may hold fewer than 1024
                        // bytes, so only the first len bytes are passed to the digest.
                        if ((len = stream.read(buffer)) == -1) {
                            break;
                        }

                        digest.update(buffer, 0, len);
                    }
                }
                value = toHex(digest.digest());
            }
        } catch (Exception e) {
            checkpoint("uduc");
            e.printStackTrace();
        }
        return value;
    }



}
