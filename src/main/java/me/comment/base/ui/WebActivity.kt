/*
 * Hosts a single WebView that shows the page passed in the "linkUrl" intent extra, with JavaScript
 * and DOM storage on and zoom off. initData builds the WebView and then loads the address. onStart
 * picks a fixed title for a few known addresses. Back presses walk the page history before leaving
 * the activity, and UrlWebViewClient reloads every tapped link in the same WebView while page
 * progress drives the progress bar.
 */
package me.comment.base.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import com.pridatec.base.R
import com.pridatec.base.databinding.ActivityWebBinding
import common.ColorHelper
import common.setVisible
import me.comment.base.utils.setStatusBarColor
import me.libbase.base.BaseViewModel
import me.libbase.base.activity.BaseActivity

class WebActivity : BaseActivity<BaseViewModel, ActivityWebBinding>() {
    private lateinit var webView: WebView
    var url = ""
    override fun initData(savedInstanceState: Bundle?) {
        initWebView()
        url = "${intent.getStringExtra("linkUrl")}"
        // Loads only when the extra produced a non-empty string.
        if (url != "") {
            webView.loadUrl(url)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_web

    override fun onBackPressed() {
        // Back first steps through the WebView's own history, so the activity is left only when no
        // earlier page remains.
        if (webView.canGoBack()) {
            webView.goBack()
            return
        }
        super.onBackPressed()
    }

    override fun onStart() {
        super.onStart()
        setStatusBarColor(this, "#FFFFFF", mDBing.statusBarView)
        mDBing.includeTitle.titleLayout.setBackgroundColor(ColorHelper.getColor(me.libbase.R.color.white))
        // Exact string match on the loaded address; any other address, even one differing only by
        // extra query text, leaves the title blank.
        mDBing.includeTitle.titleText.text = when (url) {
            "https://www.sample.example/xy/userAgreement.html" -> "服务协议"
            "https://www.sample.example/xy/privacy.html" -> "隐私政策"
            "https://web.sample.example/problem/" -> "新手指南"
            else -> ""
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun initWebView() {
        webView = WebView(this)
        // -1 for both sides is MATCH_PARENT, and index 0 puts the WebView first among the
        // container's children, so later siblings draw on top of it.
        val lvParams = FrameLayout.LayoutParams(-1, -1)
        mDBing.webContainer.addView(webView, 0, lvParams)
        webView.isVerticalScrollBarEnabled = false
        webView.isNestedScrollingEnabled = false
        val webSettings = webView.settings
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        webSettings.allowFileAccess = false
        webSettings.databaseEnabled = true
        webSettings.cacheMode = WebSettings.LOAD_DEFAULT
        webSettings.loadWithOverviewMode = false
        webSettings.useWideViewPort = true
        webSettings.setSupportZoom(false) // 是否支持缩放，设置为 false证明不能放大缩小
        webSettings.builtInZoomControls = false // 是否支持内置缩放控件，缩放比率 和 控制条
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                mDBing.progressBar.progress = newProgress
                if (newProgress >= 99) {
                    mDBing.progressBar.setVisible(false)
                }
            }

            override fun onReceivedTitle(view: WebView, title: String) {
            }
        }
        // With this mode, pages served over HTTPS do not load HTTP sub-resources.
        webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW

        webView.webViewClient = UrlWebViewClient()
    }

    class UrlWebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // Returning true after loading keeps every link inside this WebView instead of handing
            // it to another app.
            view.loadUrl(url)
            return true
        }
    }
}
