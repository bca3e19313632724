/*
 * Hashes strings with MD5 into lowercase hex, and encrypts strings with an RSA public key parsed
 * from Base64 text. The MD5 helpers stand alone. getPublicKey must run first to produce the key
 * that the two-argument encrypt takes.
 */
package com.zallero.findmee.utils;

import android.os.Build;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class MD5Utils {

    /**
     * RSA最大加密明文大小
     */
    private static final int MAX_ENCRYPT_BLOCK = 117;

    /**
     * RSA最大解密密文大小
     */
    private static final int MAX_DECRYPT_BLOCK = 128;

    /**
     * md5加密——32位小写
     * @param strPwd
     * @return
     * @Description 如果传进来的strPwd=“”，
     * 返回d41d8cd98f00b204e9800998ecf8427e（32位）
     * 8f00b204e9800998（16位）
     */
    public static String encrypt32(String strPwd) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] bUsePwd = md.digest(strPwd.getBytes());
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < bUsePwd.length; i++) {
                // Masking with 0xFF turns the signed byte into 0–255. Values below 16 get a
                // leading zero, so byte 0x0A becomes "0a" and the result is always 32 characters.
                int v = bUsePwd[i] & 0xFF;
                if (v < 16) {
                    sb.append("0"); //不足两位时补0
                }
                sb.append(Integer.toHexString(v));    //将十进制转换为十六进制
            }
            return sb.toString();
        } catch (Exception e) {
            // Any failure, including a null strPwd, surfaces as an unchecked RuntimeException.
            throw new RuntimeException(e);
        }
    }

    /**
     * md5加密——16位小写
     * 等价于：encrypt32(strPwd).substring(8,24)
     * @param strPwd
     * @return
     */
    public static String encrypt16(String strPwd) {
        return encrypt32(strPwd).substring(8, 24);
    }

    /**
     *  Encrypt with MD5
     *
     * @param text
     * @return
     */
    public static String encrypt(String text) {

        String ret = "";

        try {

            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bp = null;

            digest.reset();

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // Input is encoded as UTF-8 here, whereas encrypt32 uses the platform default
                // charset.
                digest.update(text.getBytes(StandardCharsets.UTF_8));
            }

            bp = digest.digest();

            if (bp != null) {
                ret = Code.hex_encode(bp);
            }

        } catch (Exception e) {

        }

        // Stays empty when any exception occurs, since the catch is silent.
        return ret;
    }


    public static String encrypt(String content, PublicKey key) throws Exception {
        // A single doFinal with PKCS#1 v1.5 padding encrypts one block, so the plaintext must fit
        // within the key size minus 11 bytes or the call throws.
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key);
        byte[] enBytes = cipher.doFinal(content.getBytes());
        // NO_WRAP keeps the Base64 output on one line with no line breaks.
        return new String(Base64.encodeToString(enBytes, Base64.NO_WRAP));
    }


    //生成公钥

    public static PublicKey getPublicKey(String key) throws Exception {
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        byte[] keyBytes;
        // The decoded bytes must be an X.509 SubjectPublicKeyInfo encoding, or generatePublic
        // throws.
        keyBytes = Base64.decode(key.getBytes(), Base64.DEFAULT);

        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(keyBytes);

        PublicKey publicKey = keyFactory.generatePublic(keySpec);

        return publicKey;
    }
}
