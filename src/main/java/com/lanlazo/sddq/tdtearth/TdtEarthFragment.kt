/*
 * Hosts a 3D earth map driven through the injected XbqMap3DBridge and wires the toolbar buttons,
 * most of which build a small click-handler object with this fragment and invoke it on the root
 * view. onViewCreated creates the UrlCacheUtil, may wipe the tile cache once, then sets the
 * initial visibility and state of each control; onDestroyView drops the cache again. Shared state
 * connects the parts: panoramaEnabled gates map-tap panoramas in webCallback, currentPoi feeds the
 * street-view button, and agentWeb is the only channel webCallback uses to run JavaScript.
 */
package com.lanlazo.sddq.tdtearth

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SPUtils
import com.gyf.immersionbar.ImmersionBar
import com.just.agentweb.AgentWeb
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.dialogs.MessageDialog
import com.solneto.xbqmap3d.BillboardOption
import com.solneto.xbqmap3d.EntityOption
import com.solneto.xbqmap3d.LatLngPosition
import com.solneto.xbqmap3d.MapWebCallback
import com.solneto.xbqmap3d.XbqMap3DBridge
import com.solneto.xbqmaputils.PoiBean
import com.solneto.xbqmaputils.TypedLatLng
import com.solneto.xbqpanorama.PanoramaUtils
import com.solneto.xbqpanorama.UrlCacheUtil
import com.solneto.xbqpanorama.checkLocation
import com.solneto.xbqsdk.util.coroutine.launchOnLifecycle
import com.lanlazo.sddq.databinding.FragmentTdtEarthBinding
import com.lanlazo.sddq.vip.ensureFragmentVip
import com.lanlazo.sddq.vip.isVip
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.LocationCache
import unnamed.LoginState
import unnamed.getChannel
import unnamed.getMapNoText
import unnamed.isLimitedMode
import unnamed.isPanoramaDisabled
import unnamed.onClick
import unnamed.requestLocation
import unnamed.shouldShowPanoramaTip
import unnamed.tileCacheCleared
import unnamed.viewBinding
import com.lanlazo.sddq.tdtearth.loadEarthIfAllReady as loadEarth

@AndroidEntryPoint
class TdtEarthFragment : Hilt_TdtEarthFragment(0) {

    @Inject
    lateinit var map3DBridge: XbqMap3DBridge

    /**
     * The binding is only valid between onViewCreated and onDestroyView.
     */
    val binding by viewBinding(FragmentTdtEarthBinding::bind)

    /**
     * While this is null, evaluateJsForResult resumes with an empty string and evaluateJs does
     * nothing.
     */
    var agentWeb: AgentWeb? = null

    var customDialog: CustomDialog? = null

    @Inject
    lateinit var panoramaUtils: PanoramaUtils

    /**
     * Lives exactly as long as the view: created in onViewCreated, cleared and dropped in
     * onDestroyView.
     */
    var urlCacheUtil: UrlCacheUtil? = null

    /**
     * Passed as both the entity id and the entity type of the location marker.
     */
    val myLocEntityId = "myloc"

    /**
     * When null, the street-view button does nothing.
     */
    var currentPoi: PoiBean? = null

    override fun onDestroyView() {
        // The util was built on the view lifecycle scope, so its URL set is cleared and the
        // reference released together with the view.
        urlCacheUtil?.cachedUrls?.clear()
        urlCacheUtil = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this).run {
            transparentStatusBar()
            statusBarDarkFont(false)
            init()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val util = UrlCacheUtil(requireContext(), viewLifecycleOwner.lifecycleScope)
        urlCacheUtil = util
        // Wipes the local tile cache once per process when the config flag is set
        if (LoginState.getBoolean("mapvr_clear_local_tile_cache", false) && !tileCacheCleared) {
            try {
                // listFiles returns null when the directory cannot be listed; the in-memory URL
                // set is then left untouched.
                val files = util.cacheDir.listFiles()
                if (files != null) {
                    for (file in files) {
                        file.delete()
                    }
                    util.cachedUrls.clear()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Set even when listing returned null or an exception was caught, so a failed wipe is
            // not retried in this process.
            tileCacheCleared = true
        }
        binding.infoPanel.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            // Adds the status bar height to the panel's existing top margin, e.g. 16 px plus a 72
            // px bar gives 88 px, keeping the panel clear of the transparent status bar set in
            // onResume.
            setMargins(leftMargin, BarUtils.getStatusBarHeight() + topMargin, rightMargin, bottomMargin)
        }
        loadEarthIfAllReady()
        binding.btnLocation.onClick { initLocationClick() }
        binding.btnZoomMinus.setOnClickListener { // zoom reduce
            // Passes the fixed level 16 (and 18 below), so repeated presses send the same value
            // rather than stepping further.
            map3DBridge.zoomTo(17 - 1)
        }
        binding.btnZoomPlus.setOnClickListener { // zoom increase
            map3DBridge.zoomTo(17 + 1)
        }

        binding.tvMapGaodeNo.isVisible = LoginState.getBoolean("mapvr_show_mapno", true)
        binding.tvMapGaodeNo.text = getMapNoText()
        binding.searchPanel.onClick(SearchClick(this))

        binding.btnPanorama.setOnClickListener {
            // Only flips the flag and label; webCallback reads the flag on the next map tap.
            panoramaEnabled = !panoramaEnabled
            binding.btnPanorama.text = if (panoramaEnabled) "开启" else "关闭"
        }

        binding.btnBus.onClick { initBus() }
        binding.btnSubway.onClick { initSubway() }

        binding.infoPanel.setOnClickListener {
        }

        binding.btnNavigate.onClick { initNavigate() }
        binding.btnKanjiejing.onClick { initKanjiejing() }

        binding.btnCloseAddressInfoPanel.onClick { closeAddressInfoPanel() }
        binding.btnScreenShot.onClick { screenShot() }
        binding.btnHelp.onClick { showHelp() }
        binding.btn3D.onClick { toggle3D() }

        if (shouldShowPanoramaTip()) {
            if (!SPUtils.getInstance().getBoolean("hasShowPanoramaTip", false)) {
                MessageDialog.build()
                    .setTitle("提示")
                    .setMessage("点击地图中任意一点即可查看该地址街景，右侧街景按钮可关闭该功能")
                    .setOkButton("知道了")
                    .setCancelable(false)
                    .show()
                // The flag is written right after show, not on dismissal, so the tip appears at
                // most once per install.
                SPUtils.getInstance().put("hasShowPanoramaTip", true)
            }
        }

        // Runs on every view creation, so any earlier user toggle is replaced by this default.
        if (requireContext().isPanoramaDisabled() || isLimitedMode(requireContext())) {
            binding.btnPanorama.isGone = true
            panoramaEnabled = false
            binding.btnPanorama.text = "关闭"
        } else {
            binding.btnPanorama.isVisible = true
            panoramaEnabled = true
            binding.btnPanorama.text = "开启"
        }
        if (isLimitedMode(requireContext())) {
            binding.btnBus.isGone = true
            binding.btnKanjiejing.isGone = true
        }
    }

    var panoramaEnabled = true

    private fun loadEarthIfAllReady() {
        // Calls the top-level loadEarthIfAllReady, imported as loadEarth so it does not resolve to
        // this same-named private method.
        launchOnLifecycle { loadEarth() }
    }

    private fun initLocationClick() {
        // On vivo a recent cached location is shown without asking for permission
        if (getChannel(requireContext()) == "vivo" && LocationCache.lastLocation.isValidIn(180000L)) {
            LocationCache.lastLocation.takeIf { it.isValid }?.toTypedLatLng()?.let {
                showLocation(wgs84 = it)
            }

            // Returns even when no valid location was found, so this branch never falls through to
            // the permission request.
            return
        }
        // Only after permission is granted is a fresh location requested, then read back from
        // LocationCache.
        checkLocation(this, "需要定位权限才能正常获取您的位置") {
            launchOnLifecycle {
                requestLocation(requireContext(), false)
                LocationCache.lastLocation.takeIf { it.isValid }?.toTypedLatLng()?.let {
                    showLocation(wgs84 = it)
                }
            }
        }
    }

    fun showLocation(wgs84: TypedLatLng) {
        launchOnLifecycle {
            // Suspends until the map has loaded so the marker and camera move are not sent to an
            // unloaded map.
            map3DBridge.waitForMapLoaded()
            val entity = EntityOption(
                id = myLocEntityId,
                type = myLocEntityId,
                focus = true,
                position = wgs84.toWgs84().run {
                    // The marker position uses height 0; the billboard's heightReference decides
                    // how that height is applied.
                    LatLngPosition(lat, lng, 0f)
                },
                billboard = BillboardOption(
                    image = "location_icon02.png",
                    scale = 0.6f,
                    verticalOrigin = 1,
                    heightReference = 1
                ),
            )
            // The marker is added before the camera flies to the same WGS84 point.
            map3DBridge.addEntity(entity)
            map3DBridge.flyTo(wgs84)
        }
    }

    private fun closeAddressInfoPanel() {
        // Each of these helpers builds a handler with this fragment and invokes it once with the
        // root view.
        ClearPoiClick(this)(requireView())
    }

    private fun screenShot() {
        ScreenShotClick(this)(requireView())
    }

    private fun showHelp() {
        TiltHintClick(this)(requireView())
    }

    private fun toggle3D() {
        Toggle3DClick(this)(requireView())
    }

    private fun initBus() {
        PermissionClick(this)(requireView())
    }

    private fun initSubway() {
        SubwayEntryClickListener(this)(requireView())
    }

    private fun initNavigate() {
        PoiMapClickListener(this)(requireView())
    }

    private fun initKanjiejing() {
        currentPoi?.let { poi ->
            launchOnLifecycle {
                // openPanorama hands over a block that runs on lifecycleScope only after
                // ensureFragmentVip lets the user through under the given key.
                panoramaUtils.openPanorama(poi.toTypedLatLng(), needVip = true) { block ->
                    this@TdtEarthFragment.ensureFragmentVip("earthfragment_poi_view") {
                        block(lifecycleScope)
                    }
                }
            }
        }
    }

    val webCallback = object : MapWebCallback {
        override fun onMaxZoom() {
            // Max-zoom events are ignored while the fragment is not resumed or the user is VIP.
            if (!isResumed) return
            if (isVip()) {
                return
            }
            this@TdtEarthFragment.launchOnLifecycle {
                this@TdtEarthFragment.onMaxZoom()
            }
        }

        override fun onLocationClick(lat: Double, lng: Double) {
            // Map taps open a panorama only while the toggle is on.
            if (!panoramaEnabled) {
                return
            }
            this@TdtEarthFragment.launchOnLifecycle {
                showPanoramaAt(lat, lng)
            }
        }

        override fun onMapLoaded() {
        }

        override fun onFinished() {
        }

        override fun onEntityClick(entityId: String) {
        }

        override fun onIdEvent(id: String) {
        }

        override fun onMethodCall(method: String, data: String) {
        }

        override fun onImage(id: String, imgType: String, imgBase64Data: String) {
        }

        // Suspends until the page returns the script's result; with no AgentWeb it resumes
        // immediately with an empty string.
        override suspend fun evaluateJsForResult(script: String): String = suspendCancellableCoroutine { continuation ->
            val web = agentWeb
            if (web == null) {
                continuation.resume("")
            } else {
                web.jsAccessEntrace?.callJs(script) { value -> continuation.resume(value) }
            }
        }

        override fun evaluateJs(script: String) {
            // Fire-and-forget counterpart of evaluateJsForResult; the result is not read.
            agentWeb?.jsAccessEntrace?.callJs(script)
        }
    }
}
