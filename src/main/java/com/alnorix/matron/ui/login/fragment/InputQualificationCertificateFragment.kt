/*
 * Declares another input step fragment that takes an edit flag and a step callback, binds
 * FragmentInputQualificationCertificateBinding and handles its own clicks.
 */
package com.alnorix.matron.ui.login.fragment

import android.view.View

import com.alnorix.matron.base.BaseFragment
import com.alnorix.matron.databinding.FragmentInputQualificationCertificateBinding

class InputQualificationCertificateFragment(
    isEdit: Boolean,
    callback: InputFragmentCallback?
) : BaseFragment<FragmentInputQualificationCertificateBinding>(), View.OnClickListener {
    override fun initViewBinding(): FragmentInputQualificationCertificateBinding {
        TODO("Not yet implemented")
    }

    override fun initView() {
        TODO("Not yet implemented")
    }

    override fun onClick(v: View?) {
        TODO("Not yet implemented")
    }
}
