/*
 * Wraps the ServiceAreaBean entries in nativeComboList, which starts as null.
 */
package com.alnorix.matron.ui.home.bean

class ServiceAreaList {
    var nativeComboList:MutableList<ServiceAreaBean>?=null
}
