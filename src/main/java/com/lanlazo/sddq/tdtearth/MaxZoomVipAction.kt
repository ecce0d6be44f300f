/*
 * An action that clears the fragment's customDialog, then calls ensureFragmentVip with key
 * "MainZoom" and an empty block.
 */
package com.lanlazo.sddq.tdtearth

import com.lanlazo.sddq.vip.ensureFragmentVip

internal class MaxZoomVipAction(private val fragment: TdtEarthFragment) : () -> Unit {
    override fun invoke() {
        fragment.customDialog = null
        fragment.ensureFragmentVip("MainZoom") {
        }
    }
}
