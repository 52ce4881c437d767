package com.evtetec.ytm.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;
import java.util.Locale;

/**
 * The server's dates are local "yyyy-MM-ddTHH:mm:ss" (or a plain "yyyy-MM-dd"); the screens show
 * "dd.MM.yyyy" and send "yyyy-MM-dd". The long date that formattedLongDate writes is read back too.
 * A text that parses as none of these is shown as it is.
 */
public class DateUtil {
    private static final Locale TR = new Locale("tr", "TR");
    private static final String DTO_DATE_TIME = "yyyy-MM-dd'T'HH:mm:ss";
    private static final String DTO_DATE = "yyyy-MM-dd";
    private static final String SHORT_DATE = "dd.MM.yyyy";
    private static final String LONG_DATE = "d MMMM yyyy HH:mm";

    private static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, TR).format(date);
    }

    public static Date getDate(String text) {
        if (text == null) {
            return null;
        }
        for (String pattern : new String[]{DTO_DATE_TIME, DTO_DATE, LONG_DATE}) {
            try {
                return new SimpleDateFormat(pattern, TR).parse(text);
            } catch (ParseException e) {
                // tried with the next pattern
            }
        }
        return null;
    }

    public static LocalDate getLocalDate(String text) {
        return LocalDate.parse(text.length() > 10 ? text.substring(0, 10) : text);
    }

    private static Date toDate(LocalDate date) {
        return Date.from(date.atStartOfDay(ZoneId.systemDefault()).toInstant());
    }

    public static String dtoShortDate(Date date) {
        return format(date, DTO_DATE);
    }

    public static String dtoShortDate(LocalDate date) {
        return dtoShortDate(toDate(date));
    }

    /** From the shown "dd.MM.yyyy" to "yyyy-MM-dd"; "" when the text is no such date. */
    public static String dtoShortDate(String label) {
        try {
            return dtoShortDate(new SimpleDateFormat(SHORT_DATE, TR).parse(label));
        } catch (ParseException e) {
            return "";
        }
    }

    public static String formattedShortDate(Date date) {
        return format(date, SHORT_DATE);
    }

    public static String formattedShortDate(LocalDate date) {
        return formattedShortDate(toDate(date));
    }

    public static String formattedShortDate(String text) {
        return formatted(text, SHORT_DATE);
    }

    /** Day, month name, year and time: "16 Aralık 2026 14:30". */
    public static String formattedLongDate(String text) {
        return formatted(text, LONG_DATE);
    }

    /** Day, month name, year and weekday: "16 Aralık 2026 Çarşamba". */
    public static String formattedLongDateWithWeekday(String text) {
        return formatted(text, "d MMMM yyyy EEEE");
    }

    /** The time alone: "14:30". */
    public static String formattedTime(String text) {
        return formatted(text, "HH:mm");
    }

    private static String formatted(String text, String pattern) {
        Date date = getDate(text);
        return date == null ? text : format(date, pattern);
    }

    /** How long ago {@code from} was, seen at {@code to}: "5 dakika önce". */
    public static String getFriendlyTimeDifference(Date from, Date to) {
        return friendly(to.getTime() - from.getTime()) + " önce";
    }

    /** How long from {@code now} until {@code start}: "2 saat sonra". */
    public static String getFriendlyTimeUntil(Date now, Date start) {
        return friendly(start.getTime() - now.getTime()) + " sonra";
    }

    private static String friendly(long millis) {
        long minutes = Math.max(0, millis) / 60000;
        if (minutes < 60) {
            return minutes + " dakika";
        }
        long hours = minutes / 60;
        if (hours < 24) {
            return hours + " saat";
        }
        return hours / 24 + " gün";
    }
}
