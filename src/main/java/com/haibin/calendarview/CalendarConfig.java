/*
 * setYearViewClassName stores the name and resolves the class immediately, so getYearViewClass
 * only returns what was already loaded. A null or empty name selects DefaultYearView. A name with
 * no matching class prints a stack trace and leaves the class null, which callers must handle.
 */
package com.haibin.calendarview;

import android.text.TextUtils;

/**
 * Calendar settings; the year view class is loaded from its configured name, and stays null when
 * no class of that name exists.
 */
final class CalendarConfig {
    private String yearViewClassName;
    private Class<?> yearViewClass;

    void setYearViewClassName(String yearViewClassName) {
        this.yearViewClassName = yearViewClassName;
        try {
            yearViewClass = TextUtils.isEmpty(yearViewClassName) ? DefaultYearView.class : Class.forName(yearViewClassName);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            yearViewClass = null;
        }
    }

    String getYearViewClassName() {
        return yearViewClassName;
    }

    Class<?> getYearViewClass() {
        return yearViewClass;
    }
}
