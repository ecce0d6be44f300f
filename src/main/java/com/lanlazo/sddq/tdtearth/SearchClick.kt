/*
 * Click handler that opens SousuoActivity with type 100 and waits for its result. When a place is
 * picked, it becomes the current POI, the map moves to it, and the address panel is filled in.
 */
package com.lanlazo.sddq.tdtearth

import android.content.Intent
import android.view.View
import com.lanlazo.sddq.sousuo.SousuoActivity
import com.solneto.xbqsdk.util.coroutine.CoroutineLauncher
import unnamed.ActivityResultHelper
import unnamed.PoiSelectCallback

internal class SearchClick(
    private val fragment: TdtEarthFragment,
) : Function1<View, Unit> {
    override fun invoke(v: View) {
        val onSelected = PoiSelectCallback { select ->
            // 显示选中地点
            fragment.currentPoi = select
            fragment.showLocation(select.toTypedLatLng())

            // 显示地址面板
            fragment.currentPoi = select
            fragment.binding.tvPoiName.text = select.name
            fragment.binding.tvPoiAddress.text = select.address
            // The panel body is filled in its own coroutine, after the name and address texts have
            // already been set synchronously.
            CoroutineLauncher.launch(fragment) { fragment.showAddressPanelBody(select) }
        }
        val intent = Intent(fragment.requireContext(), SousuoActivity::class.java)
        intent.putExtra("type", 100)
        ActivityResultHelper.startForResult(fragment.childFragmentManager, intent, onSelected)
    }
}
