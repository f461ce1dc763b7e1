package com.alnorix.matron.ui.common;

/**
 * The titled web page under the name the menu screens open it by; extras Constant.URL and
 * Constant.URL_TITLE. Layout and behaviour are PrivacyPolicyActivity's, and ButterKnife binds it
 * with PrivacyPolicyActivity_ViewBinding.
 */
public class WebViewActivity extends PrivacyPolicyActivity {
}
