package com.alnorix.matron.base

/**
 * statusCode values of a dispatch order, in the order it passes through them.
 */
object DISPATCH_STATUS {
    const val WAIT_RECEIVE = "WAIT_RECEIVE"
    const val WAIT_SUBMIT = "WAIT_SUBMIT"
    const val WORKING = "WORKING"
    const val WAIT_CONFIRM = "WAIT_CONFIRM"
    const val WAIT_BALANCE = "WAIT_BALANCE"
    const val ENDED = "ENDED"
}
