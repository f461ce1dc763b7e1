/*
 * Registers the app's one high-importance push channel, with id "1", on Android 8.0 and later;
 * older versions have no channels, so the call does nothing there.
 */
package com.alnorix.matron.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

/**
 * Notification 工具类
 */
public class NotificationUtils {

    /**
     *  创建 Notification Channel (8.0适配)
     */
    public static void buildNotificationChannel(NotificationManager notificationManager) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // API >= 26
            NotificationChannel channel = new NotificationChannel("1", "消息推送",
                NotificationManager.IMPORTANCE_HIGH);
            channel.setDescription("消息推送");       // 描述
            channel.enableVibration(true);     // 震动
            // Starts at once, vibrates for 200 ms, pauses for 50 ms, then vibrates for 200 ms.
            channel.setVibrationPattern(new long[] {0, 200, 50, 200});
            notificationManager.createNotificationChannel(channel);
        }
    }

}
