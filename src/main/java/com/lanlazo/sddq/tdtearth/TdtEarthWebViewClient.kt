/*
 * WebView client for the earth page. It serves tile requests from the fragment's cache and blocks
 * navigation to baidumap URLs, reloading the earth page on the first such attempt.
 */
package com.lanlazo.sddq.tdtearth

import android.text.TextUtils
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.just.agentweb.WebViewClient
import kotlinx.coroutines.runBlocking

internal class TdtEarthWebViewClient(
    private val fragment: TdtEarthFragment,
    private val url: String,
) : WebViewClient() {
    override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? {
        // runBlocking bridges the suspend cache lookup into this synchronous callback, which
        // WebView calls off the UI thread. A null result falls back to default loading.
        return runBlocking {
            fragment.interceptTileRequest(request)
        } ?: super.shouldInterceptRequest(view, request)
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        try {
            val oldUrl = request.url.toString()
            LogUtils.d(oldUrl)
            // Every navigation whose URL contains baidumap is blocked. Only while the persisted
            // isFirstLoad flag is still true does it reload the earth URL, after which the flag is
            // cleared.
            if (!TextUtils.isEmpty(oldUrl) && oldUrl.contains("baidumap")) {
                if (SPUtils.getInstance().getBoolean("isFirstLoad", true)) {
                    fragment.agentWeb?.urlLoader?.loadUrl(url)
                    SPUtils.getInstance().put("isFirstLoad", false)
                }
                return true
            }
        } catch (e: Exception) {
            LogUtils.e(e)
        }
        return super.shouldOverrideUrlLoading(view, request)
    }
}
