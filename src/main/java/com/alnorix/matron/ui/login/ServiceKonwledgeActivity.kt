/*
 * Shows a web page whose address comes from the launching intent and, when an order code is also
 * passed, reports to the server that the dispatch protocol was read. initData runs initWebView,
 * which fires that report, configures and loads the WebView, and hides the submit button. The
 * WebViewClient shows the button once a page finishes loading, and clicking it closes the screen,
 * so the user can only confirm after content has appeared. The read report is sent as soon as the
 * screen opens, independent of whether the page loads.
 */
package com.alnorix.matron.ui.login

import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.alnorix.matron.R
import com.alnorix.matron.base.BaseWhiteTitleActivity
import com.alnorix.matron.base.Constant
import com.alnorix.matron.databinding.ActivityServiceKnowledgeBinding
import com.alnorix.matron.network.HttpManager
import com.alnorix.matron.network.MyResult
import com.alnorix.matron.network.RxCallBack
import com.alnorix.matron.network.RxFlowFactory

class ServiceKonwledgeActivity : BaseWhiteTitleActivity<ActivityServiceKnowledgeBinding>(),
    View.OnClickListener {
    override fun initViewBinding() = ActivityServiceKnowledgeBinding.inflate(layoutInflater)

    override fun initViews(savedInstanceState: Bundle?) {
        viewBinding.tvSubmit.setOnClickListener(this)
    }

    override fun initData() {
        initWebView()
    }

    private fun initWebView() {
        val mmatronBaseCode = intent.getStringExtra(Constant.KEY_ORDER_CODE)
        // Without a code no report is sent, but the page still loads.
        if (null != mmatronBaseCode) {
            requestReadDispatchProtocol(mmatronBaseCode)
        }
        // A missing URL becomes an empty string, which is still passed to loadUrl.
        val dataWebURL: String = intent.getStringExtra(Constant.DATA_WEB_URL) ?: ""
        // Kept hidden until onPageFinished so the user cannot leave before the page has shown.
        viewBinding.tvSubmit.visibility = View.GONE
        viewBinding.wv.requestFocusFromTouch()
        val settings = viewBinding.wv.settings
        // mixedContentMode and third-party cookie control only exist from API 21; on HTTPS pages
        // plain-HTTP subresources are blocked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            CookieManager.getInstance().setAcceptThirdPartyCookies(viewBinding.wv, true);
        }
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        settings.cacheMode = WebSettings.LOAD_DEFAULT
        settings.javaScriptEnabled = true
        settings.allowFileAccess = true
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.domStorageEnabled = true
        settings.databaseEnabled = true
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.setGeolocationEnabled(true)
        settings.setSupportZoom(false)
        settings.builtInZoomControls = false
        settings.displayZoomControls = false
        // 100 keeps page text at its own size regardless of the system font scale.
        settings.textZoom = 100
        settings.savePassword = false
        settings.loadsImagesAutomatically = true
        viewBinding.wv.webViewClient = object : WebViewClient() {
            // Any URL starting with "http", which includes "https", goes to the default handling
            // and loads in this WebView; other schemes such as "tel:" return true and are dropped,
            // so tapping them does nothing.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                if (url?.startsWith("http") == true) {
                    return super.shouldOverrideUrlLoading(view, url)
                } else {
                    return true
                }
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Called after every page load, so later navigations just set the button visible
                // again.
                viewBinding.tvSubmit.visibility = View.VISIBLE
            }
        }
        //支持js
        viewBinding.wv.webChromeClient = WebChromeClient()
        viewBinding.wv.loadUrl(dataWebURL)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_submit -> {
                finish()
            }
        }
    }

    /**
     * 确认阅读派遣协议
     */
    private fun requestReadDispatchProtocol(mmatronBaseCode: String) {
        val param = mutableMapOf<String, String>()
        // The server key is mmatronDispatchCode even though the value is the order code from the
        // intent.
        param["mmatronDispatchCode"] = mmatronBaseCode
        HttpManager.getApiStoresSingleton()?.readDispatchProtocol(param)
            ?.`as`(RxFlowFactory.buildNormalConverter(this))
            ?.subscribe(object : RxCallBack<MyResult<String>>(this, false) {
                // The reply is ignored; the call only matters for its effect on the server.
                override fun onSuccess(t: MyResult<String>?) {

                }
            })
    }

    override fun initRxClick() {
    }
}
