package com.alnorix.matron.models

/**
 * ID card recognition result. Every field defaults to an empty string, never null.
 */
class OcrBean {
    // 身份证识别字段
    var side = ""//,"front"：身份证正面 "back"：身份证反
    var name = ""//	string	姓名
    var gender = ""//	string	性别
    var nation = ""//	string	民族
    var birthdate = ""//	string	出生年月日
    var address = ""//	string	地址
    var cardNo = ""//	string	身份证号
    var idCardImg: String = ""
    var constellation = ""
    var age = ""
    var zodiac = ""
}
