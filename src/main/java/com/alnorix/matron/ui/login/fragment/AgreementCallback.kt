/*
 * Implements the agreement dialog callback; confirm delegates to dismiss, whose body is empty.
 */
package com.alnorix.matron.ui.login.fragment

import com.alnorix.matron.ui.dialog.AgreementDialog

class AgreementCallback : AgreementDialog.Callback {

    override fun confirm() {
        dismiss()
    }

    override fun dismiss() {

    }
}
