/*
 * Activity base whose onCreate, after the parent's setup, makes the ll_left view finish the
 * activity through OnceClickListener; a layout without that view gets no listener.
 */
package com.alnorix.matron.base

import android.os.Bundle
import android.view.View

import androidx.viewbinding.ViewBinding

import com.alnorix.matron.R
import com.alnorix.matron.utils.OnceClickListener

abstract class BaseWhiteTitleActivity<T : ViewBinding> :
    BaseActivity<T>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<View>(R.id.ll_left)?.setOnClickListener(OnceClickListener { finish() })

    }
}
