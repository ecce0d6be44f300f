/*
 * Shows one point of interest, read from the launching intent, as a marker on a Baidu satellite
 * map, with its name and address. onCreate adds the marker and moves the camera to it at zoom 17.
 * It also binds buttons for recentering, zooming, switching map type, routing and street panorama.
 * A status listener caps zoom for non-VIP users, and a coroutine decides whether the panorama
 * button is shown. The activity's lifecycle callbacks are forwarded to binding.mapview.
 */
package com.lanlazo.sddq.sousuo

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import com.aryhkj.sdsjwxdt.R
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.model.LatLng
import com.gyf.immersionbar.ImmersionBar
import com.solneto.xbqmaputils.PoiBean
import com.solneto.xbqpanorama.PanoramaUtils
import com.solneto.xbqsdk.util.coroutine.launchOneTime
import com.lanlazo.sddq.databinding.ActivityAddressInfoBinding
import com.lanlazo.sddq.vip.ensureActivityVip
import com.lanlazo.sddq.vip.isVip
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.LoginState
import unnamed.SystemUtils
import unnamed.onClick
import unnamed.toPanoramaLatLng

@AndroidEntryPoint
class AddressInfoActivity : Hilt_AddressInfoActivity<ActivityAddressInfoBinding>() {
    /**
     * Hilt injects this field during super.onCreate, so it can be used only after that call.
     */
    @Inject
    lateinit var panoramaUtils: PanoramaUtils

    /**
     * Read on first access; starting the activity without a "poi" parcelable extra makes that
     * access throw NullPointerException. MapAppSelector reads it too.
     */
    val poi: PoiBean by lazy {
        intent.getParcelableExtra("poi")!!
    }
    /**
     * Taken lazily on first use, which happens after binding.mapview.onCreate; the JvmName fixes
     * the generated getter as getBdMap.
     */
    @get:JvmName("getBdMap") val bdmap by lazy { binding.mapview.map }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).init()

        binding.mapview.onCreate(this@AddressInfoActivity, savedInstanceState)

        binding.mapview.showScaleControl(false)
        binding.mapview.showZoomControls(false)

        // Hide the first ImageView child of the map view (the map logo)
        val childCount = binding.mapview.childCount
        for (i in 0 until childCount) {
            val view = binding.mapview.getChildAt(i)
            if (view is ImageView) {
                view.visibility = View.GONE
                break
            }
        }

        bdmap.mapType = BaiduMap.MAP_TYPE_SATELLITE
        bdmap.setOnMapStatusChangeListener(object : BaiduMap.OnMapStatusChangeListener {
            override fun onMapStatusChangeStart(status: MapStatus?) {
            }

            override fun onMapStatusChangeStart(status: MapStatus?, reason: Int) {
            }

            override fun onMapStatusChange(status: MapStatus?) {
            }

            // Non-VIP users are zoomed back out when going past level 17
            override fun onMapStatusChangeFinish(status: MapStatus?) {
                // Runs when a gesture or animation settles. A zoom of exactly 17, the level used
                // by the initial move and btnLocate, passes. For example, a non-VIP user pinching
                // to 18.2 is animated back to 14 and shown the purchase prompt, whose callback is
                // empty.
                if (status != null && status.zoom > 17 && !isVip()) {
                    bdmap.animateMapStatus(MapStatusUpdateFactory.zoomTo(14f))
                    ensureActivityVip(
                        "search_result_activity_zoom",
                        "如果需要继续放大地图，请购买会员。"
                    ) {}
                }
            }
        })

        // btnLocate captures this same value, so recentering always returns to the original point.
        val latLng = poi.run { LatLng(latitude, longitude) }
        val bitmap = BitmapDescriptorFactory.fromResource(R.drawable.wodeweizhi_icon)
        val option =
            MarkerOptions().position(latLng).icon(bitmap)
        bdmap.addOverlay(option)
        bdmap.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(latLng, 17f))

        binding.run {
            btnLocate.setOnClickListener { bdmap.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(latLng, 17f)) }
            btnZoomIn.setOnClickListener { bdmap.animateMapStatus(MapStatusUpdateFactory.zoomIn()) }
            btnZoomOut.setOnClickListener { bdmap.animateMapStatus(MapStatusUpdateFactory.zoomOut()) }
            llMapSatellite.setOnClickListener { bdmap.mapType = BaiduMap.MAP_TYPE_SATELLITE }
            llMapCommon.setOnClickListener { bdmap.mapType = BaiduMap.MAP_TYPE_NORMAL }
            // Let the user pick an external map app to navigate with
            btnRoute.setOnClickListener(MapControlClickListener(this@AddressInfoActivity, 1))

            btnKanjiejing.onClick {
                launchOneTime {
                    val panoramaLatLng = toPanoramaLatLng(poi.toTypedLatLng())
                    // openPanorama hands over a block that runs only inside ensureActivityVip's
                    // callback, and then on lifecycleScope, tying it to this activity's lifecycle.
                    panoramaUtils.openPanorama(panoramaLatLng, poi.name) { block ->
                        ensureActivityVip(
                            "addressinfo",
                            callback = { block(lifecycleScope) })
                    }
                }
            }
            tvName.text = poi.name
            tvAddress.text = poi.address
            launchOneTime {
                val panoramaLatLng = toPanoramaLatLng(poi.toTypedLatLng())
                // A logged-in user gets the button hidden when hasPanorama reports nothing at the
                // point. In every other case the SystemUtils result decides alone. When logged
                // out, && short-circuits, so hasPanorama is never called.
                val hidden = if (LoginState.isLoggedIn() && !panoramaUtils.hasPanorama(panoramaLatLng)) {
                    true
                } else {
                    SystemUtils.if_com_cal_has_dw(this@AddressInfoActivity)
                }
                btnKanjiejing.visibility =
                    if (hidden) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
            }
        }
    }


    /**
     * The map view is destroyed before the activity's own teardown; onResume resumes it only after
     * super.onResume.
     */
    override fun onDestroy() {
        binding.mapview.onDestroy()
        super.onDestroy()
    }

    override fun onPause() {
        binding.mapview.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.mapview.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapview.onSaveInstanceState(outState)
    }

}
