/*
 * A no-argument action that clears the fragment's customDialog field when invoked.
 */
package com.lanlazo.sddq.tdtearth

internal class MaxZoomResetAction(private val fragment: TdtEarthFragment) : () -> Unit {
    override fun invoke() {
        fragment.customDialog = null
    }
}
