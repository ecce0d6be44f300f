/* Stand-in for AgentWeb (com.just.agentweb, not served): its builder chain over a platform WebView, with URL loading and script calls. */
package com.just.agentweb

import android.os.Looper
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebView
import androidx.fragment.app.Fragment

open class WebViewClient : android.webkit.WebViewClient()

open class WebChromeClient : android.webkit.WebChromeClient()

/** Settings applied to the new WebView; subclasses change more after calling super. */
open class AbsAgentWebSettings {
    open fun toSetting(webView: WebView) {
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
    }
}

class WebCreator(val webView: WebView)

class UrlLoader(private val webView: WebView) {
    fun loadUrl(url: String) = webView.loadUrl(url)
}

class JsAccessEntrace(private val webView: WebView) {
    /** Runs the script in the page (on the main thread); the callback gets its result as JSON text. */
    fun callJs(js: String, callback: ValueCallback<String>? = null) {
        if (Looper.myLooper() == Looper.getMainLooper()) webView.evaluateJavascript(js, callback)
        else webView.post { webView.evaluateJavascript(js, callback) }
    }
}

class AgentWeb private constructor(webView: WebView) {
    val webCreator = WebCreator(webView)
    val urlLoader = UrlLoader(webView)
    val jsAccessEntrace = JsAccessEntrace(webView)

    fun ready() = this

    fun go(url: String) = apply { urlLoader.loadUrl(url) }

    /** STRICT_CHECK refuses JavaScript interfaces only below API 17, so it changes nothing here. */
    enum class SecurityType { STRICT_CHECK }

    class Builder internal constructor(private val fragment: Fragment) {
        private lateinit var parent: ViewGroup
        private lateinit var layoutParams: ViewGroup.LayoutParams
        private var client: WebViewClient? = null
        private var chromeClient: WebChromeClient? = null
        private var settings = AbsAgentWebSettings()
        private val jsObjects = LinkedHashMap<String, Any>()

        fun setAgentWebParent(parent: ViewGroup, layoutParams: ViewGroup.LayoutParams) = apply {
            this.parent = parent
            this.layoutParams = layoutParams
        }

        /**
         * Adds no progress indicator in this stub, unlike AgentWeb, which shows a progress bar
         * while pages load.
         */
        fun useDefaultIndicator() = this
        fun setWebViewClient(client: WebViewClient) = apply { this.client = client }
        fun setWebChromeClient(client: WebChromeClient) = apply { chromeClient = client }
        fun setSecurityType(type: SecurityType) = this
        fun setAgentWebWebSettings(settings: AbsAgentWebSettings) = apply { this.settings = settings }
        fun addJavascriptInterface(name: String, obj: Any) = apply { jsObjects[name] = obj }

        /** Makes the WebView with the settings, clients and interfaces given, and puts it into the parent. */
        fun createAgentWeb(): AgentWeb {
            val webView = WebView(fragment.requireActivity())
            settings.toSetting(webView)
            client?.let { webView.webViewClient = it }
            chromeClient?.let { webView.webChromeClient = it }
            jsObjects.forEach { (name, obj) -> webView.addJavascriptInterface(obj, name) }
            parent.addView(webView, layoutParams)
            return AgentWeb(webView)
        }
    }

    companion object {
        fun with(fragment: Fragment) = Builder(fragment)
    }
}
