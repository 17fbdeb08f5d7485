/*
 * Encrypts and decrypts strings with AES in ECB mode with PKCS5 padding. The key is the UTF-8
 * bytes of KEY, and the ciphertext travels as Base64 text; decrypt reverses encrypt.
 */
package com.galretra.technologyart.Utils;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class ECBUtil {

    /**
     * 密钥算法
     */
    private static final String KEY_ALGORITHM = "AES";
    /**
     * 加解密算法/模式/填充方式
     */
    private static final String DEFAULT_CIPHER_ALGORITHM = "AES/ECB/PKCS5Padding";
    /**
     * Its UTF-8 byte length must be 16, 24 or 32 for AES; any other length makes init throw, which
     * both methods turn into an empty result.
     */
    private static final String KEY = "AES_KEY_PLACEHOLDER_32_BYTES_000";

    public static String encrypt(String message) {
        String outStr = "";
        try {
            Cipher cipher = Cipher.getInstance(DEFAULT_CIPHER_ALGORITHM);
            SecretKeySpec key = new SecretKeySpec(KEY.getBytes("utf-8"), KEY_ALGORITHM);//AES密钥
            cipher.init(Cipher.ENCRYPT_MODE, key);
            byte[] en_byte = cipher.doFinal(message.getBytes("utf-8"));
            // Base64.DEFAULT wraps long output with line breaks; decrypt decodes with the same
            // flag, so the breaks are accepted.
            outStr = Base64.encodeToString(en_byte, Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // An empty string signals failure, after the stack trace is printed.
        return outStr;
    }


    public static String decrypt(String message) {
        String outStr = "";
        try {
            Cipher cipher = Cipher.getInstance(DEFAULT_CIPHER_ALGORITHM);
            //设置为解密模式
            SecretKeySpec key = new SecretKeySpec(KEY.getBytes("utf-8"), KEY_ALGORITHM);//AES密钥
            cipher.init(Cipher.DECRYPT_MODE, key);
            byte[] enByte = Base64.decode(message, Base64.DEFAULT);
            byte[] byte_ = cipher.doFinal(enByte);
            outStr = new String(byte_, "utf-8");
        } catch (Exception e) {
            // A wrong key, broken Base64 or bad padding ends here and leaves the result empty.
            MyLog.e(e.getMessage());
        }
        return outStr;
    }

}
