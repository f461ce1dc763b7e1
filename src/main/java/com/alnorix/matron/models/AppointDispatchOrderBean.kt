package com.alnorix.matron.models

/**
 * Prices come in two forms: raw (servicePrice, unitServicePrice) and labelled for display (the
 * …Str fields, e.g. "8000/月"). priceTextColor is a hex color string.
 */
class AppointDispatchOrderBean {
    /**
     * subsyCode : 8634544654
     * mmatronSubsyCode : 8655165
     * serviceType : 1
     * serviceTypeName : 月嫂
     * onDutyTime : 2020-11-23
     * serviceBeginTime : 2020-11-25
     * serviceEndTime : 2021-12-31
     * serviceDays : 62天
     * mmatronDispatchCode : 8634544654
     * servicePrice : 压单价格
     * servicePriceStr : 压单价格：xxx
     * unitServicePrice : ￥5xxxx
     * unitServicePriceStr : 8000/月
     * priceTextColor : #FE6F03
     * loctProvCode : 2222
     * loctCityCode : 1111
     * loctAreaCode : 3333
     * isShowRefuseBtn : 是否显示拒绝按钮 是：true 否：false
     * isShowReceiptBtn : 是否显示接收按钮 是：true 否：false
     * isShowRejectedBtn : 是否显示被拒绝按钮 是：true 否：false
     * mmatronDispatchStreamCode : 8655165
     */
    var subsyCode: String? = null
    var mmatronSubsyCode: String? = null
    var serviceType: String? = null
    var serviceTypeName: String? = null
    var onDutyTime: String? = null
    var serviceBeginTime: String? = null
    var serviceEndTime: String? = null
    var serviceDays: String? = null
    var serviceAddress: String? = null
    var mmatronDispatchCode: String? = null
    var servicePrice: String? = null
    var servicePriceStr: String? = null
    var unitServicePrice: String? = null
    /**
     * 8000/月
     */
    var unitServicePriceStr: String? = null
    var priceTextColor: String? = null
    var loctProvCode: String? = null
    var loctCityCode: String? = null
    var loctAreaCode: String? = null
    /**
     * These default to false, so the refuse, receive and rejected buttons stay hidden unless set.
     */
    var isShowRefuseBtn = false
    var isShowReceiptBtn = false
    var isShowRejectedBtn = false
    var mmatronDispatchStreamCode: String? = null
}
