/*
 * Runtime exception whose message is what a failed API call reports. The two-argument constructor
 * keeps the server message only for codes "1003" and "555". Any other code, such as "500", gets
 * the fixed busy-please-retry text, and a null code throws NullPointerException from equals.
 */
package com.alnorix.matron.network;

public class ApiException extends RuntimeException {

    public ApiException(String detailMessage) {
        super(detailMessage);
    }

    public ApiException(String code, String message) {
        this(getApiExceptionMessage(code, message));
    }

    private static String getApiExceptionMessage(String code, String message) {
        if (code.equals("1003")) {
            return message;
        } else if (code.equals("555")) {
            return message;
        } else {
            return "系统繁忙 请稍候再试";
        }
    }
}
