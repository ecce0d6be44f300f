/*
 * Sets up the AgentWeb map pages and drives them: a client that loads only URLs under the page's
 * own directory, plain chrome and settings classes, and MapBridge, which calls the page's moveTo
 * script.
 */
package unnamed

import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.fragment.app.Fragment
import com.just.agentweb.AbsAgentWebSettings
import com.just.agentweb.AgentWeb
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient

/** Keeps the web view on the local map page's server: links elsewhere (e.g. baidumap:// app links) are not followed. */
class WebViewClientImpl(fragment: Fragment, private val url: String) : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest) =
        !request.url.toString().startsWith(url.substringBeforeLast('/'))
}

/** The map pages' chrome client. */
class WebChromeClientImpl : WebChromeClient()

/** The map pages' web settings: the base's scripts and storage. */
class WebSettingsImpl : AbsAgentWebSettings()

/** The 2D map page in its AgentWeb. */
class MapBridge(val web: AgentWeb) {
    /**
     * Longitude goes first; the doubles are written in Kotlin's toString form.
     */
    fun moveTo(lng: Double, lat: Double) = web.jsAccessEntrace.callJs("moveTo($lng, $lat);")
}
