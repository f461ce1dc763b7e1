/*
 * Shows one web page in a WebView under the app's common title bar. initViews sets the title from
 * the intent extra and configures the WebView, then initData loads the URL extra. Back presses
 * walk the WebView history before leaving the screen, and the WebView is destroyed with the
 * activity.
 */
package com.alnorix.matron.ui.common;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.alnorix.matron.R;
import com.alnorix.matron.base.BaseActivity;
import com.alnorix.matron.base.Constant;

/**
 * A titled web page: loads the Constant.URL extra and shows the Constant.URL_TITLE extra in the
 * title bar. Links open inside the page; back goes back in the page history before closing.
 */
public class PrivacyPolicyActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rl_common_title)
    ConstraintLayout rlCommonTitle;
    @BindView(R.id.webview)
    WebView webview;

    @Override
    public int getLayoutId() {
        return R.layout.activity_privacy_policy;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initViews(Bundle savedInstanceState) {
        // The panel's back arrow calls onBackPressed, which onBackPressedSupport handles below.
        CommonTitlePanel panel = new CommonTitlePanel(this);
        panel.setBackground();
        String title = getIntent().getStringExtra(Constant.URL_TITLE);
        // A missing title extra shows as empty text. The null value captured here is what later
        // lets the page's own title replace it.
        panel.setTitleText(title == null ? "" : title);

        WebSettings settings = webview.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // A wide viewport combined with overview mode lays the page out at its declared width and
        // zooms out to fit the screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // Fixing text zoom at 100 keeps the page from scaling with the system font size setting.
        settings.setTextZoom(100);
        // Without a WebViewClient, following a link would hand the URL to another app instead of
        // loading it in this view.
        webview.setWebViewClient(new WebViewClient());
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                // The page's own title is used only when the caller gave none.
                if (title == null || title.isEmpty()) {
                    tvTitle.setText(pageTitle);
                }
            }
        });
    }

    @Override
    public void initData() {
        String url = getIntent().getStringExtra(Constant.URL);
        // A missing URL leaves the page blank rather than failing.
        if (url != null) {
            webview.loadUrl(url);
        }
    }

    @Override
    public void initRxClick() {

    }

    @Override
    public void onBackPressedSupport() {
        if (webview != null && webview.canGoBack()) {
            webview.goBack();
        } else {
            super.onBackPressedSupport();
        }
    }

    @Override
    protected void onDestroy() {
        if (webview != null) {
            // The WebView is destroyed before super.onDestroy so its resources are released while
            // the activity still holds it.
            webview.destroy();
        }
        super.onDestroy();
    }
}
