package com.alnorix.matron.widget.calenderview;

/**
 * A marked day of the month view. month is 1-based; flag tells what the mark means (1 = booked).
 */
public class CalendarInfo {

    public int year;
    public int month;
    public int day;
    public int flag;

    public CalendarInfo(int year, int month, int day, int flag) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.flag = flag;
    }
}
