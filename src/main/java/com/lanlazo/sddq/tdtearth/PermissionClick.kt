/*
 * Click handler that opens SubwayBusActivity for the bus module. It first needs the location
 * permission to be granted and the network to be reachable. While the current city is being
 * fetched, a wait dialog is on screen.
 */
package com.lanlazo.sddq.tdtearth

import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.NetworkUtils
import com.kongzue.dialogx.dialogs.WaitDialog
import com.solneto.xbqpanorama.requestLocationPermission
import com.solneto.xbqsdk.util.coroutine.CoroutineLauncher
import com.solneto.xbqsdk.util.coroutine.withIO
import com.solneto.xbqsdk.util.coroutine.withMain
import com.lanlazo.sddq.subwaybus.SubwayBusActivity
import android.content.Intent
import unnamed.fetchCurrentCity

internal class PermissionClick(private val fragment: TdtEarthFragment) : Function1<View, Unit> {
    override fun invoke(v: View) {
        // 1. 检查定位权限
        requestLocationPermission(fragment, "需要定位权限才能正常使用公交模块") {
            // 2. 检查网络是否可用
            CoroutineLauncher.launch(fragment) {
                // The connectivity check runs through withIO. If it fails, a toast is shown and
                // the coroutine returns without opening anything.
                val isNetworkAvailable = withIO { NetworkUtils.isConnected() }
                if (!isNetworkAvailable) {
                    ToastUtils.showShort("网络无法连接，请检查手机网络连接是否正常")
                    return@launch
                }

                // 获取定位城市
                val dialog = withMain {
                    WaitDialog.show("正在获取当前城市,请稍后")
                }
                val ctx = fragment.requireContext()
                fetchCurrentCity(ctx, true)
                // The dialog closes only after the fetchCurrentCity call returns, so
                // SubwayBusActivity starts after the city lookup step.
                dialog.doDismiss()

                val context = fragment.requireContext()
                val intent = Intent(context, SubwayBusActivity::class.java)
                intent.putExtra("type", 2)
                context.startActivity(intent)
            }
        }
    }
}
