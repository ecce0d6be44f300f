/*
 * Shows the info panel for a POI and decides whether to slide it in from the top.
 */
package com.lanlazo.sddq.tdtearth

import android.view.View
import android.view.animation.AnimationUtils
import com.aryhkj.sdsjwxdt.R
import com.solneto.xbqmaputils.PoiBean
import unnamed.CoordinateUtils
import unnamed.LoginState
import unnamed.NightModeUtils

internal suspend fun TdtEarthFragment.showAddressPanelBody(poi: PoiBean) {
    binding.infoPanel.visibility = View.VISIBLE

    // Logged-in users get a real hasPanorama lookup; otherwise b is true unless the flag is
    // cleared and the WGS84 point lies outside China.
    val b = panoramaUtils.run {
        val typedLatLng = poi.toTypedLatLng()
        if (LoginState.isLoggedIn()) {
            hasPanorama(typedLatLng)
        } else if (!LoginState.getBoolean("mapvr_always_show_streetview", true)) {
            val wgs84 = typedLatLng.toWgs84()
            if (!CoordinateUtils.isInChina(wgs84.lat, wgs84.lng)) hasPanorama(typedLatLng)
            else true
        } else true
    }
    // The panel is already visible; b and night mode only decide whether the animation plays.
    if (b && !NightModeUtils.isNightMode(requireContext())) {
        // 信息面板从顶部滑入
        binding.infoPanel.startAnimation(
            AnimationUtils.loadAnimation(
                requireContext(),
                R.anim.anim_slide_in_from_top
            )
        )
    }
}
