/* Stand-in for the maker's map utilities (not served): a place (search result or own fix), passed in intents. */
package com.solneto.xbqmaputils

import android.os.Parcel
import android.os.Parcelable

class PoiBean(
    var name: String = "",
    var address: String = "",
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var city: String = "",
    var type: LatLngType = LatLngType.BD09,
    /** When this place was taken (ms); a fix ages from here. */
    var time: Long = System.currentTimeMillis(),
) : Parcelable {
    fun toTypedLatLng() = TypedLatLng(latitude, longitude, type)

    /** A place at 0,0 or off the globe is no place (an empty fix). */
    fun isValid() = (latitude != 0.0 || longitude != 0.0) && latitude in -90.0..90.0 && longitude in -180.0..180.0

    @get:JvmName("valid")
    val isValid get() = isValid()

    fun isValidIn(maxAgeMs: Long) = isValid() && System.currentTimeMillis() - time <= maxAgeMs

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name); out.writeString(address); out.writeDouble(latitude); out.writeDouble(longitude)
        out.writeString(city); out.writeString(type.name); out.writeLong(time)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PoiBean> {
            override fun createFromParcel(p: Parcel) = PoiBean(
                p.readString()!!, p.readString()!!, p.readDouble(), p.readDouble(), p.readString()!!,
                LatLngType.valueOf(p.readString()!!), p.readLong()
            )

            override fun newArray(size: Int) = arrayOfNulls<PoiBean>(size)
        }
    }
}
