package com.alnorix.matron.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import java.util.List;

/**
 * A row of options built at run time, at most one checked. Tapping an option checks it and clears
 * the others; tapping the checked one clears it. Every tap is reported with the option's index and
 * its new state.
 */
public class DyncRadioGroup extends LinearLayout {

    private OnCheckedChangedListener listener;

    public DyncRadioGroup(Context context) {
        super(context);
    }

    public DyncRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCheckChangedListener(OnCheckedChangedListener listener) {
        this.listener = listener;
    }

    /**
     * Adds one option per text, in list order, so option i stands for item i of the caller's list.
     */
    public void addAll(List<String> texts) {
        for (String text : texts) {
            CheckBox box = new CheckBox(getContext());
            box.setText(text);
            final int index = getChildCount();
            box.setOnClickListener(v -> {
                boolean checked = box.isChecked();
                if (checked) {
                    for (int i = 0; i < getChildCount(); i++) {
                        if (i != index) {
                            ((CheckBox) getChildAt(i)).setChecked(false);
                        }
                    }
                }
                if (listener != null) {
                    listener.onItemChecked(DyncRadioGroup.this, index, checked);
                }
            });
            addView(box, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public void removeAll() {
        removeAllViews();
    }

    public interface OnCheckedChangedListener {
        void onItemChecked(DyncRadioGroup group, int position, boolean isChecked);
    }
}
