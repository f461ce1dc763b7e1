/*
 * Bottom-sheet dialog for entering an invitation code and choosing which code gets submitted.
 * Typing six or more characters queries the server by invite code, and a hit appears as a one-line
 * popup under the input; tapping it fills the field and stores the bean's subsyCode. The
 * invitationCode field holds the chosen code, and every text change clears it, so any code that
 * sets both the text and the code must set the text first. On confirm, the stored code, or else
 * the raw typed text, goes to Callback.onSubmit.
 */
package com.alnorix.matron.ui.dialog

import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast

import com.alnorix.matron.databinding.DialogChangeSubsyBinding
import com.alnorix.matron.network.HttpManager
import com.alnorix.matron.network.MyResult
import com.alnorix.matron.network.RxCallBack
import com.alnorix.matron.network.RxFlowFactory
import com.alnorix.matron.ui.home.bean.InviteBean
import com.alnorix.matron.utils.CommonUtil
import com.alnorix.matron.utils.OnceClickListener
import com.bianxj.screenadapter.R

/**
 * @description : 更换母婴分部弹框
 */

class ChangeSubsyDialog : BaseBottomDialogFragment<DialogChangeSubsyBinding>(), View.OnClickListener{

    /**
     * Receiver for scan and submit events; it stays null until setData runs, and until then those
     * clicks do nothing.
     */
    private var callback : Callback? = null
    /**
     * Only one suggestion popup exists at a time; each new one dismisses the previous one.
     */
    var popupWindow: PopupWindow? = null
    /**
     * Code chosen from a suggestion, from setInvitationData or from the fixed-code button; empty
     * means nothing was chosen and the typed text will be used instead.
     */
    private var invitationCode = ""

    /**
     * One shared listener routes all four buttons into onClick.
     */
    private val onceListener = OnceClickListener(this)

    interface Callback {

        fun onScan()

        fun onSubmit(code : String)
    }

    override fun initViewBinding(): DialogChangeSubsyBinding =
        DialogChangeSubsyBinding.inflate(layoutInflater)

    override fun initView() {
        viewBinding.rlClose.setOnClickListener(onceListener)
        viewBinding.llScan.setOnClickListener(onceListener)
        viewBinding.tvBelongBaitian.setOnClickListener(onceListener)
        viewBinding.tvSure.setOnClickListener(onceListener)

        viewBinding.etInvitationCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Any edit drops a previously chosen code, because the field no longer shows the
                // chosen entry.
                invitationCode = ""
                // For example, "12345" dismisses any popup, while "123456" starts a lookup.
                if(s.toString().isNotEmpty() && s.toString().length >= 6){//不少于六位时，调用查询接口
                    requestInviteBean(s.toString())
                }else{
                    popupWindow?.dismiss()
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
    }

    override fun fillData() {
        invitationCode = ""
        // Clearing the text also fires the watcher, which dismisses an open popup because the
        // length falls below six.
        viewBinding.etInvitationCode.setText("")
    }

    /**
     * The popup is dismissed before the view goes away, so it is not left showing against a
     * destroyed anchor.
     */
    override fun onDestroyView() {
        popupWindow?.dismiss()
        super.onDestroyView()
    }

    fun setData(callback: Callback){
        this.callback = callback
    }

    /**
     * This must be called after the view exists, because it touches viewBinding.
     */
    fun setInvitationData(code : String, name : String){
        // The text is set before the code because setText runs onTextChanged, which resets
        // invitationCode to empty.
        viewBinding.etInvitationCode.setText(name)
        invitationCode = code
    }


    //填写邀请码根据编号查询门店

    private fun requestInviteBean(code : String){
        val map: MutableMap<String, String> = HashMap()
        map["inviteCode"] = code
        HttpManager.getApiStoresSingleton()?.findAgentByInviteCode(map)?.`as`(RxFlowFactory.buildNormalConverter<MyResult<InviteBean>>(requireActivity()))?.subscribe(object : RxCallBack<MyResult<InviteBean>>(requireActivity(), false) {
            override fun onSuccess(result: MyResult<InviteBean>?) {
                // An empty result shows nothing and leaves any earlier popup as it was.
                if (result?.data != null) {
                    // The label reads inviteCode-subsyName, with a missing part turned into an
                    // empty string, so a bean with only inviteCode "123456" shows "123456-".
                    showInvitationDialog("${result.data?.inviteCode ?: ""}-${result.data?.subsyName ?: ""}", result.data!!)
                }
            }
        })
    }

    internal fun showInvitationDialog(content: String, bean : InviteBean){
        CommonUtil.hideSoftKeyboard(requireActivity())
        viewBinding.etInvitationCode.clearFocus()
        popupWindow?.dismiss()
        popupWindow = PopupWindow(requireActivity())
        val textView = TextView(requireActivity())
        // -0x1 is the ARGB int 0xFFFFFFFF, which is opaque white.
        textView.setBackgroundColor(-0x1)
        //填充
        val padding = resources.getDimensionPixelSize(R.dimen.x_12dp)
        textView.setPadding(padding, padding, padding, padding)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.x_13dp))
        textView.setTextColor(Color.parseColor("#131313"))
        textView.text = content

        popupWindow?.contentView = textView
        // The field shows the label, but the code kept for submit is subsyCode, not the inviteCode
        // inside the label; the text goes in first because the watcher clears invitationCode.
        textView.setOnClickListener(OnceClickListener{
            viewBinding.etInvitationCode.setText(content)
            invitationCode = bean.subsyCode
            popupWindow?.dismiss()
        })
        popupWindow?.showAsDropDown(viewBinding.etInvitationCode)
    }

    override fun onClick(v: View?) {
        when(v?.id){
            com.alnorix.matron.R.id.rl_close -> {
                dismiss()
            }
            com.alnorix.matron.R.id.ll_scan -> {
                callback?.onScan()
            }
            com.alnorix.matron.R.id.tv_belong_baitian -> {
                // Fixed code to submit. The field text set here is only a label.
                viewBinding.etInvitationCode.setText("010000-星禾总部")
                invitationCode = "YUEYUEMANHOME"
            }
            com.alnorix.matron.R.id.tv_sure -> {
                // With no chosen code, the typed text is submitted as is: typing "123456" without
                // tapping a suggestion sends "123456".
                if(invitationCode.isEmpty()){
                    invitationCode = viewBinding.etInvitationCode.text.toString()
                }
                // This is empty only when nothing was chosen and the field is blank.
                if(TextUtils.isEmpty(invitationCode)){
                    Toast.makeText(context, "请填写邀请码", Toast.LENGTH_SHORT).show()
                    return
                }
                callback?.onSubmit(invitationCode)
                dismiss()
            }
        }
    }

}
