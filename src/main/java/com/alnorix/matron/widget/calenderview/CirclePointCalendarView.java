/*
 * Builds its whole layout in code. A header row holds previous and next arrows around a month
 * title, a row of seven labels comes from WEEK, and below them sits a CirclePointMonthView that
 * holds the year and month shown. The arrows move the month view one month back or forward, and
 * the title is then redrawn from the month view's own year and month, so that state lives only in
 * the month view. Day taps from the month view are passed on, with the date also formatted as a
 * zero-padded string.
 */
package com.alnorix.matron.widget.calenderview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;
import java.util.Locale;

/**
 * A month calendar: a header "‹ yyyy年MM月 ›" to page between months, the week day names and a
 * CirclePointMonthView. Marked days get a dot; tapping a day reports it with the date as
 * "yyyy-MM-dd".
 */
public class CirclePointCalendarView extends LinearLayout {

    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};

    private final TextView tvMonth;
    private final CirclePointMonthView monthView;
    private OnDateClickListener onDateClickListener;

    public CirclePointCalendarView(Context context) {
        this(context, null);
    }

    public CirclePointCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // 12 dp in pixels, used around the arrows and halved above and below the week labels.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());

        LinearLayout header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER_VERTICAL);
        TextView tvPrev = buildText(context, "‹", 20);
        tvMonth = buildText(context, "", 16);
        TextView tvNext = buildText(context, "›", 20);
        tvPrev.setPadding(padding, padding, padding, padding);
        tvNext.setPadding(padding, padding, padding, padding);
        header.addView(tvPrev, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Zero width with weight 1 lets the title fill the space between the arrows, where its
        // gravity centres the text.
        header.addView(tvMonth, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        header.addView(tvNext, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        LinearLayout week = new LinearLayout(context);
        for (String name : WEEK) {
            TextView tv = buildText(context, name, 13);
            tv.setTextColor(Color.parseColor("#999999"));
            tv.setPadding(0, padding / 2, 0, padding / 2);
            // Equal weights give seven columns of equal width.
            week.addView(tv, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        addView(week, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        monthView = new CirclePointMonthView(context, null);
        addView(monthView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        monthView.setOnDayClickListener((year, month, day) -> {
            if (onDateClickListener != null) {
                // Month 3 and day 7 become "03" and "07", and the year is padded to four digits.
                onDateClickListener.OnGetDate(year, month, day,
                        String.format(Locale.CHINA, "%04d-%02d-%02d", year, month, day));
            }
        });
        tvPrev.setOnClickListener(v -> turn(-1));
        tvNext.setOnClickListener(v -> turn(1));
        // Fills the title from whatever month the new month view reports.
        showMonthTitle();
    }

    private static TextView buildText(Context context, String text, int sizeSp) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(Color.parseColor("#333333"));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        return tv;
    }

    private void turn(int step) {
        // Months are counted from year 0 so that the year rolls over. Month 1 of year Y with step
        // -1 gives Y*12 - 1, which is year Y-1, month 12. Month 12 with step 1 gives year Y+1,
        // month 1.
        int index = monthView.getSelYear() * 12 + monthView.getSelMonth() - 1 + step;
        monthView.setMonth(index / 12, index % 12 + 1);
        showMonthTitle();
    }

    private void showMonthTitle() {
        tvMonth.setText(String.format(Locale.CHINA, "%d年%02d月", monthView.getSelYear(), monthView.getSelMonth()));
    }

    public void setOnDateClickListener(OnDateClickListener onDateClickListener) {
        this.onDateClickListener = onDateClickListener;
    }

    /**
     * Marks the given days with a dot; months are 1-based.
     */
    public void setCalendarInfos(List<CalendarInfo> calendarInfos) {
        monthView.setCalendarInfos(calendarInfos);
    }

    public interface OnDateClickListener {
        void OnGetDate(int year, int month, int day, String date);
    }
}
