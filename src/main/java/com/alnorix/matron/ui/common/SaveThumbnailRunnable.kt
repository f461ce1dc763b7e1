/*
 * Background job that fetches a video's micro thumbnail from MediaStore and saves it as a PNG
 * named by the video id in the app cache directory. It then stores that path on the VideoInfo and
 * reports it to the callback. The callback is held through a WeakReference, so one that has been
 * garbage-collected is skipped.
 */
package com.alnorix.matron.ui.common

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.provider.MediaStore
import com.alnorix.matron.ui.common.bean.VideoInfo
import com.blankj.utilcode.util.ImageUtils
import java.io.File
import java.lang.ref.WeakReference

class SaveThumbnailRunnable(
    private val context: Context,
    private val info: VideoInfo?,
    callback: SaveCallback
) : Runnable {

    private val reference: WeakReference<SaveCallback>
    private val media: MediaMetadataRetriever

    override fun run() {
        media.release()
        //生成缩略图并保存到缓存目录
        var pathThumbnail = MediaStore.Video.Thumbnails.getThumbnail(
            context.contentResolver, info?.id ?: 0,
            MediaStore.Video.Thumbnails.MICRO_KIND, null
        );
        val thumbnailFile = File(context.cacheDir, "${info?.id}.png");
        // If the save fails, the job returns quietly: bitmap stays unset and the callback is never
        // called.
        if (!ImageUtils.save(pathThumbnail, thumbnailFile, Bitmap.CompressFormat.PNG)) return
        info?.bitmap = thumbnailFile.absolutePath;
        if (reference.get() != null) {
            reference.get()?.onComplete(thumbnailFile.absolutePath)
        }
    }


    interface SaveCallback {
        fun onComplete(path: String)
    }


    init {
        this.reference = WeakReference(callback)
        this.media = MediaMetadataRetriever()
    }
}
