/*
 * Holds one file's resoUrl and resoFileMngCode, both nullable and mutable.
 */
package com.alnorix.matron.models

class FileBean {
    var resoFileMngCode: String? = null
    var resoUrl: String? = null
}
