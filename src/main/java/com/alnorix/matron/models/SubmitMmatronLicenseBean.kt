/*
 * Describes one license to submit: its image IDs, type code, name and two dates, all kept as
 * strings.
 */
package com.alnorix.matron.models

class SubmitMmatronLicenseBean {
    // 图片的ID
    var imageCodeList: MutableList<String>? = null
    // 证书类型的代码
    var licenseTypeCode: String? = null
    // 证书名称
    var licenseName: String? = null
    // 有效期至
    var expiredDate: String? = null
    // 领取日期
    var getDate: String? = null
}
