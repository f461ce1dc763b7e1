/*
 * Receives the next and previous clicks that an input fragment forwards to its host.
 */
package com.alnorix.matron.ui.login.fragment

interface InputFragmentCallback {
    fun next()
    fun prev()
}
