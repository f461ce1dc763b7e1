/*
 * Drives one screen that serves three flows, chosen by the mode extra: login, registration and
 * password reset. initViews reads the mode, wires listeners, then shows or hides layout blocks for
 * that flow. Taps go through onClick, which gates submission on isSubmitAble and the agreement
 * checkbox before calling the matching request method. Every edit to an input field reruns
 * checkSubmitAble, which recomputes the gate and the submit button's alpha. A main-thread Handler
 * runs a once-per-second countdown on the verification-code button; it starts when a code is
 * requested and is cancelled if the request fails.
 */
package com.alnorix.matron.ui.login

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.FrameLayout

import androidx.core.view.WindowInsetsControllerCompat

import com.afollestad.materialdialogs.MaterialDialog
import com.alnorix.matron.base.BaseActivity
import com.alnorix.matron.base.Constant
import com.alnorix.matron.databinding.ActivityLoginV2Binding
import com.alnorix.matron.network.HttpManager
import com.alnorix.matron.network.MyResult
import com.alnorix.matron.network.RxCallBack
import com.alnorix.matron.network.requestbody.LoginBody
import com.alnorix.matron.network.requestbody.ZhaoHuiPassBody
import com.alnorix.matron.network.requestbody.ZhuCeBody
import com.alnorix.matron.ui.common.bean.LoginBean
import com.alnorix.matron.ui.dialog.NetworkAddressDialog
import com.alnorix.matron.utils.CommonUtil
import com.alnorix.matron.utils.Memory
import com.alnorix.matron.utils.MySPUtils
import com.alnorix.matron.utils.OnceClickListener
import com.alnorix.matron.utils.UIHelper
import com.bianxj.screenadapter.R
import com.blankj.utilcode.util.ToastUtils
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Implements View.OnClickListener so that one onClick handles every wired view by id; initListener
 * hands this activity to OnceClickListener, and that listener is attached to the views.
 */
class LoginActivityV2 : BaseActivity<ActivityLoginV2Binding>() , View.OnClickListener {

    /**
     * Message what-value that starts the countdown; handleMessage tells messages apart only by
     * this number, so it must stay different from ACTION_VERIFY_CODE_COUNT_DOWN (1).
     */
    private var ACTION_SEND_VERIFY_CODE = 0
    /**
     * false means the confirm-password field is masked; the matching onClick branch flips it after
     * swapping the transformation method and icon, as the two flags below do for their fields.
     */
    private var isShowConfirmPwd = false
    private var isShowNewPwd = false
    private var isShowPwd = false
    private var networkAddressDialog: NetworkAddressDialog? = null

    /**
     * Wall-clock millis when the current countdown began; each tick recomputes the remaining
     * seconds from it instead of decrementing a counter, so a late tick still shows the right
     * value.
     */
    private var tempSendTime = 0L
    /**
     * Gate for tv_login. It starts true and stays true in LOGIN mode, because checkSubmitAble only
     * recomputes it for REGIST and FORGET_PASSWORD; those two setups set it false until their
     * fields are filled.
     */
    private var isSubmitAble = true
    private var mode = MODE.LOGIN

    companion object{
        /**
         * Holds the name of a MODE constant; initViews passes it to MODE.valueOf, so any other
         * string throws IllegalArgumentException, while an absent extra means LOGIN.
         */
        val PARAM_MODE = "mode"

        /**
         * Phone number that is read only by the FORGET_PASSWORD setup, to prefill the telephone
         * field.
         */
        val PARAM_PHONE_NO = "phone_no"

        /**
         * Submit button alpha when isSubmitAble is false (0.5) versus true (1).
         */
        private const val disableAlpha = 0.5f
        private const val enableAlpha = 1f

        /**
         * Toast texts for the empty-field and mismatch checks in requestLogin,
         * requestSendVerifyCode and requestResetPassword.
         */
        val HINT_TELEPHONE_EMPTY = "手机号码不能为空"
        val HINT_PASSWORD_EMPTY = "密码不能为空"
        val HINT_VERIFY_CODE_EMPTY = "验证码不能为空"
        val HINT_CONFIRM_PASSWORD_EMPTY = "确认密码不能为空"
        val HINT_PASSWORD_INCONSISTENT = "两次输入的密码不一致"

    }


    /**
     * Picking an item only persists its name and address through MySPUtils. On close the screen
     * sets tvUrlName from HttpManager.getUrlKey() and passes that key to HttpManager.resetBaseUrl,
     * using an empty string when the key is null.
     */
    private val dialogListener: NetworkAddressDialog.ListItemDialogListener = object : NetworkAddressDialog.ListItemDialogListener {
            override fun onItemClick(data: NetworkAddressDialog.NetworkAddress?) {
                // data may be null, in which case null is passed to both save calls.
                MySPUtils.saveUrlKey(data?.name)
                MySPUtils.saveUrlKeyAddress(data?.address)

            }

            override fun close() {
                val key: String? = HttpManager.getUrlKey()
                viewBinding.tvUrlName.setText(HttpManager.getUrlKey())
                HttpManager.resetBaseUrl(key ?: "")
            }
        }


    /**
     * Selects which controls are shown, what checkSubmitAble requires and which request tv_login
     * sends.
     */
    enum class MODE{
        LOGIN,REGIST,FORGET_PASSWORD
    }

    /**
     * Shared by all five input fields, so any edit reruns checkSubmitAble once the new text is in
     * place.
     */
    private val textEditwatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable) {
            checkSubmitAble()
        }
    }

    override fun initViewBinding(): ActivityLoginV2Binding {
        return ActivityLoginV2Binding.inflate(layoutInflater)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        val key = intent.getStringExtra(PARAM_MODE)

        // A missing extra falls back to LOGIN; valueOf requires an exact constant name such as
        // "REGIST".
        mode = if (null == key){
            MODE.LOGIN
        }else{
            MODE.valueOf(key)
        }

        val windowInsetsControllerCompat = WindowInsetsControllerCompat(window, window.decorView)
        //设置statusbar字是黑色的
        windowInsetsControllerCompat.isAppearanceLightStatusBars = true

        // Listeners are wired before the mode setup, so the setText calls made by the setup
        // already fire the clear-icon watcher and checkSubmitAble.
        initListener()

        // mode holds one of exactly three values, so exactly one setup runs.
        if (mode == MODE.LOGIN){
            initLoginView()
        }else if (mode == MODE.REGIST){
            initRegistView()
        }else if (mode == MODE.FORGET_PASSWORD){
            initForgetPassword()
        }

        // Runs in every mode, so the agreement line and its links appear on all three screens.
        initReadHint()

    }

    override fun initData() {
    }



    override fun initRxClick() {
    }


    /**
     * Splits the 20-character agreement sentence into four clickable ranges. Characters 0–7 (the
     * lead-in, 7 chars) and 13–14 (the '&') toggle the checkbox through clickReadHint. Characters
     * 7–13 and 14–20 (the two bracketed titles, 6 chars each) open the agreement and privacy pages
     * through UIHelper.ToPrivacyPolicy. The indices are hard-coded, so any edit to the sentence
     * means recounting them.
     */
    private fun initReadHint(){
        val ssbReadHint = SpannableStringBuilder("我已阅读并同意《用户协议》&《隐私政策》")
        ssbReadHint.setSpan(
            object : ClickableSpan(){
                override fun onClick(widget: View) {
                    clickReadHint()
                }

                // Overriding updateDrawState replaces the default link styling with plain grey,
                // un-underlined text.
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = Color.parseColor("#999999")
                    ds.isUnderlineText = false
                }

            },
            0,
            7,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        ssbReadHint.setSpan(
            object : ClickableSpan(){
                override fun onClick(widget: View) {
                    UIHelper.ToPrivacyPolicy(
                        this@LoginActivityV2,
                        "https://www.company.example/UserPolicy.html"
                            ,
                        "悦母婴用户协议"
                    )
                }

                // The two titles are drawn in a darker grey than the parts that toggle the
                // checkbox.
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = Color.parseColor("#666666")
                    ds.isUnderlineText = false
                }

            },
            7,
            13,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        ssbReadHint.setSpan(
            object : ClickableSpan(){
                override fun onClick(widget: View) {
                    clickReadHint()
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = Color.parseColor("#999999")
                    ds.isUnderlineText = false
                }

            },
            13,
            14,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        ssbReadHint.setSpan(
            object : ClickableSpan(){
                override fun onClick(widget: View) {
                    UIHelper.ToPrivacyPolicy(
                        this@LoginActivityV2,
                        "https://www.company.example/PrivacyPolicy.htm",
                        "隐私政策"
                    )
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = Color.parseColor("#666666")
                    ds.isUnderlineText = false
                }

            },
            14,
            20,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // LinkMovementMethod routes taps to the ClickableSpans; without it the spans' onClick
        // never fires.
        viewBinding.tvReadHint.movementMethod = LinkMovementMethod.getInstance()
        viewBinding.tvReadHint.text = ssbReadHint
        // A fully transparent highlight removes the coloured flash on a tapped span.
        viewBinding.tvReadHint.highlightColor = Color.parseColor("#00000000")
    }


    /**
     * Shows the background and logo, hides the header and the extra password fields, and starts
     * the button at full alpha because isSubmitAble stays true in this mode.
     */
    private fun initLoginView(){
        viewBinding.bg.visibility = View.VISIBLE
        viewBinding.ivLogo.visibility = View.VISIBLE

        viewBinding.layoutHeader.visibility = View.GONE
        viewBinding.layoutNewPassword.visibility = View.GONE
        viewBinding.layoutConfirmPassword.visibility = View.GONE

        viewBinding.tvTitle.text = "欢迎登录悦母婴"
        viewBinding.tvLogin.text = "登录"

        viewBinding.tvLogin.alpha = enableAlpha

        initConfig()

        // Prefills the telephone field with the last stored account.
        val telephone = MySPUtils.loadAccount()
        viewBinding.etTelephone.setText(telephone)

        // Restores the last chosen login style; any other stored value, including none, falls
        // through to showVerificationCodeMode.
        val loginMode = MySPUtils.loadLoginMode()
        if (Constant.LOGIN_MODE_PASSWORD == loginMode){
            showPasswordMode()
        }else{
            showVerificationCodeMode()
        }
    }

    /**
     * Shows the header and the new-password field, keeps confirm-password hidden, and hides the
     * login mode switch and the forgot-password and register links.
     */
    private fun initRegistView(){
        viewBinding.bg.visibility = View.GONE
        viewBinding.ivLogo.visibility = View.GONE

        viewBinding.layoutHeader.visibility = View.VISIBLE
        viewBinding.layoutNewPassword.visibility = View.VISIBLE
        viewBinding.layoutConfirmPassword.visibility = View.GONE
        // INVISIBLE rather than GONE keeps the switch's space in the layout.
        viewBinding.tvSwitchLoginMode.visibility = View.INVISIBLE
        viewBinding.tvForgotPassword.visibility = View.GONE
        viewBinding.tvRegister.visibility = View.GONE

        viewBinding.tvTitle.text = "手机号注册"
        viewBinding.tvLogin.text = "立即注册"

        viewBinding.tvLogin.alpha = disableAlpha

        // The button starts disabled; only checkSubmitAble enables it, once phone, new password
        // and code are non-empty and the checkbox is checked.
        isSubmitAble = false


        viewBinding.llConfig.visibility = View.GONE
        initSatausBar()
    }

    /**
     * Same layout as registration, except that the confirm-password field is also shown and the
     * phone may be prefilled from PARAM_PHONE_NO.
     */
    private fun initForgetPassword(){
        viewBinding.bg.visibility = View.GONE
        viewBinding.ivLogo.visibility = View.GONE

        viewBinding.layoutHeader.visibility = View.VISIBLE
        viewBinding.layoutNewPassword.visibility = View.VISIBLE
        viewBinding.layoutConfirmPassword.visibility = View.VISIBLE
        viewBinding.tvSwitchLoginMode.visibility = View.INVISIBLE
        viewBinding.tvForgotPassword.visibility = View.GONE
        viewBinding.tvRegister.visibility = View.GONE

        viewBinding.tvTitle.text = "重置密码"
        viewBinding.tvLogin.text = "提交新密码"

        viewBinding.tvLogin.alpha = disableAlpha

        isSubmitAble = false

        val phoneNo = intent.getStringExtra(PARAM_PHONE_NO)

        phoneNo?.let {
            viewBinding.etTelephone.setText(phoneNo)
        }




        viewBinding.llConfig.visibility = View.GONE

        initSatausBar()
    }

    /**
     * Sizes the vStatusBar placeholder to the system status_bar_height dimension; getIdentifier
     * returns 0 when no such resource exists, and the height then stays 0.
     */
    private fun initSatausBar(){
        var statusBarHeight = 0
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0){
            statusBarHeight = resources.getDimensionPixelSize(resourceId)
        }

        // The height is assigned only when it differs from the current value.
        if (viewBinding.vStatusBar.layoutParams.height != statusBarHeight){
            viewBinding.vStatusBar.layoutParams.height = statusBarHeight
        }
    }

    /**
     * Places llConfig below the status bar with an extra x_12dp gap. For example, a 72 px status
     * bar and a 36 px gap give a topMargin of 108. The cast assumes llConfig's parent is a
     * FrameLayout and throws ClassCastException otherwise.
     */
    private fun initConfig(){
        var statusBarHeight = 0
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0){
            statusBarHeight = resources.getDimensionPixelSize(resourceId)
        }

        statusBarHeight += resources.getDimensionPixelSize(R.dimen.x_12dp)

        val layoutParams = viewBinding.llConfig.layoutParams as FrameLayout.LayoutParams

        if (layoutParams.topMargin != statusBarHeight){
            layoutParams.topMargin = statusBarHeight
        }


        // llConfig ends up hidden in every mode: the login setup hides it here and the other two
        // setups hide it directly.
        viewBinding.llConfig.visibility = View.GONE

        // Shows the current address key, which the dialog's close callback refreshes later.
        viewBinding.tvUrlName.text = HttpManager.getUrlKey()
    }





    /**
     * Creates the dialog lazily, once, and reuses it; the listener is set again before every show.
     */
    private fun showUrlListDialog(){
        if (networkAddressDialog == null) {
            networkAddressDialog = NetworkAddressDialog.newInstance()
        }


        networkAddressDialog?.setListener(dialogListener)
        networkAddressDialog?.show(supportFragmentManager)
    }

    private fun initListener(){
        val listener = OnceClickListener(this)

        // This watcher only shows or hides the clear icon; textEditwatcher is added later, and
        // both run on every change.
        viewBinding.etTelephone.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if ((s?.length ?: 0) > 0) {
                    viewBinding.ivTelephoneClear.visibility = View.VISIBLE
                } else {
                    viewBinding.ivTelephoneClear.visibility = View.GONE
                }
            }

            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        })

        viewBinding.tvVerifyCodeHint.setOnClickListener(listener)
        viewBinding.ivTelephoneClear.setOnClickListener(listener)
        viewBinding.tvVerifyCodeHint.setOnClickListener(listener)
        viewBinding.ivSwitchPassword.setOnClickListener(listener)
        viewBinding.tvSwitchLoginMode.setOnClickListener(listener)
        viewBinding.tvLogin.setOnClickListener(listener)
        viewBinding.tvForgotPassword.setOnClickListener(listener)
        viewBinding.tvRegister.setOnClickListener(listener)
        viewBinding.layoutRead.setOnClickListener(listener)
        viewBinding.ivSwitchNewPassword.setOnClickListener(listener)
        viewBinding.ivSwitchConfirmPassword.setOnClickListener(listener)
        viewBinding.llBack.setOnClickListener(listener)

        viewBinding.etTelephone.addTextChangedListener(textEditwatcher)
        viewBinding.etVerifyCode.addTextChangedListener(textEditwatcher)
        viewBinding.etPassword.addTextChangedListener(textEditwatcher)
        viewBinding.etNewPassword.addTextChangedListener(textEditwatcher)
        viewBinding.etConfirmPassword.addTextChangedListener(textEditwatcher)

        viewBinding.llConfig.setOnClickListener(listener)
    }


    /**
     * Ids are fully qualified with the app's R because the imported R belongs to the
     * screen-adapter library and is used only for the x_12dp dimension.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            com.alnorix.matron.R.id.ll_back -> finish()

            com.alnorix.matron.R.id.tv_verify_code_hint -> requestSendVerifyCode()

            com.alnorix.matron.R.id.iv_telephone_clear -> viewBinding.etTelephone.setText("")

            // When the field is masked, the tap switches to HideReturnsTransformationMethod to
            // show the plain text, and the next tap restores PasswordTransformationMethod; the
            // icon follows the state.
            com.alnorix.matron.R.id.iv_switch_password ->{
                if (isShowPwd) {
                    viewBinding.etPassword.transformationMethod = PasswordTransformationMethod.getInstance()
                    viewBinding.ivSwitchPassword.setImageResource(com.alnorix.matron.R.mipmap.ic_yingchang)
                } else {
                    viewBinding.etPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
                    viewBinding.ivSwitchPassword.setImageResource(com.alnorix.matron.R.mipmap.ic_xianshi)
                }
                // Moves the cursor back to the end of the text after the transformation change.
                viewBinding.etPassword.setSelection(viewBinding.etPassword.getText().length) //设置光标位置
                isShowPwd = !isShowPwd
            }

            com.alnorix.matron.R.id.iv_switch_new_password ->{
                if (isShowNewPwd) {
                    viewBinding.etNewPassword.transformationMethod = PasswordTransformationMethod.getInstance()
                    viewBinding.ivSwitchNewPassword.setImageResource(com.alnorix.matron.R.mipmap.ic_yingchang)
                } else {
                    viewBinding.etNewPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
                    viewBinding.ivSwitchNewPassword.setImageResource(com.alnorix.matron.R.mipmap.ic_xianshi)
                }
                isShowNewPwd = !isShowNewPwd
            }

            com.alnorix.matron.R.id.iv_switch_confirm_password ->{
                if (isShowConfirmPwd) {
                    viewBinding.etConfirmPassword.transformationMethod = PasswordTransformationMethod.getInstance()
                    viewBinding.ivSwitchConfirmPassword.setImageResource(com.alnorix.matron.R.mipmap.ic_yingchang)
                } else {
                    viewBinding.etConfirmPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
                    viewBinding.ivSwitchConfirmPassword.setImageResource(com.alnorix.matron.R.mipmap.ic_xianshi)
                }
                isShowConfirmPwd = !isShowConfirmPwd
            }

            // Only acts in LOGIN mode, and works as a toggle. With the password field visible it
            // calls showPasswordMode, which hides that field and shows the code field; otherwise
            // showVerificationCodeMode swaps back.
            com.alnorix.matron.R.id.tv_switch_login_mode -> if (mode == MODE.LOGIN) {
                if (viewBinding.layoutPassword.getVisibility() == View.VISIBLE) {
                    showPasswordMode()
                } else {
                    showVerificationCodeMode()
                }
            }

            // In REGIST and FORGET_PASSWORD isSubmitAble already requires the checkbox, so the
            // toast below is only reached in LOGIN. In those two modes a tap while disabled does
            // nothing.
            com.alnorix.matron.R.id.tv_login -> if (isSubmitAble){
                if (!viewBinding.cb.isChecked()){ //未勾选协议
                    ToastUtils.showShort("请勾选协议")
                    // Returns from onClick, so no request is sent.
                    return
                }

                if (mode == MODE.LOGIN) {
                    requestLogin()
                } else if (mode == MODE.REGIST) {
                    requestRegister()
                } else if (mode == MODE.FORGET_PASSWORD) {
                    requestResetPassword()
                }

            }

            com.alnorix.matron.R.id.tv_forgot_password -> {
                UIHelper.ToResetPwdV2(this)
            }

            com.alnorix.matron.R.id.tv_register -> {
                UIHelper.ToRegisterV2(this)
            }

            com.alnorix.matron.R.id.layout_read -> {
                clickReadHint()
            }

            com.alnorix.matron.R.id.ll_config -> {
                showUrlListDialog()
            }


        }
    }

    /**
     * Shows the verification-code field, hides the password field and stores LOGIN_MODE_PASSWORD.
     * The label names the password login as the option the switch will move to, and initLoginView
     * calls this method again when that value was stored.
     */
    private fun showPasswordMode(){
        viewBinding.layoutPassword.visibility = View.GONE
        viewBinding.layoutVerifyCode.visibility = View.VISIBLE
        viewBinding.tvSwitchLoginMode.text = "账号密码登录"

        MySPUtils.saveLoginMode(Constant.LOGIN_MODE_PASSWORD)
    }

    /**
     * The inverse of showPasswordMode: shows the password field, hides the code field and stores
     * LOGIN_MODE_VERIFICATION_CODE.
     */
    private fun showVerificationCodeMode(){
        viewBinding.layoutPassword.visibility = View.VISIBLE
        viewBinding.layoutVerifyCode.visibility = View.GONE
        viewBinding.tvSwitchLoginMode.text = "手机验证码登录"

        MySPUtils.saveLoginMode(Constant.LOGIN_MODE_VERIFICATION_CODE)
    }

    /**
     * Toggles the agreement checkbox, then reruns checkSubmitAble, because the checkbox is part of
     * the REGIST and FORGET_PASSWORD gate.
     */
    private fun clickReadHint(){
        viewBinding.cb.setChecked(!viewBinding.cb.isChecked)
        checkSubmitAble()
    }

    private fun showProgressDialog() {
        val builder = MaterialDialog.Builder(mContext)
        builder.progress(true, 0)
        builder.canceledOnTouchOutside(false)
        builder.cancelable(false)
        builder.content("TTTTTT")
        builder.title("Title")

        val materialDialog = builder.build()

        materialDialog?.show()
    }

    /**
     * The countdown tick computes remaining seconds against this value.
     */
    private val INTERVAL_TIME = 60 //验证码间隔时间(秒)
    /**
     * Removes every pending handler message, which ends the countdown loop, and re-enables the
     * code button at once; it is called when the code request fails.
     */
    private fun cancelVerifyCode() {
        handler.removeCallbacksAndMessages(null)
        viewBinding.tvVerifyCodeHint.setTextColor(Color.parseColor("#5473FF"))
        viewBinding.tvVerifyCodeHint.setEnabled(true)
        viewBinding.tvVerifyCodeHint.setText("重新发送")
    }

    /**
     * Drops queued countdown ticks so that none of them runs against the views of a destroyed
     * activity.
     */
    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    private val ACTION_VERIFY_CODE_COUNT_DOWN = 1

    /**
     * Runs on the main looper, so handleMessage may touch views. A send message disables the
     * button, records the start time and posts the first tick at once; each tick then posts the
     * next one 1000 ms later until the remaining time reaches 0.
     */
    @SuppressLint("HandlerLeak")
    private val handler: Handler = @SuppressLint("HandlerLeak")
    object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == ACTION_SEND_VERIFY_CODE) {
                viewBinding.tvVerifyCodeHint.setEnabled(false)
                tempSendTime = System.currentTimeMillis()
                sendEmptyMessage(ACTION_VERIFY_CODE_COUNT_DOWN)
            } else if (msg.what == ACTION_VERIFY_CODE_COUNT_DOWN) {
                // Elapsed millis are divided as integers: 2,500 ms after the send gives 60 - 2 =
                // 58, and at 60,000 ms or later the result is 0 or below and the button is
                // re-enabled.
                val remainTime = INTERVAL_TIME - (System.currentTimeMillis() - tempSendTime) / 1000
                if (remainTime <= 0) {
                    viewBinding.tvVerifyCodeHint.setTextColor(Color.parseColor("#5473FF"))
                    viewBinding.tvVerifyCodeHint.setEnabled(true)
                    viewBinding.tvVerifyCodeHint.setText("重新发送")
                } else {
                    viewBinding.tvVerifyCodeHint.setTextColor(Color.parseColor("#CCCCCC"))
                    viewBinding.tvVerifyCodeHint.setText(remainTime.toString() + "秒后重新获取")
                    // The next tick is scheduled only while time remains; the branch above posts
                    // nothing, which ends the loop.
                    sendEmptyMessageDelayed(ACTION_VERIFY_CODE_COUNT_DOWN, 1000)
                }
            }
        }
    }

    /**
     * LOGIN mode leaves isSubmitAble unchanged and only reapplies the alpha. REGIST needs phone,
     * new password and code non-empty with the checkbox checked; FORGET_PASSWORD also needs
     * confirm-password. These length checks use untrimmed text, so a field holding only spaces
     * passes.
     */
    private fun checkSubmitAble(){
        if (mode == MODE.REGIST){
            isSubmitAble = (viewBinding.etTelephone.getText().length  > 0 && viewBinding.etNewPassword.getText().length  > 0 && viewBinding.etVerifyCode.getText().length  > 0 && viewBinding.cb.isChecked())
        }else if (mode == MODE.FORGET_PASSWORD){
            isSubmitAble = (viewBinding.etTelephone.getText().length  > 0 && viewBinding.etNewPassword.getText().length  > 0 && viewBinding.etConfirmPassword.getText().length > 0 && viewBinding.etVerifyCode.getText().length  > 0 && viewBinding.cb.isChecked())
        }

        if (isSubmitAble){
            viewBinding.tvLogin.alpha = enableAlpha
        }else{
            viewBinding.tvLogin.alpha = disableAlpha
        }
    }

    /**
     * Checks the phone first, then only the credential for the visible login style; the first
     * empty field shows a toast and stops the request.
     */
    private fun requestLogin() { //登录

        if (viewBinding.etTelephone.getText().toString().trim().length  == 0) {
            ToastUtils.showShort(HINT_TELEPHONE_EMPTY)
            return
        }

        // The credential follows the code field's visibility: the code is used unless
        // layoutVerifyCode is GONE, and only then the password. The same test later picks the
        // field that goes into the body, so the body carries exactly one credential.
        if (viewBinding.layoutVerifyCode.getVisibility() != View.GONE) {
            if (viewBinding.etVerifyCode.getText().toString().trim().length  == 0) {
                ToastUtils.showShort(HINT_VERIFY_CODE_EMPTY)
                return
            }
        } else {
            if (viewBinding.etPassword.getText().toString().trim().length  == 0) {
                ToastUtils.showShort(HINT_PASSWORD_EMPTY)
                return
            }
        }
        val body = LoginBody()
        body.setUserName(viewBinding.etTelephone.getText().toString().trim())
        if (viewBinding.layoutVerifyCode.getVisibility() != View.GONE) {
            body.setVerifyCode(viewBinding.etVerifyCode.getText().toString().trim())
        } else {
            body.setUserPwd(viewBinding.etPassword.getText().toString().trim())
        }

        // The request runs on the io scheduler and the callbacks run on the main thread;
        // RxCallBack is given this activity and a progress text.
        HttpManager.getApiStoresSingleton()?.getInterUserLoginInfo(body)?.subscribeOn(Schedulers.io())?.unsubscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : RxCallBack<MyResult<LoginBean>>(this, "登录中...") {
                override fun onSuccess(result: MyResult<LoginBean>?) {
                    // Nothing happens when the result or its data is null.
                    result?.apply {
                        data?.apply {
                            MySPUtils.saveLocationToken(this.token)

                            // The account is stored as untrimmed field text, while the login
                            // itself sent the trimmed phone.
                            MySPUtils.saveAccount(viewBinding.etTelephone.getText().toString())

                            ToastUtils.showShort("登录成功")


                            // == true treats a null flag as false, which leads to the normal path:
                            // save the login bean, start push, open the main screen and finish.
                            if (needShowQuickRegister == true) {
                                //设置临时登录数据，跳转完善信息
                                MySPUtils.CleanLoginBean()
                                // The quick-register path keeps the bean only in memory, after
                                // clearing the stored one, and opens the registration screen with
                                // mmatronMobNum, or an empty string when that is null.
                                Memory.getInstance().mTempLoginBean = this
                                UIHelper.ToRegistration(this@LoginActivityV2, this.mmatronMobNum.orEmpty())
                            } else {
                                //保存数据，开启推送
                                MySPUtils.saveLoginBean(this)
                                UIHelper.ToStartPush(this@LoginActivityV2, true)
                                UIHelper.ToMainV2(this@LoginActivityV2,true)
                                this@LoginActivityV2.finish()
                            }

                        }

                    }
                }

                // Error and failure callbacks are empty, so only whatever RxCallBack does by
                // itself follows a failed login.
                override fun onError(stringMyResult: MyResult<LoginBean>?) {
                }

                override fun onFail(e: Throwable?) {
                }

                override fun onFinish() {

                }
            })
    }

    /**
     * No field checks here: reaching this method in REGIST requires isSubmitAble, which is true
     * only when phone, new password and code are filled and the checkbox is checked. AutoDispose
     * ties the subscription to this activity's lifecycle.
     */
    private fun requestRegister() { //注册
        val body = ZhuCeBody()
        body.setMobNum(viewBinding.etTelephone.getText().toString().trim())
        body.setVerifyCode(viewBinding.etVerifyCode.getText().toString().trim())
        body.setPassword(viewBinding.etNewPassword.getText().toString().trim())
        HttpManager.getApiStoresSingleton()?.userRegister(body)?.subscribeOn(Schedulers.io())?.unsubscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())
            ?.`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            ?.subscribe(object : RxCallBack<MyResult<String>>(mContext) {
                override fun onSuccess(stringMyResult: MyResult<String>?) {
                    // A successful registration chains straight into a login with the same phone
                    // and new password.
                    requestLoginAfterRegister()
                }

                override fun onError(stringMyResult: MyResult<String>?) {
                }

                override fun onFail(e: Throwable?) {
                }

                override fun onFinish() {
                }
            })

    }

    /**
     * Logs in with the phone and new password, clears the stored login bean and keeps the result
     * only as the in-memory temporary bean (possibly null), then opens the registration screen
     * with the phone and finishes this activity.
     */
    private fun requestLoginAfterRegister() { // 注册后自动登录流程
        val body = LoginBody()
        body.setUserName(viewBinding.etTelephone.getText().toString().trim())
        body.setUserPwd(viewBinding.etNewPassword.getText().toString().trim())

        HttpManager.getApiStoresSingleton()?.getInterUserLoginInfo(body)?.subscribeOn(Schedulers.io())?.unsubscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())?.subscribe(object : RxCallBack<MyResult<LoginBean>>(this) {
                override fun onSuccess(result: MyResult<LoginBean>?) {
                    MySPUtils.CleanLoginBean()
                    Memory.getInstance().mTempLoginBean = result?.data
                    ToastUtils.showShort("注册成功")
                    //跳转注册页面
                    UIHelper.ToRegistration(this@LoginActivityV2, viewBinding.etTelephone.getText().toString())
                    MySPUtils.saveAccount(viewBinding.etTelephone.getText().toString())
                    this@LoginActivityV2.finish()
                }

                override fun onError(stringMyResult: MyResult<LoginBean>?) {
                }

                override fun onFail(e: Throwable?) {
                }

                override fun onFinish() {
                }
            })
    }

    /**
     * Starts the countdown before the request is sent, so the button is disabled at once; an error
     * response or a failure resets it through cancelVerifyCode. The phone goes out as a one-entry
     * map with key mobNum, converted by CommonUtil.map2RequestBody.
     */
    private fun requestSendVerifyCode() { //请求发送验证码
        if (viewBinding.etTelephone.getText().toString().trim().length  == 0) {
            ToastUtils.showShort(HINT_TELEPHONE_EMPTY)
            return
        }
        handler.sendEmptyMessage(ACTION_SEND_VERIFY_CODE)
        val paramet: MutableMap<String, Any> = HashMap()
        paramet["mobNum"] = viewBinding.etTelephone.getText().toString().trim()

        HttpManager.getApiStoresSingleton()?.getVerifyCode(CommonUtil.map2RequestBody(paramet))?.subscribeOn(Schedulers.io())?.unsubscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.`as`(
            AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this))
        )?.subscribe(object : RxCallBack<MyResult<String>>(mContext, false) {
            override fun onError(stringMyResult: MyResult<String>?) {
                cancelVerifyCode()
            }

            override fun onFail(e: Throwable?) {
                cancelVerifyCode()
            }

            override fun onFinish() {
            }

            override fun onSuccess(e: MyResult<String>?) {
                ToastUtils.showShort("验证码已发送")
            }
        })
    }

    /**
     * Runs the checks in order (phone, code, new password, confirm password, match); the first one
     * that fails shows its toast and returns without sending.
     */
    private fun requestResetPassword() { // 忘记密码
        if (viewBinding.etTelephone.getText().toString().trim().length  == 0) {
            ToastUtils.showShort(HINT_TELEPHONE_EMPTY)
            return
        }

        if (viewBinding.etVerifyCode.getText().toString().trim().length  == 0) {
            ToastUtils.showShort(HINT_VERIFY_CODE_EMPTY)
            return
        }

        if (viewBinding.etNewPassword.getText().toString().trim().length  == 0) {
            ToastUtils.showShort(HINT_PASSWORD_EMPTY)
            return

        }

        if (viewBinding.etConfirmPassword.getText().toString().trim().length  == 0) {
            ToastUtils.showShort(HINT_CONFIRM_PASSWORD_EMPTY)
            return

        }

        // compareTo returns 0 only for identical strings, so "abc" against "abd" is rejected; both
        // sides are trimmed, so leading and trailing spaces don't count.
        if (viewBinding.etNewPassword.getText().toString().trim().compareTo(viewBinding.etConfirmPassword.getText().toString().trim()) !=
            0
        ) {
            ToastUtils.showShort(HINT_PASSWORD_INCONSISTENT)
            return
        }

        // The phone and code are sent untrimmed, although the checks above used trimmed text.
        val body = ZhaoHuiPassBody()
        body.setMobNum(viewBinding.etTelephone.getText().toString())
        body.setPassword(viewBinding.etNewPassword.getText().toString().trim())
        body.setVerifyCode(viewBinding.etVerifyCode.getText().toString())

        HttpManager.getApiStoresSingleton()?.changeLoginPassWord(body)?.subscribeOn(Schedulers.io())?.unsubscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())
            ?.`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            ?.subscribe(object : RxCallBack<MyResult<String>>(mContext) {
                // On success the activity finishes; the empty handlers below add nothing on
                // failure.
                override fun onSuccess(info: MyResult<String>?) {
                    ToastUtils.showShort("找回密码成功")
                    this@LoginActivityV2.finish()
                }

                override fun onError(stringMyResult: MyResult<String>?) {
                }

                override fun onFail(e: Throwable?) {
                }

                override fun onFinish() {
                }
            })


    }
}
