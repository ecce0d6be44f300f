/*
 * Turns a chosen map-app display name into the matching MapNavigator call, passing the activity's
 * POI coordinates and name; a name matching none of the three keys does nothing.
 */
package com.lanlazo.sddq.sousuo

import unnamed.MapNavigator

class MapAppSelector(private val activity: AddressInfoActivity) :
    (String) -> Unit {

    override fun invoke(name: String) {
        when (name) {
            "百度地图" -> MapNavigator.openBaiduMap(
                activity,
                activity.poi.toTypedLatLng(),
                activity.poi.name
            )
            "高德地图" -> MapNavigator.openGaodeMap(
                activity,
                activity.poi.toTypedLatLng(),
                activity.poi.name
            )
            "腾讯地图" -> MapNavigator.openTencentMap(
                activity,
                activity.poi.toTypedLatLng(),
                activity.poi.name
            )
        }
    }

}
