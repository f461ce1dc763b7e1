// Stand-in for EasyPhotos 2.x (not served): collects the picker options and starts EasyPhotosActivity for a result.
package com.huantansheng.easyphotos.Builder;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.setting.Setting;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;

import java.util.ArrayList;

public class AlbumBuilder {

    private final Activity mActivity;
    private final Fragment mFragment;
    private final boolean mShowCamera;
    private final boolean mOnlyCamera;
    private final ImageEngine mImageEngine;
    private int mCount = 1;
    private String mFileProviderAuthority;
    private ArrayList<String> mSelectedPhotoPaths;

    public AlbumBuilder(Activity activity, Fragment fragment, boolean showCamera, boolean onlyCamera, ImageEngine imageEngine) {
        mActivity = activity;
        mFragment = fragment;
        mShowCamera = showCamera;
        mOnlyCamera = onlyCamera;
        mImageEngine = imageEngine;
    }

    /**
     * Authority of the app's FileProvider, used to hand the camera a file to write to.
     */
    public AlbumBuilder setFileProviderAuthority(String fileProviderAuthority) {
        mFileProviderAuthority = fileProviderAuthority;
        return this;
    }

    /**
     * Most photos that can be picked at once.
     */
    public AlbumBuilder setCount(int selectorMaxCount) {
        mCount = selectorMaxCount;
        return this;
    }

    /**
     * Photos shown as already picked when the album opens.
     */
    public AlbumBuilder setSelectedPhotoPaths(ArrayList<String> selectedPhotoPaths) {
        mSelectedPhotoPaths = selectedPhotoPaths;
        return this;
    }

    public void start(int requestCode) {
        if (mImageEngine != null) {
            Setting.imageEngine = mImageEngine;
        }
        Activity context = mActivity != null ? mActivity : mFragment.requireActivity();
        Intent intent = new Intent(context, EasyPhotosActivity.class)
                .putExtra(EasyPhotosActivity.EXTRA_COUNT, mCount)
                .putExtra(EasyPhotosActivity.EXTRA_SHOW_CAMERA, mShowCamera)
                .putExtra(EasyPhotosActivity.EXTRA_ONLY_CAMERA, mOnlyCamera)
                .putExtra(EasyPhotosActivity.EXTRA_AUTHORITY, mFileProviderAuthority)
                .putStringArrayListExtra(EasyPhotosActivity.EXTRA_SELECTED_PATHS, mSelectedPhotoPaths);
        if (mFragment != null) {
            mFragment.startActivityForResult(intent, requestCode);
        } else {
            mActivity.startActivityForResult(intent, requestCode);
        }
    }
}
