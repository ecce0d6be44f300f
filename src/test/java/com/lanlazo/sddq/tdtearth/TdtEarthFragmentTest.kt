/*
 * Tests TdtEarthFragment, the WebView-based 3D globe tab of MainActivity. Robolectric's WebView
 * runs no JavaScript, so ScriptLog records every script the fragment sends, and the tests assert
 * on those map.* calls, for example map.zoomTo(16);. The @Before step grants fine location, builds
 * MainActivity, selects the tab, takes the single TdtEarthFragment and calls
 * map3DBridge.onMapLoaded() itself, because the page that would make that call never runs. The
 * script list is static and shared by every WebView, which is why it is cleared before each test.
 * Other tests follow button clicks into started activities, dialogs, the MediaStore screenshot and
 * the config-driven limited mode.
 */
package com.lanlazo.sddq.tdtearth

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebView
import com.aryhkj.sdsjwxdt.R
import com.lanlazo.sddq.MainActivity
import com.lanlazo.sddq.idle
import com.lanlazo.sddq.selectTab
import com.lanlazo.sddq.passport.LoginActivity
import com.lanlazo.sddq.sousuo.SousuoActivity
import com.lanlazo.sddq.subwaybus.SubwayBusActivity
import com.lanlazo.sddq.texts
import com.solneto.xbqmaputils.PoiBean
import com.solneto.xbqsdk.XbqSdk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowWebView
import unnamed.LocationCache
import java.io.File
import java.net.URL

/** Keeps every script the page is sent (Robolectric's WebView runs none). */
@Implements(WebView::class)
class ScriptLog : ShadowWebView() {
    /**
     * The callback is never called, so code that waits on a script's result gets nothing back.
     */
    @Implementation
    override fun evaluateJavascript(script: String, callback: ValueCallback<String>?) {
        scripts += script
    }

    companion object {
        /**
         * Held in the companion, so one list serves every WebView and every test until start()
         * clears it.
         */
        val scripts = mutableListOf<String>()
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ScriptLog::class])
class TdtEarthFragmentTest {
    private lateinit var main: MainActivity
    private lateinit var fragment: TdtEarthFragment
    /**
     * This is the same list object as ScriptLog.scripts, not a copy, so clearing it here also
     * clears what the shadow records.
     */
    private val scripts = ScriptLog.scripts
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        scripts.clear()
        // Permission is granted before the activity is built, so locating does not stop at a
        // permission request.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.selectTab(R.string.tab_tdt_earth)
        fragment = main.supportFragmentManager.fragments.filterIsInstance<TdtEarthFragment>().single()
        // The page itself would make this call (pageLoadsFromTheGlobeServer finds
        // xbqsdk.onMapLoaded() in its HTML), but the shadow WebView runs no scripts.
        fragment.map3DBridge.onMapLoaded()
    }

    private fun click(id: Int) = fragment.requireView().requireViewById<View>(id).performClick().also { idle() }

    /**
     * Puts a POI on the panel directly, skipping the search, for the tests that press the panel's
     * buttons.
     */
    private fun showPoi() = fragment.run {
        currentPoi = PoiBean("天安门广场", "北京市东城区东长安街", 39.909187, 116.404015)
        binding.infoPanel.visibility = View.VISIBLE
    }

    @Test
    fun pageLoadsFromTheGlobeServer() {
        val web = fragment.agentWeb!!.webCreator.webView
        val url = shadowOf(web).lastLoadedUrl
        // The page is served from a loopback port chosen at run time, so only the shape of the URL
        // is checked; the port is then read over HTTP, so the server is live during the test.
        assertTrue(url, url.matches(Regex("http://127\\.0\\.0\\.1:\\d+/index.html")))
        assertTrue(URL(url).readText().contains("xbqsdk.onMapLoaded()"))
        // The bridge is registered under the name "xbqsdk", the object the page calls.
        assertEquals(fragment.map3DBridge, shadowOf(web).getJavascriptInterface("xbqsdk"))
    }

    @Test
    fun locateAddsEntityAndFlies() {
        // The cached location is set to a default PoiBean, and the GPS provider's last fix is set
        // to 31.2, 121.5; the fly-to that follows must carry those values within 1e-4.
        LocationCache.lastLocation = PoiBean()
        shadowOf(app.getSystemService(LocationManager::class.java))
            .setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply { latitude = 31.2; longitude = 121.5 })
        click(R.id.btnLocation)
        assertTrue(scripts.any { it.startsWith("map.addEntity({\"id\":\"myloc\"") })
        // matchEntire needs the last script to be exactly map.flyTo(lat,lng);, otherwise the !!
        // fails.
        val (lat, lng) = Regex("map.flyTo\\((.+),(.+)\\);").matchEntire(scripts.last())!!.destructured
        assertEquals(31.2, lat.toDouble(), 1e-4)
        assertEquals(121.5, lng.toDouble(), 1e-4)
    }

    @Test
    fun zoomButtonsJumpTo16And18() {
        // The levels are fixed rather than steps: after minus gives 16, a one-step plus would give
        // 17, but 18 is expected.
        click(R.id.btnZoomMinus)
        assertEquals("map.zoomTo(16);", scripts.last())
        click(R.id.btnZoomPlus)
        assertEquals("map.zoomTo(18);", scripts.last())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun searchResultFillsAddressPanelWhichCoversNoButton() {
        click(R.id.searchPanel)
        val started = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(SousuoActivity::class.java.name, started.component!!.className)
        // Search opens SousuoActivity for a result with the type extra 100; the default of 0 would
        // show the extra is missing.
        assertEquals(100, started.getIntExtra("type", 0))
        val poi = PoiBean("东方明珠", "上海市浦东新区世纪大道1号", 31.245105, 121.506377)
        shadowOf(main).receiveResult(started, Activity.RESULT_OK, Intent().putExtra("poi", poi))
        idle()
        assertEquals("东方明珠", fragment.binding.tvPoiName.text)
        assertEquals("上海市浦东新区世纪大道1号", fragment.binding.tvPoiAddress.text)
        assertEquals(View.VISIBLE, fragment.binding.infoPanel.visibility)
        // Only the prefix is checked, so the latitude 31.245105 must reach the fly-to as a value
        // starting with 31.24.
        assertTrue(scripts.last().startsWith("map.flyTo(31.24"))
        fun View.rect() = Rect().also { getGlobalVisibleRect(it) }
        val panel = fragment.binding.infoPanel.rect()
        // Each button's text is the failure message, so a failing run names the button the panel
        // covers.
        fragment.binding.run { listOf(searchPanel, btn3D, btnPanorama, btnScreenShot, btnHelp, btnBus, btnSubway, btnLocation, btnZoomPlus) }
            .forEach { assertFalse(it.text.toString(), Rect.intersects(panel, it.rect())) }
    }

    @Test
    fun navigateOffersMapApps() {
        showPoi()
        click(R.id.btnNavigate)
        assertTrue(texts(main.window.decorView).contains("高德地图"))
        // Takes the first view whose text matches the map app in the chooser, and clicks it.
        ArrayList<View>().also { main.window.decorView.findViewsWithText(it, "高德地图", View.FIND_VIEWS_WITH_TEXT) }[0].performClick()
        // The map app is started through a URI whose scheme is "amapuri".
        assertEquals("amapuri", shadowOf(app).nextStartedActivity.data!!.scheme)
    }

    @Test
    fun closeHidesPanel() {
        showPoi()
        // Closing clears currentPoi, removes the "myloc" entity from the page and hides the panel.
        click(R.id.btnCloseAddressInfoPanel)
        assertNull(fragment.currentPoi)
        assertEquals("map.removeEntity(\"myloc\");", scripts.last())
        assertEquals(View.GONE, fragment.binding.infoPanel.visibility)
    }

    @Test
    fun screenshotGoesThroughMediaStore() {
        // Robolectric's WebView ignores setFrame: give it the frame a device's layout would.
        val web = fragment.agentWeb!!.webCreator.webView.apply { layout(0, 0, 320, 400) }
        // Sets View's private mRight and mBottom by reflection, so the width reads 320 - 0 = 320
        // and the height 400.
        listOf("mRight" to 320, "mBottom" to 400).forEach { (field, value) -> View::class.java.getDeclaredField(field).apply { isAccessible = true }.setInt(web, value) }
        click(R.id.btnScreenShot)
        // Robolectric's MediaStore keeps the row and the file: the dialog names where the PNG went.
        val path = texts(main.window.decorView).single { it.startsWith("截图已保存至相册") }.substringAfter("路径：")
        // Decoding the saved file and reading a width of 320 shows the screenshot was taken from
        // the WebView at that frame.
        assertEquals(320, BitmapFactory.decodeFile(path).width)
    }

    @Test
    fun helpShowsTiltTip() {
        click(R.id.btnHelp)
        // The tip is looked for in the window of the latest dialog, not in the activity's window.
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("双指同时操作屏幕可以倾斜视角、旋转地图，查看3D地形"))
    }

    @Test
    fun maxZoomShowsVipDialogToNonVip() {
        // Called as the page would call it when the map reaches its deepest zoom; no user is
        // logged in for this test.
        fragment.map3DBridge.onMaxZoom()
        idle()
        // The zoom is reset first, and then the VIP dialog is shown.
        assertEquals("map.resetZoom();", scripts.last())
        assertTrue(texts(main.window.decorView).contains("开通会员可查看更清晰的地图"))
        main.window.decorView.requireViewById<View>(R.id.btnOpenVip).performClick()
        // With nobody logged in, the dialog's open-VIP button leads to LoginActivity.
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun mapTapOpensPanoramaGateUnlessSwitchedOff() {
        // One press switches map taps off, and the button then reads "关闭"; a tap then starts
        // nothing. A second press switches them back on, and a tap reaches the VIP gate, which
        // opens LoginActivity for a logged-out user.
        click(R.id.btnPanorama)
        assertEquals("关闭", fragment.binding.btnPanorama.text)
        fragment.map3DBridge.onLocationClick(39.9, 116.4)
        idle()
        assertNull(shadowOf(main).nextStartedActivity)
        click(R.id.btnPanorama)
        fragment.map3DBridge.onLocationClick(39.9, 116.4)
        idle()
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun busAndSubwayOpenTheirScreens() {
        // A cached location with a city is given, so the bus and subway screens have a place to
        // start from.
        LocationCache.lastLocation = PoiBean(latitude = 39.9, longitude = 116.4, city = "北京市")
        for ((button, type) in listOf(R.id.btnBus to 2, R.id.btnSubway to 1)) {
            click(button)
            // The start comes asynchronously after the click: this polls up to 50 idle(1) steps,
            // and peek leaves the intent in the queue for the read that follows.
            repeat(50) { if (shadowOf(app).peekNextStartedActivity() == null) idle(1) }
            val started = shadowOf(app).nextStartedActivity
            assertEquals(SubwayBusActivity::class.java.name, started.component!!.className)
            assertEquals(type, started.getIntExtra("type", 0))
        }
    }

    @Test
    fun limitedModeHidesButtonsAndConfigWipesTileCacheOnce() {
        // Both config values are set after @Before has already run, so start() is called again to
        // build an activity that reads them.
        XbqSdk.setConfig("mapvr_limited_mode", "true")
        XbqSdk.setConfig("mapvr_clear_local_tile_cache", "true")
        val tile = File(app.cacheDir, "tile_cache/a").apply { parentFile!!.mkdirs(); writeText("x") }
        start()
        fragment.binding.run { assertTrue(listOf(btnBus, btnKanjiejing, btnPanorama).all { it.visibility == View.GONE }) }
        // The first start() with the cache-clearing config deletes cacheDir/tile_cache.
        assertFalse(tile.exists())
        tile.writeText("x")
        start()
        // The rewritten file survives a second start(), so the wipe happens only once and is
        // remembered as done.
        assertTrue(tile.exists())
    }
}
