// Stand-in for Alibaba Cloud push's Huawei channel (vendor repository only): logs the registration, sends nothing.
package com.alibaba.sdk.android.push.huawei;

import android.app.Application;
import android.util.Log;

public class HuaWeiRegister {

    public static void register(Application application) {
        Log.i("HuaWeiRegister", "Huawei push channel registered");
    }
}
