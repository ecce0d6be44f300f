/* Stand-in for the maker's map utilities (not served): a coordinate with its datum, converted with the published
   WGS84 / GCJ02 / BD09 formulas. */
package com.solneto.xbqmaputils

import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

enum class LatLngType { WGS84, GCJ02, BD09 }

data class TypedLatLng(val lat: Double, val lng: Double, val type: LatLngType) {
    fun toWgs84(): TypedLatLng = when (type) {
        LatLngType.WGS84 -> this
        // GCJ02 has no closed inverse: step back by the offset the forward formula adds here.
        LatLngType.GCJ02 -> toGcjOffset().let { TypedLatLng(2 * lat - it.lat, 2 * lng - it.lng, LatLngType.WGS84) }
        LatLngType.BD09 -> toGcj02().toWgs84()
    }

    fun toGcj02(): TypedLatLng = when (type) {
        LatLngType.WGS84 -> toGcjOffset()
        LatLngType.GCJ02 -> this
        LatLngType.BD09 -> {
            val x = lng - 0.0065
            val y = lat - 0.006
            val z = sqrt(x * x + y * y) - 0.00002 * sin(y * X_PI)
            val theta = atan2(y, x) - 0.000003 * cos(x * X_PI)
            TypedLatLng(z * sin(theta), z * cos(theta), LatLngType.GCJ02)
        }
    }

    fun toBd09(): TypedLatLng = when (type) {
        LatLngType.WGS84 -> toGcj02().toBd09()
        LatLngType.GCJ02 -> {
            val z = sqrt(lng * lng + lat * lat) + 0.00002 * sin(lat * X_PI)
            val theta = atan2(lat, lng) + 0.000003 * cos(lng * X_PI)
            TypedLatLng(z * sin(theta) + 0.006, z * cos(theta) + 0.0065, LatLngType.BD09)
        }
        LatLngType.BD09 -> this
    }

    /** This point moved by the GCJ02 offset (none outside China), typed GCJ02. */
    private fun toGcjOffset(): TypedLatLng {
        if (lng < 72.004 || lng > 137.8347 || lat < 0.8293 || lat > 55.8271) return copy(type = LatLngType.GCJ02)
        val x = lng - 105.0
        val y = lat - 35.0
        val radLat = lat / 180.0 * PI
        val magic = 1 - EE * sin(radLat) * sin(radLat)
        val dLat = offsetLat(x, y) * 180.0 / (A * (1 - EE) / (magic * sqrt(magic)) * PI)
        val dLng = offsetLng(x, y) * 180.0 / (A / sqrt(magic) * cos(radLat) * PI)
        return TypedLatLng(lat + dLat, lng + dLng, LatLngType.GCJ02)
    }

    private fun wave(x: Double) = (20.0 * sin(6.0 * x * PI) + 20.0 * sin(2.0 * x * PI)) * 2.0 / 3.0

    private fun offsetLat(x: Double, y: Double) = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y +
        0.2 * sqrt(abs(x)) + wave(x) + (20.0 * sin(y * PI) + 40.0 * sin(y / 3.0 * PI)) * 2.0 / 3.0 +
        (160.0 * sin(y / 12.0 * PI) + 320.0 * sin(y * PI / 30.0)) * 2.0 / 3.0

    private fun offsetLng(x: Double, y: Double) = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y +
        0.1 * sqrt(abs(x)) + wave(x) + (20.0 * sin(x * PI) + 40.0 * sin(x / 3.0 * PI)) * 2.0 / 3.0 +
        (150.0 * sin(x / 12.0 * PI) + 300.0 * sin(x / 30.0 * PI)) * 2.0 / 3.0

    private companion object {
        const val A = 6378245.0
        const val EE = 0.00669342162296594323
        const val X_PI = PI * 3000.0 / 180.0
    }
}
