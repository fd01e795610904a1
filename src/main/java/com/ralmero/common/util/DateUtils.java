/*
 * Converts request text and epoch milliseconds to Date; parseDate1 reads the text in the JVM's
 * default time zone.
 */
package com.ralmero.common.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {

    /**
     * yyyy-MM-dd HH:mm:ss 格式的文本转为日期，无法解析时返回 null
     */
    public static Date parseDate1(String date) {
        try {
            // SimpleDateFormat is not thread-safe, so each call builds its own.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    public static Date parseLongToDate(long millis) {
        return new Date(millis);
    }
}
