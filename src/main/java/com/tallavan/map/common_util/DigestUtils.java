/*
 * Hashes UTF-8 strings with MD5 or SHA-1 and renders the digest as lowercase hex; on any exception
 * the hash methods print the stack trace and return null.
 */
package com.tallavan.map.common_util;

import java.security.MessageDigest;

public class DigestUtils {

    private static char[] hexDigits = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e',
            'f'};

    /**
     * 对字符串进行MD5位数加密运算.
     *
     * @param value 字符串
     * @return String
     */
    public static final String MD5(String value) {

        try {
            //　MD5加密
            byte[] btInput = value.getBytes("UTF-8");

            //　获得MD5摘要算法的 MessageDigest 对象
            MessageDigest mdInst = MessageDigest.getInstance("MD5");
            //　使用指定的字节更新摘要
            mdInst.update(btInput);
            //　获得密文
            byte[] md = mdInst.digest();

            // An MD5 digest is 16 bytes, so the result is 32 hex characters; SHA-1 gives 20 bytes
            // and 40 characters.
            return new String(encodeHex(md));

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 对字符串进行SHA位数加密运算.
     *
     * @param value 字符串
     * @return String
     */
    public static String SHA(String value) {
        try {
            //　加密  java支持SHA-1/SHA-224/SHA-384/SHA-256/SHA-512等, 可以根据返回密码的长度自行确定
            // 加密密码
            MessageDigest mdInst = MessageDigest.getInstance("SHA-1");
            mdInst.update(value.getBytes("UTF-8")); // 加密
            return new String(encodeHex(mdInst.digest()));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static char[] encodeHex(byte[] data) {
        int l = data.length;
        char[] out = new char[l << 1];
        // two characters from data.
        for (int i = 0, j = 0; i < l; i++) {
            // Each byte becomes two characters, high nibble first; masking with 0xF0 after int
            // promotion drops the sign bits, so byte -85 (0xAB) gives indexes 10 and 11, 'a' then
            // 'b'.
            out[j++] = hexDigits[(0xF0 & data[i]) >>> 4];
            out[j++] = hexDigits[0x0F & data[i]];
        }
        return out;
    }

    public static String fileMD5(String inputFile) {
        return "";
    }
}
