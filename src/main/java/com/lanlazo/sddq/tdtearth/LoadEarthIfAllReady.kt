/*
 * Hosts the 3D earth page in the fragment. loadEarthIfAllReady starts the local map server and
 * builds its index.html URL from a loopback IPv4 address and the server port. It then wires the
 * bridge callback and creates an AgentWeb view in the web container that loads that URL.
 * TdtEarthWebViewClient handles requests and navigation for that view. localHostAddress supplies
 * the host part by scanning network interfaces that are up and are loopback.
 */
package com.lanlazo.sddq.tdtearth

import android.util.Log
import android.view.ViewGroup
import android.webkit.WebView
import com.blankj.utilcode.util.AppUtils
import com.just.agentweb.AgentWeb
import com.solneto.xbqmap3d.XbqMap3DInstance
import java.net.InetAddress
import java.net.NetworkInterface
import java.net.SocketException
import java.util.LinkedList
import unnamed.WebChromeClientImpl
import unnamed.WebSettingsImpl

internal suspend fun TdtEarthFragment.loadEarthIfAllReady() {
    XbqMap3DInstance.ensureServerStarted()
    val server = XbqMap3DInstance.server
    // If the server is still null after starting, the URL is empty. If no loopback IPv4 address is
    // found, only the host part is empty.
    val url = server?.let { "http://${localHostAddress()}:${it.port}/index.html" } ?: ""
    Log.d("lhp", "server url: $url")
    // Only a debuggable build lets a connected host inspect the page and its bridge.
    WebView.setWebContentsDebuggingEnabled(AppUtils.isAppDebug())
    // The callback is set before the bridge is exposed to the page as "xbqsdk", so calls from the
    // page already have a receiver once loading starts.
    map3DBridge.setWebCallback(webCallback)
    agentWeb = AgentWeb.with(this)
        .setAgentWebParent(binding.webContainer, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        .useDefaultIndicator()
        .setWebViewClient(TdtEarthWebViewClient(this@loadEarthIfAllReady, url))
        .setWebChromeClient(WebChromeClientImpl())
        .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
        .setAgentWebWebSettings(WebSettingsImpl())
        .addJavascriptInterface("xbqsdk", map3DBridge)
        .createAgentWeb()
        .ready()
        .go(url)
}

/**
 * 返回第一个回环的 IPv4 地址（本地服务只监听回环地址），没有则返回空串
 * */
private fun localHostAddress(): String {
    try {
        // addFirst reverses the enumeration order, so the loop below checks the last address found
        // first.
        val orderedAddresses = LinkedList<InetAddress>()
        val nets = NetworkInterface.getNetworkInterfaces()
        while (nets.hasMoreElements()) {
            val networkInterface = nets.nextElement()
            if (networkInterface.isUp && networkInterface.isLoopback) {
                val inetAddresses = networkInterface.inetAddresses
                while (inetAddresses.hasMoreElements()) {
                    orderedAddresses.addFirst(inetAddresses.nextElement())
                }
            }
        }
        for (inetAddress in orderedAddresses) {
            if (!inetAddress.isLoopbackAddress) {
                continue
            }
            val address = inetAddress.hostAddress
            if (!address.contains(":")) {
                return address
            }
        }
    } catch (ex: SocketException) {
        ex.printStackTrace()
    }
    return ""
}
