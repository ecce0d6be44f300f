/*
 * Opens AddressInfoActivity with a PoiBean in the "poi" extra and checks the name and address, the
 * map state, the zoom limit and the route hand-off. The map state is read as one summary text from
 * the map view through the `texts` helper. `tap` finds the one view in the window showing a given
 * text and clicks it, which is how the route-app choices are picked. Each test opens a new
 * activity from the same place.
 */
package com.lanlazo.sddq.sousuo

import android.content.Intent
import android.view.View
import com.lanlazo.sddq.idle
import com.lanlazo.sddq.texts
import com.solneto.xbqmaputils.PoiBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AddressInfoActivityTest {
    private val poi = PoiBean("颐和园", "北京市海淀区新建宫门路19号", 40.006516, 116.281196, "北京市")

    private fun open(): AddressInfoActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), AddressInfoActivity::class.java).putExtra("poi", poi)
        return Robolectric.buildActivity(AddressInfoActivity::class.java, intent).setup().get().also { idle() }
    }

    /**
     * `single()` requires the map view to expose exactly one text.
     */
    private fun AddressInfoActivity.map() = texts(binding.mapview).single()

    /**
     * Fails if no view or several views show the text, so each route choice label must be unique
     * on screen.
     */
    private fun AddressInfoActivity.tap(text: String) = ArrayList<View>().also {
        window.decorView.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT)
    }.single().performClick()

    @Test
    fun showsNameAddressAndMarker() {
        val activity = open()
        assertEquals("颐和园", activity.binding.tvName.text)
        assertEquals("北京市海淀区新建宫门路19号", activity.binding.tvAddress.text)
        // Coordinates are shown rounded to five decimals, so 40.006516 shows as 40.00652 and
        // 116.281196 as 116.28120. The map starts at zoom 17 with one marker.
        assertEquals("40.00652, 116.28120  zoom 17  markers 1", activity.map())
    }

    @Test
    fun nonVipZoomPast17SnapsBackWithPrompt() {
        val activity = open()
        activity.binding.btnZoomIn.performClick()
        idle()
        // One zoom-in step from 17 ends at zoom 14 for a non-member, and a prompt is shown in the
        // window.
        assertTrue(activity.map(), activity.map().contains("zoom 14"))
        assertTrue(texts(activity.window.decorView).contains("如果需要继续放大地图，请购买会员。"))
    }

    @Test
    fun routeStartsChosenMapApp() {
        val activity = open()
        activity.binding.btnRoute.performClick()
        idle()
        activity.tap("高德地图")
        val gaode = shadowOf(activity).nextStartedActivity
        assertEquals("com.autonavi.minimap", gaode.`package`)
        // The Amap Intent carries the GCJ-02 converted latitude in `dlat`, compared to within
        // 1e-9.
        assertEquals(poi.toTypedLatLng().toGcj02().lat, gaode.data!!.getQueryParameter("dlat")!!.toDouble(), 1e-9)
        activity.binding.btnRoute.performClick()
        idle()
        activity.tap("百度地图")
        // The Baidu choice passes the raw, unconverted coordinates in its `latlng` parameter.
        assertTrue(shadowOf(activity).nextStartedActivity.dataString!!.contains("latlng:40.006516,116.281196|name:"))
    }
}
