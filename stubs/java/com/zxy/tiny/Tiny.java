// Stand-in for Tiny (not served; the real one is native): decodes, scales and writes JPEG files on a worker thread, then calls back on the main thread with the output path(s).
package com.zxy.tiny;

import android.graphics.Bitmap;

import com.zxy.tiny.core.CompressEngine;

public class Tiny {

    private static final Tiny sInstance = new Tiny();

    public static Tiny getInstance() {
        return sInstance;
    }

    public CompressEngine source(String path) {
        return new CompressEngine(new String[]{path}, null);
    }

    public CompressEngine source(String[] paths) {
        return new CompressEngine(paths, null);
    }

    /**
     * Kotlin's spread call (source(*array)) lands here; source(String[]) takes plain arrays.
     */
    public CompressEngine source(CharSequence... paths) {
        String[] strings = new String[paths.length];
        for (int i = 0; i < paths.length; i++) {
            strings[i] = paths[i] == null ? null : paths[i].toString();
        }
        return new CompressEngine(strings, null);
    }

    public CompressEngine source(Bitmap bitmap) {
        return new CompressEngine(null, bitmap);
    }

    /**
     * width / height in pixels: both set, the image is scaled to fit inside them; one set, that
     * side is scaled to it; none, the longer side is capped at 1280. size in KB: the JPEG is
     * re-encoded with lower quality, then smaller, until it fits.
     */
    public static class FileCompressOptions {
        public int width;
        public int height;
        public float size;
    }
}
