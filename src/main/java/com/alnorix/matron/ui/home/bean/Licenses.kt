/*
 * Describes one nanny certificate: its name, type code, issue and expiry dates, ids and attached
 * files. Date fields are nullable strings, and fileList starts as an empty mutable list.
 */
package com.alnorix.matron.ui.home.bean

import com.alnorix.matron.models.FileBean

class Licenses {
    var getDate: String? = null   //发证日期
    var licenseName: String? = null   //证件名称
    var expiredDate: String? = null   //过期时间
    var licenseTypeCode: String? = null   //证件类型编码（用于获取证件类型名称）
    var fileList= mutableListOf<FileBean>()   //文件集合
    var mstMmatronLicenseId: String? = null   //保姆证件id
    var mmatronCode: String? = null   //保姆编码
    var mmatronLicenseCode: String? = null   //证件对应保姆信息外键
    var isUsed = false
}
