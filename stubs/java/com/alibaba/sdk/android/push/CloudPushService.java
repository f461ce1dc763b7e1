// Stand-in for Alibaba Cloud push (vendor repository only): registration of this device for push.
package com.alibaba.sdk.android.push;

import android.content.Context;

public interface CloudPushService {

    void register(Context context, CommonCallback callback);

    /**
     * Empty until register has run.
     */
    String getDeviceId();
}
