/*
 * Holds the codes and URLs of one style video and its thumbnail; each is nullable and starts as
 * null.
 */
package com.alnorix.matron.models

class UploadVideoBean {
    /**
     * 保姆风采视频缩略图编码
     */
    var thumbnailCode: String? = null
    /**
     * 保姆风采视频编码
     */
    var styleVideoCode: String? = null
    /**
     * 保姆风采视频地址
     */
    var styleVideoUrl: String? = null
    /**
     * 保姆风采缩略图地址
     */
    var thumbnailUrl: String? = null
}
