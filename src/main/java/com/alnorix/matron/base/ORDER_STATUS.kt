package com.alnorix.matron.base

/**
 * Seal status of a demand order (demandOrderSealStatusFlg).
 */
object ORDER_STATUS {
    const val PUBLISHED = "PUBLISHED"
    const val EXPIRE = "EXPIRE"
    const val UNPUBLISH = "UNPUBLISH"
}
