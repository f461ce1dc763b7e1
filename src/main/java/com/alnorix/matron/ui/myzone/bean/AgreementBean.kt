/*
 * Holds an agreement's text, button labels, their font sizes and colors, and codes and flags. All
 * of them are nullable strings that start as null, are set after construction, and are not checked
 * here.
 */
package com.alnorix.matron.ui.myzone.bean

class AgreementBean {

    var signBtnText: String? = null
    var titleXieyishu: String? = null
    var content: String? = null
    var contentFontSize: String? = null
    var bgTitle: String? = null
    var contentFontColor: String? = null
    var signBtnBgColor: String? = null
    var signBtnTextFontSize: String? = null
    var signBtnTextFontColor: String? = null
    var suspendBtnText: String? = null
    var suspendBtnTextFontSize: String? = null
    var suspendBtnTextFontColor: String? = null
    var busiCode: String? = null
    var icStep: String? = null
    var agreementClickType: String? = null
    var showUnsignedSpan: String? = null
    var optionContent: String? = null
}
