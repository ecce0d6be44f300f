/*
 * Runs the suspending openSubwayBus in a coroutine tied to the fragment, since this action is a
 * plain callable.
 */
package com.lanlazo.sddq.tdtearth

import com.solneto.xbqsdk.util.coroutine.CoroutineLauncher

internal class SubwayEntryAction(private val fragment: TdtEarthFragment) : () -> Unit {
    override fun invoke() {
        CoroutineLauncher.launch(fragment) {
            fragment.openSubwayBus()
        }
    }
}
