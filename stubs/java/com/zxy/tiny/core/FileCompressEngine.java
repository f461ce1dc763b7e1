// Stand-in for Tiny (not served): compresses one image file or bitmap into a JPEG file.
package com.zxy.tiny.core;

import android.graphics.Bitmap;

import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileCallback;

public class FileCompressEngine {

    private final String mPath;
    private final Bitmap mBitmap;
    private Tiny.FileCompressOptions mOptions = new Tiny.FileCompressOptions();

    FileCompressEngine(String path, Bitmap bitmap) {
        mPath = path;
        mBitmap = bitmap;
    }

    public FileCompressEngine withOptions(Tiny.FileCompressOptions options) {
        if (options != null) {
            mOptions = options;
        }
        return this;
    }

    public void compress(FileCallback callback) {
        final Tiny.FileCompressOptions options = mOptions;
        FileCompressor.EXECUTOR.execute(() -> {
            String outfile = null;
            Throwable error = null;
            try {
                outfile = FileCompressor.compress(mPath, mBitmap, options);
            } catch (Throwable t) {
                error = t;
            }
            final String result = outfile;
            final Throwable failure = error;
            FileCompressor.MAIN.post(() -> {
                if (callback != null) {
                    callback.callback(failure == null, result, failure);
                }
            });
        });
    }
}
