/*
 * Certification status model with grades per service type, a creation time, past certification
 * records and a local expanded flag.
 */
package com.alnorix.matron.models

class CertificationBean {
    /**
     * certificationStatus : 0
     * mmatronGrades : [{"serviceTypeName":"月嫂","mmatronGradeName":"S"}]
     * crtTime : 2020-10-09 10:21:06
     */
    var certificationStatus: String? = null
    var mmatronGrades: List<AuthGradeBean>? = null
    var crtTime: String? = null

    /**
     * 是否展开
     */
    var isOpened = false


    /**
     * 资质认证记录
     */
    var recordList: List<CertificationRecord>? = null

}
