/*
 * Splits a Chinese address string into province, city, county and the remaining detail with one
 * regex that uses named groups. The parts are returned in a map, trimmed, with an empty string for
 * any part that did not match. The street group is matched but not put in the map.
 */
package com.tallavan.map.utils;

import android.os.Build;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AddressUtil {

    public static Map<String, String> addressResolution(String address) {
        // Each group tries its alternatives in order, and only city is required. For example,
        // "甲省乙市丙区丁路" gives province 甲省, city 乙市, county 丙区 and address 丁路, with no street.
        String regex = "(?<province>[^省]+省|.+自治区|[^澳门]+澳门|[^香港]+香港|[^市]+市)?" +
                "(?<city>[^自治州]+自治州|[^特别行政区]+特别行政区|[^市]+市|.*?地区|.*?行政单位|.+盟|市辖区|[^县]+县)" +
                "(?<county>[^县]+县|[^市]+市|[^镇]+镇|[^区]+区|[^乡]+乡|.+场|.+旗|.+海域|.+岛)?" +
                "(?<street>[^街道]+街道)?" +
                "(?<address>.*)";
        Matcher m = Pattern.compile(regex).matcher(address);
        String province = "";
        String city = "";
        String county = "";
        String detail = "";
        Map<String, String> map = new HashMap<String, String>(16);
        // Because the address group ends in .*, the first match consumes the rest of the input, so
        // the loop body runs at most once in practice. If nothing matches, the map has no keys at
        // all rather than empty values.
        while (m.find()) {
            // Matcher.group(String) exists only from API 26. Below that, every part is treated as
            // absent, so all four values are empty strings.
            province = Build.VERSION.SDK_INT >= 26 ? m.group("province") : null;
            map.put("province", province == null ? "" : province.trim());
            city = Build.VERSION.SDK_INT >= 26 ? m.group("city") : null;
            map.put("city", city == null ? "" : city.trim());
            county = Build.VERSION.SDK_INT >= 26 ? m.group("county") : null;
            map.put("county", county == null ? "" : county.trim());
            detail = Build.VERSION.SDK_INT >= 26 ? m.group("address") : null;
            map.put("address", detail == null ? "" : detail.trim());
        }
        return map;
    }
}
