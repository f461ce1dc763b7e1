/*
 * Declares one contract for receiving a bottom margin height as an integer.
 */
package com.alnorix.matron.ui.login.fragment

interface MmatronApproveFragment{
    fun setBottomMargin(height:Int)
}
