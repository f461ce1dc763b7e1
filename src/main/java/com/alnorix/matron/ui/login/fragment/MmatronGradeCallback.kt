/*
 * Applies a grade picked in the grade dialog to the rating fragment, then requests licenses for
 * that grade.
 */
package com.alnorix.matron.ui.login.fragment

import com.alnorix.matron.ui.dialog.MmatronGradeDialog

class MmatronGradeCallback(private val fragment: InputRatingFragment) : MmatronGradeDialog.Callback {

    override fun onSubmit(bean: MmatronGradeDialog.GradeBean?) {
        fragment.gradeBean = bean
        fragment.viewBinding.tvMmatronGrade.text = bean?.name
        // A null bean sends an empty identity to the license request.
        fragment.requestMmatronLicenses(bean?.identity ?: "")
    }
}
