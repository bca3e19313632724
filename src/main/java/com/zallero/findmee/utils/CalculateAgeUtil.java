/*
 * Parses "yyyy-MM-dd" text into a Date and computes whole years of age from a birth date using the
 * default Calendar. getAge rejects a birth date later than now.
 */
package com.zallero.findmee.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class CalculateAgeUtil {

    public static Date parse(String dateString) throws ParseException {

        // A new formatter is created on every call, with the default time zone and locale.
        return new SimpleDateFormat("yyyy-MM-dd").parse(dateString);

    }

    public static int getAge(Date birth) throws Exception {

        Calendar cal = Calendar.getInstance();

        // A birth moment later than now throws IllegalArgumentException.
        if (cal.getTime().before(birth)) {
            throw new IllegalArgumentException(
                    "The birthDay is before Now.It's unbelievable!");

        }
        int yearNow = cal.get(Calendar.YEAR);
        int monthNow = cal.get(Calendar.MONTH);
        int dayOfMonthNow = cal.get(Calendar.DAY_OF_MONTH);
        cal.setTime(birth);

        int yearBirth = cal.get(Calendar.YEAR);
        int monthBirth = cal.get(Calendar.MONTH);
        int dayOfMonthBirth = cal.get(Calendar.DAY_OF_MONTH);

        int age = yearNow - yearBirth;

        // A year is taken off when this year's birthday is still ahead. Example: birth month 5 day
        // 20, today month 5 day 10, year difference 24, so the result is 23.
        if (monthNow <= monthBirth) {

            if (monthNow == monthBirth) {
                if (dayOfMonthNow < dayOfMonthBirth) age--;
            } else {
                age--;
            }
        }
        return age;
    }

}
