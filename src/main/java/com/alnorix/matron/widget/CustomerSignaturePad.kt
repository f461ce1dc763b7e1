/*
 * Keeps the signature pad's saved state small by clearing its saved bitmap and edit flag through
 * reflection before the base class saves, and ignores errors on both save and restore.
 */
package com.alnorix.matron.widget

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet

import com.github.gcacace.signaturepad.views.SignaturePad

import kotlin.reflect.KClass
import kotlin.reflect.KMutableProperty
import kotlin.reflect.full.declaredMemberProperties
import kotlin.reflect.jvm.isAccessible

class CustomerSignaturePad(context: Context?, attrs: AttributeSet?) : SignaturePad(context, attrs) {

    override fun onSaveInstanceState(): Parcelable? {
        var superState: Parcelable? = null
        try {
            // 清空签名位图状态后再保存，避免保存大位图
            val thisPad: KClass<SignaturePad> = SignaturePad::class
            // Only mutable properties declared on SignaturePad with exactly these names are
            // changed; if none match, the base state is saved as is.
            thisPad.declaredMemberProperties.forEach {
                if (it is KMutableProperty<*>) {
                    it.isAccessible = true
                    when (it.name) {
                        "mBitmapSavedState" -> it.setter.call(this, null)
                        "mHasEditState" -> it.setter.call(this, false)
                    }
                }
            }
            superState = super.onSaveInstanceState()
        } catch (ex: Exception) {
            // 保存失败时忽略，返回null
        }
        // Stays null if anything above throws, so no state is saved for this view.
        return superState
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        try {
            super.onRestoreInstanceState(state)
        } catch (ex: Exception) {
            // 恢复失败时忽略
        }
    }
}
