package com.alnorix.matron.models

/**
 * One evaluation statistic of the nurse archive: a label, its "#RRGGBB" colour and the order count.
 */
class CommentBean {
    var color: String? = null
    var title: String? = null
    var total: String? = null
}
