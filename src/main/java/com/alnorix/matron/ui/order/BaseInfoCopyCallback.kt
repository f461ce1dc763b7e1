package com.alnorix.matron.ui.order

/**
 * Callback of the sample address row built by initBaseInfo. That row shows fixed sample text, so
 * there is no real address to copy and the action does nothing.
 */
class BaseInfoCopyCallback : OrderDetailActivity.NormalBaseInfoBuilder.Callback {
    override fun onAction(type: Int) {
    }
}
