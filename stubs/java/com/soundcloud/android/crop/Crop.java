// Stand-in for android-crop (support-lib based; needs the androidx Fragment overload): starts CropImageActivity for a source and a destination Uri.
package com.soundcloud.android.crop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

public class Crop {

    public static final int REQUEST_CROP = 6709;

    interface Extra {
        String ASPECT_X = "aspect_x";
        String ASPECT_Y = "aspect_y";
    }

    private final Intent cropIntent;

    private Crop(Uri source, Uri destination) {
        cropIntent = new Intent();
        cropIntent.setData(source);
        cropIntent.putExtra(MediaStore.EXTRA_OUTPUT, destination);
    }

    public static Crop of(Uri source, Uri destination) {
        return new Crop(source, destination);
    }

    public Crop asSquare() {
        cropIntent.putExtra(Extra.ASPECT_X, 1);
        cropIntent.putExtra(Extra.ASPECT_Y, 1);
        return this;
    }

    public void start(Activity activity) {
        activity.startActivityForResult(getIntent(activity), REQUEST_CROP);
    }

    /**
     * The result goes to the fragment's onActivityResult.
     */
    public void start(Context context, Fragment fragment) {
        fragment.startActivityForResult(getIntent(context != null ? context : fragment.requireContext()), REQUEST_CROP);
    }

    public Intent getIntent(Context context) {
        cropIntent.setClass(context, CropImageActivity.class);
        return cropIntent;
    }

    public static Uri getOutput(Intent result) {
        return result.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
    }
}
