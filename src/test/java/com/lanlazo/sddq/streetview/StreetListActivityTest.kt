/*
 * Drives StreetListActivity under Robolectric for the "gn", "vr" and "gw" list types, and
 * CountryActivity with it. Each test opens the list with its type extra, acts through the search
 * dialog, the paging layout, the country chips or the country grid, then reads the spot titles
 * back from the list adapter. The helpers idle after each action, so asynchronous loading and
 * fragment transactions have finished before anything is asserted. The country-picking test passes
 * CountryActivity's result back to the list by hand, because Robolectric only records the started
 * activity and does not launch it.
 */
package com.lanlazo.sddq.streetview

import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import com.aryhkj.sdsjwxdt.R
import com.lanlazo.sddq.idle
import com.lanlazo.sddq.latestToast
import com.lanlazo.sddq.loginAmy
import com.solneto.xbqsdk.XbqSdk
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StreetListActivityTest {
    /**
     * setup() takes the activity through create, start and resume; the trailing idle lets the
     * first page of spots load before a test reads titles.
     */
    private fun open(type: String) = Robolectric.buildActivity(StreetListActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), StreetListActivity::class.java).putExtra("type", type)).setup().get().also { idle() }

    /**
     * Reads titles from the adapter's data rather than from views, so items scrolled off screen
     * still count; the cast throws if the list uses another adapter.
     */
    private val StreetListActivity.titles get() = (binding.streetRecyclerView.adapter as StreetViewAdapter).data.map { it.title }

    /**
     * Opens the search dialog by its tag "search"; the cast to a non-null SearchDialog throws if
     * the dialog is not there.
     */
    private fun StreetListActivity.dialog(): SearchDialog {
        binding.btnSearch.performClick()
        // The idle must come before the lookup so the dialog's fragment has been added by the time
        // it is searched for by tag.
        idle(1)
        return supportFragmentManager.findFragmentByTag("search") as SearchDialog
    }

    /**
     * Clicks, then idles so the work the click queues lands before the next assertion.
     */
    private fun View.tap() = performClick().also { idle() }

    @Test
    fun keywordNarrowsAndClearRestores() {
        val list = open("gn")
        assertEquals("国内景点", list.binding.tvTitle.text.toString())
        assertEquals(6, list.titles.size)
        // The keyword is typed into the dialog and sent with the dialog's own button; of the six
        // "gn" spots only one matches, and the keyword is echoed in tvKeyword.
        list.dialog().binding.apply { etKeyword.setText("西湖") }.btnSearch.tap()
        assertEquals(listOf("杭州西湖"), list.titles)
        assertEquals("西湖", list.binding.tvKeyword.text.toString())
        list.binding.btnClearKeyword.tap()
        assertEquals(6, list.titles.size)
    }

    @Test
    fun searchDialogRefusesAnEmptyKeywordAndSearchesFromTheKeyboard() {
        val list = open("vr")
        val dialog = list.dialog()
        // An empty keyword only raises a toast, and the dialog stays added.
        dialog.binding.btnSearch.tap()
        assertEquals("请输入关键词搜索", latestToast())
        assertTrue(dialog.isAdded)
        // onEditorAction with IME_ACTION_SEARCH follows the path of the keyboard's search key; the
        // idle afterwards lets the dismissal finish before isAdded is checked.
        dialog.binding.etKeyword.apply { setText("富士") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        idle()
        assertFalse(dialog.isAdded)
        assertEquals(listOf("富士山"), list.titles)
    }

    @Test
    fun loadMoreAppendsTheNextPage() {
        val list = open("gw")
        // The first "gw" page holds 10 spots; loading more appends exactly two, so drop(10) leaves
        // only the new page.
        assertEquals(10, list.titles.size)
        list.binding.refreshLayout.autoLoadMore()
        idle()
        assertEquals(listOf("威尼斯圣马可广场", "悉尼歌剧院"), list.titles.drop(10))
    }

    @Test
    fun countryChipFiltersAndClearRestores() {
        val list = open("gw")
        // findViewHolderForAdapterPosition returns null for an item that is not laid out, and the
        // !! fails then; chip 1 is expected to be Japan.
        list.binding.countryRecyclerView.findViewHolderForAdapterPosition(1)!!.itemView.tap()
        assertEquals("日本", list.binding.tvCountryName.text.toString())
        assertEquals(listOf("富士山", "东京塔", "大阪城", "京都清水寺"), list.titles)
        list.binding.btnClearCountry.tap()
        assertEquals(10, list.titles.size)
    }

    @Test
    fun moreCountriesReturnsACountryThatFilters() {
        val list = open("gw")
        list.binding.btnMoreCountry.tap()
        // The request is only recorded, so CountryActivity is built from its intent, and the
        // result goes back through receiveResult with that same intent so it matches the pending
        // request.
        val started = shadowOf(list).nextStartedActivityForResult
        val countries = Robolectric.buildActivity(CountryActivity::class.java, started.intent).setup().get()
        idle()
        countries.binding.countryRecyclerView.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Picking a country finishes CountryActivity at once, which is what makes its result code
        // and intent ready to read.
        assertTrue(countries.isFinishing)
        shadowOf(list).receiveResult(started.intent, shadowOf(countries).resultCode, shadowOf(countries).resultIntent)
        idle()
        assertEquals(listOf("自由女神像", "科罗拉多大峡谷", "金门大桥"), list.titles)
    }

    @Test
    fun countryGridLeavesOutTheConfiguredHomeCountry() {
        // The config value is set before CountryActivity is built, so it is already in place when
        // the activity sets up its grid.
        XbqSdk.setConfig("mapvr_china_id", "2")
        val countries = Robolectric.buildActivity(CountryActivity::class.java).setup().get()
        idle()
        val names = (countries.binding.countryRecyclerView.adapter as BigCountryAdapter).data.map { it.name }
        assertEquals(listOf("中国", "美国", "法国", "意大利", "澳大利亚"), names)
    }

    @Test
    fun vipBadgesFollowTheUser() {
        val list = open("vr")
        // Checks the VIP badge on the second "vr" item; requireViewById throws if the item has no
        // vipIcon.
        fun badge() = list.binding.streetRecyclerView.findViewHolderForAdapterPosition(1)!!.itemView.requireViewById<View>(R.id.vipIcon).visibility
        assertEquals(View.VISIBLE, badge())
        loginAmy(vip = true)
        // After a VIP login and an idle the badge is gone, so the list rebinds its items when the
        // login state changes.
        idle()
        assertEquals(View.GONE, badge())
    }
}
