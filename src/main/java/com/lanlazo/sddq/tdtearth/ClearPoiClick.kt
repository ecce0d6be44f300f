/*
 * Click handler that dismisses the selected place. It clears the fragment's current POI, removes
 * the location entity from the 3D map, and then slides the info panel out toward the top.
 */
package com.lanlazo.sddq.tdtearth

import android.view.View
import android.view.animation.AnimationUtils
import com.aryhkj.sdsjwxdt.R
import unnamed.SlideOutListener

internal class ClearPoiClick(
    private val fragment: TdtEarthFragment,
) : Function1<View, Unit> {
    override fun invoke(v: View) {
        fragment.currentPoi = null
        fragment.map3DBridge.removeEntity(fragment.myLocEntityId)

        val anim = AnimationUtils.loadAnimation(
            fragment.requireContext(),
            R.anim.anim_slide_out_to_top
        )
        anim.setAnimationListener(SlideOutListener(fragment))

        fragment.binding.infoPanel.startAnimation(anim)
    }
}
