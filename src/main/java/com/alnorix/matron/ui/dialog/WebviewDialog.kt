/*
 * Shows a web page in a bottom-anchored dialog that the user leaves through a confirm button.
 * initConfig places and animates the window and turns off back and outside dismissal. initView
 * sets up the WebView, and fillData loads the url stored by setData. The confirm button stays
 * hidden until a page finishes loading; tapping it calls the stored callback and closes the
 * dialog.
 */
package com.alnorix.matron.ui.dialog

import android.annotation.SuppressLint
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.fragment.app.BaseDialogFragment

import com.alnorix.matron.R
import com.alnorix.matron.databinding.DialogWebviewBinding
import com.alnorix.matron.utils.OnceClickListener

class WebviewDialog:BaseDialogFragment<DialogWebviewBinding>(), View.OnClickListener {

    /**
     * Stays empty unless setData is called before fillData loads it.
     */
    private var url:String = ""
    private var callback:Callback? = null
    private val onceListener = OnceClickListener(this)

    override fun initConfig(lp: WindowManager.LayoutParams?) {
        super.initConfig(lp)
        lp?.gravity = Gravity.BOTTOM
        lp?.windowAnimations = R.style.bottom_animation
        // Back presses and outside taps won't close the dialog, which leaves tv_submit as the way
        // out.
        isCancelable = false
    }


    override fun initViewBinding(): DialogWebviewBinding {
        return DialogWebviewBinding.inflate(layoutInflater)
    }

    override fun initView() {
        viewBinding.tvSubmit.setOnClickListener(onceListener)
        initWebView()
    }

    override fun fillData() {
        viewBinding.wv.loadUrl(url)
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        // Hidden so the user can't confirm before the page has loaded; onPageFinished shows it.
        viewBinding.tvSubmit.visibility = View.GONE
        viewBinding.wv.requestFocusFromTouch()
        val webSettings = viewBinding.wv.settings
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Blocks mixed content and accepts third-party cookies only from API 21, where these
            // settings exist.
            webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            CookieManager.getInstance().setAcceptThirdPartyCookies(viewBinding.wv, true)
        }
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        webSettings.cacheMode = WebSettings.LOAD_DEFAULT
        webSettings.javaScriptEnabled = true
        webSettings.allowFileAccess = true
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.domStorageEnabled = true
        webSettings.databaseEnabled = true
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        webSettings.setGeolocationEnabled(true)
        webSettings.setSupportZoom(false)
        webSettings.builtInZoomControls = false
        webSettings.displayZoomControls = false
        // Keeps page text at 100% regardless of the system font size.
        webSettings.textZoom = 100
        webSettings.savePassword = false
        webSettings.loadsImagesAutomatically = true
        viewBinding.wv.webViewClient = object :WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // Any URL starting with http, which includes https, is left to the WebView to
                // load. Other schemes, and a null URL, are reported as handled, so they are not
                // loaded.
                return if (url != null && url.startsWith("http")) {
                    super.shouldOverrideUrlLoading(view, url)
                } else {
                    true
                }
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                viewBinding.tvSubmit.visibility = View.VISIBLE
            }
        }

        viewBinding.wv.webChromeClient = WebChromeClient()
    }

    fun setData(url: String, callback: Callback?) {
        this.url = url
        this.callback = callback
    }

    override fun onClick(v: View?) {
        // Only tv_submit acts here, and the callback runs before the dialog closes.
        if (v?.id == R.id.tv_submit) {
            callback?.onSure()
            if (callback == null) dismiss()
            dismiss()
        }
    }

    interface Callback {
        fun onSure()
    }

}
