/*
 * An immutable year and month pair, set once by the constructor and read through its two getters.
 */
package com.haibin.calendarview;

/**
 * One month of the year view; month is 1 to 12.
 */
final class CalendarYearItem {
    private final int year;
    private final int month;

    CalendarYearItem(int year, int month) {
        this.year = year;
        this.month = month;
    }

    int getYear() {
        return year;
    }

    int getMonth() {
        return month;
    }
}
