/*
 * Checks the street-view tab of MainActivity under Robolectric. start() builds the activity,
 * switches to the tab and idles, so the three sections rvGn, rvVr and rvGw have their data and
 * posters loaded. The tests read titles from each section's adapter and follow clicks through
 * Robolectric's record of started activities: the "more" buttons, a VIP spot that is held at the
 * gate, and a free spot that opens the panorama.
 */
package com.lanlazo.sddq.streetview

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.aryhkj.sdsjwxdt.R
import com.lanlazo.sddq.MainActivity
import com.lanlazo.sddq.idle
import com.lanlazo.sddq.loginAmy
import com.lanlazo.sddq.selectTab
import com.solneto.xbqpanorama.PanoramaActivity
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StreetViewFragmentTest {
    /**
     * The idle after selecting the tab lets the sections load before anything is read.
     */
    private fun start() = Robolectric.buildActivity(MainActivity::class.java).setup().get().apply { selectTab(R.string.tab_streetview); idle() }

    private fun MainActivity.section(id: Int) = requireViewById<RecyclerView>(id)

    private fun MainActivity.titles(id: Int) = (section(id).adapter as StreetViewAdapter).data.map { it.title }

    @Test
    fun tabShowsTwoSpotsPerSectionWithTheirPosters() {
        val main = start()
        assertEquals(listOf("故宫", "天安门广场"), main.titles(R.id.rvGn))
        assertEquals(listOf("黄山", "张家界"), main.titles(R.id.rvVr))
        assertEquals(listOf("富士山", "埃菲尔铁塔"), main.titles(R.id.rvGw))
        for (id in listOf(R.id.rvGn, R.id.rvVr, R.id.rvGw)) for (position in 0..1) {
            // A non-null drawable shows the poster was loaded into the item's ImageView; the item
            // must be laid out, or the !! fails.
            assertNotNull(main.section(id).findViewHolderForAdapterPosition(position)!!.itemView.requireViewById<ImageView>(R.id.ivPoster).drawable)
        }
    }

    @Test
    fun eachMoreOpensTheListOfItsOwnType() {
        val main = start()
        for ((id, type) in listOf(R.id.btnMoreGn to "gn", R.id.btnMoreVr to "vr", R.id.btnMoreGw to "gw")) {
            // nextStartedActivity takes the intent off Robolectric's queue, so each pass through
            // the loop reads the start of its own click.
            main.requireViewById<View>(id).performClick()
            val intent = shadowOf(main).nextStartedActivity
            assertEquals(StreetListActivity::class.java.name, intent.component!!.className)
            assertEquals(type, intent.getStringExtra("type"))
        }
    }

    @Test
    fun vipSpotStopsAtTheGateFreeSpotOpensThePanorama() {
        // Logs in a user without VIP, so the gate applies to VIP spots.
        loginAmy()
        val main = start()
        // The second "vr" spot is gated: after the click and idle, no activity has been started.
        main.section(R.id.rvVr).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idle(1)
        assertNull(shadowOf(main).nextStartedActivity)
        main.section(R.id.rvVr).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The panorama intent's TEXT extra is the spot title, a newline, then "720yun".
        assertEquals("黄山\n720yun", shadowOf(main).nextStartedActivity.getStringExtra(PanoramaActivity.TEXT))
    }
}
