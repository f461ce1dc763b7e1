/*
 * Holds one approval entry; every field, crtTime included, is nullable text starting at null.
 */
package com.alnorix.matron.models

class CertificationRecord {

    var approveStep: String? = null
    var operatorName: String? = null
    var approveRemark: String? = null
    var approveStatus: String? = null
    var remark: String? = null
    var crtTime: String? = null
}
