/*
 * Holds one order entry; every field is a nullable string that starts as null, and the score and
 * times are kept as unparsed text.
 */
package com.alnorix.matron.models

class PlatOrderBean {
    // 服务的类型名称
    var serviceTypeName: String? = null
    // 服务的类型
    var serviceType: String? = null
    var serviceAddress: String? = null
    var score: String? = null
    var serviceBeginTime: String? = null
    var serviceEndTime: String? = null
    var loctProvCode: String? = null
    var loctCityCode:String? = null
}
