/*
 * Tests the Earth tab inside MainActivity under Robolectric. launch grants location, builds the
 * activity, waits for the tile server, idles, and returns the single EarthFragment. Helpers reach
 * its WebView's last loaded URL, last evaluated script and the JsBridge registered as xbqsdk, so a
 * test can click a button and read the script it sent, or call the bridge as the page would.
 * Started activities are read from the application shadow's queue, and each nextStartedActivity
 * read consumes one.
 */
package com.lanlazo.sddq.earth

import android.Manifest
import android.graphics.Color
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.webkit.WebView
import com.lanlazo.sddq.MainActivity
import com.lanlazo.sddq.idle
import com.lanlazo.sddq.latestToast
import com.lanlazo.sddq.sousuo.SousuoActivity
import com.lanlazo.sddq.subwaybus.SubwayBusActivity
import com.lanlazo.sddq.tdtearth.TdtServerInstance
import com.lanlazo.sddq.vip.VipActivity
import com.solneto.xbqmaputils.LatLngType
import com.solneto.xbqmaputils.PoiBean
import com.solneto.xbqmaputils.TypedLatLng
import com.solneto.xbqsdk.XbqSdk
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.LocationCache
import unnamed.UserRepository

@RunWith(RobolectricTestRunner::class)
class EarthFragmentTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun launch(): EarthFragment {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The page URL carries the server's port, so the server must be up before the checks run.
        runBlocking { TdtServerInstance.waitingForServerStarted() }
        idle()
        // single throws if the activity holds no EarthFragment or more than one.
        return activity.supportFragmentManager.fragments.filterIsInstance<EarthFragment>().single()
    }

    /** Runs the looper until done() (the click's network check runs on another thread). */
    private fun idleUntil(done: () -> Boolean) {
        // At most 100 single rounds, about 62 s; once done() holds, the rest of the loop only
        // re-checks it.
        repeat(100) { if (!done()) idle(1) }
    }

    private val EarthFragment.web get() = binding.webContainer.getChildAt(0) as WebView
    /**
     * Only the latest script is kept, so each assertion must follow its own click.
     */
    private val EarthFragment.script get() = shadowOf(web).lastEvaluatedJavascript
    private val EarthFragment.page get() = shadowOf(web).getJavascriptInterface("xbqsdk") as JsBridge

    @Test
    fun pageLoadsFromTheLocalServer() {
        val url = "http://127.0.0.1:${TdtServerInstance.port}/index.html"
        assertEquals(url, shadowOf(launch().web).lastLoadedUrl)
        // Fetches the page over real HTTP from the running server and looks for the map script's
        // zoomIn.
        assertTrue(URL(url).readText().contains("function zoomIn()"))
    }

    @Test
    fun zoomAnd3DSendScriptsAndZoomLevelSetsScale() {
        val fragment = launch()
        fragment.binding.btnZoomIn.performClick()
        assertEquals("zoomIn();", fragment.script)
        fragment.binding.btnZoomOut.performClick()
        assertEquals("zoomOut();", fragment.script)
        fragment.binding.btn3D.performClick()
        assertEquals("onMap3D(true);", fragment.script)
        assertEquals(Color.parseColor("#333333"), fragment.binding.tvScale.currentTextColor)
        // Calls the bridge as the page would; idle lets any UI update it posts run before the
        // label is read.
        fragment.page.onZoomLevelChanged(14)
        idle()
        assertEquals("1公里", fragment.binding.tvScale.text.toString())
    }

    @Test
    fun locateMovesTheMapToTheNewFix() {
        // LocationCache is a Kotlin object that TestApp does not reset, so a place left by another
        // test is cleared here.
        LocationCache.lastLocation = PoiBean()
        val fragment = launch()
        shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(
            LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply { latitude = 39.9; longitude = 116.4; time = 1 })
        fragment.binding.btnLocation.performClick()
        idle()
        // The shadow's fix is WGS84; the script is expected in BD09, with longitude first.
        val bd09 = TypedLatLng(39.9, 116.4, LatLngType.WGS84).toBd09()
        assertEquals("moveTo(${bd09.lng}, ${bd09.lat});", fragment.script)
    }

    @Test
    fun subwayAndBusOpenSubwayBusActivityForTheCity() {
        LocationCache.lastLocation = PoiBean(latitude = 39.9, longitude = 116.4, city = "北京市")
        val fragment = launch()
        fragment.binding.btnSubway.performClick()
        // peek leaves the intent queued and nextStartedActivity then takes it, so the wait for the
        // bus sees only the next start.
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        val subway = shadowOf(app).nextStartedActivity
        assertEquals(1, subway.getIntExtra("type", 0))
        fragment.binding.btnBus.performClick()
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(2, shadowOf(app).nextStartedActivity.getIntExtra("type", 0))
        // The captured subway intent builds the screen itself, to check its title and that its URL
        // ends with the encoded city.
        val activity = Robolectric.buildActivity(SubwayBusActivity::class.java, subway).setup().get()
        assertEquals("北京市地铁图", activity.binding.title.text.toString())
        assertTrue(shadowOf(activity.binding.web).lastLoadedUrl.endsWith("city=%E5%8C%97%E4%BA%AC%E5%B8%82"))
        activity.binding.back.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun subwayWithoutNetworkShowsToast() {
        val fragment = launch()
        // A null active network makes the click's network check fail.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        fragment.binding.btnSubway.performClick()
        idleUntil { latestToast() != null }
        assertEquals("网络无法连接，请检查手机网络连接是否正常", latestToast())
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun mapTapAsNonVipStopsAtTheVipScreen() {
        // Registering logs amy in without any feature, so she is not a member.
        runBlocking { UserRepository().register("amy", "pw") }
        launch().page.showPanorama(116.4, 39.9)
        idle()
        assertEquals(VipActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    @Test
    fun searchOpensSousuoAndConfigHidesMapNumber() {
        // Set before launch, so the fragment reads it while building its view.
        XbqSdk.setConfig("mapvr_show_mapno", "false")
        val fragment = launch()
        assertFalse(fragment.binding.tvMapNo.isShown)
        fragment.binding.searchPanel.performClick()
        assertEquals(SousuoActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }
}
