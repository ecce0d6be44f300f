/*
 * Gets device fixes from the Baidu location SDK and keeps the last good one in LocationCache.
 * requestLocation starts a one-shot client on the main thread and suspends until its listener
 * fires; the listener stops the client, caches the fix only if its type is accepted and it is
 * valid, then resumes with whatever the cache holds, so a bad fix yields the previous place.
 */
package unnamed

import android.content.Context
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.solneto.xbqmaputils.LatLngType
import com.solneto.xbqmaputils.PoiBean
import com.solneto.xbqsdk.util.coroutine.withMain
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/** The device's last good fix (BD09), shared by the screens; an empty PoiBean until the first one. */
object LocationCache {
    /**
     * Written from the location callback and read from any thread, so a write is visible to other
     * threads at once.
     */
    @Volatile
    var lastLocation = PoiBean()

    fun currentLocation() = lastLocation
}

/** A fix of a client asked for bd09ll as a place. */
fun BDLocation.toPoiBean() = PoiBean(
    address = addrStr.orEmpty(), latitude = latitude, longitude = longitude, city = city.orEmpty(), type = LatLngType.BD09
)

/** Asks for one fix (with its address and city when needAddress); a good one (locType 61, 66 or 161, as the Earth tab takes) goes to LocationCache, which is returned. */
suspend fun requestLocation(context: Context, needAddress: Boolean): PoiBean = withMain {
    val option = LocationClientOption().apply {
        setCoorType("bd09ll")
        setOpenGps(true)
        setIsNeedAddress(needAddress)
    }
    val client = LocationClient(context.applicationContext, option)
    suspendCancellableCoroutine { cont ->
        client.registerLocationListener(object : BDAbstractLocationListener() {
            override fun onReceiveLocation(location: BDLocation?) {
                client.stop()
                // A rejected fix leaves the cache as it is; for example, locType 62 on the very
                // first request returns the empty PoiBean.
                location?.takeIf { it.locType == 61 || it.locType == 66 || it.locType == 161 }?.toPoiBean()?.takeIf { it.isValid() }?.let { LocationCache.lastLocation = it }
                // The isActive check stops a late callback, after cancellation or a second
                // delivery, from resuming twice, which would throw.
                if (cont.isActive) cont.resume(LocationCache.currentLocation())
            }
        })
        // Also stops the client when the caller is cancelled before a fix comes.
        cont.invokeOnCancellation { client.stop() }
        client.start()
    }
}

/** The current city, from a new fix with its address. */
suspend fun fetchCurrentCity(context: Context, needAddress: Boolean) = requestLocation(context, needAddress).city
