/*
 * Encrypts a UTF-8 string with AES/ECB/PKCS5Padding under the key's UTF-8 bytes and returns
 * one-line Base64. The key must encode to 16, 24 or 32 bytes, or init throws.
 */
package com.pelnenia.HnBus.utils;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AESUtil {

    public static String encrypt(String data, String key) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes("UTF-8"), "AES"));
        return Base64.encodeToString(cipher.doFinal(data.getBytes("UTF-8")), Base64.NO_WRAP);
    }
}
