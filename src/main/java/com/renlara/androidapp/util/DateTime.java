/*
 * Static helpers build every date with Calendar.getInstance() in the device's default time zone
 * and format it through the one private format method with an English locale. The two public
 * fields hold the values computed when the class loaded; only a call to their getters brings them
 * up to date.
 */
package com.renlara.androidapp.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Dates in the forms the server uses: "yyyy-MM-dd'T'HH:mm:ss" for date-times, and "yyyy-MM-dd" for
 * the date part that lists compare with to label a day "today" or "yesterday". Java, so that
 * Kotlin reads currentDateCompare and yesterdayDate both as fields and through their getters;
 * each getter also refreshes its field.
 */
public final class DateTime {

    private static final String SERVER_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";
    private static final String DATE_FORMAT = "yyyy-MM-dd";

    /**
     * Today, "yyyy-MM-dd".
     */
    public static String currentDateCompare = getCurrentDateCompare();

    /**
     * Yesterday, "yyyy-MM-dd".
     */
    public static String yesterdayDate = getYesterdayDate();

    private DateTime() {
    }

    /**
     * Reading the field directly after midnight still yields the earlier day until a getter runs
     * again.
     */
    public static String getCurrentDateCompare() {
        currentDateCompare = format(Calendar.getInstance(), DATE_FORMAT);
        return currentDateCompare;
    }

    public static String getYesterdayDate() {
        yesterdayDate = format(daysFromNow(-1), DATE_FORMAT);
        return yesterdayDate;
    }

    /**
     * Now, "yyyy-MM-dd'T'HH:mm:ss".
     */
    public static String getCurrentDate() {
        return getCurrentDate(SERVER_FORMAT);
    }

    /**
     * Now, in the given SimpleDateFormat pattern.
     */
    public static String getCurrentDate(String pattern) {
        return format(Calendar.getInstance(), pattern);
    }

    /**
     * Today at 00:00:00, "yyyy-MM-dd'T'HH:mm:ss": the form the trip filter's date pickers send.
     */
    public static String getCurrentCustomDate() {
        // Digits and colons are not pattern letters, so SimpleDateFormat writes 00:00:00 as it
        // stands, giving midnight whatever the current time.
        return format(Calendar.getInstance(), "yyyy-MM-dd'T'00:00:00");
    }

    /**
     * This time yesterday, "yyyy-MM-dd'T'HH:mm:ss".
     */
    public static String getYesterdayDates() {
        return format(daysFromNow(-1), SERVER_FORMAT);
    }

    /**
     * The "yyyy-MM-dd'T'HH:mm:ss" date moved by the given number of days (negative = earlier), in
     * the same form.
     */
    public static String addDays(String date, int days) throws ParseException {
        Calendar calendar = Calendar.getInstance();
        // Throws ParseException when the start of the text does not match; parse ignores any text
        // after the seconds, such as ".SSS".
        calendar.setTime(new SimpleDateFormat(SERVER_FORMAT, Locale.ENGLISH).parse(date));
        // Calendar carries over month and year ends: the last day of a month plus 1 gives the
        // first day of the next month.
        calendar.add(Calendar.DATE, days);
        return format(calendar, SERVER_FORMAT);
    }

    /**
     * Same as addDays.
     */
    public static String addDay(String date, int days) throws ParseException {
        return addDays(date, days);
    }

    /**
     * Whole days from {@code from} to {@code to}, as text ("3"); negative when {@code to} is
     * earlier.
     */
    public static String remainingDays(Date from, Date to) {
        // toDays truncates toward zero: 36 hours gives "1", minus 36 hours gives "-1", and 23
        // hours gives "0".
        return String.valueOf(TimeUnit.MILLISECONDS.toDays(to.getTime() - from.getTime()));
    }

    private static Calendar daysFromNow(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, days);
        return calendar;
    }

    private static String format(Calendar calendar, String pattern) {
        // A new formatter is made on each call, so no SimpleDateFormat instance is shared between
        // threads; Locale.ENGLISH keeps the output independent of the device language.
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(calendar.getTime());
    }
}
