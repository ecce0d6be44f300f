/* Stand-in for Baidu's location SDK (not served): a device stand-in that reports what Android's LocationManager
   knows (its last known fix), converted to the asked coordinate type. */
package com.baidu.location

import android.content.Context
import android.location.Geocoder
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import com.solneto.xbqmaputils.LatLngType
import com.solneto.xbqmaputils.TypedLatLng
import java.util.concurrent.CopyOnWriteArrayList

/** locType 61 is a fix; 62 means no fix could be had. Coordinates are of the option's coorType. */
class BDLocation(
    val locType: Int,
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val city: String? = null,
    val addrStr: String? = null,
)

abstract class BDAbstractLocationListener {
    abstract fun onReceiveLocation(location: BDLocation?)
}

class LocationClientOption {
    @JvmField
    var openGps = false
    internal var coorType = "gcj02"
    internal var scanSpanMs = 0
    internal var needAddress = false

    enum class LocationMode { Hight_Accuracy }

    fun setCoorType(type: String) { coorType = type }
    fun setOpenGps(open: Boolean) { openGps = open }
    /** Below 1000 ms there is one report per start(). */
    fun setScanSpan(ms: Int) { scanSpanMs = ms }
    fun setIsNeedAddress(need: Boolean) { needAddress = need }

    // No effect here: the stand-in has one accuracy and no altitude, POI list, description, notify or direction.
    fun setLocationMode(mode: LocationMode) {}
    fun setIsNeedAltitude(need: Boolean) {}
    fun setIsNeedLocationPoiList(need: Boolean) {}
    fun setIsNeedLocationDescribe(need: Boolean) {}
    fun setLocationNotify(notify: Boolean) {}
    fun setNeedDeviceDirect(need: Boolean) {}
}

/** Reports on start() and requestLocation(), then every scanSpan ms while started; on the main thread. */
class LocationClient(private val context: Context, private val option: LocationClientOption) {
    private val listeners = CopyOnWriteArrayList<BDAbstractLocationListener>()
    private val handler = Handler(Looper.getMainLooper())
    private var started = false
    private val tick = object : Runnable {
        override fun run() {
            report()
            if (option.scanSpanMs >= 1000) handler.postDelayed(this, option.scanSpanMs.toLong())
        }
    }

    fun registerLocationListener(listener: BDAbstractLocationListener) { listeners += listener }
    fun unRegisterLocationListener(listener: BDAbstractLocationListener) { listeners -= listener }

    fun start() {
        if (!started) handler.post(tick)
        started = true
    }

    fun stop() {
        started = false
        handler.removeCallbacks(tick)
    }

    fun requestLocation() {
        if (started) handler.post { report() }
    }

    private fun report() {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val providers = listOfNotNull(LocationManager.GPS_PROVIDER.takeIf { option.openGps }, LocationManager.NETWORK_PROVIDER, LocationManager.FUSED_PROVIDER)
        // Only the providers' cached last fixes are read, and no new fix is ever started, unlike
        // Baidu's client, which locates actively.
        val fix = providers.mapNotNull { runCatching { manager.getLastKnownLocation(it) }.getOrNull() }.maxByOrNull { it.time }
        val location = if (fix == null) BDLocation(62) else {
            val wgs84 = TypedLatLng(fix.latitude, fix.longitude, LatLngType.WGS84)
            val point = when (option.coorType) { "bd09ll" -> wgs84.toBd09(); "gcj02" -> wgs84.toGcj02(); else -> wgs84 }
            @Suppress("DEPRECATION")
            val address = if (!option.needAddress) null
            else runCatching { Geocoder(context).getFromLocation(fix.latitude, fix.longitude, 1)?.firstOrNull() }.getOrNull()
            BDLocation(61, point.lat, point.lng, address?.locality, address?.getAddressLine(0))
        }
        listeners.forEach { it.onReceiveLocation(location) }
    }

    companion object {
        /** Baidu asks for the user's consent first; the stand-in sends nothing anywhere, so it only takes note. */
        fun setAgreePrivacy(agree: Boolean) {}
    }
}
