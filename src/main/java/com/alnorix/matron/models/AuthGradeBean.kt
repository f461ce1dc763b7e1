package com.alnorix.matron.models

/**
 * One service type with its grade. It is an element of CertificationBean.mmatronGrades.
 */
class AuthGradeBean {
    /**
     * serviceTypeName : 月嫂
     * mmatronGradeName : S
     */
    var serviceTypeName: String? = null
    var mmatronGradeName: String? = null
}
