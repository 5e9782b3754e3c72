/*
 * Colors matching characters of a keyword inside text and checks text against plate-number
 * patterns.
 */
package com.tallavan.map.utils;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringFormatUtil {
    /**
     * Each keyword character is highlighted on its own wherever it occurs, case-insensitively; it
     * does not match the keyword as a whole. For example, keyword "ab" on "Bad" colors both "B"
     * and "a". Pattern.quote keeps regex symbols literal, and an empty keyword returns the text
     * uncolored.
     */
    public static SpannableString getHighLightKeyWord(int colorValue,String text, String keyword) {
        SpannableString s = new SpannableString(text);
        if(!TextUtils.isEmpty(keyword)) {
            for (int j = 0; j < keyword.length(); j++) {
                String kw = String.valueOf(keyword.charAt(j));
                Pattern p = Pattern.compile(Pattern.quote(kw), Pattern.CASE_INSENSITIVE);
                Matcher m = p.matcher(s);
                while (m.find()) {
                    int start = m.start();
                    int end = m.end();
                    s.setSpan(new ForegroundColorSpan(colorValue), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        return s;
    }

    /**
     * Checks whether the text is a Chinese license plate number
     */
    public static boolean isCarNumber(String plate){
        // Exactly seven characters: one from the set, one capital letter, then five capital
        // letters or digits.
        String strPattern = "^[京津沪冀晋辽吉黑苏浙皖闽赣鲁豫鄂湘粤桂琼川黔云渝藏陕陇青宁新闽粤晋琼使领A-Z]{1}[A-Z]{1}[A-Z0-9]{5}$";
        return Pattern.matches(strPattern,plate);
    }

    /**
     * Checks whether the text is a plate number with either 5 or 6 characters after the region code and letter
     */
    public static boolean isEnergyCarNumber(String plate){
        // Pattern.matches needs the whole plate to fit one alternative, so seven or eight
        // characters are accepted.
        return Pattern.matches("^([京津沪冀晋辽吉黑苏浙皖闽赣鲁豫鄂湘粤桂琼川黔云渝藏陕陇青宁新闽粤晋琼使领A-Z]{1}[A-Z]{1}[A-Z0-9]{5})|([京津沪冀晋辽吉黑苏浙皖闽赣鲁豫鄂湘粤桂琼川黔云渝藏陕陇青宁新闽粤晋琼使领A-Z]{1}[A-Z]{1}[A-Z0-9]{6})$", plate);
    }
}
