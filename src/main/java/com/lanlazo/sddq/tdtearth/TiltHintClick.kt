/*
 * Click handler that shows a cancelable dialog explaining that two-finger gestures tilt and rotate
 * the map to show 3D terrain. TiltHintConfirmListener handles the confirm button.
 */
package com.lanlazo.sddq.tdtearth

import android.view.View
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import unnamed.TiltHintConfirmListener

internal class TiltHintClick(
    private val fragment: TdtEarthFragment,
) : Function1<View, Unit> {
    override fun invoke(v: View) {
        MaterialAlertDialogBuilder(fragment.requireContext())
            .setTitle("提示")
            .setMessage("双指同时操作屏幕可以倾斜视角、旋转地图，查看3D地形")
            .setPositiveButton("知道了", TiltHintConfirmListener())
            .setCancelable(true)
            .show()
    }
}
