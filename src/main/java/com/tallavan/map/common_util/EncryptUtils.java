/*
 * Signs a '&'-joined parameter string: the pairs are sorted, URL-decoded, placed between a fixed
 * key and the appId, hashed with SHA-1 and then MD5, and the 32-character hex result is appended
 * as sign.
 */
package com.tallavan.map.common_util;

import java.net.URLDecoder;
import java.util.Arrays;

public class EncryptUtils {
    public static String sign(String jsonStr, String appId) {
        String sign = getSign(jsonStr, appId);
        StringBuffer buffer = new StringBuffer(jsonStr);
        buffer.append("&sign=").append(sign);
        return buffer.toString();
    }

    public static String getSign(String jsonStr, String appId) {
        String[] Keys = jsonStr.split("&");
        // Sorting whole key=value strings makes the signature independent of parameter order;
        // "b=2&a=1" and "a=1&b=2" both become "a=1&b=2".
        Arrays.sort(Keys);
        String value = join(Keys, "&");
        try {
            // Decoding happens after sorting, and if it throws, the still-encoded text is hashed
            // unchanged.
            value = URLDecoder.decode(value, "UTF-8");
        } catch (Exception e) {

        }
        StringBuffer buffer = new StringBuffer();
        buffer.append(EncrytionKey.getEncrytKey()).append(value).append(appId);
        String sh = DigestUtils.SHA(buffer.toString());
        return DigestUtils.MD5(sh);
    }

    public static String join(Object[] array, String separator) {
        if (array == null) {
            return null;
        } else {
            if (separator == null) {
                separator = "";
            }

            int arraySize = array.length;
            int bufSize = arraySize + 0;
            if (bufSize <= 0) {
                return "";
            } else {
                // Capacity is only a size hint taken from the first element's length plus the
                // separator; null elements add nothing but keep their separators.
                bufSize *= (array[0] != null ? array[0].toString().length() : 16) + separator.length();
                StringBuffer buf = new StringBuffer(bufSize);

                for (int i = 0; i < arraySize; ++i) {
                    if (i > 0) {
                        buf.append(separator);
                    }

                    if (array[i] != null) {
                        buf.append(array[i]);
                    }
                }

                return buf.toString();
            }
        }
    }
}
