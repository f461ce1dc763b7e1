package com.alnorix.matron.models

/**
 * The JSON carried by an organisation QR code, e.g. {"code":"..."}.
 */
class QrCodeBean {
    var code: String? = null
}
