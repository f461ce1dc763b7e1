/*
 * Keeps one Memory instance, created on the first getInstance call, whose mTempLoginBean lets
 * callers share a login bean.
 */
package com.alnorix.matron.utils

import com.alnorix.matron.ui.common.bean.LoginBean

class Memory private constructor() {
    companion object {
        private var mInstance:Memory ?= null
        fun getInstance(): Memory {
            if(null == mInstance){
                mInstance = Memory()
            }
            return mInstance!!
        }
    }
    var mTempLoginBean : LoginBean? = null
}
