/*
 * Starts LivePlayerActivity with one served video and checks the title, the player state, the
 * related list and the buttons that leave the screen. The video is fetched once per test instance
 * by searching MapVRApi for a single keyword whose result must be exactly one item. `play` builds
 * the activity from an Intent carrying that video and waits for it to settle. `related` reads the
 * adapter data of the activity's bottom list, and `assertPlaying` is shared by the inline and
 * full-screen players.
 */
package com.lanlazo.sddq.live

import android.content.Intent
import android.os.Parcelable
import android.widget.ImageView
import com.lanlazo.sddq.decodeServedVideos
import com.lanlazo.sddq.idle
import com.lanlazo.sddq.loginAmy
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.solneto.xbqsdk.net.mapvr.MapVRApi
import com.solneto.xbqsdk.net.mapvr.dto.SearchVideoDto
import com.solneto.xbqsdk.net.mapvr.vo.VideoSourceVO
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LivePlayerActivityTest {
    /**
     * `single()` makes the whole test class fail if this search returns zero or several videos.
     */
    private val video = runBlocking { MapVRApi().searchVideo(SearchVideoDto(0, 20, "外滩", "")) }.data!!.content.single()

    /**
     * Calls `decodeServedVideos()` before building the activity, then waits for loading to finish
     * before returning it.
     */
    private fun play(): LivePlayerActivity {
        decodeServedVideos()
        return Robolectric.buildActivity(
            LivePlayerActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), LivePlayerActivity::class.java).putExtra(LivePlayerActivity.KEY_VIDEO, video as Parcelable)
        ).setup().get().also { idle() }
    }

    /** The player shows the video's thumbnail (loaded from the server's URL) and plays it. */
    private fun assertPlaying(player: StandardGSYVideoPlayer, video: VideoSourceVO) {
        assertEquals(video.videoUrl, player.url)
        assertNotNull((player.thumbImageView as ImageView).drawable)
        assertEquals("playing", player.state)
    }

    private val LivePlayerActivity.related get() = (binding.recyclerView.adapter as LiveAdapter).data

    @Test
    fun playsTheVideoWithItsTitleAndFourVipRelatedVideos() {
        val player = play()
        assertEquals(video.title, player.binding.tvTitle.text.toString())
        assertPlaying(player.binding.videoPlayer, video)
        // Four related entries, all VIP, regardless of whether the playing video itself is free.
        assertEquals(4, player.related.size)
        assertTrue(player.related.all { it.isVip })
    }

    @Test
    fun relatedVideoSwitchesOnlyForMembers() {
        val player = play()
        // A non-member taps a related VIP video, and the title must stay on the original video.
        player.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle(1)
        assertEquals(video.title, player.binding.tvTitle.text.toString())
        // Logs in as a VIP member on the same activity, without restarting it, and waits for the
        // change to reach the screen.
        loginAmy(vip = true)
        idle()
        // Read before the click, so the expected video does not depend on how the list changes
        // after the switch.
        val next = player.related[1]
        player.binding.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idle()
        assertEquals(next.title, player.binding.tvTitle.text.toString())
        assertPlaying(player.binding.videoPlayer, next)
    }

    @Test
    fun fullScreenOpensTheFullPlayerWithTheSameVideoAndBackFinishes() {
        val player = play()
        // The fullscreen button starts a separate activity; its Intent is captured and used to
        // build LiveFullPlayerActivity by hand.
        player.binding.videoPlayer.fullscreenButton.performClick()
        val intent = shadowOf(player).nextStartedActivity
        val full = Robolectric.buildActivity(LiveFullPlayerActivity::class.java, intent).setup().get()
        idle()
        assertPlaying(full.binding.videoPlayer, video)
        // The full player's back button finishes only that activity. The inline player is finished
        // afterwards by its own back button.
        full.binding.videoPlayer.backButton.performClick()
        assertTrue(full.isFinishing)
        player.binding.btnBack.performClick()
        assertTrue(player.isFinishing)
    }
}
