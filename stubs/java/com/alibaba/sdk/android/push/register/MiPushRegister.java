// Stand-in for Alibaba Cloud push's Xiaomi channel (vendor repository only): logs the registration, sends nothing.
package com.alibaba.sdk.android.push.register;

import android.content.Context;
import android.util.Log;

public class MiPushRegister {

    public static void register(Context context, String appId, String appKey) {
        Log.i("MiPushRegister", "Xiaomi push channel registered");
    }
}
