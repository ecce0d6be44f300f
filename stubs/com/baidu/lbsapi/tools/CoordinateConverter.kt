/* Stand-in for Baidu's panorama SDK tools (not served): WGS84 / GCJ02 to BD09 conversion (published formulas). */
package com.baidu.lbsapi.tools

import com.solneto.xbqmaputils.LatLngType
import com.solneto.xbqmaputils.TypedLatLng

/** x is the longitude, y the latitude. */
class Point(var x: Double, var y: Double)

object CoordinateConverter {
    enum class COOR_TYPE { COOR_TYPE_WGS84, COOR_TYPE_GCJ02 }

    @JvmStatic
    fun converter(type: COOR_TYPE, point: Point): Point {
        val from = if (type == COOR_TYPE.COOR_TYPE_WGS84) LatLngType.WGS84 else LatLngType.GCJ02
        return TypedLatLng(point.y, point.x, from).toBd09().let { Point(it.lng, it.lat) }
    }
}
