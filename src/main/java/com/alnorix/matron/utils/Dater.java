/*
 * Wraps one Calendar that can be set from a Date, parsed from text in any supported pattern,
 * printed in a chosen pattern or cleared to null. When cleared, format yields "" while getDate and
 * getCalendar fall back to the current time.
 */
package com.alnorix.matron.utils;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class Dater {

    private Calendar calendar = Calendar.getInstance();

    public void setDate(Date date){
        if(calendar == null){
            calendar = Calendar.getInstance();
        }
        calendar.setTime(date);

    }

    public void clear(){
        calendar = null;
    }

    /**
     * False after clear() until a date is set or parsed again.
     */
    public boolean isConfiged(){
        return calendar != null;
    }

    public void parse(String time){
        if(TextUtils.isEmpty(time)){
            return;
        }
        Date date = null;
        String[] supportFormart =   DateFormatFactory.getInstance().getSupportFormat();
        for(int i = 0;i < supportFormart.length;i++){
              // A pattern is tried only when its length equals the text's, so a 10-character input
              // is tried as yyyy-MM-dd and then as yyyy/MM/dd, and the first success wins.
              date =   parse(DateFormatFactory.getInstance().getCustomerFormat(supportFormart[i]),time);
              if(date != null){
                  break;
              }
        }
        if(calendar == null && date != null){
            calendar = Calendar.getInstance();
        }
        // Text that no pattern fits leaves the previous value, or the cleared state, untouched.
        if(date != null){
            calendar.setTime(date);
        }
    }

    private Date parse(SimpleDateFormat format,String time){
        Date d = null;
        // Parse errors are swallowed and give null, which lets the loop move on to the next
        // pattern.
        try {
           if(format.toPattern().length() == time.length()){
               d =   format.parse(time);
           }
        }catch (Exception e){

        }
        return d;
    }


    public String format(String formarter){
        if (calendar == null){
            return "";
        }
      return   DateFormatFactory.getInstance().getCustomerFormat(formarter).format(calendar.getTime());
    }

    public Date getDate() {
        if (calendar != null){
            return calendar.getTime();
        }
        return Calendar.getInstance().getTime();
    }

    public Calendar getCalendar() {
        if (calendar != null){
            return calendar;
        }
        return Calendar.getInstance();
    }
}
