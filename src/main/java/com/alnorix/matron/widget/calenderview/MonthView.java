/*
 * Draws one month as a seven-column week grid with Sunday in the first column, and turns a tap
 * back into a day. firstColumn and daysOfMonth ask Calendar about selYear and selMonth, and weeks
 * combines them into the row count that sets both the measured height and the row lines. onDraw
 * places each day in its cell, leaves the lines, the selection background and the numbers to
 * subclass hooks, and adds a dot for each day found in calendarInfos. onDraw also stores the cell
 * sizes that onTouchEvent needs, so no tap selects a day before the first draw.
 */
package com.alnorix.matron.widget.calenderview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * One month as a 7-column grid starting on Sunday, one row per week. Subclasses draw the row
 * lines, the selected cell's background and the day numbers; this class adds a dot under every
 * marked day (CalendarInfo) and reports taps on a day. Months are 1-based throughout.
 */
public abstract class MonthView extends View {

    /**
     * Shared with subclasses; onDraw sets style and color again before each dot, so whatever a
     * subclass leaves in it does not change the dots.
     */
    protected Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Filled by createTheme in the constructor and then read with no null check by onMeasure,
     * onDraw and onTouchEvent's sizes.
     */
    protected IDayTheme theme;
    /**
     * Set only in onDraw, so it stays 0 until the first draw, and onTouchEvent treats 0 as not
     * laid out yet.
     */
    protected int rowSize;
    protected int columnSize;
    /**
     * Today.
     */
    protected int currYear, currMonth, currDay;
    /**
     * The month shown and the selected day in it (0 = none).
     */
    protected int selYear, selMonth, selDay;

    /**
     * Holds its own copy of the entries, so later changes to the caller's list do not show until
     * setCalendarInfos is called again.
     */
    private final List<CalendarInfo> calendarInfos = new ArrayList<>();
    private OnDayClickListener onDayClickListener;

    public MonthView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Runs before a subclass's field initializers and constructor body, so the theme it builds
        // can only rely on state set inside createTheme.
        createTheme();
        Calendar calendar = Calendar.getInstance();
        currYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so March reads 2 and is stored as 3 to keep months
        // 1-based.
        currMonth = calendar.get(Calendar.MONTH) + 1;
        currDay = calendar.get(Calendar.DAY_OF_MONTH);
        selYear = currYear;
        // selDay keeps its default of 0, so the view starts with no day selected.
        selMonth = currMonth;
    }

    protected abstract void drawLines(Canvas canvas, int lineAmount);

    /**
     * startIndex is the day's grid cell counted from the top-left cell, and onDraw always passes a
     * length of 1.
     */
    protected abstract void drawBG(Canvas canvas, int column, int row, int startIndex, int length);

    protected abstract void drawText(Canvas canvas, int column, int row, int year, int month, int day);

    protected abstract void createTheme();

    /**
     * A null list clears every mark instead of failing.
     */
    public void setCalendarInfos(List<CalendarInfo> calendarInfos) {
        this.calendarInfos.clear();
        if (calendarInfos != null) {
            this.calendarInfos.addAll(calendarInfos);
        }
        invalidate();
    }

    public void setOnDayClickListener(OnDayClickListener onDayClickListener) {
        this.onDayClickListener = onDayClickListener;
    }

    /**
     * Shows the given month; the selection is cleared.
     */
    public void setMonth(int year, int month) {
        selYear = year;
        selMonth = month;
        // The old day number may not exist in the new month, and 0 means no day is selected.
        selDay = 0;
        // The new month can need 4, 5 or 6 rows, so the height has to be measured again, not only
        // redrawn.
        requestLayout();
        invalidate();
    }

    public int getSelYear() {
        return selYear;
    }

    public int getSelMonth() {
        return selMonth;
    }

    /**
     * Column of the 1st (0 = Sunday).
     */
    private int firstColumn() {
        Calendar calendar = Calendar.getInstance();
        // clear() drops the current time of day and other fields, so the Calendar holds only the
        // date set on the next line.
        calendar.clear();
        calendar.set(selYear, selMonth - 1, 1);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 gives columns 0
        // to 6.
        return calendar.get(Calendar.DAY_OF_WEEK) - 1;
    }

    private int daysOfMonth() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(selYear, selMonth - 1, 1);
        // Gives 28 to 31 and counts leap years, so February 2024 gives 29.
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private int weeks() {
        // Rounds up to whole weeks. A 31-day month starting on Saturday needs (6 + 31 + 6) / 7 = 6
        // rows, and a 28-day February starting on Sunday needs (0 + 28 + 6) / 7 = 4.
        return (firstColumn() + daysOfMonth() + 6) / 7;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // resolveSize keeps weeks × dateHeight unless the parent's spec is EXACTLY or sets a
        // smaller AT_MOST limit, while the width is taken as offered.
        int height = resolveSize(weeks() * theme.dateHeight(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Integer division leaves the remainder unused at the right edge, so a width of 1080 gives
        // columns of 154 and 2 spare pixels.
        columnSize = getWidth() / 7;
        rowSize = theme.dateHeight();
        canvas.drawColor(theme.colorMonthView());
        int first = firstColumn();
        int days = daysOfMonth();
        drawLines(canvas, weeks());
        for (int day = 1; day <= days; day++) {
            // With the 1st in column 3, day 10 falls in cell 12, which is column 5 of row 1.
            int index = first + day - 1;
            int column = index % 7;
            int row = index / 7;
            if (day == selDay) {
                drawBG(canvas, column, row, index, 1);
            }
            drawText(canvas, column, row, selYear, selMonth, day);
            if (isMarked(day)) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(theme.colorDecor());
                // The dot is centered in its column and placed at 80% of the row's height, below
                // the number.
                canvas.drawCircle(columnSize * column + columnSize / 2f,
                        rowSize * row + rowSize * 0.8f, theme.sizeDecor(), paint);
            }
        }
    }

    private boolean isMarked(int day) {
        for (CalendarInfo info : calendarInfos) {
            // Matches on the shown month, so entries from other months are kept but never drawn
            // here.
            if (info.year == selYear && info.month == selMonth && info.day == day) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Claiming the down event is what makes the view receive the matching ACTION_UP.
                return true;
            case MotionEvent.ACTION_UP:
                // The sizes are still 0 before the first draw, so the tap is consumed without
                // selecting anything.
                if (columnSize <= 0 || rowSize <= 0) {
                    return true;
                }
                int column = (int) (event.getX() / columnSize);
                int row = (int) (event.getY() / rowSize);
                // Reverses the cell mapping in onDraw. With the 1st in column 3, a tap in column 5
                // of row 1 gives 7 + 5 − 3 + 1 = 10, and blank cells before the 1st give 0 or
                // less.
                int day = row * 7 + column - firstColumn() + 1;
                // column < 7 rejects taps in the unused strip at the right edge, and the day range
                // rejects blank cells at the start and end of the grid.
                if (column < 7 && day >= 1 && day <= daysOfMonth()) {
                    selDay = day;
                    invalidate();
                    // Also fires any OnClickListener and the accessibility click event before the
                    // day listener is called.
                    performClick();
                    if (onDayClickListener != null) {
                        onDayClickListener.onDayClick(selYear, selMonth, day);
                    }
                }
                return true;
        }
        // Other actions, such as MOVE and CANCEL, get the default View handling.
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * Receives the month 1-based, the same as selMonth.
     */
    public interface OnDayClickListener {
        void onDayClick(int year, int month, int day);
    }
}
