/*
 * Opens a panorama for a WGS84 point by converting it to Baidu BD09 and passing it to
 * panoramaUtils, with the follow-up run inside a VIP check.
 */
package com.lanlazo.sddq.tdtearth

import androidx.lifecycle.lifecycleScope
import com.baidu.lbsapi.tools.CoordinateConverter
import com.baidu.lbsapi.tools.Point
import com.solneto.xbqmaputils.LatLngType
import com.solneto.xbqmaputils.TypedLatLng
import com.lanlazo.sddq.vip.ensureFragmentVip

internal suspend fun TdtEarthFragment.showPanoramaAt(lat: Double, lng: Double) {
    // WGS84 坐标转为百度 BD09 坐标后打开全景街景
    val baiduLatLng = CoordinateConverter.converter(
        CoordinateConverter.COOR_TYPE.COOR_TYPE_WGS84,
        Point(lng, lat)
    )
    // The converter's x is longitude and y is latitude, so they are swapped back into lat, lng
    // order.
    val typedLatLng = TypedLatLng(baiduLatLng.y, baiduLatLng.x, LatLngType.BD09)
    panoramaUtils.openPanorama(typedLatLng, "3D街景") {
        this@showPanoramaAt.ensureFragmentVip(
            "earth_poi_click"
        ) {
            // The callback from openPanorama is invoked inside the ensureFragmentVip block with
            // the fragment's lifecycleScope.
            it(lifecycleScope)
        }
    }
}
