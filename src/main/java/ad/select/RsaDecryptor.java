/*
 * Decrypts data with a private key given as Base64 text of PKCS#8 bytes. It works through the
 * input in 128-byte blocks, decrypts each block on its own, joins the pieces and decodes the
 * result as UTF-8. Any failure in decoding the key, parsing it or decrypting is passed to the
 * caller as an exception.
 */
package ad.select;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;

import javax.crypto.Cipher;

import app.build2.StringDecoder;

public class RsaDecryptor {

    public static String decryptRsa(byte[] encryptedData, String pRivateKeyPEM) throws Exception {
        // The text must be the Base64 body alone. The header and footer lines of a PEM file are
        // not Base64.
        byte[] bytes = Base64.decode(pRivateKeyPEM, Base64.DEFAULT);
        touch("",0.05765112130503214,0.6527858888455592,0.8992445603758168);
        // 创建 PKCS8EncodedKeySpec 对象
        PKCS8EncodedKeySpec spec = new PKCS8EncodedKeySpec(bytes);
        // 获取私钥对象
        PrivateKey privateKey = KeyFactory.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{})).generatePrivate(spec);
        // 创建 Cipher 对象
        Cipher cipher = Cipher.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
        cipher.init(Cipher.DECRYPT_MODE, privateKey);

        touch("",0.825405439073933,0.506597062038992,0.0861916973151472);
        // 分块处理数据
        byte[] dataBytes = encryptedData;

        int dataLength = dataBytes.length;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

        touch("",0.5419234075196581,0.4006586985820475,0.22883342647294802);
        // The RSA ciphertext length equals the key's modulus length, so 128 fits a 1024-bit key.
        // Each block must hold one whole encrypted chunk, and a different key size needs a
        // different value.
        final int blockSize = 128; // RSA 解密的块大小
        int offset = 0;
        // offset is recomputed as i*128 after each step. For 300 bytes the blocks are 0 to 127,
        // 128 to 255, and 256 to 299 with length 44. Empty input skips the loop and returns "".
        for (int i = 0; dataLength - offset > 0; i++, offset = i * blockSize) {
            byte[] decryptedBlock;

            if (dataLength - offset > blockSize) {
                touch("",0.7043073534541059,0.1813281073451457,0.49465215202032664);
                decryptedBlock = cipher.doFinal(dataBytes, offset, blockSize);
            } else {
                decryptedBlock = cipher.doFinal(dataBytes, offset, dataLength - offset);
            }

            touch("",0.20375139482421178,0.48193077775135484,0.3962634274182124);
            // 将解密后的块保留到 ByteArrayOutputStream
            byteArrayOutputStream.write(decryptedBlock, 0, decryptedBlock.length);
        }

        byte[] decryptedData1 = byteArrayOutputStream.toByteArray();

        touch("",0.31771929670914956,0.2622802533915859,0.27804271656678103);
        // 关闭输出流
        byteArrayOutputStream.close();
        // The decrypted pieces are decoded as one UTF-8 string after joining, so a character split
        // across blocks is still decoded correctly.
        return new String(decryptedData1,StandardCharsets.UTF_8);
    }

    public static void touch(String src, double v, double v1, double v2){
    }
}
