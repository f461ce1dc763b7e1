/*
 * Carries a nullable, read-only list of CommentBean items under orderTotal.
 */
package com.alnorix.matron.models

class CommentTotalOutputBean {
    var orderTotal: List<CommentBean>? = null
}
