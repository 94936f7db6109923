/*
 * Holds five fixed integer resource ids as constants for the calendar code to reference.
 */
package com.haibin.calendarview;

public final class CalendarResIds {

    public final static int calendarResIdFirst = 2131296542;
    public final static int calendarResIdSecond = 2131296631;
    public final static int calendarResIdThird = 2131296861;
    public final static int calendarResIdFourth = 2131297041;
    public final static int calendarResIdFifth = 2131297042;

}
