/*
 * Holds a nullable mutable list of DemandFilterTabBean entries in tabList.
 */
package com.alnorix.matron.models

class DemandFilterBean {
    var tabList: MutableList<DemandFilterTabBean>? = null
}
