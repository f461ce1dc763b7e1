/*
 * Holds an invite code with subsyCode and subsyName; all start empty.
 */
package com.alnorix.matron.ui.home.bean

class InviteBean {
    var subsyCode: String = ""
    var subsyName: String = ""
    var inviteCode:String = ""
}
