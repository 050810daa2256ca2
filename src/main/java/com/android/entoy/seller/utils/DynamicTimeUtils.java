/*
 * Parses timestamps written as "yyyy-MM-dd HH:mm:ss" into epoch milliseconds with
 * TimeUtils.string2Millis. It then either describes their age relative to now in Chinese or prints
 * them in another pattern. Each formatter builds a new SimpleDateFormat per call with the default
 * locale and time zone.
 */
package com.android.entoy.seller.utils;

import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.TimeUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

public class DynamicTimeUtils {

    public static String getTime(String time) {

        Long times = TimeUtils.string2Millis(time, "yyyy-MM-dd HH:mm:ss");

        // The span is given as the time minus now, so the minus sign makes a past time count as
        // positive. Each unit is a separate whole-number span of the same instant.
        long seconds = -TimeUtils.getTimeSpanByNow(times, TimeConstants.SEC);

        long minutes = -TimeUtils.getTimeSpanByNow(times, TimeConstants.MIN);

        long hours = -TimeUtils.getTimeSpanByNow(times, TimeConstants.HOUR);

        long days = -TimeUtils.getTimeSpanByNow(times, TimeConstants.DAY);


        // Integer months of 30 days: 65 days is cast, then divided by 30, giving "2个月前".
        if (days >= 30) { // 超过一个月
            int month = (int) days / 30;
            return month + "个月前";
        }

        // Largest unit first: 90 minutes ago gives days 0 and hours 1, so "1小时前". A future time
        // makes every span negative and falls through to the seconds line, for example "-30秒前".
        if (days >= 1) { // 超过一天
            return days + "天前";
        } else {
            if (hours >= 1) { // 超过一小时
                return hours + "小时前";
            }

            if (minutes >= 1) { // 超过一分钟
                return minutes + "分钟前";
            }

        }

        return seconds + "秒前";

    }

    public static String getNoMiao(String time) {

        Long times = TimeUtils.string2Millis(time, "yyyy-MM-dd HH:mm:ss");
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // DateFormat.format takes the Long as a Number of milliseconds.
        String date = format.format(times);
        return date;
    }
    public static String getSinginymd(String time) {

        Long times = TimeUtils.string2Millis(time, "yyyy-MM-dd HH:mm:ss");
        DateFormat format = new SimpleDateFormat("yyyy.MM.dd");
        String date = format.format(times);
        return date;
    }

    public static String getnianyueri(String time) {
        String date ="";
        // Null input skips parsing and returns "", as in the guarded formatters below.
        if(time != null) {
            Long times = TimeUtils.string2Millis(time, "yyyy-MM-dd HH:mm:ss");
            DateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
            date = format.format(times);
        }
        return date;
    }

    public static String getYuerishifen(String time) {
        String date ="";
        if(time != null) {
            Long times = TimeUtils.string2Millis(time, "yyyy-MM-dd HH:mm:ss");
            DateFormat format = new SimpleDateFormat("MM月dd日   HH:mm");
            date = format.format(times);
        }
        return date;
    }

    public static String getNianYuerishifen(String time) {
        String date ="";
        if(time != null) {
            Long times = TimeUtils.string2Millis(time, "yyyy-MM-dd HH:mm:ss");
            DateFormat format = new SimpleDateFormat("yyyy年MM月dd日  HH:mm");
            date = format.format(times);
        }
        return date;
    }


    public static String getYueri(String time) {
        String date ="";
        if(time != null) {
            Long times = TimeUtils.string2Millis(time, "yyyy-MM-dd HH:mm:ss");
            DateFormat format = new SimpleDateFormat("MM-dd");
            date = format.format(times);
        }
        return date;
    }

    public static String getShifen(String time) {
        String date ="";
        if(time != null) {
            Long times = TimeUtils.string2Millis(time, "yyyy-MM-dd HH:mm:ss");
            DateFormat format = new SimpleDateFormat("HH:mm");
            date = format.format(times);
        }
        return date;
    }


}
