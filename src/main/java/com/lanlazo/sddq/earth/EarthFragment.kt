/*
 * Shows an interactive map page, served by a local server, inside an AgentWeb WebView, and links
 * native buttons, Baidu location updates and panorama viewing to it. onViewCreated wires the click
 * handlers and builds the LocationClient, then loadEarthIfAllReady waits for the server, loads the
 * page and creates the MapBridge. Native code drives the page through MapBridge and callJs, and
 * the page reports back through JsBridge into the MapCallback overrides. Location fixes go into
 * the shared LocationCache, which the locate, subway and bus actions read. The client is started
 * in onResume, stopped in onPause and unregistered in onDestroyView.
 */
package com.lanlazo.sddq.earth

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.aryhkj.sdsjwxdt.R
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.gyf.immersionbar.ImmersionBar
import com.just.agentweb.AgentWeb
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.solneto.xbqmaputils.LatLngType
import com.solneto.xbqmaputils.TypedLatLng
import com.solneto.xbqpanorama.PanoramaUtils
import com.solneto.xbqpanorama.requestLocationPermission
import com.solneto.xbqsdk.util.coroutine.launchInLifecycle
import com.solneto.xbqsdk.util.coroutine.withIO
import com.solneto.xbqsdk.util.coroutine.withMain
import com.lanlazo.sddq.databinding.FragmentEarthBinding
import com.lanlazo.sddq.sousuo.SousuoActivity
import com.lanlazo.sddq.subwaybus.SubwayBusActivity
import com.lanlazo.sddq.tdtearth.TdtServerInstance
import com.lanlazo.sddq.vip.ensureFragmentVip
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import unnamed.LocationCache
import unnamed.LoginState
import unnamed.MapBridge
import unnamed.VipDialogHelper
import unnamed.WebChromeClientImpl
import unnamed.WebSettingsImpl
import unnamed.WebViewClientImpl
import unnamed.getMapNoText
import unnamed.isPanoramaDisabled
import unnamed.onClick
import unnamed.toPoiBean

@AndroidEntryPoint
class EarthFragment : Hilt_EarthFragment<FragmentEarthBinding>(), JsBridge.MapCallback {

    /**
     * Tracks the page's 3D mode; it is flipped only together with the onMap3D call, so it stays in
     * step with the page.
     */
    private var is3D = false
    private var agentWeb: AgentWeb? = null
    /**
     * Stays null until the page has been loaded, and every caller uses a safe call, so map buttons
     * pressed earlier do nothing.
     */
    private var mapBridge: MapBridge? = null
    /**
     * Built once per view in onViewCreated and cleared in onDestroyView, so a recreated view gets
     * a fresh client.
     */
    private var locationClient: LocationClient? = null
    /**
     * Set by the location button and cleared by the first accepted fix, so only that fix recenters
     * the map.
     */
    private var pendingLocate = false
    @Inject
    lateinit var panoramaUtils: PanoramaUtils
    /**
     * Decides whether map taps open a panorama; onViewCreated sets it from isPanoramaDisabled.
     */
    @JvmField
    var panoramaEnabled = true

    private val locationListener: BDAbstractLocationListener =
        object : BDAbstractLocationListener() {
            override fun onReceiveLocation(location: BDLocation?) {
                // Only these three result codes are accepted; null locations and any other code
                // are ignored entirely.
                if (null != location && (location.locType == 61 || location.locType == 66 || location.locType == 161)) {
                    Log.d(
                        "lhp",
                        "onReceiveLocation: lat:" + location.latitude + " lng:" + location.longitude
                    )
                    val bean = location.toPoiBean().apply {
                        name = "我的位置"
                    }
                    // The cache is written under a lock on LocationCache, and only valid beans are
                    // stored, so a bad fix never replaces the last good one.
                    synchronized(LocationCache) {
                        if (bean.isValid()) {
                            LocationCache.lastLocation = bean
                        }
                    }
                    // Periodic fixes keep arriving every minute; the flag makes only the first fix
                    // after a button press move the map.
                    if (pendingLocate) {
                        pendingLocate = false
                        mapBridge?.moveTo(bean.longitude, bean.latitude)
                    }
                }
            }
        }

    override fun onCenterChanged(lng: Double, lat: Double) {
        LogUtils.d("center: lng:$lng, lat:$lat")
    }

    override fun showPanorama(lng: Double, lat: Double) {
        // Returns without doing anything when the street-view toggle is off.
        launchInLifecycle {
            if (!panoramaEnabled) return@launchInLifecycle
            // Points outside this box are treated as WGS84, points inside as BD09
            val latLng = if (lng < 72.004
                || lng > 137.8347
                || lat < 0.8293
                || lat > 55.8271
                ) {
                // Example: lng 2.35, lat 48.85 fails lng < 72.004, so it is tagged WGS84; lng
                // 116.4, lat 39.9 lies inside the box and is tagged BD09.
                TypedLatLng(
                    lat,
                    lng,
                    LatLngType.WGS84,
                )
            } else {
                TypedLatLng(
                    lat,
                    lng,
                    LatLngType.BD09,
                )
            }
            // The panorama work is handed back as a block and runs in lifecycleScope only after
            // ensureFragmentVip lets it through.
            panoramaUtils.openPanorama(latLng, "3D街景") { block ->
                ensureFragmentVip("earth_poi_click") {
                    block(lifecycleScope)
                }
            }
        }
    }

    override fun showVipDialog() {
        launchInLifecycle {
            // Shows the hint with an empty message; its confirm action runs the VIP check with an
            // empty success action.
            VipDialogHelper.showHint(this@EarthFragment, "") {
                ensureFragmentVip("earth_vip_dialog") {}
            }
        }
    }

    override fun onZoomLevelChanged(zoom: Int) {
        LogUtils.d("zoom:$zoom")
        // The label is set inside launchInLifecycle rather than inline, because the call comes
        // from the page through JsBridge.
        launchInLifecycle {
            // Maps the page's zoom level to a scale label, e.g. zoom 14 gives "1公里"; any level
            // outside 1 to 20 clears the label.
            binding.tvScale.text = when (zoom) {
                1 -> "10000公里"
                2 -> "5000公里"
                3 -> "2000公里"
                4 -> "1000公里"
                5 -> "500公里"
                6 -> "200公里"
                7 -> "100公里"
                8 -> "50公里"
                9 -> "25公里"
                10 -> "20公里"
                11 -> "10公里"
                12 -> "5公里"
                13 -> "2公里"
                14 -> "1公里"
                15 -> "500米"
                16 -> "200米"
                17 -> "100米"
                18 -> "50米"
                19 -> "20米"
                20 -> "10米"
                else -> ""
            }
        }
    }

    override fun onDestroyView() {
        // The listener is removed before the reference is dropped, so a fix arriving later cannot
        // reach this fragment's cleared view.
        locationClient?.unRegisterLocationListener(locationListener)
        locationClient = null
        super.onDestroyView()
    }

    override fun onPause() {
        locationClient?.stop()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume: a transparent status bar with light icons over the map.
        with(ImmersionBar.with(this)) {
            transparentStatusBar()
            statusBarDarkFont(false)
            init()
        }
        // onViewCreated runs before the first onResume, so the client exists by then; it is
        // restarted here after each onPause stop.
        locationClient?.start()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Moves at once to the cached location if it is valid, then requests a fresh fix and sets
        // pendingLocate so the map moves again when that fix arrives.
        binding.btnLocation.onClick {
            requestLocationPermission("需要定位权限才能获取位置信息") {
                LocationCache.currentLocation().let {
                    if (it.isValid()) {
                        mapBridge?.moveTo(it.longitude, it.latitude)
                    }
                }
                pendingLocate = true
                locationClient?.requestLocation()
            }
        }
        binding.btnZoomIn.onClick {
            mapBridge?.let {
                it.web.jsAccessEntrace.callJs("zoomIn();")
            }
        }
        binding.btnZoomOut.onClick {
            mapBridge?.let {
                it.web.jsAccessEntrace.callJs("zoomOut();")
            }
        }
        // Shown by default unless the stored flag is false.
        binding.tvMapNo.isVisible = LoginState.getBoolean("mapvr_show_mapno", true)
        binding.tvMapNo.text = getMapNoText()
        binding.searchPanel.onClick {
            com.blankj.utilcode.util.ActivityUtils.startActivity(SousuoActivity::class.java)
        }
        // Nothing changes while mapBridge is null; in 3D the scale switches to dark text and a
        // black image, otherwise white.
        binding.btn3D.onClick {
            mapBridge?.let {
                is3D = !is3D
                it.web.jsAccessEntrace.callJs("onMap3D($is3D);")
                binding.tvScale.setTextColor(Color.parseColor(if (is3D) "#333333" else "#FFFFFF"))
                binding.ivScale.setImageResource(if (is3D) R.drawable.scale_black else R.drawable.scale_white)
            }
        }
        binding.streetViewIcon.setOnClickListener {
            requireContext().showPanoramaHintDialog()
        }
        // Subway and bus differ only in the permission text and the "type" extra, 1 here and 2 for
        // bus; the network check runs on IO and aborts with a toast when offline.
        binding.btnSubway.onClick {
            requestLocationPermission("需要定位权限才能获取位置信息") {
                launchInLifecycle {
                    if (!withIO { NetworkUtils.isConnected() }) {
                        ToastUtils.showShort("网络无法连接，请检查手机网络连接是否正常")
                        return@launchInLifecycle
                    }
                    locationClient?.requestLocation()
                    // Waits until a valid location is cached or the timeout passes; the activity
                    // is started in both cases.
                    waitForLocation()
                    val context = requireContext()
                    val intent = Intent(context, SubwayBusActivity::class.java)
                    intent.putExtra("type", 1)
                    context.startActivity(intent)
                }
            }
        }
        binding.btnBus.onClick {
            requestLocationPermission("需要定位权限才能正常使用公交线路功能") {
                launchInLifecycle {
                    if (!withIO { NetworkUtils.isConnected() }) {
                        ToastUtils.showShort("网络无法连接，请检查手机网络连接是否正常")
                        return@launchInLifecycle
                    }
                    locationClient?.requestLocation()
                    waitForLocation()
                    val context = requireContext()
                    val intent = Intent(context, SubwayBusActivity::class.java)
                    intent.putExtra("type", 2)
                    context.startActivity(intent)
                }
            }
        }
        // Privacy agreement is set before the client is constructed; fixes arrive every 60 * 1000
        // = 60000 ms in bd09ll coordinates.
        if (locationClient == null) {
            LocationClient.setAgreePrivacy(true)
            val option = LocationClientOption()
            option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy)
            option.setCoorType("bd09ll")
            option.setOpenGps(true)
            option.setScanSpan(60 * 1000) // 定位间隔
            option.setIsNeedAltitude(true)
            option.setIsNeedAddress(true)
            option.setIsNeedLocationPoiList(true)
            option.setIsNeedLocationDescribe(true)
            option.setLocationNotify(true)
            option.setNeedDeviceDirect(true)
            option.openGps = true
            locationClient = LocationClient(requireContext().applicationContext, option).apply {
                registerLocationListener(locationListener)
            }
        }
        // Runs after the client is set up; the page loads asynchronously once the local server is
        // ready.
        loadEarthIfAllReady()
        // The tip is shown once, to logged-in users only, and the flag is saved right after
        // showing it, even before it is dismissed.
        if (LoginState.isLoggedIn() && !SPUtils.getInstance().getBoolean("hasShowPanoramaTip", false)) {
            MessageDialog.build()
                .setTitle("提示")
                .setMessage("点击地图中任意一点即可查看该地址街景，右侧街景按钮可关闭该功能")
                .setOkButton("知道了")
                .setCancelable(false)
                .show()
            SPUtils.getInstance().put("hasShowPanoramaTip", true)
        }
        // The icon visibility, the panoramaEnabled flag and the label are all set together from
        // the same setting.
        if (requireContext().isPanoramaDisabled()) {
            binding.streetViewIcon.isVisible = false
            panoramaEnabled = false
            binding.streetViewLabel.text = "关闭"
        } else {
            binding.streetViewIcon.isVisible = true
            panoramaEnabled = true
            binding.streetViewLabel.text = "开启"
        }
    }

    private fun loadEarthIfAllReady() {
        launchInLifecycle {
            // The port is read only after waitingForServerStarted() returns, so the URL uses the value
            // present at that point.
            TdtServerInstance.waitingForServerStarted()
            val port = TdtServerInstance.port
            val url = "http://127.0.0.1:$port/index.html"
            Log.d("lhp", "server url: $url")
            // Only a debuggable build lets a connected host inspect the page and its bridge.
            WebView.setWebContentsDebuggingEnabled(AppUtils.isAppDebug())
            agentWeb = AgentWeb.with(this@EarthFragment)
                .setAgentWebParent(binding.webContainer, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .setWebViewClient(WebViewClientImpl(this@EarthFragment, url))
                .setWebChromeClient(WebChromeClientImpl())
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setAgentWebWebSettings(WebSettingsImpl())
                .addJavascriptInterface("xbqsdk", JsBridge(this@EarthFragment))
                .createAgentWeb()
                .ready()
                .go(url)
            // mapBridge is assigned only after the page load has been started, which is what
            // enables the map buttons.
            mapBridge = MapBridge(agentWeb!!)
        }
    }

    /**
     * Returns at once when a valid location is already cached; otherwise shows a wait dialog and
     * polls the cache every 50 ms on the IO dispatcher.
     */
    private suspend fun waitForLocation() {
        withIO {
            if (LocationCache.currentLocation().isValid()) {
                return@withIO
            }
            val dialog = withMain {
                WaitDialog.show("正在获取当前城市,请稍后")
            }
            var waitTime = 0
            while (!LocationCache.currentLocation().isValid()) {
                // waitTime grows by 50 after each delay, so the loop breaks at 60050, after 1201
                // polls or roughly 60 seconds, with a timeout toast.
                if (waitTime > 60 * 1000) {
                    withMain {
                        ToastUtils.showShort("获取地址超时")
                    }
                    break
                }
                delay(50)
                waitTime += 50
            }
            // The dialog is dismissed on both a successful fix and a timeout.
            dialog.doDismiss()
        }
    }
}
