// Stand-in for Tiny (not served): the chosen source, turned into a single or a batch file compression.
package com.zxy.tiny.core;

import android.graphics.Bitmap;

public class CompressEngine {

    private final String[] mPaths;
    private final Bitmap mBitmap;

    public CompressEngine(String[] paths, Bitmap bitmap) {
        mPaths = paths;
        mBitmap = bitmap;
    }

    public FileCompressEngine asFile() {
        return new FileCompressEngine(mPaths != null && mPaths.length > 0 ? mPaths[0] : null, mBitmap);
    }

    public FileBatchCompressEngine batchAsFile() {
        return new FileBatchCompressEngine(mPaths != null ? mPaths : new String[0]);
    }
}
