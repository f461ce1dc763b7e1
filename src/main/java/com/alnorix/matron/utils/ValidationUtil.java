package com.alnorix.matron.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Input checks that tell an empty value apart from a wrong one.
 */
public class ValidationUtil {

    public enum Result {
        EMPTY, FALSE, TRUE
    }

    /**
     * 11 digits starting with 1 and a second digit from 3 to 9.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    public static Result isMobile(CharSequence mobile) {
        if (TextUtils.isEmpty(mobile)) {
            return Result.EMPTY;
        }
        return MOBILE.matcher(mobile.toString().trim()).matches() ? Result.TRUE : Result.FALSE;
    }
}
