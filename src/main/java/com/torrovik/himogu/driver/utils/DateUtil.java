package com.torrovik.himogu.driver.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date parsing and formatting for the server's time strings and the screens' labels.
 */
public class DateUtil {

    /**
     * The server's time format (callVehicleTime, currentDate, useVehicleTime, orderPayTime...).
     */
    public static final String DEFAULT_FORMAT = "yyyy-MM-dd HH:mm:ss";

    private static final String[] WEEK_DAYS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    /**
     * Parses a server time string ("yyyy-MM-dd HH:mm:ss"). Null when empty or unparsable.
     */
    public static Date getDate(String time) {
        return getDate(time, DEFAULT_FORMAT);
    }

    /**
     * Parses time with the given pattern. Null when empty or unparsable.
     */
    public static Date getDate(String time, String format) {
        if (TextUtils.isEmpty(time) || TextUtils.isEmpty(format)) {
            return null;
        }
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.CHINA);
            dateFormat.setLenient(false);
            return dateFormat.parse(time);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Formats date with the given pattern; a null date gives "".
     */
    public static String getStringByFormat(Date date, String format) {
        if (date == null || TextUtils.isEmpty(format)) {
            return "";
        }
        return new SimpleDateFormat(format, Locale.CHINA).format(date);
    }

    /**
     * "HH:mm:ss" (the order-setting times) to "HH:mm"; "" when it does not parse.
     */
    public static String getDateForHm(String time) {
        Date date = getDate(time, "HH:mm:ss");
        if (date == null) {
            date = getDate(time, "HH:mm");
        }
        return getStringByFormat(date, "HH:mm");
    }

    /**
     * Whole minutes from date2 to date1 (both epoch milliseconds), e.g. now minus a push time.
     */
    public static long getOffectMinutes(long date1, long date2) {
        return (date1 - date2) / (60 * 1000);
    }

    /**
     * The date in the given pattern followed by its weekday, e.g. "2024-05-01 星期三".
     */
    public static String getCurrentDateWeek(Date date, String format) {
        if (date == null) {
            return "";
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return getStringByFormat(date, format) + " " + WEEK_DAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * Use time for the service screen: "今天 HH:mm", "明天 HH:mm", "后天 HH:mm", "昨天 HH:mm", else
     * "MM月dd日 HH:mm". Unparsable text is returned as it is.
     */
    public static String JudgeDateRelation(String time) {
        Date date = getDate(time);
        if (date == null) {
            return time == null ? "" : time;
        }
        String day = getDayName(date);
        return (day != null ? day : getStringByFormat(date, "MM月dd日")) + " " + getStringByFormat(date, "HH:mm");
    }

    /**
     * Use time for the grab list and its confirm dialog: as JudgeDateRelation, with "MM-dd" for
     * other days.
     */
    public static String JudgeDateRelation1(String time) {
        Date date = getDate(time);
        if (date == null) {
            return time == null ? "" : time;
        }
        String day = getDayName(date);
        return (day != null ? day : getStringByFormat(date, "MM-dd")) + " " + getStringByFormat(date, "HH:mm");
    }

    /**
     * Time of a past message: "今天 HH:mm", "昨天 HH:mm", "MM-dd HH:mm" within this year, else
     * "yyyy-MM-dd HH:mm".
     */
    public static String JudgeDateRelation2(String time) {
        Date date = getDate(time);
        if (date == null) {
            return time == null ? "" : time;
        }
        int days = daysFromToday(date);
        if (days == 0) {
            return "今天 " + getStringByFormat(date, "HH:mm");
        } else if (days == -1) {
            return "昨天 " + getStringByFormat(date, "HH:mm");
        }
        Calendar calendar = Calendar.getInstance();
        int thisYear = calendar.get(Calendar.YEAR);
        calendar.setTime(date);
        if (calendar.get(Calendar.YEAR) == thisYear) {
            return getStringByFormat(date, "MM-dd HH:mm");
        }
        return getStringByFormat(date, "yyyy-MM-dd HH:mm");
    }

    /**
     * Use time for the new-order screen, with both the day name and the date where there is a
     * name: "明天 05月02日 10:30", else "05月09日 10:30".
     */
    public static String JudgeDetailDateRelation(String time) {
        Date date = getDate(time);
        if (date == null) {
            return time == null ? "" : time;
        }
        String day = getDayName(date);
        return (day != null ? day + " " : "") + getStringByFormat(date, "MM月dd日 HH:mm");
    }

    /**
     * 昨天/今天/明天/后天 for dates one day back to two days ahead, else null.
     */
    private static String getDayName(Date date) {
        switch (daysFromToday(date)) {
            case -1:
                return "昨天";
            case 0:
                return "今天";
            case 1:
                return "明天";
            case 2:
                return "后天";
            default:
                return null;
        }
    }

    /**
     * Calendar days from today to date in the local time zone (negative in the past).
     */
    private static int daysFromToday(Date date) {
        Calendar today = Calendar.getInstance();
        Calendar target = Calendar.getInstance();
        target.setTime(date);
        clearTime(today);
        clearTime(target);
        // Rounding absorbs the one-hour difference of a daylight-saving change.
        return (int) Math.round((target.getTimeInMillis() - today.getTimeInMillis()) / (24d * 60 * 60 * 1000));
    }

    private static void clearTime(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }
}
