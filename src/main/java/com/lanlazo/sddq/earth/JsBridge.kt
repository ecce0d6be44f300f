package com.lanlazo.sddq.earth

import android.webkit.JavascriptInterface

/** The map page's `xbqsdk` object: each call of the page is handed to the callback. */
class JsBridge(private val callback: MapCallback) {
    interface MapCallback {
        fun onZoomLevelChanged(zoom: Int)
        fun onCenterChanged(lng: Double, lat: Double)
        fun showPanorama(lng: Double, lat: Double)
        fun showVipDialog()
    }

    @JavascriptInterface
    fun onZoomLevelChanged(zoom: Int) = callback.onZoomLevelChanged(zoom)

    @JavascriptInterface
    fun onCenterChanged(lng: Double, lat: Double) = callback.onCenterChanged(lng, lat)

    @JavascriptInterface
    fun showPanorama(lng: Double, lat: Double) = callback.showPanorama(lng, lat)

    @JavascriptInterface
    fun showVipDialog() = callback.showVipDialog()
}
