package com.alnorix.matron.models

/**
 * 分享相关信息
 */
class ShareInfo {
    // 分享信息
    var shareText: String? = null

    // 分享的网址
    var shareUrl: String? = null

    // 分享链接的标题
    var shareTitle: String? = null

    // 分享菜单的标题
    var menuTitle: String? = null

    // 是否需要显示提示文字弹出框
    var isWarning: String? = null

    // 要显示的提示文字
    var warningText: String? = null
}
