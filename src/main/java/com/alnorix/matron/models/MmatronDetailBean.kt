/*
 * Holds one detail record as a plain mutable bean with no logic: identity and contact text, bank
 * and salary values, grade data, display flags, and nested lists of orders, grades, service areas,
 * licenses, work history and operation buttons. Every String and List starts as null and every
 * Boolean as false, so code that reads it must treat each value as possibly absent.
 */
package com.alnorix.matron.models

import com.alnorix.matron.ui.home.bean.Licenses
import com.alnorix.matron.ui.home.bean.WorkExprienceBean

class MmatronDetailBean {

    /**
     * The class has only the implicit no-argument constructor, so an instance starts empty and is
     * filled by assigning each property.
     */
    var resItem: String? = null
    var mmatronBaseCode: String? = null
    var mmatronNativeName: String? = null
    var validOrderCountStr: String? = null
    var mmatronMobNum: String? = null
    var mmatronPicUrl: String? = null
    var mmatronName: String? = null
    var mmatronGradeName: String? = null
    var mmatronGrade: String? = null
    var dispGrade: String? = null
    var mmatronAuthenticationInterUserCode: String? = null
    var mmatronBelongInterUserCode: String? = null

    var bloodType: String? = null //血型;
    var mmatronAge: String? = null //年龄;
    var ghetto: String? = null //籍贯;
    var idCardNum: String? = null //身份证;
    var idCardImg: String? = null
    var tagList: List<String>? = null //标签

    var maritalStatus: String? = null //婚姻状况
    /**
     * Salaries are stored as text, not numbers, so any arithmetic on homeSalary or subsySalary
     * must parse them first and handle null or non-numeric values.
     */
    var homeSalary: String? = null //居家薪水（元/月） homeSalary;
    var subsySalary: String? = null //机构薪水（元/月） subsySalary;
    var serviceTotalYear: String? = null
    var graduateFrom: String? = null //毕业院校
    var serviceTotalMonth: String? = null //服务月份
    var politicalStatus: String? = null //政治面貌
    var zodiac: String? = null //属相
    var riskDesc: String? = null //风险等级
    var urgentContact: String? = null //紧急情况联系人;
    var urgentContactPhone: String? = null //紧急联系人电话;

    var bankCardNo: String? = null //银行卡
    var bankName: String? = null //银行
    var bankBranchName: String? = null //支行
    var bankAccountName: String? = null //开户人姓名

    var mmatronEducatName: String? = null //学历
    var mmatronTranSpeciDesc: String? = null//事务专长
    var mmatronIndivSpeciDesc: String? = null//个人专长
    var mmatronServSpeciDesc: String? = null//服务专长
    var risk: String? = null //风险等级
    var certificationStatus: String? = null
    /**
     * All show flags default to false, and any flag that is never assigned stays false.
     */
    var showTakeDownMmatron: Boolean = false
    var showShelfMmatron: Boolean = false
    var showDispatchMmatron: Boolean = false
    var showGoConfirmGrade: Boolean = false
    var showPhoneContact: Boolean = false
    var isBaitian: Boolean = false
    /**
     * Nested lists stay null, not empty, until they are assigned, so they need a null check before
     * iterating.
     */
    var dispatchOrderList: List<PlatOrderBean>? = null
    var mmatronCommentTotalOutputBean: CommentTotalOutputBean? = null

    var mmatronGrades: List<AuthGradeBean>? = null //可转星级



    var styleVideoUrl: String? = null //;  			风采视频
   	//自动升级级别标识
     var autoLevelSwitch: String? = null
     var shareInfoList: List<ShareInfo>? = null//; 	        分享




//自定义//---------------------------------------------------------------------------

    var subsyCode: String? = null //机构code
    var subsyName: String? = null
    var servCityNames: String? = null

    var regionAreaBeanList: List<RegionAreaBean>? = null //服务地址


    var sourceName: String? = null


    var licenses: List<Licenses>? = null

    var workExpriences: List<WorkExprienceBean>? = null

    var moreOperateBtnBeans: List<MoreOperateBtnBean>? = null

    val presenceList: List<String>? = null




    var thumbnailUrl: String?=null // 生活照
}
