package util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    /** An expense's date. */
    public static final String DATE_FORMAT = "yyyy-MM-dd";
    /** An expense's creation time. */
    public static final String TIMESTAMP_FORMAT = "yyyy-MM-dd HH:mm:ss";
    /** An account's creation date when it is stored as text rather than epoch millis. */
    public static final String STORED_FORMAT = "yyyy-MM-dd HH:mm:ss";

    public static String formatNow(String format) {
        return new SimpleDateFormat(format, Locale.US).format(new Date());
    }

    /** Millis of a DATE_FORMAT date; 0 when it can't be read. */
    public static long toMillis(String date) {
        return parseDate(date, DATE_FORMAT);
    }

    /** The date as a Calendar; today when it can't be read. */
    public static Calendar toCalendar(String date, String format) {
        Calendar calendar = Calendar.getInstance();
        long millis = parseDate(date, format);
        if (millis != 0) {
            calendar.setTimeInMillis(millis);
        }
        return calendar;
    }

    public static String getDisplayDate(String date, String format, String todayText) {
        return convertDate(date, format, format, todayText);
    }

    /** The date in toFormat, or todayText when it is today's date. */
    public static String convertDate(String date, String fromFormat, String toFormat, String todayText) {
        long millis = parseDate(date, fromFormat);
        if (millis == 0) {
            return date;
        }
        SimpleDateFormat day = new SimpleDateFormat(DATE_FORMAT, Locale.US);
        if (day.format(new Date(millis)).equals(day.format(new Date()))) {
            return todayText;
        }
        return new SimpleDateFormat(toFormat, Locale.US).format(new Date(millis));
    }

    /** value is epoch millis in digits; anything else throws NumberFormatException. */
    public static String formatDate(String value, String storedFormat, String toFormat) {
        long millis = Long.parseLong(value);
        return new SimpleDateFormat(toFormat, Locale.US).format(new Date(millis));
    }

    /** Millis of text in format; 0 when it can't be read. */
    public static long parseDate(String text, String format) {
        if (StringUtils.isEmpty(text)) {
            return 0;
        }
        try {
            return new SimpleDateFormat(format, Locale.US).parse(text).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }
}
