package com.alnorix.matron.network

/**
 * Progress of one upload in bytes, as reported by UploadRequestBody.
 */
class UploadInfo {
    var total: Long = 0
    var current: Long = 0
}
