/*
 * Given a month and year, builds the ArchiveDate for that month, and formats month labels in the
 * app's configured language. All calendars use the device's default time zone.
 */
package com.valneZa.epaper.misc.utils;

import android.content.Context;

import com.valneZa.epaper.data.models.local.ArchiveDate;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Month bounds and labels of the archive. Months are zero-based (like Calendar.MONTH) except in
 * getParamsForArchiveDate, which takes the one-based month.
 */
@Singleton
public class ArchiveDateUtils {
    private final Context context;

    @Inject
    public ArchiveDateUtils(Context context) {
        this.context = context;
    }

    /**
     * Zero-based, ready to pass to getArchiveDateString or getMonthString.
     */
    public int getCurrentMonth() {
        return Calendar.getInstance().get(Calendar.MONTH);
    }

    public int getCurrentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    public ArchiveDate getParamsForArchiveDate(int month, int year) {
        return getParamsForArchiveDate(month, year, null);
    }

    /**
     * The period of the month: its last day and its number of days. The current month ends today,
     * so its day count is today's day of month.
     */
    public ArchiveDate getParamsForArchiveDate(int month, int year, Date selectDate) {
        Calendar lastDay = Calendar.getInstance();
        // clear drops the time fields, so the calendar sits at midnight of the day that is set.
        lastDay.clear();
        lastDay.set(year, month - 1, 1);
        // Example: month 2 in a leap year gives the 29th, so the day count is 29.
        lastDay.set(Calendar.DAY_OF_MONTH, lastDay.getActualMaximum(Calendar.DAY_OF_MONTH));

        Calendar today = Calendar.getInstance();
        Calendar todayStart = Calendar.getInstance();
        todayStart.clear();
        // Today at midnight, so the comparison below goes by day and ignores the current time.
        todayStart.set(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        // A later month is capped as well, since its last day is after today: if today is the
        // 12th, the current month and any later month both give the 12th and a count of 12.
        if (lastDay.after(todayStart)) {
            lastDay = todayStart;
        }
        return new ArchiveDate(lastDay.getTime(), lastDay.get(Calendar.DAY_OF_MONTH), selectDate);
    }

    /**
     * For example "January 2024" (in the app's language).
     */
    public String getArchiveDateString(int month, int year) {
        return format("LLLL yyyy", month, year);
    }

    public String getMonthString(int month) {
        return format("LLLL", month, getCurrentYear());
    }

    private String format(String pattern, int month, int year) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        // Day 1 exists in every month, so setting it never rolls the date into the next month.
        calendar.set(year, month, 1);
        return new SimpleDateFormat(pattern, getLocale()).format(calendar.getTime());
    }

    /**
     * The first locale of the app's configuration, so labels follow the app's language rather than
     * the default locale.
     */
    private Locale getLocale() {
        return context.getResources().getConfiguration().getLocales().get(0);
    }
}
