/*
 * Loads the week-name and month-name string arrays from resources into static fields that all
 * callers share.
 */
package com.haibin.calendarview;

import android.content.Context;

public final class CalendarStrings {

    private static String[] weekNames;
    private static String[] monthNames;

    public static void loadStrings(Context context) {
        // Only the first call loads anything; later calls return early, even when they pass a
        // different context.
        if (weekNames != null) return;
        weekNames = context.getResources().getStringArray(CalendarArrays.weekNamesArray);
        monthNames = context.getResources().getStringArray(CalendarArrays.monthNamesArray);
    }

}
