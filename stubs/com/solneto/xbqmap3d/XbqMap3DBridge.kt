/* Stand-in for the maker's 3D globe SDK (not served): the bridge between the app and the globe page, its entity options and callback. */
package com.solneto.xbqmap3d

import android.webkit.JavascriptInterface
import com.google.gson.Gson
import com.solneto.xbqmaputils.TypedLatLng
import kotlinx.coroutines.CompletableDeferred

data class LatLngPosition(val lat: Double, val lng: Double, val height: Float)

data class BillboardOption(val image: String, val scale: Float, val verticalOrigin: Int, val heightReference: Int)

data class EntityOption(
    val id: String,
    val type: String,
    val focus: Boolean,
    val position: LatLngPosition,
    val billboard: BillboardOption,
)

/** What the globe page tells the app, and how the bridge runs script in the page. */
interface MapWebCallback {
    fun onMaxZoom()
    fun onLocationClick(lat: Double, lng: Double)
    fun onMapLoaded()
    fun onFinished()
    fun onEntityClick(entityId: String)
    fun onIdEvent(id: String)
    fun onMethodCall(method: String, data: String)
    fun onImage(id: String, imgType: String, imgBase64Data: String)
    suspend fun evaluateJsForResult(script: String): String
    fun evaluateJs(script: String)
}

/** App calls become scripts for the page (`map.*`); the page's calls (as `xbqsdk`) reach the callback. */
class XbqMap3DBridge {
    private var callback: MapWebCallback? = null

    @Volatile
    private var loaded = CompletableDeferred<Unit>()

    /** Set before each page load: the map counts as not loaded until that page reports it. */
    fun setWebCallback(callback: MapWebCallback) {
        this.callback = callback
        loaded = CompletableDeferred()
    }

    suspend fun waitForMapLoaded() = loaded.await()

    fun zoomTo(level: Int) = evaluate("map.zoomTo($level)")
    fun zoomIn() = evaluate("map.zoomTo(map.zoom + 1)")
    fun resetZoom() = evaluate("map.resetZoom()")
    fun toggle3D() = evaluate("map.toggle3D()")
    fun addEntity(entity: EntityOption) = evaluate("map.addEntity(${gson.toJson(entity)})")
    fun removeEntity(id: String) = evaluate("map.removeEntity(${gson.toJson(id)})")

    /** Centres the map on a WGS84 point. */
    fun flyTo(lat: Double, lng: Double) = evaluate("map.flyTo($lat,$lng)")
    fun flyTo(latLng: TypedLatLng) = latLng.toWgs84().run { flyTo(lat, lng) }

    private fun evaluate(script: String) {
        callback?.evaluateJs("$script;")
    }

    @JavascriptInterface
    fun onMapLoaded() {
        loaded.complete(Unit)
        callback?.onMapLoaded()
    }

    @JavascriptInterface
    fun onMaxZoom() {
        callback?.onMaxZoom()
    }

    @JavascriptInterface
    fun onLocationClick(lat: Double, lng: Double) {
        callback?.onLocationClick(lat, lng)
    }

    private companion object {
        val gson = Gson()
    }
}
