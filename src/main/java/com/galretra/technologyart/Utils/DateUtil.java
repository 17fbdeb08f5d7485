/*
 * Static helpers that parse, format and compare date strings, list the next seven days, test
 * clock-time windows and open a date-time picker that writes its choice into a TextView.
 * getTimeMillis and both picker methods reassign the shared dateFormat from their type code.
 * getDateString, StringData and getSevendate overwrite the shared mYear, mMonth and mDay. Methods
 * that call setTimeZone on a Calendar read today's fields in GMT+8, while those that go through a
 * SimpleDateFormat use the device's default zone. The class is abstract so that absSelectDate can
 * pass its result to a subclass's setDate.
 */
package com.galretra.technologyart.Utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.galretra.technologyart.view.optionspicker.TimePickerBuilder;
import com.xuexiang.xui.widget.picker.widget.listener.OnTimeSelectListener;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.TimeZone;

public abstract class DateUtil {
    /**
     * Set by getTimeMillis, SelectDate and absSelectDate from their type code. An unrecognised
     * code keeps whatever pattern the last call chose, and before any such call it is null.
     */
    private static DateFormat dateFormat;
    /**
     * Shared yyyy-MM-dd formatter behind parseStr and parseDate. It works in the device's default
     * time zone, not GMT+8.
     */
    private static DateFormat mDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * mYear, mMonth and mDay are scratch fields that getDateString, StringData and getSevendate
     * rewrite on every call.
     */
    private static String mYear;
    private static String mMonth;
    private static String mDay;
    private static String mWay;
    /**
     * Shared formatter used only by getCurrentTime, also in the device's default zone.
     */
    private static DateFormat mDateFormat1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * Range codes for the Rang argument of SelectDate and absSelectDate; any other value leaves
     * both picker bounds null.
     */
    public static final int FORMERLY = 1;
    public static final int FUTURE = 2;
    public static final int UNLIMITED = 3;
    public static final int AROUNDBYEARS = 100;

    /**
     * Returns null when the text does not parse as yyyy-MM-dd; only ParseException is caught.
     */
    public static Date parseStr(String str) {
        Date date = null;
        try {
            date = mDateFormat.parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Month and day are zero-padded to two digits, so month 3 and day 5 give the suffix -03-05.
     */
    public static String parseDate(Date date) {
        return mDateFormat.format(date);
    }
    /**
     * 获取月和日
     */
    public static String getDateString() {
        // Month and day are left unpadded here, so month 3 and day 5 give 3月5日.
        Calendar c = Calendar.getInstance();
        // Setting the zone after getInstance makes the get calls below report the GMT+8 fields of
        // the current instant, whatever the device zone is.
        c.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        mYear = String.valueOf(c.get(Calendar.YEAR)); // 获取当前年份
        mMonth = String.valueOf(c.get(Calendar.MONTH) + 1);// 获取当前月份
        mDay = String.valueOf(c.get(Calendar.DATE));// 获取当前月份的日期号码
        if (Integer.parseInt(mDay) > MaxDayFromDay_OF_MONTH(Integer.parseInt(mYear), Integer.parseInt(mMonth))) {
            mDay = String.valueOf(MaxDayFromDay_OF_MONTH(Integer.parseInt(mYear), Integer.parseInt(mMonth)));
        }
        return mMonth + "月" + mDay + "日";
    }
    /**
     * 字符串的日期格式的计算
     */
    public static String StringData() {
        // Today's date in GMT+8 as yyyy-MM-dd. get7week compares each entry of get7date against
        // this string to pick out today.
        Calendar c = Calendar.getInstance();
        c.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        mYear = String.valueOf(c.get(Calendar.YEAR)); // 获取当前年份
        mMonth = String.valueOf(c.get(Calendar.MONTH) + 1);// 获取当前月份
        mDay = String.valueOf(c.get(Calendar.DATE));// 获取当前月份的日期号码
        if (Integer.parseInt(mDay) > MaxDayFromDay_OF_MONTH(Integer.parseInt(mYear), Integer.parseInt(mMonth))) {
            mDay = String.valueOf(MaxDayFromDay_OF_MONTH(Integer.parseInt(mYear), Integer.parseInt(mMonth)));
        }
        // Pads by string length, so month "3" becomes "03" while "11" is kept as it is.
        return mYear + "-" + ((mMonth.length() == 1) ? ("0" + mMonth) : mMonth) + "-"
                + ((mDay.length() == 1) ? ("0" + mDay) : mDay);
    }
    /**
     * 获取当前日期
     */
    public static String getCurrentTime() {
        // The current instant as yyyy-MM-dd HH:mm:ss in the device's default zone.
        String currentTime = "";
        Date date = new Date(System.currentTimeMillis());
        currentTime = mDateFormat1.format(date);
        return currentTime;
    }
    /**
     * 获取日期对应的毫秒数
     *
     * @param time 日期字符串
     * @param type 日期的格式类型
     * @return 毫秒数
     */
    public static long getTimeMillis(String time, int type) {
        // YYMMDD, YYMMDDHHMM or YYMMDDHHMMSS picks the pattern. Any other code reuses the previous
        // dateFormat, which is still null if no call has set it yet.
        switch (type) {
            case YYMMDD:
                dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                break;
            case YYMMDDHHMM:
                dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                break;
            case YYMMDDHHMMSS:
                dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                break;
        }
        try {
            // Any failure returns 0, including a null formatter or text that does not match the
            // pattern, so 0 also marks an error. The text is read in the device's default zone.
            return dateFormat.parse(time).getTime();
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }
    // 当前年份加一
    public static int getCurrentYear() {
        // The year is read in GMT+8, so around the turn of the year it can differ from the
        // device's local year.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        int year = calendar.get(Calendar.YEAR); // 获取当期年份
        return year + 1;
    }
    /**
     * @param str 传入DATA格式的日期字符串
     * @return 周几
     */
    public static String getWeek(String str) {
        // Parses in the device's default zone. On a ParseException the calendar keeps the current
        // instant, so today's weekday is returned.
        SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(format1.parse(str));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String way = "";
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so exactly one branch matches;
        // Sunday is labelled 周天.
        if (calendar.get(Calendar.DAY_OF_WEEK) == 1) {
            way += "周天";
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == 2) {
            way += "周一";
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == 3) {
            way += "周二";
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == 4) {
            way += "周三";
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == 5) {
            way += "周四";
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == 6) {
            way += "周五";
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == 7) {
            way += "周六";
        }
        return way;
    }
    /**
     * 获取七天的日期列表
     */
    public static List<String> getSevendate() {
        // Starts at today in GMT+8 and adds one day per pass. Calendar.add rolls over month and
        // year, so the last day of a month is followed by day 1 of the next.
        List<String> arrDate = new ArrayList<String>();
        Calendar c = Calendar.getInstance();
        c.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        for (int i = 0; i < 7; i++) {
            mYear = String.valueOf(c.get(Calendar.YEAR)); // 获取当前年份
            mMonth = String.valueOf(c.get(Calendar.MONTH) + 1);// 获取当前月份
            mDay = String.valueOf(c.get(Calendar.DATE));// 获取当前月份的日期号码
            if (Integer.parseInt(mDay) > MaxDayFromDay_OF_MONTH(Integer.parseInt(mYear), Integer.parseInt(mMonth))) {
                mDay = String.valueOf(MaxDayFromDay_OF_MONTH(Integer.parseInt(mYear), Integer.parseInt(mMonth)));
            }
            arrDate.add(mYear + "-" + ((mMonth.length() == 1) ? ("0" + mMonth) : mMonth) + "-"
                    + ((mDay.length() == 1) ? ("0" + mDay) : mDay));
            c.add(Calendar.DATE, 1);
        }
        return arrDate;
    }
    /**
     * 获取7天星期列表
     *
     * @return 星期列表
     */
    public static List<String> get7week() {
        // Each of the seven dates from get7date becomes 今天 if it equals StringData(), which is
        // recomputed per entry, or else its weekday from getWeek. At most one entry can match,
        // since the seven dates all differ.
        List<String> arrDate = new ArrayList<String>();
        for (String data : get7date()) {
            arrDate.add(data.equals(StringData()) ? "今天" : getWeek(data));
        }
        return arrDate;
    }
    /**
     * 获取7天的日期列表
     *
     * @return 日期列表
     */
    public static List<String> get7date() {
        List<String> arrDate = new ArrayList<String>();
        // The GMT+8 zone on c only governs how add steps the instant. sdf has no zone set, so each
        // string is the device-zone date of that instant.
        Calendar c = Calendar.getInstance();
        c.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        arrDate.add(sdf.format(c.getTime()));
        // Today plus six more days, seven entries in all.
        for (int i = 0; i < 6; i++) {
            c.add(Calendar.DATE, 1);
            arrDate.add(sdf.format(c.getTime()));
        }
        return arrDate;
    }
    /**
     * month is 1-based and is turned into Calendar's 0-based MONTH. clear() resets the other
     * fields, so only year and month decide the result. Example: month 2 gives 29 in a leap year
     * and 28 otherwise, and month 4 gives 30.
     */
    public static int MaxDayFromDay_OF_MONTH(int year, int month) {
        Calendar time = Calendar.getInstance();
        time.clear();
        time.set(Calendar.YEAR, year);// 年
        time.set(Calendar.MONTH, month - 1);// 注意,Calendar对象默认一月为0
        int day = time.getActualMaximum(Calendar.DAY_OF_MONTH);// 本月份的天数
        return day;
    }
    public static long getWeekFriday() {
        // Works in the device's default time zone.
        Calendar cal1 = new GregorianCalendar();
        cal1.setFirstDayOfWeek(Calendar.MONDAY);// 设置一个星期的第一天，按中国的习惯一个星期的第一天是星期一
        // With Monday (2) as the first day, 2 + 4 = 6, which is Calendar.FRIDAY. The result is
        // that Friday at 23:59:59, with the current time's milliseconds left in place.
        cal1.set(Calendar.DAY_OF_WEEK, cal1.getFirstDayOfWeek() + 4);// 把日期设置为本周五
        cal1.set(Calendar.HOUR_OF_DAY, 23);// 把日期设置为当前23时
        cal1.set(Calendar.MINUTE, 59);// 把日期设置为当前59分
        cal1.set(Calendar.SECOND, 59);// 把日期设置为当前59秒
        return cal1.getTime().getTime();
    }
    /**
     * now is formatted and re-parsed as HH:mm, so it shares the parsed bounds' base day and drops
     * seconds. The three windows plus their start points cover 00:00 up to, but not including,
     * 17:30. Example: 17:29 falls inside the third window and returns true, while 17:30 equals its
     * end and returns false.
     */
    public static boolean canSend() {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");// 设置日期格式
        try {
            Date now = sdf.parse(sdf.format(new Date()));
            Date beginTime1 = sdf.parse("00:00");
            Date endTime1 = sdf.parse("09:00");
            Date beginTime2 = sdf.parse("09:00");
            Date endTime2 = sdf.parse("12:00");
            Date beginTime3 = sdf.parse("12:00");
            Date endTime3 = sdf.parse("17:30");
            // belongCalendar excludes both ends, so the equals checks add back each window's
            // start; 09:00 and 12:00 match here.
            return (now.equals(beginTime1) || now.equals(beginTime2) || now.equals(beginTime3) ||
                    belongCalendar(now, beginTime1, endTime1) ||
                    belongCalendar(now, beginTime2, endTime2) ||
                    belongCalendar(now, beginTime3, endTime3));
        } catch (Exception e) {
            e.printStackTrace();
            // Any parse failure counts as not allowed.
            return false;
        }

    }
    /**
     * 判断时间是否在时间段内
     */
    public static boolean belongCalendar(Date nowTime, Date beginTime, Date endTime) {
        // True only when nowTime lies strictly after beginTime and strictly before endTime.
        Calendar date = Calendar.getInstance();
        date.setTime(nowTime);

        Calendar begin = Calendar.getInstance();
        begin.setTime(beginTime);

        Calendar end = Calendar.getInstance();
        end.setTime(endTime);
        return date.after(begin) && date.before(end);
    }
    /**
     * 弹出时间选择器，选中后把格式化的日期写入textView
     */
    public static void SelectDate(Activity mactivity, final TextView textView, int type, int Rang) {

        // type picks both the output pattern and which of the six year-to-second columns are
        // shown. Rang sets the bounds to 100 years back, 100 years ahead, or both, from now. The
        // picker opens on the current time.
        CommUtil.hideKeybord(mactivity, textView);
        final Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = null;
        Calendar endDate = null;
        boolean[] boo = null;
        switch (type) {
            case YYMMDD:
                dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                // Column flags in the order year, month, day, hour, minute, second, matching the
                // setLabel order.
                boo = new boolean[]{true, true, true, false, false, false};
                break;
            case YYMMDDHHMM:
                dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                boo = new boolean[]{true, true, true, true, true, false};
                break;
            case YYMMDDHHMMSS:
                dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                boo = new boolean[]{true, true, true, true, true, true};
                break;
        }
        switch (Rang) {
            case FORMERLY:
                startDate = Calendar.getInstance();
                startDate.add(Calendar.YEAR, -100);
                endDate = Calendar.getInstance();
                break;
            case FUTURE:
                startDate = Calendar.getInstance();
                endDate = Calendar.getInstance();
                endDate.add(Calendar.YEAR, +100);
                break;
            case UNLIMITED:
                startDate = Calendar.getInstance();
                startDate.add(Calendar.YEAR, -100);
                endDate = Calendar.getInstance();
                endDate.add(Calendar.YEAR, +100);
                break;
        }
        // Copied into a final local so the listener keeps this call's pattern even if a later call
        // reassigns the static dateFormat.
        final DateFormat selectFormat = dateFormat;
        TimePickerBuilder pvTime = new TimePickerBuilder(mactivity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelected(Date date, View v) {
                textView.setText(selectFormat.format(date));
            }
        }).setType(boo)
                .setCancelText("取消")
                .setSubmitText("确认")
                .setContentTextSize(16)
                .setTitleSize(18)
                .setTitleText("时间选择")
                .setSubCalSize(14)
                .setLineSpacingMultiplier((float) 2.0)
                .setOutSideCancelable(false)
                .isCyclic(true)
                .setTitleColor(Color.BLACK)
                .setSubmitColor(Color.RED)
                .setCancelColor(Color.GRAY)
                .setTitleBgColor(0xFFF4F4F3)
                .setBgColor(Color.WHITE)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .isDialog(false);
        pvTime.build().show();
    }

    /**
     * Format codes for the type argument of getTimeMillis, SelectDate and absSelectDate; they do
     * not overlap the range codes 1 to 3.
     */
    public static final int YYMMDD = 4;
    public static final int YYMMDDHHMM = 5;
    public static final int YYMMDDHHMMSS = 6;

    /**
     * 选择时间
     *
     * @param mactivity
     * @param textView
     * @param type      YYMMDD 2018-06-12 ； YYMMDDHHMM 2018-06-12 13:20 ； YYMMDDHHMMSS 2018-06-12 13:20:00
     */
    public void absSelectDate(Activity mactivity, final TextView textView, int type, int Rang) {

        // Same picker as SelectDate, but as an instance method so the choice can also be passed to
        // the subclass's setDate.
        CommUtil.hideKeybord(mactivity, textView);
        final Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = null;
        Calendar endDate = null;
        boolean[] boo = null;
        switch (type) {
            case YYMMDD:
                dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                boo = new boolean[]{true, true, true, false, false, false};
                break;
            case YYMMDDHHMM:
                dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                boo = new boolean[]{true, true, true, true, true, false};
                break;
            case YYMMDDHHMMSS:
                dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                boo = new boolean[]{true, true, true, true, true, true};
                break;
        }
        switch (Rang) {
            case FORMERLY:
                startDate = Calendar.getInstance();
                startDate.add(Calendar.YEAR, -100);
                endDate = Calendar.getInstance();
                break;
            case FUTURE:
                startDate = Calendar.getInstance();
                endDate = Calendar.getInstance();
                endDate.add(Calendar.YEAR, +100);
                break;
            case UNLIMITED:
                startDate = Calendar.getInstance();
                startDate.add(Calendar.YEAR, -100);
                endDate = Calendar.getInstance();
                endDate.add(Calendar.YEAR, +100);
                break;
        }
        final DateFormat selectFormat = dateFormat;
        TimePickerBuilder pvTime = new TimePickerBuilder(mactivity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelected(Date date, View v) {
                textView.setText(selectFormat.format(date));
                // setDate receives the same string just written to the view.
                setDate(selectFormat.format(date));
            }
        }).setType(boo)
                .setCancelText("取消")
                .setSubmitText("确认")
                .setContentTextSize(16)
                .setTitleSize(18)
                .setTitleText("时间选择")
                .setSubCalSize(14)
                .setLineSpacingMultiplier((float) 2.0)
                .setOutSideCancelable(false)
                .isCyclic(true)
                .setTitleColor(Color.BLACK)
                .setSubmitColor(Color.RED)
                .setCancelColor(Color.GRAY)
                .setTitleBgColor(0xFFF4F4F3)
                .setBgColor(Color.WHITE)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .isDialog(false);
        pvTime.build().show();
    }

    /**
     * 获取时间
     *
     * @param time
     */
    public abstract void setDate(String time);

    /**
     * 获取日期差
     *
     * @param date1
     * @param date2
     * @return
     */
    public static int getDateDifference(String date1, String date2) {
        // Counts whole days from date1 to date2, negative when date2 is earlier; both are read as
        // midnight in the device zone. Example: dates three days apart give 259200000 / 86400000 =
        // 3.
        Date date01 = null;
        Date date02 = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            date01 = sdf.parse(date1);
            date02 = sdf.parse(date2);
        } catch (ParseException e) {
            e.printStackTrace();
            // A parse failure returns 0, the same value as two equal dates.
            return 0;
        }
        // The long division truncates toward zero before the narrowing cast.
        long difference = (date02.getTime() - date01.getTime()) / (1000L * 60 * 60 * 24);
        return (int) difference;
    }

    /**
     * 比较时间的大小
     *
     * @param time1
     * @param time2
     * @return 1 time1>time2  2  time1<time2
     */
    public static int dateCompare(String time1, String time2) {

        //大于的话才是正确的
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        // Equal dates also return 2, so 2 means time1 is not later; 0 means a parse failure.
        try {
            Date dt1 = df.parse(time1);
            Date dt2 = df.parse(time2);
            if (dt1.getTime() > dt2.getTime()) {
                return 1;
            } else {
                return 2;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 比较时间的大小
     *
     * @param time1
     * @param time2
     * @return 1 time1>time2  2  time1<time2
     */
    public static int CompareTime(String time1, String time2) {

        //大于的话才是正确的
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // Same rule as dateCompare, at minute precision: 1 when time1 is later, 2 when it is
        // earlier or equal, and 0 when either fails to parse.
        try {
            Date dt1 = df.parse(time1);
            Date dt2 = df.parse(time2);
            if (dt1.getTime() > dt2.getTime()) {
                return 1;
            } else {
                return 2;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }
}
