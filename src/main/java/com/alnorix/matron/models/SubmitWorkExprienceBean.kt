package com.alnorix.matron.models

/**
 * Body of workExprienceCreateOrUpdate. A null mmatronWorkExprienceCode creates a new record.
 */
class SubmitWorkExprienceBean {
    var mmatronWorkExprienceCode: String? = null
    var startTime: String? = null
    var endTime: String? = null
    var description: String? = null
    var serviceBillNum: String? = null
    var serviceCity: String? = null
    var fileCodeList: MutableList<String>? = null
}
