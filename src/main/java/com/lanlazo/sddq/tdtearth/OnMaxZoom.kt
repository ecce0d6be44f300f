/*
 * When the map reaches maximum zoom, resets the zoom through the 3D bridge and then shows a VIP
 * prompt dialog that cannot be cancelled. The dialog is kept in the fragment's customDialog field.
 */
package com.lanlazo.sddq.tdtearth

import androidx.core.content.ContextCompat
import com.aryhkj.sdsjwxdt.R
import com.blankj.utilcode.util.SizeUtils
import com.kongzue.dialogx.dialogs.CustomDialog
import com.solneto.xbqsdk.XbqSdk
import com.lanlazo.sddq.utils.ZoomVipDialogCallback
import unnamed.ZoomVipDialogView

fun TdtEarthFragment.onMaxZoom() {
    map3DBridge.resetZoom()

    // Only builds a new dialog while customDialog is null, so repeated max-zoom events do not
    // stack prompts while one is stored.
    if (customDialog == null) {
        val vipDialogView = ZoomVipDialogView(MaxZoomVipAction(this))
        customDialog = CustomDialog.build()
            .setCustomView(vipDialogView)
            .setDialogLifecycleCallback(ZoomVipDialogCallback(MaxZoomResetAction(this)))
            .setCancelable(false)
            .setWidth(SizeUtils.dp2px(300F))
            .setMaskColor(ContextCompat.getColor(XbqSdk.getContext(), R.color.dialogMaskColor))
            .show()
    }
}
