package com.alnorix.matron.models

/**
 * Certificate entry. crtTime, updTime and timestamp are Long values that stay 0 until set.
 */
class MmatronLicensesBean {
    /**
     * genCode : xxx //产品证书编码
     * genSubCode : xxx // 产品证书子编码
     * genSubDesc : xxx // 产品证书子描述
     * genSubName : xxx // 产品证书子名称
     * genTypeCode : xxx // 产品证书类别编码
     * genTypeDesc : xxx // 产品证书类别描述
     */
    var verNum: Int = 1
    var genCode: String? = null
    var genSubCode: String? = null
    var genSubDesc: String? = null
    var genSubName: String? = null
    var genTypeCode: String? = null
    var genTypeDesc: String? = null
    var resItem: String?= null

    var crtTime: Long = 0
    var crtUserCode: String? = null
    var delFlg: Boolean = false
    /**
     * The non-null defaults are verNum 1 and mstGenId 573, so an unset value is not 0.
     */
    var mstGenId: Int = 573
    var timestamp: Long = 0
    var updTime: Long = 0
    var updUserCode: String? = null
    var isShow: Boolean = false
}
