/*
 * Supplies fixed sizes and colours for the month view through IDayTheme. Each call computes its
 * value afresh, converting dp and sp with the system display metrics rather than those of a view's
 * context.
 */
package com.alnorix.matron.widget.calenderview;

import android.content.res.Resources;
import android.graphics.Color;
import android.util.TypedValue;

/**
 * Sizes (in pixels of the current screen) and colours of the month view with round day marks.
 */
public class ADCircleDayTheme implements IDayTheme {

    private static int dp(float value) {
        // The cast truncates: at density 1.5, 2.5 dp is 3.75 px and becomes 3.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, Resources.getSystem().getDisplayMetrics());
    }

    private static int sp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, Resources.getSystem().getDisplayMetrics());
    }

    @Override
    public int smoothMode() {
        return 0;
    }

    @Override
    public int sizeDay() {
        return sp(15);
    }

    @Override
    public int sizeDesc() {
        return sp(10);
    }

    @Override
    public int sizeDecor() {
        return dp(2.5f);
    }

    @Override
    public int dateHeight() {
        return dp(48);
    }

    @Override
    public int colorWeekday() {
        return Color.parseColor("#333333");
    }

    @Override
    public int colorWeekend() {
        return Color.parseColor("#999999");
    }

    @Override
    public int colorToday() {
        // Today uses the same blue as colorSelectDay and as the CircleColorView default.
        return Color.parseColor("#0086F6");
    }

    @Override
    public int colorDesc() {
        return Color.parseColor("#999999");
    }

    @Override
    public int colorRest() {
        return Color.parseColor("#7DC5BB");
    }

    @Override
    public int colorWork() {
        return Color.parseColor("#FF5805");
    }

    /**
     * Decor marks share the colour returned by colorWork.
     */
    @Override
    public int colorDecor() {
        return Color.parseColor("#FF5805");
    }

    @Override
    public int colorLine() {
        return Color.parseColor("#EEEEEE");
    }

    @Override
    public int colorMonthView() {
        return Color.WHITE;
    }

    @Override
    public int colorSelectBG() {
        return Color.parseColor("#E5F3FE");
    }

    @Override
    public int colorSelectDay() {
        return Color.parseColor("#0086F6");
    }
}
