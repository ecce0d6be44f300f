/*
 * Turns a label picked in the map chooser into a launch of the matching navigation app, passing
 * the POI's coordinates and name.
 */
package com.lanlazo.sddq.tdtearth

import com.solneto.xbqmaputils.PoiBean
import unnamed.MapNavigator

internal class PoiMapAppChooser(
    private val fragment: TdtEarthFragment,
    private val poi: PoiBean,
) : (String) -> Unit {
    override fun invoke(item: String) {
        // Labels are compared as exact strings, so they must match the chooser's items word for
        // word. Any other label does nothing.
        when (item) {
            "高德地图" -> MapNavigator.openGaodeMap(
                fragment.requireContext(),
                poi.toTypedLatLng(),
                poi.name,
            )

            "百度地图" -> MapNavigator.openBaiduMap(
                fragment.requireContext(),
                poi.toTypedLatLng(),
                poi.name,
            )

            "腾讯地图" -> MapNavigator.openTencentMap(
                fragment.requireContext(),
                poi.toTypedLatLng(),
                poi.name,
            )
        }
    }
}
