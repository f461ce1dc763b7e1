// Stand-in for Android-PickerView's TimePickerView (not served): a dialog with one NumberPicker per configured field, kept inside the range, that hands the picked Date to OnTimeSelectListener.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;
import java.util.Locale;

/**
 * Shows platform NumberPickers in an AlertDialog with fixed 取消 and 确定 buttons, where the library
 * lays out its own WheelViews, so its look and most of its styling differ.
 */
public class TimePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final PickerOptions mPickerOptions;
    private final Calendar mSelected = Calendar.getInstance();
    private final Calendar mStart = Calendar.getInstance();
    private final Calendar mEnd = Calendar.getInstance();
    private NumberPicker[] mPickers;

    public TimePickerView(PickerOptions pickerOptions) {
        mPickerOptions = pickerOptions;
        if (pickerOptions.startDate != null) {
            mStart.setTimeInMillis(pickerOptions.startDate.getTimeInMillis());
        } else {
            mStart.set(1900, Calendar.JANUARY, 1, 0, 0, 0);
        }
        if (pickerOptions.endDate != null) {
            mEnd.setTimeInMillis(pickerOptions.endDate.getTimeInMillis());
        } else {
            mEnd.set(2100, Calendar.DECEMBER, 31, 23, 59, 59);
        }
        setDate(pickerOptions.date);
    }

    /**
     * A null date selects now.
     */
    public void setDate(Calendar date) {
        mSelected.setTimeInMillis(date != null ? date.getTimeInMillis() : System.currentTimeMillis());
        if (mPickers != null) {
            refresh();
        }
    }

    public void show() {
        // The decorView only lends its context here, while the library adds its picker view into
        // that ViewGroup.
        Context context = mPickerOptions.decorView != null
                ? mPickerOptions.decorView.getContext() : mPickerOptions.context;
        String[] labels = {mPickerOptions.labelYear, mPickerOptions.labelMonth, mPickerOptions.labelDay,
                mPickerOptions.labelHours, mPickerOptions.labelMinutes, mPickerOptions.labelSeconds};
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        mPickers = new NumberPicker[FIELDS.length];
        for (int i = 0; i < FIELDS.length; i++) {
            final int index = i;
            final String label = labels[i] != null ? labels[i] : "";
            NumberPicker picker = new NumberPicker(context);
            picker.setWrapSelectorWheel(false);
            picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            picker.setFormatter(value -> String.format(Locale.getDefault(),
                    index == 0 ? "%d%s" : "%02d%s", value, label));
            picker.setOnValueChangedListener((p, oldVal, newVal) -> onFieldChanged(index, newVal));
            boolean shown = mPickerOptions.type == null
                    || (i < mPickerOptions.type.length && mPickerOptions.type[i]);
            picker.setVisibility(shown ? View.VISIBLE : View.GONE);
            row.addView(picker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            mPickers[i] = picker;
        }
        refresh();
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setView(row)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    if (mPickerOptions.timeSelectListener != null) {
                        mPickerOptions.timeSelectListener.onTimeSelect(mSelected.getTime(), null);
                    }
                });
        if (mPickerOptions.textContentTitle != null) {
            builder.setTitle(mPickerOptions.textContentTitle);
        }
        builder.show();
    }

    /**
     * Changing year or month keeps the day inside the new month, e.g. Jan 31 to February gives
     * Feb 28 (or 29).
     */
    private void onFieldChanged(int index, int value) {
        int field = FIELDS[index];
        int day = mSelected.get(Calendar.DAY_OF_MONTH);
        if (field == Calendar.YEAR || field == Calendar.MONTH) {
            mSelected.set(Calendar.DAY_OF_MONTH, 1);
        }
        mSelected.set(field, field == Calendar.MONTH ? value - 1 : value);
        if (field == Calendar.YEAR || field == Calendar.MONTH) {
            mSelected.set(Calendar.DAY_OF_MONTH, Math.min(day, mSelected.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
        refresh();
    }

    /**
     * Clamps the selection into the range and gives each column the bounds allowed by the columns
     * before it: a field is bounded by the range ends only while all larger fields sit on them.
     */
    private void refresh() {
        if (mSelected.before(mStart)) {
            mSelected.setTimeInMillis(mStart.getTimeInMillis());
        }
        if (mSelected.after(mEnd)) {
            mSelected.setTimeInMillis(mEnd.getTimeInMillis());
        }
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < FIELDS.length; i++) {
            int field = FIELDS[i];
            int shift = field == Calendar.MONTH ? 1 : 0;
            int min = i == 0 ? mStart.get(field) : mSelected.getActualMinimum(field);
            int max = i == 0 ? mEnd.get(field) : mSelected.getActualMaximum(field);
            if (atStart) {
                min = Math.max(min, mStart.get(field));
            }
            if (atEnd) {
                max = Math.min(max, mEnd.get(field));
            }
            NumberPicker picker = mPickers[i];
            picker.setMinValue(min + shift);
            picker.setMaxValue(max + shift);
            picker.setValue(mSelected.get(field) + shift);
            atStart &= mSelected.get(field) == mStart.get(field);
            atEnd &= mSelected.get(field) == mEnd.get(field);
        }
    }
}
