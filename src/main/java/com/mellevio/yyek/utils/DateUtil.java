/*
 * Converts between millisecond timestamps, Date objects and formatted date strings, building a new
 * SimpleDateFormat on each call.
 */
package com.mellevio.yyek.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {
    // 毫秒时间戳转 yyyy-MM-dd
    public static String stampToDate(String millis) {
        // Long.parseLong throws NumberFormatException for a null or non-numeric string.
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(Long.parseLong(millis)));
    }

    public static String getTime(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }

    // 字符串转毫秒时间戳；空串或格式不对返回 0
    public static long getStringToDate(String dateString, String pattern) {
        try {
            // Only ParseException is caught; a null string or an invalid pattern still throws.
            return new SimpleDateFormat(pattern).parse(dateString).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }
}
