/*
 * Drives the live-video tab of the main activity under Robolectric and checks its list against
 * what MapVRApi serves. `start` builds the activity, switches to the live tab and waits. The
 * `grid` and `videos` extensions read titles straight from the LiveAdapter's data rather than from
 * views, and `search` goes through the search dialog the fragment hosts. The tests cover the list
 * order, keyword search and clearing, paging, the approved-mode switch, and the VIP gate in front
 * of the player.
 */
package com.lanlazo.sddq.live

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.aryhkj.sdsjwxdt.R
import com.lanlazo.sddq.MainActivity
import com.lanlazo.sddq.idle
import com.lanlazo.sddq.loginAmy
import com.lanlazo.sddq.selectTab
import com.lanlazo.sddq.streetview.SearchDialog
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.solneto.xbqsdk.XbqSdk
import com.solneto.xbqsdk.net.mapvr.MapVRApi
import com.solneto.xbqsdk.net.mapvr.dto.SearchVideoDto
import com.solneto.xbqsdk.net.mapvr.vo.VideoSourceVO
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LiveFragmentTest {
    /**
     * Each call builds a new MainActivity, so calling it twice in one test shows what a fresh tab
     * produces.
     */
    private fun start() = Robolectric.buildActivity(MainActivity::class.java).setup().get().apply { selectTab(R.string.tab_live); idle() }

    private val MainActivity.grid get() = requireViewById<RecyclerView>(R.id.recyclerView)
    /**
     * Compares by title only, so the assertions check which videos are listed and in what order,
     * not how they are drawn.
     */
    private val MainActivity.videos get() = (grid.adapter as LiveAdapter).data.map { it.title }

    /**
     * Opens the dialog from the live tab's search button, types the keyword and submits it from
     * inside the dialog. The dialog is found by the tag "search" in LiveFragment's child fragment
     * manager, and `single()` fails the test if the tab fragment is missing or duplicated.
     */
    private fun MainActivity.search(keyword: String) {
        requireViewById<View>(R.id.btnSearch).performClick()
        idle(1)
        val live = supportFragmentManager.fragments.filterIsInstance<LiveFragment>().single()
        (live.childFragmentManager.findFragmentByTag("search") as SearchDialog).binding.apply { etKeyword.setText(keyword) }.btnSearch.performClick()
        idle()
    }

    @Test
    fun tabShowsAllVideosShuffledTheSameWayEachTime() {
        // First page of the unfiltered catalogue, requested directly: page 0, size 20, empty
        // keyword and empty second filter.
        val served = runBlocking { MapVRApi().searchVideo(SearchVideoDto(0, 20, "", "")) }.data!!.content.map { it.title }
        val first = start().videos
        assertEquals(served.toSet(), first.toSet())
        // Same members in a different order shows the tab reorders the page, and the next
        // assertion requires that order to repeat for a new activity.
        assertNotEquals(served, first)
        assertEquals(first, start().videos)
    }

    @Test
    fun keywordNarrowsAndClearRestores() {
        val main = start()
        main.search("黄山")
        assertEquals(listOf("黄山云海"), main.videos)
        assertEquals(View.VISIBLE, main.requireViewById<View>(R.id.keywordPanel).visibility)
        main.requireViewById<View>(R.id.searchClear).performClick()
        idle()
        // After clearing the keyword the list is back to the unfiltered count, not the single
        // search hit.
        assertEquals(12, main.videos.size)
    }

    @Test
    fun loadMoreAppendsTheNextPageAndASearchStartsOver() {
        val main = start()
        // Triggers the refresh layout's load-more as a user scroll would; the list must then hold
        // 24 titles.
        main.requireViewById<SmartRefreshLayout>(R.id.listRefreshHolder).autoLoadMore()
        idle()
        assertEquals(24, main.videos.size)
        // A search after paging replaces the appended pages instead of adding to them.
        main.search("东京")
        assertEquals(listOf("东京涩谷路口"), main.videos)
    }

    @Test
    fun approvedModeHidesSearch() {
        // Config flag set before the activity starts, so it is in place when the tab builds its
        // views.
        XbqSdk.setConfig("is_approved", "true")
        assertEquals(View.GONE, start().requireViewById<View>(R.id.btnSearch).visibility)
    }

    @Test
    fun freeVideoOpensThePlayerVipVideoStopsAtTheGate() {
        loginAmy()
        val main = start()
        val data = (main.grid.adapter as LiveAdapter).data
        // Clicks the first row whose `isVip` matches the argument; the row must already be laid
        // out, or `!!` fails.
        fun click(vip: Boolean) = main.grid.findViewHolderForAdapterPosition(data.indexOfFirst { it.isVip == vip })!!.itemView.performClick()
        click(vip = true)
        idle(1)
        // The VIP row was clicked while logged in through `loginAmy()`, and no activity is
        // started, so logging in alone does not open the player for VIP videos.
        assertNull(shadowOf(main).nextStartedActivity)
        click(vip = false)
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(LivePlayerActivity::class.java.name, intent.component!!.className)
        // The player receives the same VideoSourceVO object as the adapter's first free row,
        // compared with `assertEquals`.
        assertEquals(data.first { !it.isVip }, intent.getParcelableExtra<VideoSourceVO>(LivePlayerActivity.KEY_VIDEO))
    }
}
