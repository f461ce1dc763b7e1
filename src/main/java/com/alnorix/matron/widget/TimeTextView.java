/*
 * Counts down to an absolute end time, writing the remaining milliseconds through
 * CommonUtils.longToStringTime once per second. A main-looper Handler drives the count by
 * re-posting message 0 to itself. setTimes starts the count, and detaching from the window removes
 * pending ticks. Reattaching recomputes the remaining time from endTime before resuming. An end
 * time already in the past hides the view.
 */
package com.alnorix.matron.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import androidx.appcompat.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.View;

import com.alnorix.matron.utils.CommonUtils;

import java.util.Date;

public class TimeTextView extends AppCompatTextView {

    private boolean run = true;
    /**
     * Time is the remaining milliseconds; endTime is the target in the same epoch-millisecond
     * scale as new Date().getTime(), as given to setTimes.
     */
    long Time;
    private long endTime;

    // 每秒刷新一次剩余时间
    @SuppressLint("NewApi")
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                // When stop has cleared run, the next tick hides the view instead of drawing.
                // Otherwise each tick shows Time and then subtracts 1000. For example, 2500 shows
                // 2500, 1500, 500, then reaches -500 and stops re-posting, leaving the 500 text on
                // screen.
                if (run) {
                    long millisUntilFinished = Time;
                    if (millisUntilFinished > 0) {
                        TimeTextView.this.setText(CommonUtils.longToStringTime(Time));
                        Time -= 1000;
                        handler.sendEmptyMessageDelayed(0, 1000);
                    }
                } else
                    setVisibility(View.GONE);
            }
        }
    };

    public TimeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimeTextView(Context context) {
        super(context);
    }

    public TimeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (run && Time > 0 && !handler.hasMessages(0)) {
            // Counts again from the end time, so the time spent detached (e.g. a list row
            // scrolled off and back) is not lost.
            Time = endTime - new Date().getTime();
            handler.sendEmptyMessage(0);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeMessages(0);
    }

    @SuppressLint("NewApi")
    public void setTimes(long endTime) {
        this.endTime = endTime;
        Time = endTime - new Date().getTime();
        // A value of zero or less means the end has passed, so the view is hidden and no tick is
        // posted. Pending ticks are removed first so that a repeated call does not start a second
        // chain beside the first.
        if (Time > 0) {
            handler.removeMessages(0);
            handler.sendEmptyMessage(0);
        } else
            setVisibility(View.GONE);

    }

    public void stop(){
        // This only takes effect on the next tick that runs, which then hides the view and stops
        // re-posting.
        run  = false;
    }
}
