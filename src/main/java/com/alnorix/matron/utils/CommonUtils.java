/*
 * Static helpers used around the app: build a JSON request body from a map, join name parts, show
 * a year-month-day date picker, turn millisecond durations into display text, resolve colors
 * through the application instance and hide the soft keyboard. The methods share no state beyond
 * the unit constants, which both duration formatters divide by.
 */
package com.alnorix.matron.utils;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import androidx.core.content.ContextCompat;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;

import com.alnorix.matron.MainApplication;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class CommonUtils {

    /**
     * Millisecond units, each built on the one before it, so HOURS is 3,600,000.
     */
    private static final long SECOND = 1000;
    private static final long MINUTS = 60 * SECOND;
    private static final long HOURS = 60 * MINUTS;

    public static RequestBody map2RequestBody(Map<String, Object> params) {
        // Serializes the map into a JSON object and sends it with an application/json content
        // type.
        JSONObject object = new JSONObject(params);
        return RequestBody.create(MediaType.parse("application/json"), object.toString());
    }


    public static String getFullName(@NonNull String userName, @NonNull String userGivnName) {
        if(TextUtils.isEmpty(userName)) {
            userName = "";
        }
        if(TextUtils.isEmpty(userGivnName)) {
            userGivnName = "";
        }
        // The given name comes first, with no separator; a part that is null or empty counts as
        // "", so two missing parts give "".
        return userGivnName.concat(userName);
    }


    public static void TimePicker(Context context, OnTimeSelectListener listener){
        // Only the year, month and day columns are shown; the three time columns are switched off
        // and their labels left null.
        new TimePickerBuilder(context,listener).setRangDate(null,null).setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年","月","日",null,null,null).build().show();
    }

    /**
     *
     * @param context
     * @param date 默认日期
     * @param listener
     */
    public static void TimePicker(Context context, Calendar date, OnTimeSelectListener listener){

        TimePickerView timePickerView = new TimePickerBuilder(context,listener).setRangDate(null,null).setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年","月","日",null,null,null).build();
        // Without a date, the picker keeps its own starting value.
        if (date != null){
            timePickerView.setDate(date);
        }
        timePickerView.show();

    }


    /**
     * 将long形式的时间转换为字符串（ps：毫秒单位的时间）
     *
     * @param mss
     */
    public static String longToStringTime(long mss) {
       // Example: 90,061,000 ms is 1 day with 3,661,000 left over, which is 1 hour, 1 minute and 1
       // second, so the result is "1天01:01:01".
       long days = mss / ( 24 * HOURS );
        long hours = (mss % ( 24 * HOURS )) / HOURS;
        long minutes = (mss % HOURS) / MINUTS;
        long seconds = (mss % MINUTS) / SECOND;
        return days + "天" + String.format(Locale.getDefault(),"%02d",hours) + ":" + String.format(Locale.getDefault(),"%02d",minutes) + ":" + String.format(Locale.getDefault(),"%02d",seconds);
    }

    /**
     * 获取颜色
     * @param id
     * @return
     */
    public static int getColor(int id){
        return  ContextCompat.getColor(MainApplication.getInstance(), id);
    }


    /**
     * 隐藏软件盘
     *
     * @param activity
     */
    public static void hideSoftKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
    }

    public static String getLostTime(long time) {
        // Hours are not wrapped at 24, so 90,061,000 ms reads "25:01:01".
        int hour = (int) (time / HOURS);
        int minute = (int) (time % HOURS / MINUTS);
        int second = (int) (time % MINUTS / SECOND);
        return String.format("%02d:%02d:%02d", hour, minute, second);
    }

    public static final String nullToEmpty(String str) {
        return TextUtils.isEmpty(str) ? "" : str;
    }
}
