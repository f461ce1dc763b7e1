package com.alnorix.matron.ui.home.bean

/**
 * Every scalar field is a nullable string, so numbers such as age, height, weight and service
 * years arrive as text. Parse them before doing arithmetic, and treat null as absent.
 */
class CertDetailBean {
    var subsySalary: String? = null   //最低工资
    var autoLevelSwitch: String? = null   //是否升级
    var mmatronTranSpeciDesc: String? = null   //可转数据
    var mmatronServSpeciDesc: String? = null   //服务品类
    var mmatronBaseCode: String? = null   //阿姨类别
    var mmatronServCityCode: String? = null   //服务城市
    var bankAccountName: String? = null   //银行账户名
    var bankCardNo: String? = null   //银行卡号
    var bankBranchName: String? = null   //开户支行名称
    var bankName: String? = null   //开户行
    /**
     * Media is held in pairs: a stored path, plus a URL for display. The same holds for thumbnail,
     * idCardImg and mmatronPicPath.
     */
    var styleVideoUrl: String? = null   //风采视频路径URL
    var styleVideo: String? = null   //风采视频路径path
    var mmatronAge: String? = null   //阿姨年龄
    /**
     * The status codes are strings "0" to "4", not integers.
     */
    var certificationStatus: String? = null   //审核状态（0已提交，1已启用，4资料不完善，3异常，2已拒绝）
    var serviceTotalYear: String? = null   //服务总年数
    var serviceTotalMonth: String? = null   //服务总月数
    var thumbnailUrl: String? = null   //头像路径URL
    var thumbnail: String? = null   //头像路径
    var mmatronMobNum: String? = null   //阿姨手机号
    var mmatronName: String? = null   //阿姨姓名
    var mmatronNativeName: String? = null   //阿姨籍贯
    /**
     * Both flags default to false when not set.
     */
    var showEdit = false
    var showEditAndCert = false
    var constellation: String? = null   //星座
    var zodiac: String? = null   //生肖
    var height: String? = null   //身高
    var weight: String? = null   //体重
    var bloodType: String? = null   //血型
    var politicalStatus: String? = null   //政治面貌
    var maritalStatus: String? = null   //婚姻状况
    var ghetto: String? = null   //居住地
    var birthday: String? = null   //出生年月日
    var idCardNum: String? = null   //身份证
    var gender: String? = null   //性别
    var majored: String? = null   //毕业院校专业
    var graduateFrom: String? = null   //毕业院校
    var introducer: String? = null   //介绍人
    var urgentContactPhone: String? = null   //紧急联系人手机号
    var urgentContact: String? = null   //紧急联系人
    var sourceName: String? = null   //阿姨来源
    var subsyName: String? = null   //归属经纪公司
    var subsyCode: String? = null   //公司编号
    var mmatronGradeName: String? = null   //阿姨推荐星级
    var mmatronGrade: String? = null   //阿姨推荐星级编码
    var dispGrade: String? = null   //阿姨星级显示
    var mmatronApplyGradeName: String? = null   //阿姨申请星级
    var mmatronApplyGrade: String? = null   //阿姨申请星级编码
    var mmatronEducatName: String? = null   //阿姨学历
    /**
     * These lists start empty rather than null, so callers can iterate them without a null check.
     */
    var grades= mutableListOf<String>()   //阿姨技能等级编码
    var mmatronIndivSpeciDesc: String? = null   //个人特长描述
    var mmatronGrades= mutableListOf<String>()   //阿姨等级编码
    var workExpriences= mutableListOf<WorkExprienceBean>()   //阿姨工作经历
    var licenses= mutableListOf<Licenses>()   //阿姨证件（结构化）
    var mmatronPicPath: String? = null   //阿姨形象照片路径path
    var idCardImgPath: String? = null   //身份证路径path
    var idCardImg: String? = null   //身份证路径url
    var mmatronPicUrl: String? = null   //阿姨形象照片路径url
    var idCardImgCode: String? = null   //身份证路径path编码
    var mmatronBelongInterUserCode: String? = null   //人员编号
    var loctProvCode: String? = null   //籍贯省份编码
    var loctCityCode: String? = null   //籍贯城市编码
}
