package com.lanlazo.sddq.tdtearth

import com.solneto.xbqmaputils.PoiBean

internal class PoiMapAppChooser(
    private val fragment: TdtEarthFragment,
    private val poi: PoiBean,
) : (String) -> Unit {
    override fun invoke(item: String) {
        // Items are matched by their exact display labels, and any other string is ignored. Every
        // app gets the same converted coordinates and POI name.
        when (item) {
            "高德地图" -> MapAppLauncher.openAmap(
                fragment.requireContext(),
                poi.toTypedLatLng(),
                poi.name,
            )

            "百度地图" -> MapAppLauncher.openBaidu(
                fragment.requireContext(),
                poi.toTypedLatLng(),
                poi.name,
            )

            "腾讯地图" -> MapAppLauncher.openTencent(
                fragment.requireContext(),
                poi.toTypedLatLng(),
                poi.name,
            )
        }
    }
}
