// Stand-in for Alibaba Cloud push (vendor repository only): no network; register hands out a device id kept in the app's preferences, so it stays the same across starts.
package com.alibaba.sdk.android.push.noonesdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;

import java.util.UUID;

/**
 * Unlike the Alibaba Cloud push SDK, nothing here contacts a server: init only logs, register
 * always reports success, and the device id is a random UUID kept in preferences.
 */
public class PushServiceFactory {

    private static final String TAG = "PushServiceFactory";
    private static final String PREFS = "alibaba_push_stand_in";
    private static final String KEY_DEVICE_ID = "deviceId";

    private static String sDeviceId = "";

    private static final CloudPushService SERVICE = new CloudPushService() {
        @Override
        public void register(Context context, CommonCallback callback) {
            SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            String deviceId = prefs.getString(KEY_DEVICE_ID, null);
            if (deviceId == null) {
                deviceId = UUID.randomUUID().toString().replace("-", "");
                prefs.edit().putString(KEY_DEVICE_ID, deviceId).apply();
            }
            sDeviceId = deviceId;
            Log.i(TAG, "registered, deviceId=" + deviceId);
            if (callback != null) {
                callback.onSuccess("success");
            }
        }

        @Override
        public String getDeviceId() {
            return sDeviceId;
        }
    };

    public static void init(Context context) {
        Log.i(TAG, "init " + context.getPackageName());
    }

    public static CloudPushService getCloudPushService() {
        return SERVICE;
    }
}
