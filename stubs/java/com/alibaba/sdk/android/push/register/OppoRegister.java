// Stand-in for Alibaba Cloud push's OPPO channel (vendor repository only): logs the registration, sends nothing.
package com.alibaba.sdk.android.push.register;

import android.content.Context;
import android.util.Log;

public class OppoRegister {

    public static void register(Context context, String appKey, String appSecret) {
        Log.i("OppoRegister", "OPPO push channel registered");
    }
}
