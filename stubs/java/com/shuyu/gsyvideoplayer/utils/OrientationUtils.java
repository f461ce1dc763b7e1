// Stand-in for GSYVideoPlayer (not served): turns the activity between portrait and landscape on the fullscreen button.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import java.lang.ref.WeakReference;

public class OrientationUtils {

    private final WeakReference<Activity> mActivity;
    private int mScreenType = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

    public OrientationUtils(Activity activity, GSYBaseVideoPlayer gsyVideoPlayer) {
        mActivity = new WeakReference<>(activity);
    }

    /**
     * Portrait goes to landscape and back.
     */
    public void resolveByClick() {
        Activity activity = mActivity.get();
        if (activity == null) {
            return;
        }
        mScreenType = mScreenType == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        activity.setRequestedOrientation(mScreenType);
    }

    /**
     * Nothing follows the device sensor here, so there is no listener to release.
     */
    public void releaseListener() {
    }

    public int getScreenType() {
        return mScreenType;
    }
}
