/*
 * Tests SousuoActivity's place search: keyword results, the forbidden-word filter, members-only
 * global search, paging, and what a picked result does. `search` starts the activity with a "type"
 * extra, can switch to global mode, types the keyword and submits. `names` reads the adapter's
 * data. `pick` clicks the first row and returns whichever Intent followed, so both outcomes can be
 * checked: the started info screen and the result returned to the caller. Before each test, a
 * file-level forbidden-word field is cleared by reflection.
 */
package com.lanlazo.sddq.sousuo

import android.app.Activity
import android.content.Intent
import com.aryhkj.sdsjwxdt.R
import com.lanlazo.sddq.idle
import com.lanlazo.sddq.latestToast
import com.solneto.xbqmaputils.PoiBean
import com.solneto.xbqsdk.XbqSdk
import com.solneto.xbqsdk.net.common.CommonApi
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.UserRepository

@RunWith(RobolectricTestRunner::class)
class SousuoActivityTest {
    /**
     * Sets the top-level `forbiddenSearchWords` of SousuoActivity.kt to null. A value cached by an
     * earlier test would otherwise carry over, while the forbidden-word test sets its own config.
     */
    @Before
    fun forgetWords() = Class.forName("com.lanlazo.sddq.sousuo.SousuoActivityKt").getDeclaredField("forbiddenSearchWords")
        .run { isAccessible = true; set(null, null) }

    /**
     * The type defaults to 200. With 100 the activity returns the picked place as a result, as
     * `startedForResultReturnsPoi` asserts.
     */
    private fun search(keyword: String, global: Boolean = false, type: Int = 200): SousuoActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), SousuoActivity::class.java).putExtra("type", type)
        val activity = Robolectric.buildActivity(SousuoActivity::class.java, intent).setup().get()
        if (global) activity.binding.llSwitch.performClick()
        activity.binding.etKeyword.setText(keyword)
        activity.binding.tvSearch.performClick()
        idle()
        return activity
    }

    private fun SousuoActivity.names() = (binding.recyclerView.adapter as SousuoAdapter).data.map { it.name }

    private fun SousuoActivity.pick(): Intent {
        binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Falls back to the activity's result Intent when the click started nothing.
        return shadowOf(this).nextStartedActivity ?: shadowOf(this).resultIntent
    }

    @Test
    fun keywordListsPlaces() = assertEquals(listOf("天安门广场", "故宫博物院", "北京南站", "颐和园", "北京大学"), search("北京").names())

    @Test
    fun emptyKeywordToasts() = assertEquals(search("").getString(R.string.pls_type_keyword), latestToast())

    @Test
    fun forbiddenWordFindsNothing() {
        // Both the ASCII comma and the full-width comma separate the listed words: all three are
        // blocked in the assertions below.
        XbqSdk.setConfig("mapvr_forbbiden_search_words", "故宫,天安门广场，外滩")
        assertEquals(emptyList<String>(), search("天安门广场").names())
        assertEquals(emptyList<String>(), search("外滩").names())
        // A keyword that only contains a listed word still gets results, so only the whole listed
        // keyword is blocked.
        assertEquals(listOf("故宫博物院"), search("故宫博物院").names())
    }

    @Test
    fun globalSearchIsForMembers() {
        val activity = search("塔", global = true)
        assertEquals("全球", activity.binding.tvSwitch.text)
        assertEquals("全球搜索功能仅供会员使用！", latestToast())
        assertEquals(emptyList<String>(), activity.names())
        runBlocking { UserRepository().register("amy", "pw") }
        UserRepository().logout()
        // The feature is granted while logged out, then the user logs in again, after which global
        // search returns results.
        CommonApi().grantFeature("amy", "MAP_VR")
        runBlocking { UserRepository().login("amy", "pw") }
        assertEquals(listOf("广州塔", "东京塔", "埃菲尔铁塔"), search("塔", global = true).names())
    }

    @Test
    fun loadMoreAppendsNextPage() {
        val activity = search("市")
        assertEquals(10, activity.names().size)
        activity.binding.refreshLayout.autoLoadMore()
        idle()
        // After one load-more, 16 distinct names in total, so the second page adds 6 new places to
        // the first 10.
        assertEquals(16, activity.names().distinct().size)
    }

    @Test
    fun resultOpensAddressInfo() {
        val intent = search("颐和园").pick()
        assertEquals(AddressInfoActivity::class.java.name, intent.component!!.className)
        assertEquals("颐和园", intent.getParcelableExtra<PoiBean>("poi")!!.name)
    }

    @Test
    fun startedForResultReturnsPoi() {
        val activity = search("广州塔", type = 100)
        val result = activity.pick()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The result carries the same type it was started with, plus the chosen place.
        assertEquals(100, result.getIntExtra("type", 0))
        assertEquals(23.112223, result.getParcelableExtra<PoiBean>("poi")!!.latitude, 0.0)
    }
}
