/*
 * Holds one video's metadata as read through sLocalVideoColumns, together with cached thumbnail
 * paths and selection state. The fields from id to bookmark follow the projection's columns one
 * for one and in the same order. The remaining fields have no column in the projection.
 */
package com.alnorix.matron.ui.common.bean

import android.provider.MediaStore

/**
 * One MediaStore video row. bitmap and thumbnailPath hold file paths of cached thumbnails; isCheck
 * marks the single chosen video.
 */
class VideoInfo {
    var id: Long = 0
    /**
     * Filled from the DATA column, which holds the file path of the video on the device.
     */
    var data: String? = null
    /**
     * Size in bytes, as MediaStore reports it.
     */
    var size: Long = 0
    var displayName: String? = null
    var title: String? = null
    /**
     * MediaStore gives DATE_ADDED and DATE_MODIFIED as seconds since the epoch.
     */
    var dateAdded: Long = 0
    var dateModified: Long = 0
    var mimeType: String? = null
    /**
     * Duration in milliseconds.
     */
    var duration: Long = 0
    var artist: String? = null
    var album: String? = null
    var resolution: String? = null
    var description: String? = null
    var isPrivate: Int = 0
    var tags: String? = null
    var category: String? = null
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    var dateTaken: Int = 0
    var miniThumbMagic: Int = 0
    var bucketId: String? = null
    var bucketDisplayName: String? = null
    var bookmark: Int = 0
    var bitmap: String? = null
    var thumbnailPath: String? = null
    var failedCount: Int = 0
    var isCheck: Boolean = false

    /**
     * Kept in a companion so the projection is one shared array rather than one array per row.
     */
    companion object {
        /**
         * The projection of ChooseVideoActivity's query. Every column it reads must be listed here.
         */
        val sLocalVideoColumns = arrayOf(
            MediaStore.Video.Media._ID,
            MediaStore.Video.Media.DATA,
            MediaStore.Video.Media.SIZE,
            MediaStore.Video.Media.DISPLAY_NAME,
            MediaStore.Video.Media.TITLE,
            MediaStore.Video.Media.DATE_ADDED,
            MediaStore.Video.Media.DATE_MODIFIED,
            MediaStore.Video.Media.MIME_TYPE,
            MediaStore.Video.Media.DURATION,
            MediaStore.Video.Media.ARTIST,
            MediaStore.Video.Media.ALBUM,
            MediaStore.Video.Media.RESOLUTION,
            MediaStore.Video.Media.DESCRIPTION,
            MediaStore.Video.Media.IS_PRIVATE,
            MediaStore.Video.Media.TAGS,
            MediaStore.Video.Media.CATEGORY,
            MediaStore.Video.Media.LATITUDE,
            MediaStore.Video.Media.LONGITUDE,
            MediaStore.Video.Media.DATE_TAKEN,
            MediaStore.Video.Media.MINI_THUMB_MAGIC,
            MediaStore.Video.Media.BUCKET_ID,
            MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Video.Media.BOOKMARK
        )
    }
}
