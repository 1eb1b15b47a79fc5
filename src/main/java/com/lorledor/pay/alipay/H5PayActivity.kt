/*
 * Shows a payment web page full screen in a WebView built in code, with no layout file.
 */
package com.lorledor.pay.alipay

import android.app.Activity
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * The H5 pay page AlipayViewModel.openH5Pay opens: a WebView showing the "url" extra.
 */
class H5PayActivity : Activity() {

    private var webView: WebView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val url = intent.extras?.getString("url")
        // With a missing or empty url the activity closes before any WebView exists, so onDestroy
        // finds null.
        if (url.isNullOrEmpty()) {
            finish()
            return
        }
        webView = WebView(this).apply {
            settings.javaScriptEnabled = true
            // A plain WebViewClient keeps page loads inside this WebView rather than handing them
            // to a browser.
            webViewClient = WebViewClient()
            loadUrl(url)
        }
        setContentView(webView)
    }

    override fun onDestroy() {
        webView?.destroy()
        super.onDestroy()
    }
}
