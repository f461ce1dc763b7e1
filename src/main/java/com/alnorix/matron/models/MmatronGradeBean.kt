/*
 * Adapts a grade record to MmatronGradeDialog.GradeBean. identity, name and hint return genCode,
 * resItem and salary, and a null value comes back as an empty string. isChecked reads and writes
 * isCheck, so both names share one state.
 */
package com.alnorix.matron.models

import com.alnorix.matron.ui.dialog.MmatronGradeDialog

class MmatronGradeBean : MmatronGradeDialog.GradeBean {
    var genCode: String? = null
    var resItem: String? = null
    var salary: String? = null
    var subsySalary: String? = null
    var homeSalary: String? = null
    var isCheck: Boolean = false   //是否已勾选
    override val identity: String
        get() = genCode ?: ""
    override val name: String
        get() = resItem ?: ""
    override val hint: String
        get() = salary ?: ""
    override var isChecked: Boolean
        get() = isCheck
        set(value) {
            isCheck = value
        }
}
