/*
 * Holds the ids of the two array resources so calendar code can refer to them through one class.
 */
package com.haibin.calendarview;

import com.liandroid.wonder.ctszhenglibox.R;

/**
 * The string-array resources of the calendar: seven week names, Sunday first, and twelve month
 * names.
 */
final class CalendarArrays {
    static final int weekNamesArray = R.array.calendar_week_names;
    static final int monthNamesArray = R.array.calendar_month_names;
}
