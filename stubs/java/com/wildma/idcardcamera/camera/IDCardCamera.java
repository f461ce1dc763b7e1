// Stand-in for IDCardCamera (not served): starts CameraActivity to photograph an ID card and reads the saved path back.
package com.wildma.idcardcamera.camera;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

public class IDCardCamera {

    public static final int TYPE_IDCARD_FRONT = 1;
    public static final int TYPE_IDCARD_BACK = 2;
    /**
     * Result code of a photo taken, 17.
     */
    public static final int RESULT_CODE = 0X11;
    public static final String TAKE_TYPE = "take_type";
    public static final String IMAGE_PATH = "image_path";

    private final WeakReference<Activity> mActivity;
    private final WeakReference<Fragment> mFragment;

    private IDCardCamera(Activity activity, Fragment fragment) {
        mActivity = new WeakReference<>(activity);
        mFragment = new WeakReference<>(fragment);
    }

    public static IDCardCamera create(Activity activity) {
        return new IDCardCamera(activity, null);
    }

    public static IDCardCamera create(Fragment fragment) {
        return new IDCardCamera(fragment.getActivity(), fragment);
    }

    /**
     * The type (TYPE_IDCARD_FRONT / TYPE_IDCARD_BACK) is also the request code.
     */
    public void openCamera(int IDCardDirection) {
        Activity activity = mActivity.get();
        Fragment fragment = mFragment.get();
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, CameraActivity.class).putExtra(TAKE_TYPE, IDCardDirection);
        if (fragment != null) {
            fragment.startActivityForResult(intent, IDCardDirection);
        } else {
            activity.startActivityForResult(intent, IDCardDirection);
        }
    }

    public static String getImagePath(Intent data) {
        if (data != null) {
            return data.getStringExtra(IMAGE_PATH);
        }
        return "";
    }
}
