/*
 * Decrypts Base64 text with AES in ECB mode and PKCS5 padding, then reads the result as UTF-8.
 */
package uni.UNIB54B607.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 接口数据解密：AES/ECB/PKCS5Padding，密钥为 key 的 UTF-8 字节，密文为标准 Base64
 */
public class AESDecrypt {

    public static String decrypt(String data, String key) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        // The key is the raw UTF-8 bytes of key, so it must encode to 16, 24 or 32 bytes or init
        // throws.
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        // Base64.DEFAULT accepts line breaks in the input. A wrong key or corrupted data usually
        // fails here with a padding exception, which reaches the caller.
        byte[] plain = cipher.doFinal(Base64.decode(data, Base64.DEFAULT));
        return new String(plain, StandardCharsets.UTF_8);
    }
}
