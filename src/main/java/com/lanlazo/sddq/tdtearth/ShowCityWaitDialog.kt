/*
 * Shows the city-lookup wait dialog through withMain and returns it so the caller can dismiss it.
 */
package com.lanlazo.sddq.tdtearth

import com.kongzue.dialogx.dialogs.WaitDialog
import com.solneto.xbqsdk.util.coroutine.withMain

internal suspend fun showCityWaitDialog(): com.kongzue.dialogx.dialogs.WaitDialog = withMain {
    WaitDialog.show("正在获取当前城市,请稍后")
}
