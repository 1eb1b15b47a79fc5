package com.lorledor.common.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.ViewDataBinding
import com.lorledor.common.R
import com.lorledor.common.databinding.WebFragmentBinding
import com.lorledor.common.viewmodel.WebViewModel
import com.garvenix.feature.utils.Compat
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import com.lorledor.common.constant.privacy
import com.lorledor.common.constant.vipProtocol
import com.zenvinex.navigation.Navigator

class WebFragment : PsnBindingFragment<ViewDataBinding, WebViewModel>() {

    /**
     * Assigned in initView and read in onDestroyView, so it relies on initView having run for the
     * current view.
     */
    lateinit var mWebView: WebView

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        WebFragmentBinding.inflate(inflater, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
        mWebView.destroy()
        with(Compat) { mWebView.removeFromParent() }
    }

    override fun initView(view: View) {
        super.initView(view)
        mWebView = view.findViewById(R.id.webView)
        mWebView.webChromeClient = ChromeClient()
        mWebView.webViewClient = ResourceClient()

        // Without arguments, the clients are still installed but no title is set and nothing
        // loads; a missing url falls back to an empty string.
        val args = arguments ?: return
        // The toolbar and its title may each be null, and in that case setting the title is
        // skipped.
        requireViewModel<WebViewModel>()
            .toolbar
            ?.title
            ?.set(args.getString("title"))
        mWebView.loadUrl(args.getString("url") ?: "")
    }


    class ResourceClient : WebViewClient() {

        /**
         * Returns the default result unchanged, so no request is intercepted here.
         */
        override fun shouldInterceptRequest(
            view: WebView?,
            request: WebResourceRequest?
        ): WebResourceResponse? {
            return super.shouldInterceptRequest(view, request)
        }
    }

    class ChromeClient : WebChromeClient()

    companion object {
        /** Opens the web page route with the given address and title. */
        fun open(nc: NavController, url: String? = null, title: String? = null) =
            Navigator.navigate(nc, "http://common/web", bundleOf("url" to url, "title" to title))

        fun openAgreement(nc: NavController) = open(nc, vipProtocol, "会员协议")

        fun openPrivacy(nc: NavController) = open(nc, privacy, "隐私政策")
    }
}
