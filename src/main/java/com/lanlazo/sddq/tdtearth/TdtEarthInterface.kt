/*
 * Connects native code and a map page shown in an AgentWeb view, in both directions. Kotlin
 * callers drive the page by building JavaScript calls on the page's earthMap object and running
 * them through eval. The page calls the @JavascriptInterface methods to read app and account facts
 * and to report taps and the zoom limit, which are passed on to the optional WebCallback. Numbers
 * are written straight into the script text.
 */
package com.lanlazo.sddq.tdtearth

import android.webkit.JavascriptInterface
import androidx.annotation.Keep
import com.blankj.utilcode.util.AppUtils
import com.just.agentweb.AgentWeb
import com.solneto.protection.XbqProtection
import com.lanlazo.sddq.vip.VipChecker
import unnamed.AppMetaData
import unnamed.UserAccess

@Keep
class TdtEarthInterface constructor(
    val web: AgentWeb, val webCallback: WebCallback?
) {

    /**
     * Every command below goes through here, so the page must already define earthMap when any of
     * them runs.
     */
    private fun eval(script: String) {
        web.jsAccessEntrace.callJs(script)
    }

    fun flyTo(latitude: Double, longitude: Double, altitude: Int = 5000) {
        // The height comes only from VIP status: 1000 for VIP users and 3000 for everyone else.
        val alt = if (VipChecker.isVipUser()) 1000 else 3000
        eval("earthMap.flyTo($latitude,$longitude,$alt);")
    }

    fun markPoi(latitude: Double, longitude: Double) {
        eval("earthMap.markPoi($latitude,$longitude);")
    }

    fun clearPoi() {
        eval("earthMap.clearPoi();")
    }

    fun setMyLocation(latitude: Double, longitude: Double) {
        eval("earthMap.setMyLocation($latitude,$longitude);")
    }

    fun clearMyLocation() {
        eval("earthMap.clearMyLocation();")
    }

    fun zoomOut() {
        eval("earthMap.zoomOut();")
    }

    fun zoomIn() {
        eval("earthMap.zoomIn();")
    }

    fun resetZoom() {
        eval("earthMap.resetZoom();")
    }

    fun enableZoom() {
        eval("earthMap.enableZoom();")
    }

    fun disableZoom() {
        eval("earthMap.disableZoom();")
    }

    fun toggle3D() {
        eval("earthMap.toggle3D();")
    }

    fun setMaxZoomHeight(height: Int) {
        eval("earthMap.setMaxZoomHeight($height);")
    }

    @JavascriptInterface
    fun getMarket(): String {
        return AppMetaData.getString("UMENG_CHANNEL")
    }
    @JavascriptInterface
    fun isFree(): Boolean {
        return UserAccess.isFree()
    }
    @JavascriptInterface
    fun isVip(): Boolean {
        return UserAccess.hasFeature("MAP_VR")
    }
    /**
     * Called from the page; if no callback was given, the tap is dropped.
     */
    @JavascriptInterface
    fun onLocationClick(latitude: Double, longitude: Double, number: Int) {
        webCallback?.onLocationSelected(latitude, longitude)
    }

    @JavascriptInterface
    fun onMaxZoom() {
        webCallback?.onMaxZoomReached()
    }

    interface WebCallback {
        fun onLocationSelected(latitude: Double, longitude: Double)
        fun onMaxZoomReached()
    }

    @JavascriptInterface
    fun getPackageName(): String {
        return AppUtils.getAppPackageName()
    }

    @JavascriptInterface
    fun method01(): String {
        return XbqProtection.method01()
    }
}
