/*
 * Opens the subway screen. It first checks the network, then shows a wait dialog while the current
 * city is fetched.
 */
package com.lanlazo.sddq.tdtearth

import android.content.Intent
import com.blankj.utilcode.util.ToastUtils
import com.solneto.xbqsdk.util.coroutine.withIo
import com.solneto.xbqsdk.util.coroutine.withUi
import com.lanlazo.sddq.subwaybus.SubwayBusActivity
import unnamed.fetchCurrentCity

/**
 * 检测网络可用，显示等待框并预加载后打开地铁界面
 * */
internal suspend fun TdtEarthFragment.openSubwayBus() {
    // The network check runs on the IO dispatcher. On failure a toast is shown and nothing opens.
    if (!withIo { isNetworkAvailable() }) {
        ToastUtils.showShort("网络无法连接，请检查手机网络连接是否正常")
        return
    }
    val waitDialog = withUi { showCityWaitDialog() }
    fetchCurrentCity(requireContext(), true)
    // The dialog is dismissed only after the city fetch returns, before the activity starts.
    waitDialog.doDismiss()
    val context = requireContext()
    val intent = Intent(context, SubwayBusActivity::class.java)
    intent.putExtra("type", 1)
    context.startActivity(intent)
}
