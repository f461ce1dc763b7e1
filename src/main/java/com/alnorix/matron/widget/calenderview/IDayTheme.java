/*
 * Sizes and colours for a calendar day cell that month views read while drawing; the colour values
 * are passed straight to Paint.setColor.
 */
package com.alnorix.matron.widget.calenderview;

public interface IDayTheme {
    int smoothMode();
    int sizeDay();
    int sizeDesc();
    int sizeDecor();
    int dateHeight();
    int colorWeekday();
    int colorWeekend();
    int colorToday();
    int colorDesc();
    int colorRest();
    int colorWork();
    int colorDecor();
    int colorLine();
    int colorMonthView();
    int colorSelectBG();
    int colorSelectDay();
}
