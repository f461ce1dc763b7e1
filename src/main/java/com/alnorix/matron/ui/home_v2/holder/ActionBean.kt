package com.alnorix.matron.ui.home_v2.holder

/**
 * A row of the "我的" list. type picks how ItemActionHolder draws it, code tells the click
 * handler which action it is, and content is the text (or message badge) on the right.
 */
class ActionBean(
    var icon: Int,
    var title: String?,
    var type: Int,
    var code: Int,
    var content: String?
) {
    companion object {
        const val TYPE_NORMAL_ACTION = 0
        const val TYPE_MESSAGE = 1
        const val TYPE_TELEPHONE = 2
    }
}
