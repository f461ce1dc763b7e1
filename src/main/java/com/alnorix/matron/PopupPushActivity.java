/*
 * Handles a tap on a system push notification by opening the splash screen in a new task, clearing
 * activities above it; the title, summary and extras are ignored.
 */
package com.alnorix.matron;

import android.content.Intent;

import com.alibaba.sdk.android.push.AndroidPopupActivity;
import com.alnorix.matron.ui.common.SplashActivity;

import java.util.Map;

/**
 * 点击推送通知后打开启动页
 */
public class PopupPushActivity extends AndroidPopupActivity {
    @Override
    protected void onSysNoticeOpened(String title, String summary, Map<String, String> extMap) {
        Intent intent = new Intent(this, SplashActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

}
