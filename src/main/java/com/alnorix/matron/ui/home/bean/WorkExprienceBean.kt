package com.alnorix.matron.ui.home.bean

import com.alnorix.matron.models.FileBean

/**
 * A work experience record of the nurse. Dates are "yyyy年MM月" strings and serviceBillNum is the
 * order count as text.
 */
class WorkExprienceBean {
    var mmatronWorkExprienceCode: String? = null
    var startTime: String? = null
    var endTime: String? = null
    var description: String? = null
    var serviceBillNum: String? = null
    var serviceCity: String? = null
    var fileList = mutableListOf<FileBean?>()
}
