/* Stand-in for Baidu's map SDK (not served): the map renderer is a coloured placeholder that keeps the map type,
   status (centre, zoom) and markers, and tells the status-change listener about each change. */
package com.baidu.mapapi.map

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.baidu.mapapi.model.LatLng

class MapView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val label = TextView(context).also { addView(it) }
    val map = BaiduMap(this)

    init { redraw() }

    // The lifecycle and controls a real map needs; a placeholder has nothing to do there.
    fun onCreate(context: Context, savedInstanceState: Bundle?) {}
    fun onResume() {}
    fun onPause() {}
    fun onDestroy() {}
    fun onSaveInstanceState(outState: Bundle) {}
    fun showScaleControl(show: Boolean) {}
    fun showZoomControls(show: Boolean) {}

    internal fun redraw() {
        setBackgroundColor(if (map.mapType == BaiduMap.MAP_TYPE_SATELLITE) Color.rgb(46, 74, 52) else Color.rgb(238, 233, 220))
        label.setTextColor(if (map.mapType == BaiduMap.MAP_TYPE_SATELLITE) Color.WHITE else Color.DKGRAY)
        label.text = map.status.run { "%.5f, %.5f  zoom %.0f  markers %d".format(target.latitude, target.longitude, zoom, map.markers.size) }
    }
}

class BaiduMap internal constructor(private val view: MapView) {
    var mapType = MAP_TYPE_NORMAL
        set(value) { field = value; view.redraw() }
    internal var status = MapStatus(LatLng(39.915, 116.404), 12f)
    internal val markers = mutableListOf<MarkerOptions>()
    private var listener: OnMapStatusChangeListener? = null

    fun setOnMapStatusChangeListener(listener: OnMapStatusChangeListener?) { this.listener = listener }

    /**
     * Returns nothing in this stub, unlike Baidu's addOverlay, which returns the Overlay it added.
     */
    fun addOverlay(options: MarkerOptions) {
        markers += options
        view.redraw()
    }

    /** Moves at once (no animation); the listener hears start, change and finish, with the reason "by the app" (3). */
    fun animateMapStatus(update: MapStatusUpdate) {
        val old = status
        status = update.applyTo(old)
        if (status == old) return
        listener?.onMapStatusChangeStart(old)
        listener?.onMapStatusChangeStart(old, 3)
        view.redraw()
        listener?.onMapStatusChange(status)
        listener?.onMapStatusChangeFinish(status)
    }

    interface OnMapStatusChangeListener {
        fun onMapStatusChangeStart(status: MapStatus?)
        fun onMapStatusChangeStart(status: MapStatus?, reason: Int)
        fun onMapStatusChange(status: MapStatus?)
        fun onMapStatusChangeFinish(status: MapStatus?)
    }

    companion object {
        const val MAP_TYPE_NORMAL = 1
        const val MAP_TYPE_SATELLITE = 2
    }
}

data class MapStatus(val target: LatLng, val zoom: Float)

class MapStatusUpdate internal constructor(internal val applyTo: (MapStatus) -> MapStatus)

/** Zoom levels stay within Baidu's 4..21. */
object MapStatusUpdateFactory {
    private fun byZoom(zoom: (Float) -> Float) = MapStatusUpdate { it.copy(zoom = zoom(it.zoom).coerceIn(4f, 21f)) }

    @JvmStatic fun zoomTo(zoom: Float) = byZoom { zoom }
    @JvmStatic fun zoomIn() = byZoom { it + 1 }
    @JvmStatic fun zoomOut() = byZoom { it - 1 }
    @JvmStatic fun newLatLngZoom(target: LatLng, zoom: Float) = MapStatusUpdate { MapStatus(target, zoom.coerceIn(4f, 21f)) }
}

class MarkerOptions {
    internal var at: LatLng? = null
    internal var bitmap: BitmapDescriptor? = null
    fun position(position: LatLng) = apply { at = position }
    fun icon(icon: BitmapDescriptor) = apply { bitmap = icon }
}

class BitmapDescriptor internal constructor(internal val resId: Int)

object BitmapDescriptorFactory {
    fun fromResource(resId: Int) = BitmapDescriptor(resId)
}
