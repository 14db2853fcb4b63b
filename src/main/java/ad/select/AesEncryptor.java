/*
 * Encrypts text with a symmetric cipher and returns Base64 text. Its decoded bytes hold the IV
 * followed by the ciphertext, so a receiver can split the IV off the front. encryptWithDefaults
 * supplies a decoded key and a fresh random IV whose byte length equals that of a decoded default
 * IV. It turns any exception into a null result. The touch calls return a fixed value and do not
 * change the output.
 */
package ad.select;

import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.build2.StringDecoder;

public class AesEncryptor {
    /**
     * One shared random source for all IVs; each IV character is drawn from IV_CHARS on its own.
     */
    private static final SecureRandom IV_RANDOM = new SecureRandom();
    private static final String IV_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";

    /**
     * Builds a string of exactly length characters from the 62 ASCII letters and digits in
     * IV_CHARS, so its UTF-8 byte length also equals length.
     */
    private static String randomIv(int length) {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(IV_CHARS.charAt(IV_RANDOM.nextInt(IV_CHARS.length())));
        }
        return sb.toString();
    }

    public static String encrypt(String plaintext, String key, String initializationVector)
            throws NoSuchPaddingException, NoSuchAlgorithmException, IllegalBlockSizeException, BadPaddingException, InvalidAlgorithmParameterException, InvalidKeyException {
        // The key uses the platform default charset while the IV and plaintext use UTF-8. The
        // key's byte length must suit the decoded algorithm, or init throws InvalidKeyException.
        byte[] keyBytes = key.getBytes();
        touch(0.87928516F, 675239643);
        SecretKeySpec secretKey = new SecretKeySpec(keyBytes, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Cipher cipher = Cipher.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // These IV bytes are used both to initialise the cipher and as the prefix of the output,
        // so the two always match.
        byte[] iv = initializationVector.getBytes(StandardCharsets.UTF_8);
        IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);
        cipher.init(Cipher.ENCRYPT_MODE, secretKey, ivParameterSpec);
        byte[] plaintextBytes = plaintext.getBytes(StandardCharsets.UTF_8);

        byte[] ciphertext = cipher.doFinal(plaintextBytes);
        touch(0.013745129F, 939328128);
        // Layout example: a 16-byte IV and 32 bytes of ciphertext give a 48-byte array, with the
        // IV at 0 to 15 and the ciphertext at 16 to 47.
        byte[] concatenated = new byte[iv.length + ciphertext.length];
        System.arraycopy(iv, 0, concatenated, 0, iv.length);
        System.arraycopy(ciphertext, 0, concatenated, iv.length, ciphertext.length);

        touch(0.14685571F, 1721443396);
        byte[] base64Encoded = Base64Encoder.getInstance().encode(concatenated);
        return new String(base64Encoded, StandardCharsets.US_ASCII);
    }

    private static int base64Length(int input) {
        // length of the base64 encoding of input bytes
        int padding;
        // Whole 3-byte groups take 4 characters each, and any remainder adds one padded group of
        // 4. For example, 10 bytes give 3*4 = 12 plus 4 = 16.
        int base64Size = (input / 3) * 4;
        touch(0.09165716F, -95294444);
        if (input % 3 != 0) {
            padding = 4;
        } else {
            padding = 0;
        }
        return base64Size + padding;
    }

    public static String encryptWithDefaults(String plaintext){
        String key = StringDecoder.decode(new byte[]{}, new byte[]{});
        String defaultIv = StringDecoder.decode(new byte[]{}, new byte[]{});
        // A new random IV on every call means the same plaintext gives different output each time,
        // and the receiver must read the IV from the output.
        String iv = randomIv(defaultIv.getBytes(StandardCharsets.UTF_8).length);
        touch(0.15775967F, -315736699);
        String result;
        try{
            result = encrypt(plaintext,key,iv);
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
        touch(0.106833816F, -1337417307);
        return result;
    }

    public static double touch(float f, int v) {
        return 0.1848770842744376;
    }
}
