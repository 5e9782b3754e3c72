package com.tallavan.map.common_util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The route list's and the along-route results' time text. */
public class DateUtilTest {

    @Test
    public void minutesRoundedUpToAnHourCarryIntoTheHour() {
        assertEquals("1小时", DateUtil.getDateStr(3_570_000L));
    }

    @Test
    public void hoursCarriedToADayCarryIntoTheDay() {
        assertEquals("1天", DateUtil.getDateStr((23 * 3600 + 59 * 60 + 30) * 1000L));
    }

    @Test
    public void lessThanAMinuteReadsOneMinute() {
        assertEquals("1分钟", DateUtil.getDateStr(20_000L));
    }
}
