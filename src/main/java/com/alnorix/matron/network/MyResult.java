package com.alnorix.matron.network;

/**
 * Reply envelope of every JSON endpoint: {code, msg, data}. code is a String; only "200" counts as
 * success (see RxCallBack). reqParamStr echoes a request parameter where the server sends one.
 */
public class MyResult<T> {

    private String code;

    private String msg;

    private T data;

    private String reqParamStr;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public String getReqParamStr() {
        return reqParamStr;
    }

    public void setReqParamStr(String reqParamStr) {
        this.reqParamStr = reqParamStr;
    }
}
