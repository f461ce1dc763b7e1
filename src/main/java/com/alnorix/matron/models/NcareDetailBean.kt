/*
 * Holds a time string, a babyOrMom string and a nullable list of detail items.
 */
package com.alnorix.matron.models

class NcareDetailBean {

    var ncareTime: String? = null
    var babyOrMom: String? = null
    var detailList: List<NcareDetailItemBean>? = null

}
