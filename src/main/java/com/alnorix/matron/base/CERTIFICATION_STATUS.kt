/*
 * String codes of the certification state, with a lookup from each code to its on-screen label.
 */
package com.alnorix.matron.base

/**
 * certificationStatus values of the nurse's certification (CertDetailBean: 0已提交,1已启用,
 * 4资料不完善,3异常,2已拒绝).
 */
object CERTIFICATION_STATUS {
    const val AUDITING = "0"
    const val AUDIT_COMPLETE = "1"
    const val REFUSED = "2"
    const val CANNOT_AUTH = "3"
    const val EDITING = "4"
    const val WAIT_UPLOAD = "5"

    /**
     * Matches exact strings only: "2" gives the REFUSED label, while null, a padded " 2" or any
     * unknown code gives an empty string.
     */
    fun getCertificationName(status: String?): String {
        return when (status) {
            AUDITING -> "认证中"
            AUDIT_COMPLETE -> "认证通过"
            REFUSED -> "未通过"
            CANNOT_AUTH -> "未通过，禁止认证"
            EDITING -> "资料不完善"
            WAIT_UPLOAD -> "待上传"
            else -> ""
        }
    }
}
