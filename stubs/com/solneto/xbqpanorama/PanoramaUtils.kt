/* Stand-in for the maker's panorama SDK (not served): the panorama renderer is a screen that shows, as text, what it
   was asked to open. */
package com.solneto.xbqpanorama

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.solneto.xbqmaputils.TypedLatLng
import com.solneto.xbqsdk.net.mapvr.vo.ScenicSpot
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class PanoramaUtils {
    /** Baidu's street view covers China: a point has a panorama when it lies in China's box. */
    fun hasPanorama(latLng: TypedLatLng) = latLng.toWgs84().run { lng in 72.004..137.8347 && lat in 0.8293..55.8271 }

    /**
     * Opens the panorama at latLng, if there is one. The opening is handed to gate (the caller's VIP check), which runs
     * it in a scope of its choice; needVip false opens without the gate.
     */
    suspend fun openPanorama(
        latLng: TypedLatLng, name: String = "街景", needVip: Boolean = true, gate: ((CoroutineScope) -> Unit) -> Unit,
    ) {
        if (!hasPanorama(latLng)) return ToastUtils.showShort("该位置暂无街景")
        val bd09 = latLng.toBd09()
        val open: (CoroutineScope) -> Unit = { it.launch { show("$name\n%.6f, %.6f (BD09)".format(bd09.lat, bd09.lng)) } }
        if (needVip) gate(open) else coroutineScope { open(this) }
    }

    fun openScenicSpot(spot: ScenicSpot) = show("${spot.title}\n${spot.source}")

    private fun show(text: String) = ActivityUtils.startActivity(Bundle().apply { putString(PanoramaActivity.TEXT, text) }, PanoramaActivity::class.java)
}

class PanoramaActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply {
            text = intent.getStringExtra(TEXT)
            gravity = Gravity.CENTER
            setTextColor(Color.WHITE)
            setBackgroundColor(Color.BLACK)
        })
    }

    companion object {
        const val TEXT = "text"
    }
}
