/*
 * Builds and shows a non-cancelable AlertDialog that presents a fixed privacy notice with two
 * tappable links and two buttons, and reports the user's choice to a listener. show inflates the
 * layout, styles the notice with clickable spans and wires the delete and agree buttons. It then
 * shows the dialog and resizes its window to five sixths of the screen width. Each button
 * dismisses the dialog first and then calls the matching listener method.
 */
package com.alnorix.matron.ui.dialog

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.alnorix.matron.R
import com.alnorix.matron.utils.OnceClickListener
import com.alnorix.matron.utils.UIHelper

class PrivacyPlicyDialog {
    companion object {
        /**
         * 显示隐私政策弹窗
         * @param context 上下文
         * @param windowManager 用于获取屏幕宽度
         * @param listener 监听器
         */
        fun show(context: Context, windowManager: WindowManager, listener: PrivacyPlicyDialogListener) {
            val alertDialogBuilder = AlertDialog.Builder(context)
            val view = LayoutInflater.from(context).inflate(R.layout.dialog_privacy_policy, null)
            //      在这里设置富文本内容
            val contentSpan = SpannableStringBuilder("欢迎使用星禾苑护理师！我们将通过《用户协议》和《隐私政策》，帮助您了解我们为您提供的服务、如何处理个人信息以及您享有的权利\n"
                    + "请您充分了解以上协议和以下约定。\n"
                    + "\n"
                    + "1.为了实现打卡功能，我们将搜集设备所在位置相关信息(包括 IP 地址、GPS 位置以及能够提供相关信息的 WLAN 接入点、蓝牙和基站等传感器信息)\n"
                    + "2.上传或拍摄图片、视频，需要使用您的存储、相机和麦克风权限\n"
                    + "3.为实现微信分享功能，在分享时为了检测微信是否存在，我们会获取已安装应用列表\n"
                    + "4.为实现业务消息的及时传达以及公司公告等推送功能，我们会搜集您的设备信息（包括设备型号、操作系统版本、设备设置、唯一设备标识符、网络设备硬件地址MAC等软硬件特征信息）并提供给第三方SDK,相关第三方信息请阅读以上协议内容\n"
                    + "5.为完善应用功能，我们将会集成腾讯Bugly以搜集报错日志及对应设备信息(包括手机型号、手机品牌、Android系统版本、Android系统api等级、厂商系统版本、cpu架构类型、设备是否root、磁盘空间占用大小、sdcard空间占用大小、内存空间占用大小、网络类型、应用当前正在运行的进程名和PID)\n")
            // The range [16,22) covers the first title in book-title brackets, brackets included.
            // Editing the opening sentence moves this text, so the hardcoded offsets must follow
            // it.
            contentSpan.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // 处理点击事件，打开对应的网页
                    UIHelper.ToPrivacyPolicy(context, "https://www.care-app.example/UserPolicy.html", "星禾苑用户协议")
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = context.resources.getColor(R.color.privacy_policy_agree) // 设置文字颜色
                    ds.isUnderlineText = false // 设置是否添加下划线
                }
            }, 16, 16 + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // The range [23,29) covers the second bracketed title, which starts right after the
            // joining character at index 22.
            contentSpan.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // 处理点击事件，打开对应的网页
                    UIHelper.ToPrivacyPolicy(context, "https://www.care-app.example/PrivacyPolicy.htm", "隐私政策")
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = context.resources.getColor(R.color.privacy_policy_agree) // 设置文字颜色
                    ds.isUnderlineText = false // 设置是否添加下划线
                }
            }, 23, 23 + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            val tvPrivacyPolicyContent = view.findViewById<TextView>(R.id.tv_content)!!
            tvPrivacyPolicyContent.movementMethod = LinkMovementMethod.getInstance() // 使富文本可点击
            tvPrivacyPolicyContent.text = contentSpan
            // A fully transparent highlight hides the background tint that LinkMovementMethod
            // would draw over a tapped link.
            tvPrivacyPolicyContent.highlightColor = Color.parseColor("#00000000")
            val tvDelete = view.findViewById<TextView>(R.id.tv_delete)!!
            val tvAgree = view.findViewById<TextView>(R.id.tv_agree)!!
            // 设置删除按钮点击事件
            var alertDialog: AlertDialog? = null
            tvDelete.setOnClickListener(OnceClickListener {
                alertDialog?.dismiss()
                listener.onCancel()
            })

            // 设置同意按钮点击事件
            tvAgree.setOnClickListener(OnceClickListener {
                alertDialog?.dismiss()
                listener.onAgree()
            })
            alertDialogBuilder.setView(view)
            // Back presses and outside touches cannot close the dialog, so it ends only through
            // the two buttons, each of which notifies the listener.
            alertDialogBuilder.setCancelable(false)
            alertDialog = alertDialogBuilder.show()


            val dm = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(dm)
            // Int division runs before the multiplication, so 1080 / 6 * 5 = 900, and 1081 also
            // gives 900.
            val dialogWidth = dm.widthPixels / 6 * 5 // 屏宽的5/6
            val dialogHeight = WindowManager.LayoutParams.WRAP_CONTENT // 适应弹窗的高度
            alertDialog?.window?.setLayout(dialogWidth, dialogHeight)
        }
    }

    interface PrivacyPlicyDialogListener {
        fun onCancel()
        fun onAgree()
    }
}
