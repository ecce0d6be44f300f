package com.lanlazo.sddq.earth

import android.content.Context
import com.kongzue.dialogx.dialogs.MessageDialog

/** Tells how street view is opened on the map. */
fun Context.showPanoramaHintDialog() {
    MessageDialog.show("街景", "点击地图中任意一点即可查看该地址的街景", "知道了")
}
