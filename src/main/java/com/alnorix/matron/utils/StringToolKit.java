/*
 * String helpers: a digit check, null-to-empty, two-decimal formatting, grouping in fours, a loose
 * map parse and date-to-millisecond parsing.
 */
package com.alnorix.matron.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringToolKit {

    /** 是否只是数字 */
    public static boolean isOnlyNum(String str) {

        String  regex ="^[0-9]*$";
        // Checked first because the pattern alone would accept an empty string; "123" passes and
        // "12a" fails.
        if (null == str || 0 == str.length()) {
            return false;
        } else {
            Pattern p = Pattern.compile(regex);
            Matcher m = p.matcher(str);
            if (null == m || m.find() == false) {
                return false;
            } else {
                return true;
            }
        }

    }

    /** 处理null */
    public static String dealNullOrEmpty(String str ){
        if(str==null||str.length()==0){
            return "";
        }
        return str;
    }

    /** Double转换为小数点 */
    public static String doubleTo2DotString(String str){
        try {
            // "3.14159" becomes "3.14", formatted in the default locale; text that is not a number
            // comes back unchanged.
            str = String.format("%.2f", Double.parseDouble(str));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;
    }
    /** 每4位加空格的字符串 */
    public static String string4ToSpaceString(String str){
        // The lookahead stops a space after the last group: "123456789" gives "1234 5678 9" and
        // "12345678" gives "1234 5678".
        return str.replaceAll(".{4}(?!$)", "$0 ");
    }

    /** 是否为空 */
    public static boolean isNullOrEmpty(String str){
        return (str == null) || (str.length() == 0);
    }

    /** 字符串转换为MAP */
    public static Map<String,String> mapStringToMap(String str){
        // Drops the first and last characters, splits on every comma and keeps the parts before
        // and after the first colon with quotes removed; {"a":"1"} maps a to 1, while "{}" or any
        // entry without a colon throws ArrayIndexOutOfBoundsException.
        str = str.substring(1, str.length()-1);
        String[] strs = str.split(",");
        Map<String,String> map = new HashMap<String, String>();
        for (String string : strs) {
            String key = string.split(":")[0].trim().replace("\"", "");
            String value = string.split(":")[1].trim().replace("\"", "");
            map.put(key, value);
        }
        return map;
    }
    public static long String2long(String time){
        Date date = null;
        try {
            // Parses in the default time zone, which gives local midnight, and ignores any text
            // after the date.
            date=new SimpleDateFormat("yyyy-MM-dd").parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // 解析失败返回0
        return date != null ? date.getTime() : 0L;
    }

}
