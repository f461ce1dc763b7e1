/*
 * Carries the base info sent in an update, including a list of SubmitMmatronLicenseBean entries;
 * every field is nullable except submitCertification.
 */
package com.alnorix.matron.models

class UpdateMmatronBaseInfoBean {
    var mmatronLicenseBeanList: MutableList<SubmitMmatronLicenseBean>? = null
    var mmatronServSpeciDesc: String? = null
    var mmatronServCityCode: String? = null
    var mmatronApplyGrade: String? = null
    var mmatronBelongInterUserCode: String? = null
    var sourceName: String? = null
    /**
     * This is a boxed Int, so null means no step was set, which is different from step zero.
     */
    var registerStep: Int? = null

    /**
     * 用户提交认证
     * 默认为false
     */
    var submitCertification: Boolean = false
    /**
     * 商户ID
     */
    var subsyCode:String? = null
    /**
     * 用于存储协议编码
     */
    var protocolKey:String? = null
}
