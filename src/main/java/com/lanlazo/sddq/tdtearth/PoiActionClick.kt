/*
 * Click handler that runs the fragment's poiActionBlock for the current POI inside a coroutine. It
 * does nothing when no POI is selected.
 */
package com.lanlazo.sddq.tdtearth

import android.view.View
import com.solneto.xbqsdk.util.coroutine.CoroutineLauncher

internal class PoiActionClick(
    private val fragment: TdtEarthFragment,
) : Function1<View, Unit> {
    override fun invoke(v: View) {
        val poi = fragment.currentPoi ?: return
        CoroutineLauncher.launch(fragment, fragment.poiActionBlock(poi, fragment))
    }
}
