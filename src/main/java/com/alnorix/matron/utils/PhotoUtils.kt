/*
 * Turns an EasyPhotos result Intent into a list of photo file paths, read from the Photo list
 * stored under a fixed extra key.
 */
package com.alnorix.matron.utils

import android.content.Intent
import com.huantansheng.easyphotos.models.album.entity.Photo

/**
 * 相册相关工具类
 */
class PhotoUtils {
    companion object {
        /**
         * 从返回数据中获取图片路径
         */
        fun photoToString(data: Intent): List<String> {
            val photos = data.getParcelableArrayListExtra<Photo>("keyOfEasyPhotosResult")
            val list: MutableList<String> = mutableListOf()
            // A missing extra yields an empty list.
            photos?.forEach {
                list.add(it.path)
            }
            return list
        }
    }
}
