/*
 * Actions a grid cell hands to its host: play, select and thumbnail loading.
 */
package com.alnorix.matron.ui.common

import com.alnorix.matron.ui.common.bean.VideoInfo

interface VideoAdapterCallback {
    fun play(info: VideoInfo)
    fun choosed(info: VideoInfo)
    fun loadThumbnail(info: VideoInfo, callback: SaveThumbnailRunnable.SaveCallback)
}
