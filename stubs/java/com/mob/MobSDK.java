// Stand-in for MobSDK (vendor repository only): no network; logs the init and keeps the privacy grant it is told about.
package com.mob;

import android.content.Context;
import android.util.Log;

public class MobSDK {

    private static boolean sPolicyGranted;

    public static void init(Context context) {
        Log.i("MobSDK", "init " + context.getPackageName());
    }

    public static void submitPolicyGrantResult(boolean granted, OperationCallback<Void> callback) {
        sPolicyGranted = granted;
        Log.i("MobSDK", "privacy policy granted: " + granted);
        if (callback != null) {
            callback.onComplete(null);
        }
    }

    public static boolean isPolicyGranted() {
        return sPolicyGranted;
    }
}
