/*
 * Click handler that asks for location permission with a rationale message. It passes
 * SubwayEntryAction as the action to run under that permission.
 */
package com.lanlazo.sddq.tdtearth

import android.view.View
import com.solneto.xbqpanorama.withLocationPermission

internal class SubwayEntryClickListener(
    private val fragment: TdtEarthFragment,
) : (View) -> Unit {
    override fun invoke(it: View) {
        fragment.withLocationPermission("需要定位权限才能正常使用地铁模块", SubwayEntryAction(fragment))
    }
}
