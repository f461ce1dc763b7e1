/*
 * One lazily created instance holds a single SimpleDateFormat with the China locale, and
 * getCustomerFormat re-points that same object to whatever pattern is asked for. Dater walks the
 * supported-pattern list in order to parse text and borrows the shared format to print.
 */
package com.alnorix.matron.utils;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class DateFormatFactory {

    public static final String FORMAT_yyyyMMdd = "yyyyMMdd";
    public static  final String FORMAT_yyyy_MM_dd = "yyyy-MM-dd";
    public static  final String FORMAT_yyyyIMMIdd = "yyyy/MM/dd";
    public static  final String FORMAT_yyyy_MM_dd_HHmmss = "yyyy-MM-dd HH:mm:ss";
    public static  final String FORMAT_yyyy_MM_dd_HHmm = "yyyy-MM-dd HH:mm";
    public static  final String FORMAT_yyyy_MM_dd_UNIT = "yyyy年MM月dd日";
    public static  final String FORMAT_yyyy_MM_UNIT = "yyyy年MM月";
    public static  final String FORMAT_yyyy_MM_dd_HH00 = "yyyy-MM-dd HH:00";


    private static  DateFormatFactory instance;
    /**
     * Six patterns, in the order Dater tries them; the month-only and hour-rounded patterns are
     * not among them.
     */
    private String[] supportFormat = new String[]{FORMAT_yyyyMMdd,FORMAT_yyyy_MM_dd,FORMAT_yyyyIMMIdd,FORMAT_yyyy_MM_dd_HHmmss,FORMAT_yyyy_MM_dd_HHmm,FORMAT_yyyy_MM_dd_UNIT};
    private SimpleDateFormat format = new SimpleDateFormat(FORMAT_yyyyMMdd, Locale.CHINA);

    private DateFormatFactory(){}

    public static DateFormatFactory getInstance(){
        if (instance == null){
            instance = new DateFormatFactory();
        }
        return instance;
    }
    public  SimpleDateFormat getCustomerFormat(String formart){
        // A format returned earlier switches to the new pattern too, since it is the same object.
        format.applyPattern(formart);
        return format;
    }

    public static String getFORMAT_yyyyIMMIdd() {
        return FORMAT_yyyyIMMIdd;
    }

    public String[] getSupportFormat() {
        return supportFormat;
    }
}
