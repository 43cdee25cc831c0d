package com.brimelix.xhdproject.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as text in one pattern: today's date, whole months between two dates, and the order of
 * two "yyyy-MM-dd" dates.
 */
public class DateUtil {

    private final SimpleDateFormat format;

    private DateUtil(String pattern) {
        format = new SimpleDateFormat(pattern, Locale.CHINA);
    }

    public static DateUtil getInstance() {
        return getInstance("yyyy-MM-dd");
    }

    public static DateUtil getInstance(String pattern) {
        return new DateUtil(pattern);
    }

    public String getCurrentDate() {
        return format.format(new Date());
    }

    /** Whole months from one date to a later one; negative when the second is earlier. */
    public int getMonthDiff(String from, String to) throws ParseException {
        Calendar start = Calendar.getInstance();
        start.setTime(format.parse(from));
        Calendar end = Calendar.getInstance();
        end.setTime(format.parse(to));
        int months = (end.get(Calendar.YEAR) - start.get(Calendar.YEAR)) * 12 + end.get(Calendar.MONTH) - start.get(Calendar.MONTH);
        if (months > 0 && end.get(Calendar.DAY_OF_MONTH) < start.get(Calendar.DAY_OF_MONTH)) {
            months--;
        } else if (months < 0 && end.get(Calendar.DAY_OF_MONTH) > start.get(Calendar.DAY_OF_MONTH)) {
            months++;
        }
        return months;
    }

    /** 1 when the first "yyyy-MM-dd" date is later, -1 when it is earlier, 0 when they are equal. */
    public static int compare_date(String first, String second) {
        try {
            SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            return Integer.signum(dayFormat.parse(first).compareTo(dayFormat.parse(second)));
        } catch (ParseException e) {
            return 0;
        }
    }
}
