/*
 * Turns timestamps and durations into display strings. getData and getDataMy read a count of
 * seconds after a fixed base moment, add eight hours and zero-pad each field; they differ only in
 * field order. getTime renders a duration in seconds as hours and minutes, rounded up.
 * DateformatTime and LongFormatTime pick a relative or absolute form through the same ordered
 * chain of private checks, each comparing fields against a fresh Date for now in the default time
 * zone, so results depend on the clock at the moment of the call.
 */
package com.fenvator.meetlive.utils;

import android.content.Context;

import com.fenvator.meetlive.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class TimeUtil {

    /**
     * ms counts whole seconds, not milliseconds: it is multiplied by 1000 before being added to
     * the base built in mC. The result reads month-day-year with a 24-hour time, so ms = 0 shows
     * the base day at 08:00:00 and ms = 90 shows 08:01:30.
     */
    public static String getData(long ms) {
        Calendar mC = new GregorianCalendar();
        mC.set(2017, 0, 1, 0, 0, 0);
        Calendar cal = new GregorianCalendar();
        // The eight hours are a fixed constant added to a base taken in the default zone, so the
        // printed time is that zone's base midnight plus ms seconds plus eight hours.
        long millis = mC.getTimeInMillis() + ms * 1000 + (8 * 3600 * 1000); // 东八区
        cal.setTimeInMillis(millis);
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DAY_OF_MONTH);
        int hour = cal.get(Calendar.HOUR_OF_DAY);
        int minute = cal.get(Calendar.MINUTE);
        int second = cal.get(Calendar.SECOND);
        String yearStr = year + "";
        // Calendar.MONTH is zero-based, hence the +1 here and in the padding test below.
        String monthStr = (month + 1) + "";
        String dayStr = day + "";
        String hourStr = hour + "";
        String minuteStr = minute + "";
        String secondStr = second + "";

        // The year is never padded; every other field below 10 gets one leading zero, so 7 becomes
        // 07 and 12 stays 12.
        if (day < 10) {
            dayStr = "0" + dayStr;
        }
        if (month + 1 < 10) {
            monthStr = "0" + monthStr;
        }
        if (hour < 10) {
            hourStr = "0" + hourStr;
        }
        if (minute < 10) {
            minuteStr = "0" + minuteStr;
        }

        if (second < 10) {
            secondStr = "0" + secondStr;
        }

        return monthStr + "-" + dayStr + "-" + yearStr + " " + hourStr + ":" + minuteStr + ":" + secondStr;
    }


    /**
     * Same computation as getData; only the output order differs, giving year-month-day before the
     * time.
     */
    public static String getDataMy(long ms) {
        Calendar mC = new GregorianCalendar();
        mC.set(2017, 0, 1, 0, 0, 0);
        Calendar cal = new GregorianCalendar();
        long millis = mC.getTimeInMillis() + ms * 1000 + (8 * 3600 * 1000); // 东八区
        cal.setTimeInMillis(millis);
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DAY_OF_MONTH);
        int hour = cal.get(Calendar.HOUR_OF_DAY);
        int minute = cal.get(Calendar.MINUTE);
        int second = cal.get(Calendar.SECOND);
        String yearStr = year + "";
        String monthStr = (month + 1) + "";
        String dayStr = day + "";
        String hourStr = hour + "";
        String minuteStr = minute + "";
        String secondStr = second + "";

        if (day < 10) {
            dayStr = "0" + dayStr;
        }
        if (month + 1 < 10) {
            monthStr = "0" + monthStr;
        }
        if (hour < 10) {
            hourStr = "0" + hourStr;
        }
        if (minute < 10) {
            minuteStr = "0" + minuteStr;
        }

        if (second < 10) {
            secondStr = "0" + secondStr;
        }

        return yearStr + "-" + monthStr + "-" + dayStr + " " + hourStr + ":" + minuteStr + ":" + secondStr;
    }

    /**
     * 只精确到分钟，不足一分钟的秒数向上取整
     */
    public static String getTime(long duration,Context context) {
        // duration is in seconds. For example, 3661 splits into 1 h, 1 min and 1 s; the leftover
        // second raises the minutes to 2, so the output is 01, then hours, then 02, then min.
        long  hour= duration / 3600;
        long minute = (duration % 3600) / 60;
        long second = duration % 60;
        LogUtil.log(true, "second ms: " + second + "  "+duration);
        if (second > 0) {
            minute=minute+1;
        }
        // Rounding up can reach 60 minutes. For example, 3599 s is 0 h 59 min 59 s, rounds to 60
        // min, and is carried here to 01 h 00 min.
        if (minute == 60) {
            hour=hour+1;
            minute=0;
        }
        String time = "";
        String hourStr = String.valueOf(hour);
        String minuteStr = String.valueOf(minute);

        if (hour < 10) {
            hourStr = "0" + hourStr;
        }

        if (minute < 10) {
            minuteStr = "0" + minuteStr;
        }

        time = hourStr + context.getString(R.string.hours) + minuteStr + context.getString(R.string.min);

        // With no hours, only minutes are shown, so 0 s prints 00 min and 59 s prints 01 min.
        if (hour==0){
            time = minuteStr + context.getString(R.string.min);
        }
        return time;
    }

    /**
     * The first matching branch wins: outside the current year, yyyy-MM-dd HH:mm; otherwise today,
     * the previous date, this week, and finally MM-dd HH:mm.
     */
    public static String DateformatTime(Date msg,final Context context) {
        long milliSeconds = msg.getTime();
        if (isThisYear(msg)) //如果消息属于今年
        {
            //用时分格式
            SimpleDateFormat formatter_today_week;
            formatter_today_week = new SimpleDateFormat("HH:mm");
            if (isToday(msg)) //如果时同一天
            {
                int minAgo = minutesAgo(milliSeconds);
                //时间差小于十分钟，提示“刚刚”或几分钟前
                if (minAgo < 10) {
                    // A message under 1 minute old shows just_now; exactly 1 minute uses the
                    // singular string; 2 to 9 minutes use the plural. minAgo is negative for a
                    // future stamp, which also lands in just_now.
                    if (minAgo < 1) {
                        return context.getString(R.string.just_now);
                    } else if (minAgo==1){
                        return minAgo + context.getString(R.string.minute_ago);
                    }else {
                        return minAgo + context.getString(R.string.minutes_ago);
                    }
                } else {
                    return formatter_today_week.format(msg);
                }
            } else if (isYestYesterday(msg)) {
                return context.getString(R.string.yesterday) + formatter_today_week.format(msg);
            } else if (isThisWeek(msg)) //如果时同一周
            {
                //用星期加时分格式
                String week = "";
                // getDay() counts 0 for Sunday through 6 for Saturday. Each ternary keeps the
                // earlier value unless its day matches, so exactly one name remains.
                week = msg.getDay() == 1 ? context.getString(R.string.monday) : week;
                week = msg.getDay() == 2 ? context.getString(R.string.tuesday) : week;
                week = msg.getDay() == 3 ? context.getString(R.string.wednesday) : week;
                week = msg.getDay() == 4 ? context.getString(R.string.thursday) : week;
                week = msg.getDay() == 5 ? context.getString(R.string.friday) : week;
                week = msg.getDay() == 6 ? context.getString(R.string.saturday) : week;
                week = msg.getDay() == 0 ? context.getString(R.string.sunday) : week;
                return week + " " + formatter_today_week.format(msg);
            } else
            //MM-dd HH:mm格式
            {
                SimpleDateFormat    formatter = new SimpleDateFormat("MM-dd HH:mm");
                return formatter.format(msg);
            }
        } else {
            SimpleDateFormat    formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return formatter.format(msg);
        }

    }

    /**
     * Takes epoch milliseconds as a decimal string and returns fixed Chinese text instead of
     * resources. A non-numeric string makes Long.parseLong throw NumberFormatException.
     */
    public static String LongFormatTime(String milliSeconds) {
        Date date=new Date();
        date.setTime(Long.parseLong(milliSeconds));
        if (isThisYear(date)) //如果消息属于今年
        {
            //用时分格式
            SimpleDateFormat formatter_today_week;
            formatter_today_week = new SimpleDateFormat("HH:mm");
            if (isToday(date)) //如果时同一天
            {
                int minAgo = minutesAgo(Long.parseLong(milliSeconds));
                //时间差小于一小时，提示“刚刚”或几分钟前
                if (minAgo < 60) {
                    if (minAgo <= 1) {
                        return "刚刚";
                    } else {
                        return minAgo + "分钟前";
                    }
                } else {
                    return formatter_today_week.format(date);
                }
            } else if (isYestYesterday(date)) {
                return "昨天 " + formatter_today_week.format(date);
            } else if (isThisWeek(date)) //如果时同一周
            {
                //用星期加时分格式
                String week = null;
                week = date.getDay() == 1 ? "周一" : week;
                week = date.getDay() == 2 ? "周二" : week;
                week = date.getDay() == 3 ? "周三" : week;
                week = date.getDay() == 4 ? "周四" : week;
                week = date.getDay() == 5 ? "周五" : week;
                week = date.getDay() == 6 ? "周六" : week;
                week = date.getDay() == 0 ? "周日" : week;
                return week + " " + formatter_today_week.format(date);
            } else
            //MM-dd HH:mm格式
            {
                SimpleDateFormat    formatter = new SimpleDateFormat("MM-dd HH:mm");
                return formatter.format(date);
            }
        } else {
            SimpleDateFormat    formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return formatter.format(date);
        }
    }

    /**
     * 判断时间戳与当前时间的分钟差
     *
     * @return 分钟差
     */
    private static int minutesAgo(long sent_timeinmillis) {
        // Integer division truncates toward zero, so 119 seconds counts as 1 minute, and anything
        // within 60 seconds either way counts as 0.
        long current_time = System.currentTimeMillis();
        long milliSeconds = current_time - sent_timeinmillis;
        return (int) (milliSeconds / (1000 * 60));
    }


    /**
     * 当前时间与消息时间戳是否处于同一天
     */
    private static boolean isToday(Date sent_timeinmillis) {
        Date current_time = new Date();
        // getYear is offset from 1900 on both sides, so comparing the raw values is enough.
        boolean sameYear = sent_timeinmillis.getYear() == current_time.getYear();
        boolean sameMonth = sent_timeinmillis.getMonth() == current_time.getMonth();
        boolean sameDate = sent_timeinmillis.getDate() == current_time.getDate();
        return sameYear && sameMonth && sameDate;
    }

    private static boolean isYestYesterday(Date sent_timeinmillis) {
        Date current_time = new Date();
        boolean sameYear = sent_timeinmillis.getYear() == current_time.getYear();
        boolean sameMonth = sent_timeinmillis.getMonth() == current_time.getMonth();
        // Only the day of month is stepped back, so both dates must share year and month: the 14th
        // matches on the 15th, but on the 1st nothing matches.
        boolean previousDate = (sent_timeinmillis.getDate() + 1) == current_time.getDate();
        return sameYear && sameMonth && previousDate;
    }

    /**
     * 判断消息是否处于同一周
     *
     * @return 是否处于同一周
     */
    private static boolean isThisWeek(Date sent_timeinmillis) {
        Date current_time = new Date();
        boolean sameYear = sent_timeinmillis.getYear() == current_time.getYear();
        boolean sameMonth = sent_timeinmillis.getMonth() == current_time.getMonth();
        // current - sent < current reduces to the sent weekday being above 0, so a Sunday message
        // never passes.
        boolean dayInWeek = current_time.getDay() - sent_timeinmillis.getDay() < current_time.getDay();
        // With the next check, this requires the sent date to be 1 to 6 days earlier in the same
        // month. For example, Monday the 7th checked on Thursday the 10th gives a difference of 3
        // and a weekday of 1, so it matches.
        boolean afterSentDate = current_time.getDate() - sent_timeinmillis.getDate() > 0;
        boolean withinSevenDays = current_time.getDate() - sent_timeinmillis.getDate() < 7;
        return sameYear && sameMonth && dayInWeek && afterSentDate && withinSevenDays;
    }


    /**
     * 判断某一时间是否在今年
     *
     * @return 是否在今年
     */
    private static boolean isThisYear(Date sent_timeinmillis) {
        Date current_time = new Date();
        return sent_timeinmillis.getYear() == current_time.getYear();
    }
}
