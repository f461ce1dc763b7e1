/*
 * Extracts one frame from a video with MediaMetadataRetriever and writes it as a JPEG to the
 * thumbnail path, on whatever thread runs it. The callback is held through a WeakReference, so a
 * listener that has been collected gets no call. The retriever is released at the end of run, so
 * an instance supports one run.
 */
package com.alnorix.matron.utils

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.lang.ref.WeakReference

/**
 * 保存视频缩略图到本地
 */
class SaveThumbnailRunnable(
        private val context: Context,
        private val path: String,
        private val thumbnail: String,
        callback: SaveCallback
) : Runnable {

    private val media = MediaMetadataRetriever()
    private val reference = WeakReference<SaveCallback>(callback)

    override fun run() {
        var bitmap: Bitmap? = null
        var fileOutputStream: FileOutputStream? = null
        try {
            // Paths starting with http are read remotely with no extra headers; anything else is
            // treated as a local file path.
            if (path.startsWith("http")) {
                media.setDataSource(path, HashMap())
            } else {
                val file = File(path)
                media.setDataSource(context, Uri.fromFile(file))
            }
            // With no time argument the retriever picks a representative frame of its own
            // choosing.
            bitmap = media.getFrameAtTime()
            val file = File(thumbnail)
            if (!file.exists()) {
                file.createNewFile()
            }
            fileOutputStream = FileOutputStream(file)
            // Quality 100 is the highest JPEG quality.
            bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)
            fileOutputStream.flush()
        } catch (e: Exception) {
            e.printStackTrace()
            reference.get()?.onFailed()
        } finally {
            cleanup(bitmap, fileOutputStream)
            try {
                media.release()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        reference.get()?.onComplete()
    }

    interface SaveCallback {
        fun onComplete()
        fun onFailed()
    }

    private fun cleanup(bitmap: Bitmap?, fileOutputStream: FileOutputStream?) {
        bitmap?.recycle()
        if (fileOutputStream != null) {
            try {
                fileOutputStream.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }

        }
    }
}
