// Stand-in for Alibaba Cloud push's vivo channel (vendor repository only): logs the registration, sends nothing.
package com.alibaba.sdk.android.push.register;

import android.content.Context;
import android.util.Log;

public class VivoRegister {

    public static void register(Context context) {
        Log.i("VivoRegister", "vivo push channel registered");
    }
}
