/*
 * Holds one contract row as nullable strings. ContractViewBinder shows the type name, title and
 * description from it. It parses the color fields with Color.parseColor and the size fields as
 * numbers with an optional "pt" suffix.
 */
package com.alnorix.matron.ui.myzone.bean

class ContractBean {

    var agreementClickReturnText: String? = null
    var agreemntType: String? = null
    var employAgreementBaseCode: String? = null
    var agreemntTypeName: String? = null
    var agreemntTypeFontSize: String? = null
    var agreemntTypeFontColor: String? = null
    var agreemntTypeBgColor: String? = null
    var agreemntTitle: String? = null
    var agreemntTitleFontSize: String? = null
    var agreemntTitleFontColor: String? = null
    var agreemntDescribe: String? = null
    var agreemntDescribeFontSize: String? = null
    var agreemntDescribeFontColor: String? = null
    var agreementClickType: String? = null
}
