/*
 * Adapts a grade category to MmatronGradeDialog.GradeCateBean, exposing gradeName as name and
 * mstGenDtoList as gradeList, with null replaced by an empty string or an empty list.
 */
package com.alnorix.matron.models

import com.alnorix.matron.ui.dialog.MmatronGradeDialog

class MmatronGradeCateBean : MmatronGradeDialog.GradeCateBean {
    var gradeName: String? = null
    var mstGenDtoList: List<MmatronGradeBean>? = null
    override val gradeList: List<MmatronGradeDialog.GradeBean>
        get() = mstGenDtoList ?: ArrayList()
    override val name: String
        get() = gradeName ?: ""
}
