/*
 * Name and code pair for one service area, both starting empty.
 */
package com.alnorix.matron.ui.home.bean

class ServiceAreaBean {
    var name: String = ""
    var code: String =""
}
