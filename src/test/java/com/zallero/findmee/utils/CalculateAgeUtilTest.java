/*
 * Checks how CalculateAgeUtil counts an age around the birthday and how it reads ISO dates. Birth
 * dates are built relative to today, so the tests hold on any run date.
 */
package com.zallero.findmee.utils;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;

import org.junit.Test;

public class CalculateAgeUtilTest {

    /**
     * Today moved back by whole years, then shifted by days. A negative shift puts this year's
     * birthday already past, a positive one still ahead.
     */
    private static Calendar yearsAgo(int years, int dayShift) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.YEAR, -years);
        c.add(Calendar.DAY_OF_MONTH, dayShift);
        return c;
    }

    @Test
    public void ageCountsOnlyBirthdaysThatHaveCome() throws Exception {
        // Born 20 years and a day ago, the 20th birthday was yesterday, so 20. A day the other way
        // it is tomorrow, so 19, and 40 days ahead it is also 19.
        assertEquals(20, CalculateAgeUtil.getAge(yearsAgo(20, -1).getTime()));
        assertEquals(19, CalculateAgeUtil.getAge(yearsAgo(20, 1).getTime()));
        assertEquals(19, CalculateAgeUtil.getAge(yearsAgo(20, 40).getTime()));
    }

    @Test(expected = IllegalArgumentException.class)
    public void birthInTheFutureIsRefused() throws Exception {
        // Minus one year gives a date one year from now.
        CalculateAgeUtil.getAge(yearsAgo(-1, 0).getTime());
    }

    @Test
    public void parseReadsIsoDates() throws Exception {
        Calendar c = Calendar.getInstance();
        c.setTime(CalculateAgeUtil.parse("2000-06-15"));
        assertEquals(2000, c.get(Calendar.YEAR));
        assertEquals(Calendar.JUNE, c.get(Calendar.MONTH));
        assertEquals(15, c.get(Calendar.DAY_OF_MONTH));
    }
}
