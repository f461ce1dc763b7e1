/*
 * Wraps the video picker as an activity-result contract: the string input is ignored when building
 * the chooser intent, and only a RESULT_OK result passes the returned intent through, while any
 * other code yields null.
 */
package com.alnorix.matron.ui.login.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import com.alnorix.matron.utils.UIHelper

class ChooseVideoContract : ActivityResultContract<String, Intent?>() {
    override fun createIntent(context: Context, input: String): Intent {
        return UIHelper.BuildChooseVideoIntent(context)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Intent? {
        return if (resultCode == Activity.RESULT_OK) {
            // intent为图库返回的数据被Activty处理后的Intent
            intent
        } else {
            //返回信息无效
            null
        }
    }
}
