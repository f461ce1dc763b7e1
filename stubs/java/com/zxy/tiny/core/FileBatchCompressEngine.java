// Stand-in for Tiny (not served): compresses several image files into JPEG files; any failure fails the batch.
package com.zxy.tiny.core;

import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileBatchCallback;

public class FileBatchCompressEngine {

    private final String[] mPaths;
    private Tiny.FileCompressOptions mOptions = new Tiny.FileCompressOptions();

    FileBatchCompressEngine(String[] paths) {
        mPaths = paths;
    }

    public FileBatchCompressEngine withOptions(Tiny.FileCompressOptions options) {
        if (options != null) {
            mOptions = options;
        }
        return this;
    }

    public void batchCompress(FileBatchCallback callback) {
        final Tiny.FileCompressOptions options = mOptions;
        FileCompressor.EXECUTOR.execute(() -> {
            String[] outfiles = new String[mPaths.length];
            Throwable error = null;
            try {
                for (int i = 0; i < mPaths.length; i++) {
                    outfiles[i] = FileCompressor.compress(mPaths[i], null, options);
                }
            } catch (Throwable t) {
                error = t;
            }
            final String[] result = error == null ? outfiles : null;
            final Throwable failure = error;
            FileCompressor.MAIN.post(() -> {
                if (callback != null) {
                    callback.callback(failure == null, result, failure);
                }
            });
        });
    }
}
