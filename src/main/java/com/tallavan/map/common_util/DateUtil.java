/*
 * Formats millisecond times and Dates into short Chinese display strings: clock time, weekday,
 * month and day, and a rounded day/hour/minute duration.
 */
package com.tallavan.map.common_util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtil {

    /**
     * 获取当前的小时和分钟
     *
     * @param time
     * @return timeStr 12:35
     */
    public static String getCurrentHourMinute(long time) {
        // A new SimpleDateFormat is built per call using the default time zone, so no formatter
        // instance is shared between callers.
        SimpleDateFormat sdf_date = new SimpleDateFormat("HH:mm");

        return sdf_date.format(time);
    }

    /**
     * 依据时间值获取星期
     *
     * @param date
     * @return
     */
    public static String getWeekOfDate(Date date) {
        String[] w = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting one indexes w
        // directly; a Wednesday gives 4 - 1 = 3.
        int dayIndex = cal.get(Calendar.DAY_OF_WEEK) - 1;
        if (dayIndex < 0) {
            dayIndex = 0;
        }

        return w[dayIndex];
    }

    /**
     * 获取月和日
     *
     * @param time
     * @return 例如 03月01日
     */
    public static String getMonthAndDate(long time) {
        SimpleDateFormat sdf_date = new SimpleDateFormat("MM月dd日");

        return sdf_date.format(time);
    }

    /**
     * 转化显示时间【天时分】
     *
     * @param time
     * @return
     */
    public static String getDateStr(long time) {
        // one day count ms:24*60*60*1000=86400000ms
        long day = time / 1000 / 60 / 60 / 24;
        long h = (time - day * 24 * 60 * 60 * 1000) / 1000 / 60 / 60;
        long m = time - day * 24 * 60 * 60 * 1000 - h * 60 * 60 * 1000;
        // Leftover minutes round up: for 3,690,000 ms, day = 0, h = 1, m = 90,000 and ms =
        // ceil(1.5) = 2, giving 1小时2分钟; an input of 0 yields an empty string.
        int ms = (int) Math.ceil(m / 1000.0 / 60.0);
        int s = (int) ((m - ms * 60 * 1000) / 1000);
        StringBuffer sb = new StringBuffer();
        // Rounding up can reach 60 minutes, which carries into the hour, and 24 hours then carries
        // into the day.
        if (ms == 60) {
            h = h + 1;
            ms = 0;
        }
        if (h == 24) {
            day = day + 1;
            h = 0;
        }
        if (day != 0)
            sb.append(day + "天");
        if (h != 0)
            sb.append(h + "小时");
        if (ms != 0)
            sb.append(ms + "分钟");
        if (s != 0 && ms <= 0 && h <= 0 && day <= 0)
            sb = new StringBuffer("1" + "分钟");
        return sb.toString();
    }
}
