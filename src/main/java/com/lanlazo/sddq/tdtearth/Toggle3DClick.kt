/*
 * Click handler that forwards each tap to the map bridge's toggle3D call.
 */
package com.lanlazo.sddq.tdtearth

import android.view.View

internal class Toggle3DClick(
    private val fragment: TdtEarthFragment,
) : Function1<View, Unit> {
    override fun invoke(v: View) {
        fragment.map3DBridge.toggle3D()
    }
}
