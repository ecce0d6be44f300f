/*
 * Click handler that launches a coroutine on the fragment and calls mapScreenShot inside it.
 */
package com.lanlazo.sddq.tdtearth

import android.view.View
import com.solneto.xbqsdk.util.coroutine.CoroutineLauncher

internal class ScreenShotClick(
    private val fragment: TdtEarthFragment,
) : Function1<View, Unit> {
    override fun invoke(v: View) {
        CoroutineLauncher.launch(fragment) { fragment.mapScreenShot() }
    }
}
