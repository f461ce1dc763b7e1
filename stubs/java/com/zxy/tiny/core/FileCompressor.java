// Stand-in for Tiny (not served): the decode / rotate / scale / JPEG-encode work shared by the file engines.
package com.zxy.tiny.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Handler;
import android.os.Looper;

import com.zxy.tiny.Tiny;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

final class FileCompressor {

    static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    static final Handler MAIN = new Handler(Looper.getMainLooper());

    private static final int DEFAULT_QUALITY = 76;
    private static final int DEFAULT_MAX_SIDE = 1280;
    private static final AtomicInteger COUNTER = new AtomicInteger();

    private FileCompressor() {
    }

    /**
     * Returns the path of the written JPEG, placed in the "tiny" folder of the temp directory
     * (the app's cache directory on a device).
     */
    static String compress(String path, Bitmap bitmap, Tiny.FileCompressOptions options) throws IOException {
        Bitmap source = path != null ? decode(path, options) : bitmap;
        if (source == null) {
            throw new IOException("Cannot decode image: " + path);
        }
        Bitmap scaled = scale(source, options);
        // Encoding always starts at a fixed quality of 76 because these options have no quality
        // field, whereas Tiny's compress options carry a quality the caller can set.
        int quality = DEFAULT_QUALITY;
        byte[] data = encode(scaled, quality);
        long limit = (long) (options.size * 1024);
        while (limit > 0 && data.length > limit && quality > 10) {
            quality -= 10;
            data = encode(scaled, quality);
        }
        while (limit > 0 && data.length > limit && scaled.getWidth() > 16 && scaled.getHeight() > 16) {
            scaled = Bitmap.createScaledBitmap(scaled, scaled.getWidth() * 4 / 5, scaled.getHeight() * 4 / 5, true);
            data = encode(scaled, quality);
        }
        File dir = new File(System.getProperty("java.io.tmpdir"), "tiny");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        File out = new File(dir, "tiny-" + System.currentTimeMillis() + "-" + COUNTER.incrementAndGet() + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            stream.write(data);
        }
        return out.getAbsolutePath();
    }

    /**
     * Decodes with a power-of-two sample size that still leaves at least the target size, and
     * turns the picture upright according to its EXIF orientation.
     */
    private static Bitmap decode(String path, Tiny.FileCompressOptions options) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return null;
        }
        int rotation = 0;
        switch (new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                rotation = 90;
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                rotation = 180;
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                rotation = 270;
                break;
            default:
                break;
        }
        boolean swap = rotation % 180 != 0;
        int width = swap ? bounds.outHeight : bounds.outWidth;
        int height = swap ? bounds.outWidth : bounds.outHeight;
        float scale = targetScale(width, height, options);
        BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
        decodeOptions.inSampleSize = 1;
        while (scale * decodeOptions.inSampleSize * 2 <= 1) {
            decodeOptions.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path, decodeOptions);
        if (bitmap == null || rotation == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(rotation);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    private static float targetScale(int width, int height, Tiny.FileCompressOptions options) {
        if (options.width > 0 && options.height > 0) {
            return Math.min(options.width / (float) width, options.height / (float) height);
        } else if (options.width > 0) {
            return options.width / (float) width;
        } else if (options.height > 0) {
            return options.height / (float) height;
        }
        return Math.min(1f, DEFAULT_MAX_SIDE / (float) Math.max(width, height));
    }

    private static Bitmap scale(Bitmap bitmap, Tiny.FileCompressOptions options) {
        float scale = targetScale(bitmap.getWidth(), bitmap.getHeight(), options);
        int width = Math.max(1, Math.round(bitmap.getWidth() * scale));
        int height = Math.max(1, Math.round(bitmap.getHeight() * scale));
        if (width == bitmap.getWidth() && height == bitmap.getHeight()) {
            return bitmap;
        }
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    private static byte[] encode(Bitmap bitmap, int quality) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        return out.toByteArray();
    }
}
