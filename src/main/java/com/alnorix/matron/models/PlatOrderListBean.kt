/*
 * Pairs a tip text with a list of PlatOrderBean entries; either one may be null.
 */
package com.alnorix.matron.models

class PlatOrderListBean {
    // 提示信息
    var toptips: String? = null
    var list: MutableList<PlatOrderBean>? = null


}
